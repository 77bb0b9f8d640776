package com.mitario.enplanet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.ui.activity.LearnNewActivity
import com.mitario.enplanet.ui.adapter.LearnTitleAdapter
import com.mitario.enplanet.ui.dialog.SelectGradeDialog
import com.mitario.enplanet.ui.fragment.LearnEnCurriculumFragment
import com.mitario.enplanet.ui.fragment.LearnWebFragment
import com.mitario.enplanet.ui.fragment.SyncLearnEnFragment
import com.tencent.smtt.sdk.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

/** Jobs 29–31: the learning library (textbook sync lessons, phonetics and New Concept, web practice). */
class LearnNewTest : CoreTest() {

    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private lateinit var learn: LearnNewActivity

    @After
    fun notMember() {
        Constant.isVip = false
    }

    /** Opens the library as the home screen's entry does. */
    private fun open() {
        LearnNewActivity.start(host, DurationReportEnum.SYNC_LEARN_REPORT)
        learn = Robolectric.buildActivity(LearnNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private inline fun <reified T> fragment(): T {
        waitFor { learn.supportFragmentManager.fragments.any { it is T } }
        return learn.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private val RecyclerView.rows: List<CurriculumListBean>
        get() = (0 until adapter!!.itemCount).map { (adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items[it] as CurriculumListBean }

    private fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The row of tabs (视频课, 音标, 新概念英语, 学单词, 测试习题, 听力习题, 错题本). */
    private fun tab(position: Int) =
        (learn.findViewById<ViewGroup>(R.id.cl)!!.children.single { it is RecyclerView && it.adapter is LearnTitleAdapter } as RecyclerView).tap(position)

    private fun next(): Intent {
        waitFor { shadowOf(learn).peekNextStartedActivity() != null }
        return shadowOf(learn).nextStartedActivity
    }

    @Test
    fun textbookLessonsFollowTheChosenGradeAndEdition() {
        val t0 = System.currentTimeMillis()
        loginVisitor()
        println("T73 " + (System.currentTimeMillis() - t0))
        open()
        println("T74 " + (System.currentTimeMillis() - t0))
        // First visit: the grade is asked for. Closing the box without a choice keeps grade one.
        val first = ShadowDialog.getLatestDialog() as SelectGradeDialog
        println("T76 " + (System.currentTimeMillis() - t0))
        first.mBinding.vClose.performClick()
        println("T77 " + (System.currentTimeMillis() - t0))
        assertFalse(SPStaticUtils.getBoolean("learnFirstGrade"))
        println("T78 " + (System.currentTimeMillis() - t0))
        val sync = fragment<SyncLearnEnFragment>()
        println("T79 " + (System.currentTimeMillis() - t0))
        waitFor { sync.mBinding.rv.adapter!!.itemCount == 3 }
        println("T80 " + (System.currentTimeMillis() - t0))
        assertEquals("人教版英语同步课", sync.mBinding.rv.rows[0].title)
        println("T81 " + (System.currentTimeMillis() - t0))

        learn.findViewById<android.view.View>(R.id.clGrade)!!.performClick()
        println("T83 " + (System.currentTimeMillis() - t0))
        (ShadowDialog.getLatestDialog() as SelectGradeDialog).mBinding.tvGrade2.performClick()
        println("T84 " + (System.currentTimeMillis() - t0))
        assertEquals("二年级", learn.findViewById<TextView>(R.id.tv_grade)!!.text)
        println("T85 " + (System.currentTimeMillis() - t0))
        assertEquals(2, SPStaticUtils.getInt("learnGrade"))
        println("T86 " + (System.currentTimeMillis() - t0))
        shadowOf(Looper.getMainLooper()).idle()  // the grade's refresh event reaches the page
        println("T87 " + (System.currentTimeMillis() - t0))
        waitFor { sync.mBinding.rvTop.adapter!!.itemCount == 2 && sync.mBinding.rv.adapter!!.itemCount == 3 }
        println("T88 " + (System.currentTimeMillis() - t0))

        // The second edition replaces the lessons; the extra page stays below them.
        sync.mBinding.rvTop.tap(1)
        println("T91 " + (System.currentTimeMillis() - t0))
        waitFor { sync.mBinding.rv.rows.firstOrNull()?.title == "外研版英语同步课" }
        println("T92 " + (System.currentTimeMillis() - t0))
        assertEquals(listOf("外研版英语同步课", "同步拓展", "国际音标"), sync.mBinding.rv.rows.map { it.title })
        println("T93 " + (System.currentTimeMillis() - t0))

        sync.mBinding.rv.tap(1)  // a section title: nothing opens
        println("T95 " + (System.currentTimeMillis() - t0))
        shadowOf(Looper.getMainLooper()).idle()
        println("T96 " + (System.currentTimeMillis() - t0))
        assertNull(shadowOf(learn).nextStartedActivity)
        println("T97 " + (System.currentTimeMillis() - t0))
        Thread.sleep(510)
        println("T98 " + (System.currentTimeMillis() - t0))
        sync.mBinding.rv.tap(0)
        println("T99 " + (System.currentTimeMillis() - t0))
        val lesson = next()
        println("T100 " + (System.currentTimeMillis() - t0))
        assertEquals("1900000000000000108", lesson.getStringExtra("curriculumId"))
        println("T101 " + (System.currentTimeMillis() - t0))
        assertEquals(DurationReportEnum.SYNC_LEARN_REPORT, lesson.getSerializableExtra("reportType"))
        println("T102 " + (System.currentTimeMillis() - t0))
        Thread.sleep(510)
        println("T103 " + (System.currentTimeMillis() - t0))
        sync.mBinding.rv.tap(2)
        println("T104 " + (System.currentTimeMillis() - t0))
        val extra = next()
        println("T105 " + (System.currentTimeMillis() - t0))
        assertEquals("com.mitario.enplanet.ui.activity.VideoPlayActivity", extra.component!!.className)
        println("T106 " + (System.currentTimeMillis() - t0))
        assertEquals("1900000000000000105", extra.getStringExtra("curriculumId"))
        println("T107 " + (System.currentTimeMillis() - t0))
    }

    @Test
    fun phoneticsOpensThePlayerAndNewConceptItsEpisodeList() {
        SPStaticUtils.put("learnFirstGrade", true)
        open()
        tab(1)
        Thread.sleep(510)
        tab(2)
        waitFor { learn.supportFragmentManager.fragments.count { it is LearnEnCurriculumFragment } == 2 }
        val (phonetics, newConcept) = learn.supportFragmentManager.fragments.filterIsInstance<LearnEnCurriculumFragment>()
        waitFor { phonetics.mBinding.recyclerView.adapter!!.itemCount == 1 && newConcept.mBinding.recyclerView.adapter!!.itemCount == 1 }
        assertTrue(phonetics.isHidden)

        // A double tap opens the lesson once.
        newConcept.mBinding.recyclerView.tap(0)
        newConcept.mBinding.recyclerView.tap(0)
        val list = next()
        assertNull(shadowOf(learn).nextStartedActivity)
        assertEquals("com.mitario.enplanet.ui.activity.VideoListActivity", list.component!!.className)
        assertEquals("1900000000000000106", list.getStringExtra("curriculumId"))

        Thread.sleep(510)
        tab(1)
        phonetics.mBinding.recyclerView.tap(0)
        val player = next()
        assertEquals("com.mitario.enplanet.ui.activity.VideoPlayActivity", player.component!!.className)
        assertEquals("1900000000000000105", player.getStringExtra("curriculumId"))
        assertEquals(DurationReportEnum.SYNC_LEARN_REPORT, player.getSerializableExtra("reportType"))
    }

    @Test
    fun webPracticeIsForMembersAndFollowsTheTabs() {
        val token = loginVisitor()
        SPStaticUtils.put("learnFirstGrade", true)
        SPStaticUtils.put("learnGrade", 3)
        open()
        tab(3)
        assertEquals("com.mitario.enplanet.ui.activity.BuyVipActivity", next().component!!.className)
        assertTrue(learn.supportFragmentManager.fragments.none { it is LearnWebFragment })

        // A member (the home screen sets the flag from member/power).
        server.state().userByToken(token).vipEnd = LocalDateTime.now().plusDays(30)
        Constant.isVip = true
        Thread.sleep(510)
        tab(3)
        val page = (fragment<LearnWebFragment>().mBinding.webViewContainer.getChildAt(0) as WebView)
        waitFor { page.url != null }
        assertEquals(server.baseUrl() + "yingyu_tab/wordUserSet.html?gradeid=131&token=$token", page.url)

        Thread.sleep(510)
        tab(6)
        waitFor { page.url.contains("errorHome.html") }
        assertEquals(server.baseUrl() + "yingyu_tab/errorHome.html?gradeid=131&token=$token", page.url)
    }
}
