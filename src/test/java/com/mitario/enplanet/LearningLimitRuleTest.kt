/*
 * Calls the isLearningLimit extension directly on a bare activity. The stored limit is in minutes,
 * while the used time passed in is in seconds: with 30 stored it trips at 1800 seconds but not at
 * 1799. A trip starts LearningLimitActivity carrying the time kind. With the fourth argument true,
 * a limit of 1 minute reports true at 60 seconds but queues no start.
 */
package com.mitario.enplanet

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.enplanet.ktx.isLearningLimit
import com.mitario.enplanet.ui.activity.LearningLimitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The limit check that the home screen runs each second and the web lesson's lock. */
class LearningLimitRuleTest : AppTest() {

    /**
     * A getter, so each read builds a new activity; tests read it once into a local so the start
     * checks query the same host.
     */
    private val host get() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theLimitInMinutesOpensTheRestPageOnceTheUsedSecondsReachIt() {
        SPStaticUtils.put("CARTOON_TIME", 30)
        val host = host
        assertFalse(host.isLearningLimit(1799, UseTimeEnum.USE_CARTOON_TIME, "CARTOON_TIME"))
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(host.isLearningLimit(1800, UseTimeEnum.USE_CARTOON_TIME, "CARTOON_TIME"))
        val rest = shadowOf(host).nextStartedActivity
        assertEquals(LearningLimitActivity::class.java.name, rest.component!!.className)
        assertEquals(UseTimeEnum.USE_CARTOON_TIME, rest.getSerializableExtra("useTime"))
    }

    @Test
    fun aLimitOfZeroNeverLimitsAndTheWebLessonIsOnlyLocked() {
        val host = host
        // With no TALK_TIME stored, even 100000 seconds do not trip the limit.
        assertFalse(host.isLearningLimit(100_000, UseTimeEnum.USE_TALK_TIME, "TALK_TIME"))
        SPStaticUtils.put("HD_LEARNING_TIME", 1)
        assertTrue(host.isLearningLimit(60, UseTimeEnum.USE_HD_LEARNING_TIME, "HD_LEARNING_TIME", true))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
