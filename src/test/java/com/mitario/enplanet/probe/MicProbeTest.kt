package com.mitario.enplanet.probe

import android.app.Activity
import com.mitario.enplanet.CoreTest
import com.mitario.enplanet.helper.STSpeechEvalHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAudioRecord

class MicProbeTest : CoreTest() {
    @Volatile var calls = 0
    @Test
    fun probe() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                calls++
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) 8000 else -8000
                return sizeInShorts
            }
        })
        val helper = STSpeechEvalHelper.getInstance()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ready: Boolean? = null
        helper.initEngine(activity, CoroutineScope(Dispatchers.Main)) { ready = it }
        waitFor { ready != null }
        var json: String? = null
        helper.onStartEval(context = activity, type = "sent.eval", sentence = "Hello, friends!", fileId = "s1",
            onRecordCancel = { println("PROBE cancelled") }, evalCallback = { json = it })
        Thread.sleep(1500)
        helper.stopRecord(activity)
        waitFor { json != null }
        println("PROBE calls=$calls json=$json")
    }
}
