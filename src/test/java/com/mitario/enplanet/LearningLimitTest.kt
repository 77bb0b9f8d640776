/*
 * Covers the rest page forced by the daily limit. The home screen adds seconds and opens the page
 * at the limit, and a new day resets every counter. The page counts down three minutes, ignores
 * back and clears the used time at the end. A parent can skip it by solving an addition sum, and a
 * reopened page resumes the countdown saved under limitRemainingTime and limitTimeStamp. restPage
 * stores a used-up cartoon counter and starts the page the way the limit check does.
 */
package com.mitario.enplanet

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ui.activity.LearningLimitActivity
import com.mitario.enplanet.ui.dialog.ConfirmIdentityDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The daily limit enforced by a forced 3-minute rest that only the parent's sum skips. */
class LearningLimitTest : AppTest() {

    @Test
    fun theHomeScreenCountsCartoonTimeAndOpensTheRestPageAtTheLimit() {
        val home = home()
        SPStaticUtils.put("CARTOON_TIME", 1)
        // 58 seconds are used against a 1-minute limit; the home screen's counting brings the
        // counter to 60, then opens the rest page.
        SPStaticUtils.put("USE_CARTOON_TIME", 58)
        Event.timeControlEnum.value = UseTimeEnum.USE_CARTOON_TIME // as a cartoon's video list posts it
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(60, SPStaticUtils.getInt("USE_CARTOON_TIME"))
        val intent = shadowOf(home).nextStartedActivity
        val rest = Robolectric.buildActivity(LearningLimitActivity::class.java, intent).setup().get()
        assertEquals("03: 00", rest.restTime)
    }

    @Test
    fun aNewDayClearsTheTimeCountedUnderEveryKind() {
        val kinds = UseTimeEnum.values().filter { it != UseTimeEnum.CANCEL_TIME }
        // The last-day stamp is set a day back, so the home screen's start treats today as a new
        // day.
        SPStaticUtils.put("yesterdayTime", System.currentTimeMillis() - Duration.ofDays(1).toMillis())
        kinds.forEach { SPStaticUtils.put(it.name, 1800) }
        home()
        // The default of -1 tells a counter reset to 0 apart from a key that was removed.
        kinds.forEach { assertEquals(it.name, 0, SPStaticUtils.getInt(it.name, -1)) }
    }

    /** The cartoon time used up: the rest page opened as VipKt.isLearningLimit opens it. */
    private fun restPage(): LearningLimitActivity {
        SPStaticUtils.put("USE_CARTOON_TIME", 1800)
        return startScreen { LearningLimitActivity.startAct(it, UseTimeEnum.USE_CARTOON_TIME) }
    }

    private val LearningLimitActivity.restTime get() = findViewById<TextView>(R.id.tvRestTime).text.toString()

    @Test
    fun theRestPageCountsDownThreeMinutesThenClearsTheUsedTime() {
        val rest = restPage()
        assertEquals("03: 00", rest.restTime)
        rest.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // 65 seconds taken off 180 leave 115, shown as minutes and seconds.
        assertEquals("01: 55", rest.restTime)
        assertFalse("back is disabled", rest.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertTrue(rest.isFinishing)
        assertEquals(0, SPStaticUtils.getInt("USE_CARTOON_TIME", -1))
        // After finishing, the saved remaining time is back to the full 180 seconds, and the kind
        // is posted again on the event.
        assertEquals(180, SPStaticUtils.getInt("limitRemainingTime"))
        assertEquals(UseTimeEnum.USE_CARTOON_TIME, Event.timeControlEnum.value)
    }

    @Test
    fun theParentsSumSkipsTheRestAndAWrongSumDoesNot() {
        val rest = restPage()
        Thread.sleep(600) // past the skip button's repeat-tap guard
        rest.findViewById<View>(R.id.ivSkip).performClick()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmIdentityDialog
        val numerals = "壹贰叁肆伍陆柒捌玖拾"
        // The dialog text holds two numerals split by + and =; each numeral's value is its
        // position in the string plus one.
        val (a, b) = dialog.ui.tvContent.text.split("+", "=").take(2).map { numerals.indexOf(it.trim()) + 1 }

        // A wrong answer leaves the dialog open. The right one closes it and zeroes the counter at
        // once, but the page only finishes after another 500 ms of looper time.
        dialog.ui.etValue.setText("${a + b + 1}")
        assertTrue(dialog.isShowing)
        dialog.ui.etValue.setText("${a + b}")
        assertFalse(dialog.isShowing)
        assertEquals(0, SPStaticUtils.getInt("USE_CARTOON_TIME", -1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(rest.isFinishing)
    }

    @Test
    fun aReopenedRestPageResumesItsCountdown() {
        SPStaticUtils.put("limitRemainingTime", 150)
        // The page reads the saved remaining seconds and the time they were saved; with these
        // values it shows 130 seconds instead of the full 180.
        SPStaticUtils.put("limitTimeStamp", System.currentTimeMillis() - 50_000)
        assertEquals("02: 10", restPage().restTime)
    }
}
