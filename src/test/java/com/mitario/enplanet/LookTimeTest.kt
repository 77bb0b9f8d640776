package com.mitario.enplanet

import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.event.Event
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The look time the home screen reports each minute for the screen that records it. */
class LookTimeTest : AppTest() {

    @Test
    fun theHomeScreenReportsAMinuteOfCartoonTimeAfterAMinute() {
        home()
        val user = server.state().userByToken(SPStaticUtils.getString("token"))
        // As a cartoon's video list posts it when it opens; the report goes out after a full minute.
        Event.durationReportEnum.value = DurationReportEntity(DurationReportEnum.CARTOON_REPORT, "1900000000000000101")
        val end = System.currentTimeMillis() + 75_000
        while (synchronized(server.state()) { user.lookMinutes.isEmpty() }) {
            check(System.currentTimeMillis() < end) { "no minute reported" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        val today = LocalDate.now().toString()
        val minutes = runBlocking { repository.listTagCount(today, today).single() }.list!!.associate { it.tagId to it.countNum }
        assertEquals("1", minutes[DurationReportEnum.CARTOON_REPORT.tagId])
        assertEquals("0", minutes[DurationReportEnum.SYNC_LEARN_REPORT.tagId])
    }
}
