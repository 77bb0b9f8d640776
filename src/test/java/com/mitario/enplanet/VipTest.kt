/*
 * Checks the order list and the home screen's promotional dialog against the test server. Orders
 * are placed through repository.confirm, and markPaid flips one to status 2 under the state's
 * lock. OrderListActivity is opened from a bare host activity, and its rows are read as text after
 * a manual layout. The pop-up tests start from home() and feed user info into
 * MainActivityGetInfoByUserCollector to count how often the dialog appears.
 */
package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.mitario.enplanet.model.bean.InfoByUserBean
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.MainActivityGetInfoByUserCollector
import com.mitario.enplanet.ui.activity.OrderListActivity
import com.mitario.enplanet.ui.dialog.PowerUpDialog
import com.mitario.enplanet.utils.DateUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The VIP jobs: orders and the promotional pop-up. Every purchase ends unpaid; only test code marks one paid. */
class VipTest : AppTest() {
    /**
     * The yearly price shows in the order list as 年度会员包VIP会员.
     */
    private val month = "1990000000000000011"
    private val year = "1990000000000000013"

    /** Places an order the way the phone purchase does; returns its code. */
    private fun order(priceId: String): String = runBlocking {
        // Every argument except priceId is fixed; only the returned orderCode is used.
        repository.confirm("Other", 1, "", priceId, "", 1, "").single().orderCode
    }

    /** Test code stands in for a payment the stand-in never takes. */
    private fun markPaid(orderCode: String) = synchronized(server.state()) {
        // first throws NoSuchElementException if no order has that code.
        server.state().orders.first { it.orderCode == orderCode }.status = 2
    }

    /** Opens the order list as the personal centre does. */
    private fun openOrders(): OrderListActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderListActivity.startPage(host)
        // Builds the order list from the exact intent the host recorded, so its extras are the
        // ones the app sets.
        return Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.texts(): List<List<String>> {
        // A 0 spec is UNSPECIFIED. The layout that follows creates the rows. Each row must be a
        // ViewGroup whose children are all TextViews, or the casts below throw.
        measure(0, 0)
        layout(0, 0, 1920, 1080)
        return (0 until childCount).map { i ->
            val row = getChildAt(i) as ViewGroup
            (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun orderHistoryListsOnlyThePaidOrders() {
        val user = server.state().userByToken(loginVisitor())
        val paid = order(year)
        order(month)
        markPaid(paid)

        val list = openOrders().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        // Two orders exist, but single() proves only the paid one is listed. Its first column
        // reads 已支付, and its third names the package.
        val row = list.texts().single()
        assertEquals("已支付", row[0])
        assertEquals("年度会员包VIP会员", row[2])
        // The server still holds both orders in creation order: the paid yearly one (2), then the
        // unpaid monthly one (1).
        assertEquals(listOf(2, 1), server.state().orders.filter { it.userId == user.id }.map { it.status })
    }

    @Test
    fun noPaidOrderShowsTheEmptyPicture() {
        loginVisitor()
        order(month)
        val screen = openOrders()
        val bg = screen.findViewById<View>(R.id.ivBg)
        // With only an unpaid order the list stays empty, and the background switches to
        // bg_order_empty.
        waitFor { shadowOf(bg.background).createdFromResId == R.mipmap.bg_order_empty }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun theHomeScreensDailyPopUpOpensTheVipScreen() {
        val home = home()
        waitFor { ShadowDialog.getLatestDialog() is PowerUpDialog }
        val dialog = ShadowDialog.getLatestDialog() as PowerUpDialog
        waitFor { dialog.ui.iv.drawable != null }
        // Showing the daily dialog stores today's date under dayPowerUpTime, the value later
        // deliveries are checked against.
        assertTrue(TimeUtils.isToday(SPStaticUtils.getString("dayPowerUpTime")))

        dialog.ui.ivConfirm.performClick()
        assertFalse(dialog.isShowing)
        // Confirm closes the dialog and starts BuyVipActivity from the home screen.
        val buy = started<BuyVipActivity>(home)
        val prices = buy.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { prices.adapter!!.itemCount == 3 }
        // Opening the VIP screen does not make the user a member.
        assertFalse(server.state().userByToken(SPStaticUtils.getString("token")).isVip)
    }

    @Test
    fun theDailyPopUpShowsOnceADayAndAWeeklyOneOnceAWeek() {
        val home = home()
        waitFor { ShadowDialog.getLatestDialog() is PowerUpDialog }
        val daily = runBlocking { repository.getInfoByUser().single() }
        // Emits one InfoByUserBean on the home screen's scope, as a server answer would. It then
        // drains the main looper so any dialog is shown before the next call.
        fun deliver(info: InfoByUserBean) {
            home.lifecycleScope.launch { MainActivityGetInfoByUserCollector(home).emit(info) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // home() has already shown the daily dialog, so this delivery is suppressed. Of the two
        // weekly deliveries (displayType 3), only the first shows, for 2 dialogs in all.
        deliver(daily)
        deliver(daily.copy(displayType = 3))
        deliver(daily.copy(displayType = 3))
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is PowerUpDialog })
        // The weekly show stores the current Monday number under weekPowerUpTime.
        assertEquals(DateUtils.getMondayNumber(), SPStaticUtils.getString("weekPowerUpTime"))
    }
}
