package com.mitario.enplanet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mitario.baselib.utils.ActivityStackManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: the backend stand-in, then the manifest's Application and its launcher activity.
 * Prints the screen reached and writes target/launch.png. Run it with `mvn -q test -Dtest=Launcher`; add
 * `-Denplanet.agreed=true` to start as on a device where the agreement was stored before (see TestApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A 1080p TV screen.
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class Launcher {

    companion object {
        private val server = StubServer.start().also { System.setProperty("enplanet.server", it.baseUrl()) }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var next: Intent? = intent
        // The host's part: run the main looper on the clock (network answers come on their own threads) and start
        // each activity the app asks for, as Android would.
        repeat(System.getProperty("launch.seconds", "5").toInt() * 10) {
            next?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            next = shadowOf(app).nextStartedActivity
        }

        val activity = ActivityStackManager.currentActivity!!
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("Screen: ${activity.javaClass.name}" + (dialog?.let { " with ${it.javaClass.simpleName}" } ?: ""))
        println("Texts: " + texts(root).joinToString(" | "))
        val entries = entries(activity.window.decorView) + (dialog?.window?.decorView?.let(::entries) ?: emptyList())
        println("Entries: " + entries.joinToString(", "))

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        dialog?.window?.decorView?.let { d ->
            Canvas(bitmap).apply { translate((screen.width - d.width) / 2f, (screen.height - d.height) / 2f) }.also { d.draw(it) }
        }
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/launch.png")
        server.stop()
    }

    /** The visible views that take a click, by id. */
    private fun entries(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view.hasOnClickListeners() && view.id != View.NO_ID -> listOf(view.resources.getResourceEntryName(view.id))
        view is ViewGroup -> (0 until view.childCount).flatMap { entries(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
