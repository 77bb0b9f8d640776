package com.mitario.enplanet

import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.get
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.di.appModule
import com.mitario.enplanet.model.respository.Repository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * The core layer as App.init sets it up (Koin with appModule, toasts), against the stand-in server that the setting
 * enplanet.server points the API at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
abstract class CoreTest {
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

    val repository: Repository get() = get()

    @Before
    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        // On a device utilcode's own provider does this at start; the first use may be on an OkHttp thread.
        Utils.init(app)
        GlobalContext.startKoin {
            androidContext(app)
            modules(appModule)
        }
        Toaster.init(app)
        Utils.init(app) // as the manifest's UtilsFileProvider does on a device, on the main thread
    }

    @After
    fun stopApp() {
        GlobalContext.stopKoin()
        SPStaticUtils.clear()
    }

    /** Runs the main looper until done() holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** A new visitor logged in through the Repository, its token kept where the app keeps it. */
    fun loginVisitor(): String = runBlocking {
        SPStaticUtils.put("visitor_Id", repository.requestVisitorId().data)
        val token = repository.requestLogin(LoginConfig.getRequestBody()).data.token
        SPStaticUtils.put("token", token)
        token
    }
}
