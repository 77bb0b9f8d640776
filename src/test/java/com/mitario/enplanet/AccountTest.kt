package com.mitario.enplanet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.helper.TokenInvalidDispatcher
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The account screens, started as the app starts them. Every screen a test opens is closed after it, so no
 * page keeps polling or holding the session into the next test.
 */
abstract class AccountTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty("enplanet.channel")
        System.clearProperty("wechat.offline")
        Constant.isVip = false
        AuthConfig.getInstance().setToken(app, "") // the SDK keeps its settings for the process; the next test starts logged out
        TokenInvalidDispatcher.handler = null // App.onCreate's, which tests on BaseApp don't have
    }

    /** The screen an entry is tapped on. */
    fun host(): AppCompatActivity = open(AppCompatActivity::class.java)

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Opens the screen the last tap started, which must be a [type]. */
    fun <A : Activity> started(type: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    /** Taps like a finger: the screens drop taps within half a second of the last one or of their set-up. */
    fun tap(view: View) {
        Thread.sleep(520)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun toast(): String? = ShadowToast.getLatestToast()?.let { textOf(it.view) ?: ShadowToast.getTextOfLatestToast() }

    fun textOf(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textOf(view.getChildAt(it)) }
        else -> null
    }

    /** A WeChat member logged in as LoginActivity leaves the session; returns its token. */
    fun loginMember(memberId: String): String {
        loginVisitor()
        SPStaticUtils.put("member_Id", memberId)
        val bean = runBlocking { repository.requestLogin(LoginConfig.getRequestBody()) }.data
        SPStaticUtils.put("token", bean.token)
        SPStaticUtils.put("loginType", bean.userInfo.loginType)
        return bean.token
    }

    /** The phone that scans WeChat's QR code: confirms the sign-in the app's WeChat SDK is polling for. */
    fun confirmOnPhone() {
        System.clearProperty("wechat.uuid")
        waitFor { System.getProperty("wechat.uuid") != null }
        URL(server.baseUrl() + "connect/confirm?uuid=" + System.getProperty("wechat.uuid")).readBytes()
    }

    companion object {
        /**
         * WeChat's SDK opens its fixed sign-in hosts (open.weixin.qq.com) itself: in the tests they lead to the
         * stand-in server (the QR being polled for is noted as wechat.uuid), and no other https host is reached; with
         * wechat.offline set, none is, as on a run without the handler.
         */
        init {
            runCatching {
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol != "https") null else object : URLStreamHandler() {
                        override fun openConnection(u: URL): URLConnection {
                            if (System.getProperty("wechat.offline") != null || !u.host.endsWith("open.weixin.qq.com"))
                                throw IOException("no test reaches ${u.host}")
                            Regex("uuid=([^&]+)").find(u.query ?: "")?.let { System.setProperty("wechat.uuid", it.groupValues[1]) }
                            return URL(System.getProperty("enplanet.server") + u.file.removePrefix("/")).openConnection()
                        }
                    }
                }
            }
        }
    }
}
