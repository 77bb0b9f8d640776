package com.mitario.enplanet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stub.server.StubServer
import java.time.Duration

/**
 * The manifest's App (TestApp) as Robolectric starts it, clean or with the agreement stored (enplanet.agreed), against
 * the stand-in server; the screens as Android starts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
abstract class StartTest {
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

    val app get() = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun stopApp() {
        // Robolectric keeps a test's activities: their polls would go on into the next test.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        GlobalContext.stopKoin()
        SPStaticUtils.clear()
        System.clearProperty("enplanet.channel")
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { started += it }
            .setup().get()
    }

    /** The activity the app asked Android to start last, by name. */
    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')

    /**
     * Runs the main looper on its clock (100 ms a step) until done() holds, sleeping a little between steps for the
     * answers that come on their own threads. Steps are counted: the clock in here is the looper's.
     */
    fun waitFor(done: () -> Boolean) {
        var steps = 0
        while (!done()) {
            check(++steps < 1500) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Lets `ms` pass on the main looper's clock. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
