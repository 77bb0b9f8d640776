/*
 * Runs the speech evaluation helper against a fresh activity: initEngine starts the engine with a
 * main-thread scope and waits for its callback. One test then records, stops and reads the JSON
 * score and the saved audio file. The other cancels and checks that no score arrives. Both tests
 * use the helper from getInstance, so each begins with initEngine.
 */
package com.mitario.enplanet

import android.app.Activity
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.helper.STSpeechEvalHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class SpeechEvalTest : CoreTest() {

    private val helper = STSpeechEvalHelper.getInstance()

    private fun initEngine(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ready: Boolean? = null
        // The callback reports success or failure; ready stays null until it runs, which waitFor
        // relies on.
        helper.initEngine(activity, CoroutineScope(Dispatchers.Main)) { ready = it }
        waitFor { ready != null }
        assertTrue(STSpeechEvalHelper.instance.isInitEngineSuccess)
        return activity
    }

    @Test
    fun aDialogueSentenceIsRecordedToItsFileAndScoredWordByWord() {
        val activity = initEngine()
        var json: String? = null
        helper.onStartEval(
            context = activity, type = "sent.eval", sentence = "Hello, friends!", fileId = "s1",
            onRecordCancel = { throw AssertionError("cancelled") }, evalCallback = { json = it }
        )
        // A short recording window before stopRecord ends the capture and triggers scoring.
        Thread.sleep(100)
        helper.stopRecord(activity)
        waitFor { json != null }

        val result = JSONObject(json!!).getJSONObject("result")
        val words = result.getJSONArray("words")
        assertEquals(listOf("Hello", "friends"), (0 until words.length()).map { words.getJSONObject(it).getString("word") })
        // The microphone heard silence.
        assertEquals(0, result.getInt("overall"))
        val file = File(DataSources.RECORD_PATH + "/s1")
        // The recording is stored under its fileId and starts with a RIFF header.
        assertEquals("RIFF", file.readBytes().copyOf(4).decodeToString())
        helper.recycle(activity)
        // After recycle the engine no longer reports itself initialised.
        assertFalse(helper.isInitEngineSuccess())
    }

    @Test
    fun aCancelledRecordingCallsOnRecordCancelAndIsNotScored() {
        val activity = initEngine()
        var cancelled = false
        var score: JSONObject? = null
        // Positional arguments: the cancel callback comes before the score callback.
        helper.onStartEval(activity, "word.eval", "apple", { cancelled = true }, { score = it })
        helper.cancel(activity)
        waitFor { cancelled }
        assertNull(score)
    }
}
