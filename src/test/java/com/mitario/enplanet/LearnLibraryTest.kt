/*
 * Exercises the textbook library screen, opened with the sync-learn report type. It covers the
 * first visit's grade picker, the lesson lists each edition loads from the test server, and the
 * phonetics and New Concept tabs opening video screens. It also covers the web practice tab, which
 * only members can use. Helpers find the tab strip, the fragments now held by the screen and the
 * next activity start the app queued. Lists fill asynchronously, so tests tap rows and then poll
 * with waitFor.
 */
package com.mitario.enplanet

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.LearnNewActivity
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.adapter.CurriculumListAdapter
import com.mitario.enplanet.ui.adapter.VideoListAdapter
import com.mitario.enplanet.ui.dialog.SelectGradeDialog
import com.mitario.enplanet.ui.fragment.LearnEnCurriculumFragment
import com.mitario.enplanet.ui.fragment.LearnWebFragment
import com.mitario.enplanet.ui.fragment.SyncLearnEnFragment
import com.mitario.enplanet.ui.view.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.LocalDateTime

/** The textbook library's video lessons by grade and edition, phonetics and New Concept, web practice. */
class LearnLibraryTest : VideoTest() {

    /**
     * Set by openLibrary, which each test must call before the tabs getter or shown() touch the
     * screen.
     */
    private lateinit var library: LearnNewActivity

    /** As the home page's textbook button opens it (LearnNewClickListener). */
    private fun openLibrary() {
        LearnNewActivity.start(host(), DurationReportEnum.SYNC_LEARN_REPORT)
        library = started(LearnNewActivity::class.java)
    }

    /** The tab strip: the screen's own list, beside the fragments' lists of the same id. */
    private val tabs: RecyclerView
        get() {
            val root = library.findViewById<ViewGroup>(R.id.cl)
            // Only the direct children of cl are searched, because the fragments inside also hold
            // RecyclerViews with the id rv, and a findViewById walk could return one of those
            // instead.
            return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.rv } as RecyclerView
        }

    /**
     * Returns every fragment of type F the manager holds, not just the visible one. This is why
     * the second test takes index 1 to reach the New Concept list after the phonetics fragment of
     * the same class.
     */
    private inline fun <reified F : Fragment> shown(): List<F> = library.supportFragmentManager.fragments.filterIsInstance<F>()

    /**
     * Each call consumes one queued start, so it returns the next intent or null, and a later call
     * will not see the same intent again.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun theFirstVisitAsksForTheGradeThenEachEditionListsItsLessons() {
        loginVisitor()
        openLibrary()
        // Closing the picker without a choice keeps the first grade.
        val picker = ShadowDialog.getLatestDialog() as SelectGradeDialog
        tap(picker.mBinding.vClose)
        assertFalse(picker.isShowing)
        assertEquals("一年级", library.findViewById<TextView>(R.id.tv_grade).text)
        val sync = shown<SyncLearnEnFragment>().single().requireView()
        val editions = sync.findViewById<RecyclerView>(R.id.rvTop)
        val lessons = sync.findViewById<RecyclerView>(R.id.rv)
        val titles = { (lessons.adapter as CurriculumListAdapter).items.map { it.title } }
        // Polls until the test server's answer has filled the adapter with the three expected
        // lessons.
        waitFor { titles().size == 3 }
        assertEquals(listOf("人教版英语同步课", "同步拓展", "国际音标"), titles())
        assertEquals(2, editions.adapter!!.itemCount)

        // Row 1 of the edition strip is the second edition; the wait ends when that edition's
        // course heads the list.
        tap(editions.row(1))
        waitFor { titles().firstOrNull() == "外研版英语同步课" }

        // A grade picked later is kept, and the lessons load again from the first edition.
        tap(library.findViewById(R.id.clGrade))
        tap((ShadowDialog.getLatestDialog() as SelectGradeDialog).mBinding.tvGrade2)
        assertEquals("二年级", library.findViewById<TextView>(R.id.tv_grade).text)
        // The picked grade is stored under learnGrade as its number, 2 for the second grade's
        // button.
        assertEquals(2, SPStaticUtils.getInt("learnGrade"))
        // Changing the grade reloads from the first edition, so the first edition's course heads
        // the list again.
        waitFor { titles().size == 3 && titles().first() == "人教版英语同步课" }

        // A section title opens nothing; a textbook course opens its videos.
        tap(lessons.row(1))
        assertNull(nextStarted())
        tap(lessons.row(0))
        val intent = nextStarted()
        assertEquals(VideoListActivity::class.java.name, intent.component!!.className)
        // The curriculum id comes from the test server's data for the first course.
        assertEquals("1900000000000000107", intent.getStringExtra("curriculumId"))
    }

    @Test
    fun phoneticsPlaysItsLessonAndNewConceptOpensItsSeries() {
        // Stored before the library opens, unlike in the first test, so no grade picker sits in
        // front of the tab strip.
        SPStaticUtils.put("learnFirstGrade", true)
        loginVisitor()
        openLibrary()
        tap(tabs.row(1))
        val phonetics = shown<LearnEnCurriculumFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tap(phonetics.row(0))
        val play = nextStarted()
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        assertEquals("1900000000000000105", play.getStringExtra("curriculumId"))

        tap(tabs.row(2))
        val concept = shown<LearnEnCurriculumFragment>()[1].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tap(concept.row(0))
        val series = nextStarted()
        assertEquals("1900000000000000106", series.getStringExtra("curriculumId"))
        // The report type given to openLibrary is passed on to the series screen.
        assertEquals(DurationReportEnum.SYNC_LEARN_REPORT, series.getSerializableExtra("reportType"))
        // open builds the video list from the queued intent; the series has three episodes on the
        // test server.
        val episodes = open(VideoListActivity::class.java, series).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (episodes.adapter as VideoListAdapter).items.size == 3 }
    }

    @Test
    fun webPracticeIsForMembersAndEachTabLoadsItsPageForTheGrade() {
        SPStaticUtils.put("learnFirstGrade", true)
        val token = loginMember("13900000031")
        openLibrary()
        tap(tabs.row(3))
        // Without membership, the web tab starts the buy-membership screen and adds no web
        // fragment.
        assertEquals(BuyVipActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(shown<LearnWebFragment>().isEmpty())

        // Membership is granted for a year both on the server's user record and in the app's flag;
        // then the same tab opens the web fragment.
        server.state().userByToken(token).vipEnd = LocalDateTime.now().plusYears(1)
        Constant.isVip = true
        tap(tabs.row(3))
        val web = shown<LearnWebFragment>().single().requireView().findViewById<ViewGroup>(R.id.webViewContainer)
        // The X5WebView's view property is a platform WebView, whose shadow records the last URL
        // loaded.
        val page = shadowOf((web.getChildAt(0) as X5WebView).view as WebView)
        // The URL joins the server base, the page name, a grade id and the member's token.
        assertEquals("${server.baseUrl()}yingyu_tab/wordUserSet.html?gradeid=111&token=$token", page.lastLoadedUrl)
        // Tab 6 loads its page into the same WebView, so the same shadow now reports the
        // error-book page.
        tap(tabs.row(6))
        assertEquals("${server.baseUrl()}yingyu_tab/errorHome.html?gradeid=111&token=$token", page.lastLoadedUrl)
        // Fetches that URL over HTTP to check that the server serves the page's content.
        assertTrue(URL(page.lastLoadedUrl).readText().contains("错题本"))

        tap(tabs.row(1))
        // Passes if rebuilding the activity with tab 1 selected, then running the main looper,
        // throws nothing.
        library.recreate() // e.g. a configuration change: the system makes the shown pages again
        shadowOf(Looper.getMainLooper()).idle()
    }
}
