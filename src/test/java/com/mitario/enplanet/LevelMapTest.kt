/*
 * Robolectric tests of the level map and of a level's month/week/day page, driven by the taps a
 * user makes. A level page loads its week's days asynchronously, so awaitDays waits for the first
 * day's title before any check. A day's fee badge is compared by the drawable resource it was
 * built from, which tells free days from member days. The tests cover the path from home to a
 * lesson, the month/week dialog and next-week rollover, the member gate, and the sequence-mode
 * lock.
 */
package com.mitario.enplanet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.Level1Activity
import com.mitario.enplanet.ui.activity.Level2Activity
import com.mitario.enplanet.ui.activity.LevelActivity
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.activity.BaseLevelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The level map (L1–L4) and a level's month/week/day page. */
class LevelMapTest : CourseTest() {

    /**
     * Returns the page itself so a test can chain this onto started. The first day's title only
     * appears once the days have loaded.
     */
    private fun <T : BaseLevelActivity> T.awaitDays(): T = apply {
        await { view<TextView>(R.id.tv_level_one).text.toString() == "Hello\n问好" }
    }

    /**
     * Robolectric's drawable shadow keeps the resource id a drawable was created from, so badges
     * are compared as mipmap ids rather than by pixels.
     */
    private fun BaseLevelActivity.fee(id: Int) = shadowOf((view<ImageView>(id)).drawable).createdFromResId

    @Test
    fun aLevelShowsTheDaysOfItsWeekAndADayOpensItsLessonPath() {
        // the home screen's top-left button
        home().view<View>(R.id.iv_click1).tap()
        val map = started<LevelActivity>()
        // the clouds part once the Spine scene reports it is created
        await { map.view<View>(R.id.iv_cloud_left).visibility == View.GONE }
        // On the map, tv_level_one opens L1's page.
        map.view<View>(R.id.tv_level_one).tap()
        val level = started<Level1Activity>().awaitDays()
        assertEquals("Family\n家人", level.view<TextView>(R.id.tv_level_four).text.toString())
        // The sixth day slot is hidden for this week.
        assertEquals(View.GONE, level.view<View>(R.id.clLevelSix).visibility)
        // Day one of month 1 carries the free badge.
        assertEquals(R.mipmap.ic_free, level.fee(R.id.ivFee1))
        level.view<View>(R.id.clLevelOne).tap()
        // The day's lesson path is matched only by a fragment of its class name.
        assertTrue(nextStarted()!!.contains(".LearningProcess"))
    }

    @Test
    fun theDialogPicksAMonthAndWeekAndNextWeekRunsIntoTheNextMonth() {
        loginVisitor()
        // startPage opens L1's page directly, without the map.
        Level1Activity.startPage(host)
        val level = started<Level1Activity>().awaitDays()
        val title = level.view<TextView>(R.id.tvMonWeek)
        assertEquals("L1-1级 第1月 . 第一周", title.text)
        title.tap()
        val dialog = ShadowDialog.getLatestDialog()
        val months = dialog.findViewById<RecyclerView>(R.id.monRecyclerView)
        // The month list fills asynchronously and ends with six entries.
        await { months.adapter!!.itemCount == 6 }
        // Position 1 is month 2. Position 2 in the week list then picks week 3, and picking a week
        // closes the dialog.
        months.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val weeks = dialog.findViewById<RecyclerView>(R.id.weekRecyclerView)
        weeks.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        assertTrue(!dialog.isShowing)
        assertEquals("L1-2级 第2月 . 第三周", title.text)
        // month 2 is for members
        await { level.fee(R.id.ivFee1) == R.mipmap.ic_video_vip }
        // the next week, then past week 4 into the next month
        level.view<View>(R.id.ivNextWeek).tap()
        assertEquals("L1-2级 第2月 . 第四周", title.text)
        level.view<View>(R.id.ivNextWeek).tap()
        // The level label follows the month number: month 3 shows L1-3.
        assertEquals("L1-3级 第3月 . 第一周", title.text)
    }

    @Test
    fun aVipDayStopsANonMemberAtTheGate() {
        loginVisitor()
        Level2Activity.startPage(host)
        val level = started<Level2Activity>().awaitDays()
        // Level 2's first day is a member day.
        assertEquals(R.mipmap.ic_video_vip, level.fee(R.id.ivFee1))
        level.view<View>(R.id.clLevelOne).tap()
        // A visitor counts as not logged in, so the gate sends them to the login page first.
        assertEquals(LoginActivity::class.java.name, nextStarted())
        // logged in, but not a member
        SPStaticUtils.put("loginType", 1)
        // With loginType set, the gate moves past login and stops at the membership purchase page.
        level.view<View>(R.id.clLevelOne).tap()
        assertEquals(BuyVipActivity::class.java.name, nextStarted())
    }

    @Test
    fun inSequenceModeADayWaitsForTheDayBefore() {
        loginVisitor()
        // Set before startPage so the page opens in sequence mode.
        SPStaticUtils.put("learning_style", 1)
        Level1Activity.startPage(host)
        val level = started<Level1Activity>().awaitDays()
        level.view<View>(R.id.clLevelTwo).tap()
        assertEquals("请先完成上一天的学习", lastToast())
        // Day two is tapped with day one unfinished, so the page only shows a toast and starts
        // nothing.
        assertNull(nextStarted())
    }
}
