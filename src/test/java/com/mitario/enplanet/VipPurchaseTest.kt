/*
 * Exercises BuyVipActivity and ExchangeVipActivity against the test server, which records orders
 * but reports none as paid. Each test opens a bare host activity in openHost and signs in with
 * signIn. It then opens the VIP screen through buyVip, which waits for the three prices and lays
 * the list out by hand so rows exist to click. Orders are read back from the server state under
 * its lock. Membership is judged by the static Constant.isVip, which openHost clears so it cannot
 * carry over from an earlier test.
 */
package com.mitario.enplanet

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.ui.dialog.PayDialog
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ktx.isVip
import com.mitario.enplanet.ui.activity.BuyVipActivity
import com.mitario.enplanet.ui.activity.ExchangeVipActivity
import com.mitario.enplanet.ui.activity.LoginActivity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stub.server.State

/** Buying and redeeming membership. The stand-in never takes a payment nor a code; only test code makes a member. */
class VipPurchaseTest : AppTest() {
    /**
     * A plain activity used as the launching context. Intents started from it are read from its
     * shadow.
     */
    private lateinit var host: Activity

    @Before
    fun openHost() {
        Constant.isVip = false
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** A WeChat member signed in and kept as LoginActivity keeps a session. */
    private fun signIn(): State.User {
        // The nanoTime suffixes give each test new visitor and member ids, so the server creates a
        // fresh user rather than reusing one from an earlier test.
        SPStaticUtils.put("visitor_Id", "device-" + System.nanoTime())
        SPStaticUtils.put("member_Id", "wx-" + System.nanoTime())
        val bean = runBlocking { repository.login(LoginConfig.getRequestBody()).single() }
        SPStaticUtils.put("token", bean.token)
        // The auth SDK keeps its own copy of the token, set here beside the preference the app
        // reads.
        AuthConfig.getInstance().setToken(host, bean.token)
        SPStaticUtils.put("loginType", bean.userInfo.loginType)
        // Returns the server's own user record, so tests can match orders by its id or change its
        // vipEnd directly.
        return server.state().users[bean.userInfo.id]!!
    }

    /** The text of the last toast, shown in the app's black style. */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    /**
     * Reads under the state object's monitor, the same lock the tests take when they change server
     * data.
     */
    private fun orders(user: State.User) = synchronized(server.state()) { server.state().orders.filter { it.userId == user.id } }

    /** The VIP screen as the VIP gates open it, with its prices loaded. */
    private fun buyVip(): Pair<BuyVipActivity, RecyclerView> {
        BuyVipActivity.startAct(host)
        val screen = started<BuyVipActivity>(host)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Prices load asynchronously. Three rows are expected before anything is clicked.
        waitFor { list.adapter!!.itemCount == 3 }
        // No layout pass runs on its own here. Measuring and laying the list out at 1920×1080
        // creates the child views that getChildAt returns.
        list.measure(0, 0)
        list.layout(0, 0, 1920, 1080)
        return screen to list
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun tabletBuysByPayQrAndStaysUnpaid() {
        val user = signIn()
        val (_, list) = buyVip()
        // The third row is the price with id 1990000000000000013, the id VipTest calls year.
        list.getChildAt(2).performClick()

        waitFor { ShadowDialog.getLatestDialog() is PayDialog && orders(user).isNotEmpty() }
        val dialog = ShadowDialog.getLatestDialog() as PayDialog
        assertEquals("年度会员（12个月）会员需支付298元", dialog.findViewById<TextView>(com.mitario.authsdk.R.id.tv_info).text.toString())
        waitFor { dialog.findViewById<ImageView>(com.mitario.authsdk.R.id.iv_code).drawable != null }

        // "I have paid": the stand-in answers unpaid, so the QR stays and no membership appears.
        dialog.findViewById<TextView>(com.mitario.authsdk.R.id.pay).performClick()
        // Waits half a second of wall time so the unpaid answer can arrive; the dialog must still
        // be showing after it.
        val until = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > until }
        assertTrue(dialog.isShowing)
        assertFalse(Constant.isVip)
        val order = orders(user).single()
        // Status 1 is the state that markPaid in VipTest replaces with 2. The tablet's channel is
        // WXPAY_NATIVE_YY, against the phone's WXPAY_APP_YY.
        assertEquals(listOf(1, "WXPAY_NATIVE_YY", "1990000000000000013"), listOf(order.status, order.channel, order.priceId))
    }

    @Test
    fun phoneBuysWithWeChatPayWhichIsNotInstalled() {
        val user = signIn()
        val (screen, list) = buyVip()
        list.getChildAt(0).performClick()

        // The pay request reaches WeChat's SDK, which finds no WeChat app: nothing is paid.
        waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("isWXAppInstalled") } }
        // The SDK's log line is the only sign the request got that far. By then exactly one order
        // exists, and no dialog has been shown.
        val order = orders(user).single()
        assertEquals(listOf(1, "WXPAY_APP_YY", "1990000000000000011"), listOf(order.status, order.channel, order.priceId))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(Constant.isVip)
        // A failed payment leaves the VIP screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aVisitorIsSentToLoginInsteadOfBuying() {
        // A visitor token, so the purchase tap starts LoginActivity instead of placing an order.
        SPStaticUtils.put("token", loginVisitor())
        val (screen, list) = buyVip()
        list.getChildAt(0).performClick()
        // Read from the screen's shadow, because the VIP screen itself starts the login.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun redeemingACodeIsRefusedAndAnEmptyCodeNeverReachesTheServer() {
        signIn()
        val (buy, _) = buyVip()
        buy.findViewById<ImageView>(R.id.ivExchangeVip).performClick()
        // started reads the intent the VIP screen launched for the exchange icon.
        val screen = started<ExchangeVipActivity>(buy)
        val field = screen.findViewById<EditText>(R.id.etExchangeCode)
        val submit = screen.findViewById<ImageView>(R.id.ivSubmit)
        // The non-member text appears once the membership lookup returns, so waiting for it makes
        // sure the screen has loaded.
        waitFor { screen.findViewById<TextView>(R.id.tvVipTime).text == "不是会员" }

        Thread.sleep(600) // taps within half a second of the screen opening are dropped
        // An empty field only raises the prompt toast.
        submit.performClick()
        waitFor { toast() == "请输入兑换码" }

        // A pasted message: the code is taken out of it, and the stand-in refuses it.
        field.setText("您的兑换码：ＡＢ１２－CD34，请尽快使用")
        // The field rewrites its text as it is set: full-width characters become ASCII and the
        // surrounding message is dropped, leaving AB12-CD34.
        assertEquals("AB12-CD34", field.text.toString())
        Thread.sleep(600)
        submit.performClick()
        // The refusal comes as a toast, and membership stays off.
        waitFor { toast() == "兑换码无效或已被使用" }
        assertFalse(Constant.isVip)
    }

    @Test
    fun aMemberSeesTheRenewalStateAndLockedContentOpens() {
        val user = signIn()
        // Locked content sends a non-member to the VIP screen.
        assertFalse(host.isVip(3))
        // isVip(3) returned false and, as a side effect, started BuyVipActivity from host.
        assertEquals(BuyVipActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // A vipEnd a month ahead makes the server count the user as a member. The app learns it
        // only when ExchangeVipActivity reloads, which the wait on Constant.isVip shows.
        synchronized(server.state()) { user.vipEnd = LocalDateTime.now().plusMonths(1) }
        ExchangeVipActivity.startPage(host)
        val screen = started<ExchangeVipActivity>(host)
        waitFor { Constant.isVip }
        waitFor { shadowOf(screen.findViewById<ImageView>(R.id.ivVip).drawable).createdFromResId == R.mipmap.ic_renew_vip }
        assertTrue(screen.findViewById<TextView>(R.id.tvVipTime).run { isShown && text.endsWith("到期") }) // when it ends
        assertTrue(host.isVip(3))
        // As a member, isVip(3) passes and starts nothing, so no intent is queued.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
