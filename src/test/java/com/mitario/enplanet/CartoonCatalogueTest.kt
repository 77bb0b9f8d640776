/*
 * Opens the cartoon catalogue as the home page does, then checks its tabs, what a tile tap starts,
 * and how the viewing history resumes a course. Each screen is built from the intent the app
 * recorded. Lists are read only after the loading bar hides or the adapter reaches the expected
 * size, because the data arrives from the server asynchronously.
 */
package com.mitario.enplanet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.ui.activity.CartoonRecordActivity
import com.mitario.enplanet.ui.activity.CurriculumListActivity
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.adapter.CurriculumListAdapter
import com.mitario.enplanet.ui.adapter.VideoListAdapter
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The cartoon catalogue by tab, and resuming from the viewing history. */
class CartoonCatalogueTest : VideoTest() {

    /**
     * Going through the screen's own curriculum() helper gives the same intent extras the app
     * builds, including the CARTOON_REPORT type that a tapped tile passes on.
     */
    private fun catalogue(): CurriculumListActivity {
        // As the home page's cartoon entry opens it.
        CurriculumListActivity.curriculum(
            context = host(), title = "英语动画片", categoryId = "2059882172448813058", reportEnum = DurationReportEnum.CARTOON_REPORT
        )
        return started(CurriculumListActivity::class.java)
    }

    /**
     * Waits for the progress bar to hide before reading the adapter; read any earlier, the list
     * could still be empty.
     */
    private fun CurriculumListActivity.items(): List<CurriculumListBean> {
        waitFor { mBinding.pbLoading.visibility == View.GONE }
        return (mBinding.recyclerView.adapter as CurriculumListAdapter).items
    }

    @Test
    fun eachTabShowsItsCoursesAndATileOpensTheCoursesVideos() {
        val list = catalogue()
        val songs = list.items()
        // Filtering out type 1 leaves four course titles, and the first item, which that filter
        // drops, is a section title, so type 1 marks section rows.
        assertEquals(listOf("小猪一家学英语", "海底探险队", "字母儿歌", "自然拼读入门"), songs.filter { it.type != 1 }.map { it.title })
        assertEquals("热播动画", songs.first().title)

        // In this tab's list, row 0 is a section title and row 2 is the third title, a course
        // tile, so the two taps below hit one of each.
        tap(list.mBinding.ivLetterLearning)
        assertTrue(list.mBinding.ivLetterLearning.isSelected && !list.mBinding.ivChildSong.isSelected)
        val letters = list.items()
        assertEquals(listOf("字母启蒙", "字母儿歌", "自然拼读入门"), letters.map { it.title })

        // A section title is no tile: tapping it opens nothing.
        tap(list.mBinding.recyclerView.row(0))
        assertNull(shadowOf(app).nextStartedActivity)

        tap(list.mBinding.recyclerView.row(2))
        // peekNextStartedActivity leaves the intent on the list, so started() below can still
        // build the video list from it.
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("1900000000000000104", intent.getStringExtra("curriculumId"))
        assertEquals("自然拼读入门", intent.getStringExtra("title"))
        assertEquals(DurationReportEnum.CARTOON_REPORT, intent.getSerializableExtra("reportType"))
        val videos = started(VideoListActivity::class.java)
        val episodes = videos.findViewById<RecyclerView>(R.id.recyclerView)
        // The episodes arrive after the screen is created, so a count of two is awaited rather
        // than asserted at once.
        waitFor { (episodes.adapter as VideoListAdapter).items.size == 2 }
    }

    @Test
    fun theHistoryListsWatchedCoursesAndResumesWhereTheChildStopped() {
        loginVisitor()
        tap(catalogue().mBinding.ivHistoryRecord)
        val history = started(CartoonRecordActivity::class.java)
        val empty = history.findViewById<TextView>(R.id.tvEmpty)
        // Waiting for the empty view ensures the first load has finished before any watch time is
        // saved.
        waitFor { empty.visibility == View.VISIBLE }

        runBlocking {
            // Both courses get a time on the same episode id, 30 s and then 42 s; single() makes
            // each save complete before the next, so the 42 s course is the latest.
            repository.saveVideoLookTime("1900000000000000101", "1910000000000000001", 30).single()
            repository.saveVideoLookTime("1900000000000000102", "1910000000000000001", 42).single()
        }
        // Back on the history screen it loads again: the latest course first.
        history.backToFront()
        val records = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Both conditions together show the reload arrived: the empty view hides and exactly two
        // rows appear.
        waitFor { empty.visibility == View.GONE && records.adapter!!.itemCount == 2 }

        tap(records.row(0))
        val resume = shadowOf(app).peekNextStartedActivity()
        assertEquals("1900000000000000102", resume.getStringExtra("curriculumId"))
        // Row 0 is the course saved last, and its 42 s travels as the double extra resumeLookTime.
        assertEquals(42.0, resume.getDoubleExtra("resumeLookTime", 0.0), 0.0)
        val video = started(VideoListActivity::class.java)
        val player = video.findViewById<ExoControlPlayer>(R.id.player)
        val episodes = video.findViewById<RecyclerView>(R.id.recyclerView).adapter as VideoListAdapter
        // The second episode of this course plays from 42 s on.
        waitFor { player.currentState == ExoControlPlayer.statePlaying }
        play(Duration.ofSeconds(1))
        assertEquals(1, episodes.playingPosition)
        // One second of play from 42 s should read about 43 s; the 0.5 s tolerance absorbs the
        // player's start-up.
        assertEquals(43.0, player.player!!.currentPosition / 1000.0, 0.5)
    }
}
