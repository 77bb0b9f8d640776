package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The graded course's screens, each started from the Intent the app's own code built, with the manifest's App. */
abstract class CourseTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()

    /** The screen a course page is opened from where a test starts further in. */
    val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Builds and resumes the activity the app started last, which must be a [T]. */
    inline fun <reified T : Activity> started(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Builds and resumes whichever activity the app started last. */
    @Suppress("UNCHECKED_CAST")
    fun startedAny(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The stand-in's id of day [day] of level 1, month 1, week 1. */
    fun dayId(day: Int) = "9931011${day}00000000000"

    /** Class name of the activity the app started last (null if none), taken off the list. */
    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** A click past the screens' 500 ms double-click guard. */
    fun View.tap() {
        Thread.sleep(510)
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock moving with the wall clock, until done() holds. */
    fun await(step: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
        }
    }

    /** Text of the latest toast, styled (a custom view) or plain. */
    fun lastToast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return ((view as? TextView) ?: view.findViewById(android.R.id.message))?.text?.toString()
    }
}
