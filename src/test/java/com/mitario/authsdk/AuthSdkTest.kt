package com.mitario.authsdk

import android.app.Activity
import android.os.Looper
import com.mitario.authsdk.app.App
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.model.bean.LoginBean
import com.mitario.authsdk.util.SPUtils
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.State
import stub.server.StubServer

/**
 * The auth SDK as an app hosts it: its own App runs AuthConfig.init against the stand-in server, which the setting
 * enplanet.server points it at before the App starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
abstract class AuthSdkTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
            System.setProperty("enplanet.server", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    val auth: AuthConfig get() = AuthConfig.getInstance()

    /** SPUtils keeps the first test's preferences for the whole run: no token of an earlier test's server is sent. */
    @Before
    fun forgetEarlierToken() = SPUtils.clearSp(RuntimeEnvironment.getApplication())

    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper until done() holds: calls are answered on OkHttp's threads, callbacks on the main looper. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** A new visitor logged in through the SDK, its token handed to the SDK as the app does after login. */
    fun login(): LoginBean {
        var id: String? = null
        var bean: LoginBean? = null
        auth.getVisitorId({ id = it }, { throw AssertionError(it) })
        waitFor { id != null }
        auth.login(id!!, "", "1612347137339691009", "P1", "secret", { bean = it }, { throw AssertionError(it) })
        waitFor { bean != null }
        auth.setToken(RuntimeEnvironment.getApplication(), bean!!.token)
        return bean!!
    }

    fun user(bean: LoginBean): State.User = server.state().users[bean.userInfo.id]!!
}
