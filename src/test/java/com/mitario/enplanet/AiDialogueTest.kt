package com.mitario.enplanet

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.ui.activity.DialoguesEvaluateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration

/** Jobs 41–45: the AI dialogue screens against the stand-in server. */
class AiDialogueTest : CoreTest() {

    /** What the microphone hears: a loud tone while [voice] holds, else silence. */
    @Volatile
    private var voice = false

    @Before
    fun microphone() {
        // As App.onCreate does, the settings are first read on the main thread.
        SPStaticUtils.getBoolean("isAgreeUserAgreement")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voice && i % 2 == 0) 8000 else if (voice) -8000 else 0
                return sizeInShorts
            }
        })
    }

    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /** Runs the main looper with the clock moving (the players' time) until done() holds. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** A tap past the screens' 500 ms guard against repeated taps. */
    private fun tap(view: View) {
        Thread.sleep(520)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Records one reply: [loud] speech or silence, then stops and waits for the score. The main looper stands
     * still while recording, so the 20 s countdown ring doesn't end the recording at once on this host.
     */
    private fun DialoguesEvaluateActivity.record(loud: Boolean) {
        val b = mBinding
        Thread.sleep(520)
        voice = loud
        assertTrue(b.ivRecordDefault.performClick())
        Thread.sleep(1700)
        tap(b.ivRecordStart)
        voice = false
        runUntil { b.ivRecordDefault.visibility == View.VISIBLE }
    }

    @Test
    fun job43_theTeacherRoleIsScoredLineByLineAndTheStarIsSubmitted() {
        val token = loginVisitor()
        // As RoleChoicesActivity opens it for "扮演老师" in the teacher-student mode of 校园生活.
        val intent = Intent(RuntimeEnvironment.getApplication(), DialoguesEvaluateActivity::class.java)
            .putExtra("modelId", "1940000000000000001").putExtra("themeId", "1930000000000000001")
            .putExtra("modelIndex", 1).putExtra("role", 1)
        val activity = Robolectric.buildActivity(DialoguesEvaluateActivity::class.java, intent).setup().get()
        val b = activity.mBinding
        runUntil { activity.askList.size == 2 && activity.replyList.size == 2 }
        assertEquals("Good morning! How are you?\n早上好！你好吗？", b.tvBottomAudio.text.toString())

        // A silent try scores 0: the line must be read again before the dialogue goes on.
        activity.record(loud = false)
        assertEquals("0/100分", b.tvTopTitle.text.toString())
        tap(b.ivNextRepeat)
        assertEquals("read", b.tvTopTitle.text.toString())
        assertEquals(0, b.viewSeekbar.seekbar.progress)

        for (line in 0..1) {
            activity.record(loud = true)
            assertEquals("100/100分", b.tvTopTitle.text.toString())
            // Next: the user's recording plays, then the pupil answers from the server.
            tap(b.ivNextRepeat)
            if (line == 0) {
                runUntil { b.nextSentence.visibility == View.VISIBLE }
                assertEquals("I'm fine, thank you.", b.topRecord.textRight.text.toString())
                tap(b.nextSentence)
                assertEquals("What's your favourite colour?\n你最喜欢什么颜色？", b.tvBottomAudio.text.toString())
            }
        }
        runUntil { b.viewResult.layout.visibility == View.VISIBLE }
        assertEquals("成功扮演一名老师\n获得一颗星星", b.viewResult.tvTop.text.toString())
        assertEquals("100分\n已完成", b.viewResult.tvMedalMark.text.toString())
        assertEquals(2, b.viewResult.rvRecord.adapter!!.itemCount)

        val user = server.state().userByToken(token)
        runUntil { user.talkScores.isNotEmpty() }
        assertEquals("100", user.talkScores["1930000000000000001|1940000000000000001|1"]!!.get("score").asString)
        activity.finish()
    }
}
