package com.mitario.enplanet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitario.enplanet.ui.activity.OrderListActivity
import com.mitario.enplanet.ui.dialog.PowerUpDialog
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The VIP jobs: orders and the promotional pop-up. Every purchase ends unpaid; only test code marks one paid. */
class VipTest : CoreTest() {
    private val month = "1990000000000000011"
    private val year = "1990000000000000013"

    /** App.onCreate reads its settings first, on the main thread, before any request does on OkHttp's. */
    @Before
    fun readSettingsAsAppDoes() {
        SPStaticUtils.getBoolean("isAgreeUserAgreement")
    }

    /** Places an order the way the phone purchase does; returns its code. */
    private fun order(priceId: String): String = runBlocking {
        repository.confirm("Other", 1, "", priceId, "", 1, "").single().orderCode
    }

    /** Test code stands in for a payment the stand-in never takes. */
    private fun markPaid(orderCode: String) = synchronized(server.state()) {
        server.state().orders.first { it.orderCode == orderCode }.status = 2
    }

    /** Opens the order list as the personal centre does. */
    private fun openOrders(): OrderListActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderListActivity.startPage(host)
        return Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.texts(): List<List<String>> {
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
        val row = list.texts().single()
        assertEquals("已支付", row[0])
        assertEquals("年度会员包VIP会员", row[2])
        assertEquals(listOf(2, 1), server.state().orders.filter { it.userId == user.id }.map { it.status })
    }

    @Test
    fun noPaidOrderShowsTheEmptyPicture() {
        loginVisitor()
        order(month)
        val screen = openOrders()
        val bg = screen.findViewById<View>(R.id.ivBg)
        waitFor { shadowOf(bg.background).createdFromResId == R.mipmap.bg_order_empty }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun promotionalPopUpShowsTheServedBannerAndItsButtons() {
        loginVisitor()
        val info = runBlocking { repository.getInfoByUser().single() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = false
        PowerUpDialog(host).addContent(TelvoroImgJsonUtil.getImageUrl(info.imageJson, "img1"))
            .addConfirm { confirmed = true }
            .addCancel { dismiss() }
            .show()
        val dialog = ShadowDialog.getLatestDialog() as PowerUpDialog
        assertTrue(dialog.isShowing)
        assertEquals(2, info.clickType)
        waitFor { dialog.ui.iv.drawable != null }
        assertEquals(View.VISIBLE, dialog.ui.ivConfirm.visibility)

        dialog.ui.ivConfirm.performClick()
        assertTrue(confirmed)
        dialog.ui.ivExit.performClick()
        assertFalse(dialog.isShowing)
    }
}
