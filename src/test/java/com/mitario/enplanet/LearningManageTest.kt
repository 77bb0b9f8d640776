/*
 * Tests the learning management and music pages against the test server through the app's
 * repository. Time limits picked in a dialog, the learning style, and the music and button-sound
 * switches are stored on the device and saved on the server. Server-side changes reach an open
 * manage page through the home screen's poll. Helpers read the server's config, write to it
 * directly as another device would, and drive the hour and minute pickers.
 */
package com.mitario.enplanet

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.UserConfig
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.ui.activity.LearningManageActivity
import com.mitario.enplanet.ui.activity.MusicControlActivity
import com.mitario.enplanet.ui.dialog.TimeSettingDialog
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Daily time limits, learning style, background music and button sounds. */
class LearningManageTest : AppTest() {

    @Before
    fun homeState() {
        // Each MediaPlayer source reports a 60-second length, so the audio player can start and
        // report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The home screen's last poll, which an opened manage page receives: the page's own defaults.
        Event.userConfigEvent.value = UserConfig(0, 0, 0, 2, 2, 2)
    }

    /**
     * runBlocking holds the test thread until the flow completes, and single() throws unless it
     * emits exactly one value.
     */
    private fun serverConfig(): UserConfig? = runBlocking { repository.getUserConfig().single() }

    private fun saveOnServer(vararg values: Pair<String, Int>) = runBlocking {
        repository.saveOrUpdateConfig(MapToJsonUtil.MapToJSon(mapOf(*values))).single()
    }

    /**
     * The minute picker takes an index rather than minutes: hour 1 with index 6 reads 90 minutes,
     * and hour 0 with index 3 reads 15.
     */
    private fun LearningManageActivity.pickTime(view: TextView, hour: Int, minIndex: Int) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimeSettingDialog
        dialog.ui.hourPicker.value = hour
        dialog.ui.minPicker.value = minIndex
        dialog.ui.ivConfirm.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun timeLimitsAndLearningStyleAreSavedForThisDeviceAndTheServer() {
        loginVisitor()
        val activity = startScreen<LearningManageActivity> { LearningManageActivity.startPage(it) }
        Thread.sleep(600) // past the screen's repeat-tap guard
        activity.pickTime(activity.binding.tvTime, 1, 6)
        assertEquals("90分钟", activity.binding.tvTime.text.toString())
        activity.pickTime(activity.binding.tvTalkTime, 0, 3)
        assertEquals("15分钟", activity.binding.tvTalkTime.text.toString())
        // The ordered option stores learning style 1.
        activity.binding.tvOrderLearning.performClick()

        assertEquals(90, SPStaticUtils.getInt("HD_LEARNING_TIME"))
        assertEquals(15, SPStaticUtils.getInt("TALK_TIME"))
        assertEquals(1, SPStaticUtils.getInt("learning_style"))
        // The server save is asynchronous, so this waits for studyType to arrive before comparing
        // the whole config.
        waitFor { serverConfig()?.studyType == 1 }
        // UserConfig's positions are studyTime, animationTime, talkTime, studyType, bgMusic and
        // helpMusic, as the third test's values confirm; 2 leaves the music fields off.
        assertEquals(UserConfig(90, 0, 15, 1, 2, 2), serverConfig())
    }

    @Test
    fun aLimitOfZeroHoursAndMinutesMeansNoLimit() {
        loginVisitor()
        // Saved on the server before the page opens; the page loads the value and stores it on the
        // device as CARTOON_TIME.
        saveOnServer("animationTime" to 40)
        val activity = startScreen<LearningManageActivity> { LearningManageActivity.startPage(it) }
        waitFor { activity.binding.tvVideoTime.text.toString() == "40分钟" }
        assertEquals(40, SPStaticUtils.getInt("CARTOON_TIME"))

        Thread.sleep(600)
        // Zero hours with index 0 stores 0 and shows the no-limit label.
        activity.pickTime(activity.binding.tvVideoTime, 0, 0)
        assertEquals("不限时间", activity.binding.tvVideoTime.text.toString())
        assertEquals(0, SPStaticUtils.getInt("CARTOON_TIME", -1))
        waitFor { serverConfig()!!.animationTime == 0 }
    }

    @Test
    fun theHomeScreensPollBringsTheServersLimitsToTheOpenManagePageAndTheMusicFollows() {
        home()
        val activity = startScreen<LearningManageActivity> { LearningManageActivity.startPage(it) }
        val limits = arrayOf("studyTime" to 30, "animationTime" to 20, "talkTime" to 10, "studyType" to 2, "helpMusic" to 1)
        // bgMusic 1 turns the switch on, and the music player follows it.
        saveOnServer(*limits, "bgMusic" to 1) // as the parent's other device saves them
        waitFor { activity.binding.tvTalkTime.text.toString() == "10分钟" }
        assertEquals("30分钟", activity.binding.tvTime.text.toString())
        assertEquals("20分钟", activity.binding.tvVideoTime.text.toString())
        assertEquals(20, SPStaticUtils.getInt("CARTOON_TIME"))
        assertTrue(activity.binding.swBackgroundMusic.isChecked)
        waitFor { AudioPlayer.instance.isPlaying }

        saveOnServer(*limits, "bgMusic" to 2)
        waitFor { !activity.binding.swBackgroundMusic.isChecked } // the home screen polls every 6 s
        assertFalse(AudioPlayer.instance.isPlaying)
        // The refresh is not echoed back to the server.
        assertEquals(UserConfig(30, 20, 10, 2, 2, 1), serverConfig())
    }

    @Test
    fun theSoundSwitchesOfTheManagePageAreSavedOnTheServer() {
        loginVisitor()
        val activity = startScreen<LearningManageActivity> { LearningManageActivity.startPage(it) }
        // Setting isChecked fires the switch listener as a tap would, so the music starts and the
        // server save follows.
        activity.binding.swBackgroundMusic.isChecked = true
        waitFor { AudioPlayer.instance.isPlaying && serverConfig()?.bgMusic == 1 }
        activity.binding.swTipAudio.isChecked = true
        waitFor { serverConfig()?.helpMusic == 1 }
        // isTrumpet now reports the button sounds on.
        assertTrue(isTrumpet())

        activity.binding.swBackgroundMusic.isChecked = false
        assertFalse(AudioPlayer.instance.isPlaying)
        // Turning the music off stops playback and stores bgSoundSwitch false at once, before the
        // server save arrives.
        assertFalse(SPStaticUtils.getBoolean("bgSoundSwitch"))
        waitFor { serverConfig()?.bgMusic == 2 }
    }

    @Test
    fun theMusicPageTurnsBackgroundMusicAndButtonSoundsOnAndOff() {
        val activity = startScreen<MusicControlActivity> { MusicControlActivity.startPage(it) }
        val music = activity.findViewById<SwitchCompat>(R.id.swBackgroundMusic)
        val tips = activity.findViewById<SwitchCompat>(R.id.swTipAudio)
        // Both switches start checked on this page.
        assertTrue(music.isChecked && tips.isChecked)

        music.isChecked = false
        tips.isChecked = false
        // The default is true, so false proves a value was written.
        assertFalse(SPStaticUtils.getBoolean("bgSoundSwitch", true))
        assertFalse(isTrumpet())
        music.isChecked = true
        waitFor { AudioPlayer.instance.isPlaying }
    }
}
