/*
 * Turns OkDownload callbacks into a progress percentage and a completion callback, acting only on
 * tasks whose filename contains ".mp4". infoReady records the total length and its readable form,
 * which progress then uses to compute the percentage passed to onProgress. When an .mp4 task
 * completes, taskEnd lowers the shared counter in DownloadHelper and hands the file's absolute
 * path to onDownloadEnd. Errors and busy duplicate tasks show a short toast.
 */
package com.mitario.enplanet.utils.download

import android.util.Log
import android.widget.ProgressBar
import com.blankj.utilcode.util.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

//下载监听器
class DownloadListenerWithSpeed(
    //进度回调
    private val onProgress: (progress: Float) -> Unit,
    private val onDownloadEnd: (filePath: String) -> Unit
) :
    DownloadListener4WithSpeed() {
    /**
     * Stays 0 until infoReady accepts a total, so progress reports 0% until then.
     */
    private var totalLength: Long = 0 // 总大小
    private var audioPath: String? = null
    private var videoPath: String? = null
    private var readableTotalLength: String? = null

    private var mProgressBar: ProgressBar? = null

    override fun taskStart(task: DownloadTask) {
        Log.i("bqt", "taskStart: ")
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: Map<String, List<String>>) {
        Log.i("bqt", "connectStart: ")
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: Map<String, List<String>>
    ) {
        Log.i("bqt", "connectEnd: ")
    }

    override fun infoReady(
        task: DownloadTask,
        info: BreakpointInfo,
        fromBreakpoint: Boolean,
        model: Listener4SpeedAssistExtend.Listener4SpeedModel
    ) {
        // Totals of 150000 bytes or less are ignored for files other than .mp4 and keep the
        // previous value, which is 0 before any larger total.
        if(info.totalLength > 150000L || task.filename?.contains(".mp4") == true){
            totalLength = info.totalLength
        }
        Log.i("bqt", "infoReady: --$totalLength")
        // Formatted once here so each progress call can reuse it.
        readableTotalLength = Util.humanReadableBytes(totalLength, true)
    }

    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
        val filename = task.filename
        // Tasks for other files give no progress callback.
        if (filename?.contains(".mp4") == true) {
            val progressStatus = Util.humanReadableBytes(currentOffset, true) + "/" + readableTotalLength
            val speed = taskSpeed.speed()
            // The check avoids dividing by zero when no total is known; for example, 2500000 of
            // 10000000 bytes gives 25.0.
            val progress = if (totalLength > 0) currentOffset.toFloat() / totalLength * 100 else 0f
            Log.i("bqt", "【6、progress】" + currentOffset + "[" + progressStatus + "]，速度：" + speed + "，进度：" + progress + "%")
            onProgress.invoke(progress)
        }
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo, blockSpeed: SpeedCalculator) {
        Log.i("bqt", "blockEnd: ----------$blockIndex")
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
        Log.i("bqt", "taskEnd: ----------" + cause.name)
        if (cause == EndCause.COMPLETED) {
            if (task.filename?.contains(".mp4") == true) {
                // Only completed .mp4 tasks lower the shared counter; other files and failed tasks
                // leave it unchanged.
                DownloadHelper.downloadTasks -= 1
                val filePath = task.file?.absolutePath
                // When task.file is null, onDownloadEnd is not called, though the counter has
                // already been lowered.
                if (filePath != null) {
                    onDownloadEnd.invoke(filePath)
                }
            }
        }
        // These toasts are shown for any filename, not only .mp4 files.
        if (cause == EndCause.ERROR) ToastUtils.showShort("下载错误")
        if (cause == EndCause.SAME_TASK_BUSY) ToastUtils.showShort("此任务已在下载中")
    }
}
