/*
 * Wraps one shared SkEgn engine that records speech, scores it against a reference text and plays
 * recordings back. initEngine must succeed before recording; it sets isInitEngineSuccess, and
 * recycle clears that flag again. The three onStartEval overloads differ only in where the
 * recording is written and how the result reaches the caller. Each goes through start, which keeps
 * the caller's cancel callback in onRecordCancel until the recording ends, fails or is cancelled.
 */
package com.mitario.enplanet.helper

import android.app.Activity
import android.content.Context
import com.mitario.enplanet.constant.DataSources
import com.stkouyu.SkEgnManager
import com.stkouyu.listener.OnInitEngineListener
import com.stkouyu.listener.OnRecorderListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.resume

/**
 * 语音评测引擎（SkEgn）封装：初始化、录音评测、回放
 */
class STSpeechEvalHelper private constructor() {

    /**
     * Callers read it both as a property and as isInitEngineSuccess().
     */
    @Volatile
    @JvmField
    var isInitEngineSuccess = false

    /** 当前评测的取消回调，录音被取消或失败时调用 */
    private var onRecordCancel: (() -> Unit)? = null

    fun isInitEngineSuccess(): Boolean = isInitEngineSuccess

    /**
     * 初始化引擎，结果在主线程回调；已初始化时直接回调 true
     */
    fun initEngine(activity: Activity, scope: CoroutineScope, callback: (Boolean) -> Unit) {
        // When the engine is already initialized, the callback runs at once on the calling thread
        // and no coroutine is launched.
        if (isInitEngineSuccess) {
            callback(true)
            return
        }
        val engine = SkEgnManager.getInstance(activity)
        scope.launch {
            // Suspends the coroutine until the engine's listener reports success or failure,
            // turning the callback API into a Boolean result.
            val success = suspendCancellableCoroutine { cont ->
                engine.initEngine(object : OnInitEngineListener {
                    override fun onInitEngineSuccess() = cont.resume(true)
                    override fun onInitEngineFailed(error: String) = cont.resume(false)
                })
            }
            // A failed init leaves the flag false, so the next initEngine call tries again.
            isInitEngineSuccess = success
            callback(success)
        }
    }

    /**
     * 对话评测：录音保存为 RECORD_PATH/fileId（WAV），结束后回调引擎返回的完整 JSON 文本
     */
    fun onStartEval(
        context: Context,
        type: String,
        sentence: String,
        fileId: String,
        onRecordCancel: () -> Unit,
        evalCallback: (String) -> Unit
    ) {
        val path = DataSources.RECORD_PATH + "/" + fileId
        start(context, type, sentence, path, true, onRecordCancel, evalCallback)
    }

    /**
     * 互动视频评测：录音保存在缓存目录，结束后回调 JSON 中的 result 对象（可用 playBack 回放）
     */
    fun onStartEval(
        context: Context,
        coreType: String?,
        refText: String?,
        onRecordCancel: () -> Unit,
        callback: (JSONObject) -> Unit
    ) {
        val path = File(context.cacheDir, "eval_record.wav").absolutePath
        // A null coreType or refText becomes an empty string. If the engine's JSON has no result
        // object, the cancel callback runs instead of callback.
        start(context, coreType.orEmpty(), refText.orEmpty(), path, true, onRecordCancel) { json ->
            JSONObject(json).optJSONObject("result")?.let(callback) ?: onRecordCancel()
        }
    }

    /**
     * 跟读评测：录音保存为 RECORD_PATH_SUBTITLES + duration（录音目录）+ fileName，
     * fileType 为 true 时存 WAV，否则存 PCM；结束后回调完整 JSON 文本
     */
    fun onStartEval(
        context: Context,
        coreType: String,
        englishStr: String,
        fileName: String,
        duration: String,
        fileType: Boolean,
        callback: (String) -> Unit
    ) {
        // The parts are joined with no separator, so duration and fileName must carry any slashes
        // themselves. This mode keeps no cancel callback.
        val path = DataSources.RECORD_PATH_SUBTITLES + duration + fileName
        start(context, coreType, englishStr, path, fileType, {}, callback)
    }

    private fun start(
        context: Context,
        coreType: String,
        refText: String,
        path: String,
        wav: Boolean,
        onCancel: () -> Unit,
        onResult: (String) -> Unit
    ) {
        // Replaces any earlier cancel callback, so only the latest recording can be cancelled
        // through cancel().
        onRecordCancel = onCancel
        SkEgnManager.getInstance(context).startRecord(coreType, refText, path, wav, object : OnRecorderListener {
            override fun onRecordStart() {}

            // Clearing the callback first means a later cancel() call no longer fires it for a
            // finished recording.
            override fun onRecordEnd(result: String) {
                onRecordCancel = null
                onResult(result)
            }

            override fun onRecordFail(error: String) {
                onRecordCancel = null
                onCancel()
            }
        })
    }

    /** 结束录音并开始评测 */
    fun stopRecord(context: Context) {
        SkEgnManager.getInstance(context).stopRecord()
    }

    /** 取消录音，不评测 */
    fun cancel(context: Context) {
        SkEgnManager.getInstance(context).cancel()
        // Runs the stored callback once and then clears it, so a second cancel does nothing beyond
        // the engine call.
        onRecordCancel?.invoke()
        onRecordCancel = null
    }

    /** 回放上一次的录音 */
    fun playBack(context: Context) {
        SkEgnManager.getInstance(context).playback()
    }

    fun playWithPath(context: Context, path: String) {
        SkEgnManager.getInstance(context).playWithPath(path)
    }

    fun stopPlay(context: Context) {
        SkEgnManager.getInstance(context).stopPlay()
    }

    /** 释放引擎，再次使用前需重新初始化 */
    fun recycle(context: Context) {
        SkEgnManager.getInstance(context).recycle()
        onRecordCancel = null
        isInitEngineSuccess = false
    }

    companion object {
        /**
         * Callers use both forms, the field and getInstance(); both give the one helper.
         */
        @JvmField
        val instance = STSpeechEvalHelper()

        fun getInstance() = instance
    }
}
