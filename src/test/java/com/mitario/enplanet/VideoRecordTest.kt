/*
 * Checks two playback records. A look time saved for a curriculum's video comes back as its resume
 * point and lists the curriculum in the user's records. SrtLoader parses subtitle files served by
 * the test server into cues for one language.
 */
package com.mitario.enplanet

import com.mitario.enplanet.utils.SrtLoader
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoRecordTest : CoreTest() {

    @Test
    fun aSavedLookTimeComesBackAsTheCurriculumsResumePoint() = runBlocking {
        loginVisitor()
        repository.saveVideoLookTime("1900000000000000101", "1910000000000000002", 42).single()

        val record = repository.curriculumResumeInfo("1900000000000000101").single()!!.recordMgtEntity!!
        assertEquals("1910000000000000002", record.videoId)
        // lookTime comes back as a Double, so 42 is compared with no tolerance.
        assertEquals(42.0, record.lookTime, 0.0)
        assertEquals(listOf("1900000000000000101"), repository.curriculumRecords().single().map { it.id })
    }

    @Test
    fun subtitlesAreReadIntoTheirLanguagesTrack() = runBlocking {
        val en = SrtLoader.load(server.baseUrl() + "media/en.srt", isEn = true)
        assertEquals(3, en.size)
        assertEquals("Hello, friends!", en[0].textEN)
        assertEquals(3000L to 6000L, en[1].startTime to en[1].endTime)
        // Loaded as English, every cue's Chinese text stays empty.
        assertTrue(en.all { it.textCN.isEmpty() })
        // none.srt yields an empty list rather than a failure.
        assertTrue(SrtLoader.load(server.baseUrl() + "media/none.srt", isEn = false).isEmpty())
    }
}
