/*
 * Drives the subtitle follow-read screen for one course's first episode: highlighting during
 * playback, tap-to-read, A-B repeat, language switching, speed, and shadowing with recording,
 * scoring and deletion. The screen sits in a lateinit field that openFollowRead sets, and the
 * player, subtitles and view helpers all read from it, so none of them may run before
 * openFollowRead. Timed steps advance playback by fixed durations and compare positions in seconds
 * within half a second.
 */
package com.mitario.enplanet

import android.Manifest
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.activity.SubtitlesVideoActivity
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.dialog.SubtitlesDeleteDialog
import com.mitario.enplanet.ui.view.SrtScrollView
import com.mitario.enplanet.utils.SubtitleRecordStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Following a video's bilingual subtitles, and shadowing them sentence by sentence. */
class FollowReadTest : VideoTest() {

    private lateinit var screen: SubtitlesVideoActivity
    private val player get() = screen.findViewById<ExoControlPlayer>(R.id.player)
    private val subtitles get() = screen.findViewById<SrtScrollView>(R.id.srtScrollView)

    private fun <V : View> view(id: Int): V = screen.findViewById(id)

    /** The subtitle row of [index]: the scroll view's rows are its container's children. */
    private fun sentence(index: Int) = (subtitles.getChildAt(0) as LinearLayout).getChildAt(index)

    /**
     * In the default mode each row's tvSrt holds both languages joined by a newline, as the
     * assertions below show.
     */
    private fun text(index: Int) = sentence(index).findViewById<TextView>(R.id.tvSrt).text.toString()

    /** The follow-read screen of the piggy course's first episode, with its subtitles loaded and playing. */
    private fun openFollowRead() {
        // Granted before the screen opens, because shadowing records audio.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        SubtitlesVideoActivity.start(host(), "1900000000000000101", 0)
        screen = started(SubtitlesVideoActivity::class.java)
        // Waiting for the playing state and three subtitle rows means both the video and its
        // subtitles have loaded.
        waitFor { player.currentState == ExoControlPlayer.statePlaying && (subtitles.getChildAt(0) as LinearLayout).childCount == 3 }
    }

    @Test
    fun theVideosSubtitlesFollowPlaybackInBothLanguagesWithTapToReadAbRepeatAndSpeed() {
        // The video screen's follow-read button opens the episode playing there.
        VideoListActivity.video(host(), "1900000000000000101", "小猪一家学英语", "跟着小猪一家说日常英语。", reportEnum = DurationReportEnum.CARTOON_REPORT)
        val video = started(VideoListActivity::class.java)
        waitFor { video.findViewById<View>(R.id.enterFollowRead).isShown && video.videoItems.isNotEmpty() }
        tap(video.findViewById(R.id.enterFollowRead))
        // The intent is inspected first, then taken off the list, so the start inside
        // openFollowRead is the next one built.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("1900000000000000101", intent.getStringExtra("curriculumId"))
        assertEquals(0, intent.getIntExtra("position", -1))
        shadowOf(app).nextStartedActivity
        openFollowRead()
        assertEquals("Hello, Friends", view<TextView>(R.id.title).text)
        assertEquals("Hello, friends!\n朋友们，你们好！", text(0))

        // Plain playback only highlights: tapping a sentence does not jump there.
        play(Duration.ofMillis(3500))
        assertEquals(1, subtitles.getHighlightIndex())
        tap(sentence(0))
        // Half a second later the highlight is still on index 1, which shows the tap on sentence 0
        // did not seek.
        play(Duration.ofMillis(500))
        assertEquals(1, subtitles.getHighlightIndex())

        // Tap to read plays just the sentence tapped.
        tap(view(R.id.tapToRead))
        // Turning tap-to-read on pauses the player.
        assertEquals(ExoControlPlayer.statePause, player.currentState)
        tap(sentence(2))
        play(Duration.ofSeconds(5))
        assertEquals(ExoControlPlayer.statePause, player.currentState)
        // After the tapped sentence plays, the player pauses again, at about 10 s.
        assertEquals(10.0, player.player!!.currentPosition / 1000.0, 0.5)
        tap(view(R.id.tapToRead))

        // A-B repeat loops from the first sentence tapped to the end of the second.
        tap(view(R.id.abRepeat))
        tap(sentence(0))
        tap(sentence(1))
        play(Duration.ofSeconds(7))
        // Seven seconds of plain play would pass 6 s; the position stays below that because the
        // loop jumps back to sentence 0.
        assertTrue(player.player!!.currentPosition < 6_000)
        tap(view(R.id.abRepeat))

        // The language button cycles three modes: Chinese only, then English only, then both
        // again.
        tap(view(R.id.changeLanguage))
        assertEquals("朋友们，你们好！", text(0))
        tap(view(R.id.changeLanguage))
        assertEquals("Hello, friends!", text(0))
        tap(view(R.id.changeLanguage))
        assertEquals("Hello, friends!\n朋友们，你们好！", text(0))

        tap(view(R.id.speed))
        tap(view(R.id.x15))
        // Choosing 1.5x sets the player's speed and also closes the selector.
        assertEquals(1.5f, player.player!!.playbackParameters.speed)
        assertFalse(view<View>(R.id.speedSelector).isShown)
    }

    @Test
    fun shadowingNeedsALoginThenScoresEachSentenceAndDeletesAll() {
        openFollowRead()
        tap(view(R.id.shadowing))
        // For a visitor, the shadowing tap only starts the login screen, and shadowing stays off.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(subtitles.isShadowing)

        loginMember("13900000028")
        // The member id that the login stored keys the saved recordings queried below.
        val memberId = SPStaticUtils.getString("member_Id")
        // The screen is opened again so that it starts with the member logged in.
        openFollowRead()
        tap(view(R.id.shadowing))
        assertTrue(subtitles.isShadowing && view<View>(R.id.iv_del_all).isShown)
        for (index in 0..1) {
            tap(sentence(index).findViewById(R.id.iv_start_shadow))
            Thread.sleep(100)
            tap(sentence(index).findViewById(R.id.iv_record_start))
            waitFor { sentence(index).findViewById<View>(R.id.ll_evaluation).isShown }
            // The microphone heard silence.
            assertEquals("评分\n0分", sentence(index).findViewById<TextView>(R.id.tv_pf).text.toString())
        }
        // Queries the store by member, course and episode 0, and keeps only the sentence
        // positions.
        val saved = { runBlocking { SubtitleRecordStore.query(memberId, "1900000000000000101", 0) }.map { it.position } }
        assertEquals(listOf(0, 1), saved())
        tap(sentence(1).findViewById(R.id.iv_my_shadow))

        tap(view(R.id.iv_del_all))
        val dialog = ShadowDialog.getLatestDialog() as SubtitlesDeleteDialog
        dialog.findViewById<View>(R.id.iv_confirm).performClick()
        // The store is polled until the deletion lands, and only then are the toast and the dialog
        // checked.
        waitFor { saved().isEmpty() }
        assertEquals("删除成功", toast())
        assertFalse(dialog.isShowing)
    }
}
