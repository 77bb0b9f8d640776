/*
 * Drives VideoListActivity through three member cases against the test server: a non-member's
 * trial and locked episodes, a member's downloads and the download cap, and casting to a
 * StubRenderer that acts as the TV. Each test logs in through loginMember first. openPiggyCourse
 * then starts the screen and waits for playback, so every later check counts from a playing first
 * episode. Time moves only through play, which advances the main looper's clock. Taps go through
 * tap, which waits out the screens' half-second tap guard.
 */
package com.mitario.enplanet

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.adapter.VideoDownloadListAdapter
import com.mitario.enplanet.ui.adapter.VideoListAdapter
import com.mitario.enplanet.ui.dialog.VideoInfoDialog
import com.mitario.enplanet.utils.download.DownloadHelper
import com.mitario.lib_dian.ui.DeviceListActivity
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import stub.renderer.StubRenderer
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime

/** Watching a course's episodes, downloading them, casting them to a TV. */
class VideoSeriesTest : VideoTest() {

    /**
     * Set by openPiggyCourse. The getters below look up views on whichever screen was opened last,
     * which matters once the download test opens the course a second time.
     */
    private lateinit var video: VideoListActivity
    private val player get() = video.findViewById<ExoControlPlayer>(R.id.player)
    private val episodes get() = video.findViewById<RecyclerView>(R.id.recyclerView)

    /** The piggy course, three episodes of which a non-member may watch the first, as the catalogue opens it. */
    private fun openPiggyCourse() {
        // The launch is made from host(), so the intent is recorded on the shadow application,
        // where started picks it up. The course id given here is the one the resume record and the
        // download folder use later.
        VideoListActivity.video(host(), "1900000000000000101", "小猪一家学英语", "跟着小猪一家说日常英语。", reportEnum = DurationReportEnum.CARTOON_REPORT)
        video = started(VideoListActivity::class.java)
        // Blocks until the first episode really plays, so position, fullscreen and trial checks
        // all count from this point.
        waitFor { player.currentState == ExoControlPlayer.statePlaying }
    }

    /**
     * Takes the next started intent off the queue, so each call sees only what was started since
     * the previous call. It is null when nothing was started.
     */
    private fun startedScreen() = shadowOf(app).nextStartedActivity?.component?.className

    private fun <V : View> view(id: Int): V = video.findViewById(id)

    @Test
    fun aNonMemberWatchesTheSeriesOnASixtySecondTrial() {
        loginMember("13900000023")
        openPiggyCourse()
        // Only the first episode has a real id. The other two come back as -401, and the next tap
        // shows such a row opening BuyVipActivity instead of playing.
        assertEquals(listOf("1910000000000000001", "-401", "-401"), (episodes.adapter as VideoListAdapter).items.map { it.id })
        // A locked episode asks for membership instead of playing.
        tap(episodes.row(1))
        assertEquals(BuyVipActivity::class.java.name, startedScreen())
        // playingPosition staying 0 shows the locked tap did not switch episodes.
        assertEquals(0, (episodes.adapter as VideoListAdapter).playingPosition)

        tap(view(R.id.ivLoop))
        assertEquals("单集循环", toast())
        // ExoPlayer's repeat mode 1 is REPEAT_MODE_ONE, so the loop button repeats the current
        // episode.
        assertEquals(1, player.player!!.repeatMode)
        tap(view(R.id.videoSpeed))
        assertTrue(view<View>(R.id.layout_speed).isShown)
        // The fourth speed row sets 1.5x. The same tap closes the speed panel, as the last assert
        // here checks.
        tap(view<RecyclerView>(R.id.rv_speed).row(3))
        assertEquals(1.5f, player.player!!.playbackParameters.speed)
        assertEquals("1.5x", view<TextView>(R.id.speed).text)
        assertFalse(view<View>(R.id.layout_speed).isShown)
        tap(view(R.id.intro))
        val info = ShadowDialog.getLatestDialog() as VideoInfoDialog
        assertEquals("跟着小猪一家说日常英语。", info.findViewById<TextView>(R.id.intro).text.toString())
        info.dismiss()

        // Left alone for 5 s the player goes fullscreen, and the time watched so far is saved.
        play(Duration.ofSeconds(6))
        // Six seconds of looper time passes the five-second idle threshold, so fullscreen is on
        // and at least 5 s of look time has been stored.
        assertTrue(player.isFullscreen)
        // The resume record is written asynchronously, so the repository is polled until a record
        // exists before it is read.
        waitFor { runBlocking { repository.curriculumResumeInfo("1900000000000000101").single() } != null }
        val saved = runBlocking { repository.curriculumResumeInfo("1900000000000000101").single() }!!.recordMgtEntity!!
        assertEquals("1910000000000000001", saved.videoId)
        assertTrue(saved.lookTime >= 5.0)
        video.onBackPressedDispatcher.onBackPressed()
        // The first back press only leaves fullscreen; the screen stays open.
        assertFalse(player.isFullscreen || video.isFinishing)

        // At 60 s the trial stops the video and asks for membership.
        play(Duration.ofSeconds(60))
        // With 6 s already played, another 60 s carries playback past the trial limit. The player
        // is paused in trial mode and the membership screen is started.
        assertTrue(player.isTrySee)
        assertEquals(ExoControlPlayer.statePause, player.currentState)
        assertEquals(BuyVipActivity::class.java.name, startedScreen())
        // Tapping play after the trial must not move the video: three more seconds leave
        // currentPosition where it stopped.
        val stoppedAt = player.player!!.currentPosition
        tap(view(R.id.play))
        play(Duration.ofSeconds(3))
        assertEquals(stoppedAt, player.player!!.currentPosition)
    }

    @Test
    fun aMemberDownloadsEpisodesOnceEachAndAtMostThreeAtATime() {
        // The device has room for the files.
        ShadowStatFs.registerStats(DownloadHelper.outPath, 1000, 1000, 1000)
        loginMember("13900000025", vip = true)
        openPiggyCourse()
        val downloads = view<RecyclerView>(R.id.downloadRecyclerView)
        val items = (downloads.adapter as VideoDownloadListAdapter).items
        // The download list leaves out the -401 entries, so locked episodes cannot be downloaded.
        assertFalse(items.any { it.id == "-401" })
        tap(view(R.id.downlaod))
        assertTrue(downloads.isShown)
        assertEquals("本地下载", view<TextView>(R.id.tv_right_title).text)

        tap(downloads.row(0))
        // downloadTasks counts running downloads: 1 right after the tap, back to 0 once the item
        // reaches status 2.
        assertEquals(1, DownloadHelper.downloadTasks)
        waitFor { items[0].downloadStatus == 2 }
        assertEquals(0, DownloadHelper.downloadTasks)
        // The file is saved under a folder named after the course id, and its bytes must equal
        // what the server serves at media/clip.mp4.
        val file = File("${DownloadHelper.outPath}/downloadVideos/1900000000000000101/Hello, Friends.mp4")
        assertEquals(file.absolutePath, items[0].localVideoPath)
        assertArrayEquals(URL(server.baseUrl() + "media/clip.mp4").readBytes(), file.readBytes())

        // A second tap on a finished item is refused with a toast rather than starting another
        // download.
        tap(downloads.row(0))
        assertEquals("此资源已下载", toast())
        // Setting the counter to 3 by hand makes the screen act as if three downloads were
        // running. The next request is refused, and item 1 stays at status 0.
        DownloadHelper.downloadTasks = 3
        tap(downloads.row(1))
        assertEquals("只能同时下载三个资源", toast())
        assertEquals(0, items[1].downloadStatus)

        // Opened again, the screen finds the file and plays the episode from it.
        DownloadHelper.downloadTasks = 0
        // This opens a fresh VideoListActivity, which video and the getters now point to. Its
        // download list must already carry the path of the file on disk.
        openPiggyCourse()
        assertEquals(file.absolutePath, (view<RecyclerView>(R.id.downloadRecyclerView).adapter as VideoDownloadListAdapter).items[0].localVideoPath)
    }

    @Test
    fun aMemberCastsTheEpisodeToTheTvAndControlsItThere() {
        // The renderer reports 120 s of media. It is stopped in finally so a failed assert does
        // not leave it running into later tests.
        val tv = StubRenderer("客厅电视", 120)
        tv.start()
        try {
            val token = loginMember("13900000026")
            openPiggyCourse()
            // Casting is for members.
            tap(view(R.id.ivCastTv))
            assertEquals(BuyVipActivity::class.java.name, startedScreen())
            // Membership is granted on both sides, the server's vipEnd and the app's
            // Constant.isVip, without reopening the screen.
            server.state().userByToken(token).vipEnd = LocalDateTime.now().plusYears(1)
            Constant.isVip = true

            tap(view(R.id.ivCastTv))
            val devices = started(DeviceListActivity::class.java)
                .findViewById<RecyclerView>(com.mitario.lib_dian.R.id.rvDeviceList)
            // Picking the first device starts the cast. castBg appears and the local player pauses
            // while the TV plays.
            tap(devices.row(0))
            val castBg = view<View>(R.id.castBg)
            waitFor { castBg.isShown }
            assertEquals(ExoControlPlayer.statePause, player.currentState)

            // The bar follows the TV's clock: 6 s of 120 s.
            val bar = view<SeekBar>(R.id.controlBarProgress)
            play(Duration.ofSeconds(6))
            // At 6 s of 120 s, the bar, scaled to 100, reads 6 × 100 / 120 = 5.
            assertEquals(100, bar.max)
            assertEquals(5, bar.progress)
            // While casting, play pauses the TV: six more seconds leave the bar at 5, and the
            // local player stays paused.
            tap(view(R.id.play))
            play(Duration.ofSeconds(6))
            assertEquals(5, bar.progress)
            assertEquals(ExoControlPlayer.statePause, player.currentState)
        } finally {
            tv.stop()
        }
    }
}
