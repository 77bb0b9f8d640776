package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.okdownload.OkDownloadProvider
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
import com.mitario.enplanet.utils.download.DownloadHelper
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDateTime

/** The video and library screens, started as the app starts them, with the player and renderer stand-ins. */
abstract class VideoTest : AppTest() {

    val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startProvidersAndMedia() {
        // Android creates the manifest's providers as the app starts, and blankj's utils and okdownload take their
        // context from them; Robolectric leaves that to the test.
        Utils.init(app)
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // The placeholder clip carries no length: the player stand-in plays it for this long.
        System.setProperty("liteav.media.seconds", "120")
    }

    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        Constant.isVip = false
        DownloadHelper.downloadTasks = 0
    }

    /** The screen that stands for the one the app starts the first video screen from. */
    fun host(): Activity = open(Activity::class.java)

    fun <A : Activity> open(type: Class<A>, intent: android.content.Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Opens the screen the last tap started, which must be a [type]. */
    fun <A : Activity> started(type: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    /** The screen goes to the background and comes back, as when the screen it opened is closed. */
    fun Activity.backToFront() {
        screens.first { it.get() === this }.pause().stop().restart().start().resume()
    }

    /** Taps like a finger: the screens drop taps within half a second of the last one or of their set-up. */
    fun tap(view: View) {
        Thread.sleep(520)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [position], scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        waitFor { (adapter?.itemCount ?: 0) > position }
        scrollToPosition(position)
        // A scroll only asks for a layout: measure and lay out the list again at its own size, as the next frame would.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the latest toast: the app's toasts are styled, their text sits in the toast's own view. */
    fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return ((view as? TextView) ?: view.findViewById(android.R.id.message))?.text?.toString()
    }

    fun play(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** A phone user logged in as LoginActivity leaves one; [vip] makes the server and the app count them paid. */
    fun loginMember(phone: String, vip: Boolean = false): String = runBlocking {
        repository.sendCode(LoginConfig.sendCodeRequestBody(phone)).single()
        val outcome = repository.loginByPhone(LoginConfig.loginByPhoneRequestBody(phone, server.lastSmsCode(phone))).single()
        val bean = repository.confirmRegisterByPhone(LoginConfig.ticketRequestBody((outcome as PhoneLoginOutcome.NeedRegister).ticket)).single()
        SPStaticUtils.put("token", bean.token)
        SPStaticUtils.put("member_Id", bean.userInfo.memberId)
        SPStaticUtils.put("loginType", bean.userInfo.loginType)
        if (vip) {
            server.state().userByToken(bean.token).vipEnd = LocalDateTime.now().plusYears(1)
            Constant.isVip = true
        }
        bean.token
    }
}
