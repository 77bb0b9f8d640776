/*
 * Drives one reusable MediaPlayer from the main looper and reports to a single Listener. play
 * always calls cancel first, sets the data source and prepares asynchronously. The prepared
 * callback starts playback, sets playerState and begins a progress tick that reports the position
 * every 500 ms while playing. Completion, errors, doPause, cancel and release each remove that
 * tick. cancel keeps the player object for reuse, while release drops it so that play creates a
 * new one.
 */
package com.mitario.enplanet.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.mitario.baselib.base.BaseApp

/**
 * 全局单例音频播放器（背景音乐、引导语音、对话音频），同一时间只播放一个音频
 */
class AudioPlayer private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var listener: Listener? = null

    /**
     * 播放状态：0 空闲，1 播放中，2 暂停，3 播放完成
     */
    var playerState = STATE_IDLE
        private set

    /**
     * A player in an error state throws from isPlaying, which counts as not playing.
     */
    val isPlaying: Boolean
        get() = runCatching { mediaPlayer?.isPlaying == true }.getOrDefault(false)

    /**
     * Re-posts itself only while the player exists and is playing, so the loop ends by itself
     * after a stop or pause.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (!isPlaying) return
            listener?.onSeekChange(player.currentPosition, player.duration)
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * 播放音频：url 不为空时播放网络音频，否则播放 assets 下的 assetPath；都为空时不播放。
     * Whatever was playing is stopped first.
     */
    fun play(url: String?, assetPath: String?, loop: Boolean) {
        cancel()
        // Returning here leaves the player reset and the state idle, because cancel already ran.
        if (url.isNullOrEmpty() && assetPath.isNullOrEmpty()) return
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        try {
            if (!url.isNullOrEmpty()) {
                player.setDataSource(url)
            } else {
                // Asset audio is played from the asset's file descriptor with its offset and
                // length; the descriptor is closed as soon as setDataSource returns.
                BaseApp.context.assets.openFd(assetPath!!).use {
                    player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            }
            player.isLooping = loop
            player.setOnPreparedListener { mp ->
                mp.start()
                playerState = STATE_PLAYING
                listener?.onStarted(mp)
                handler.post(progressTick)
            }
            player.setOnCompletionListener { mp ->
                handler.removeCallbacks(progressTick)
                playerState = STATE_COMPLETED
                listener?.onCompletion(mp)
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { mp, what, extra ->
                handler.removeCallbacks(progressTick)
                mp.reset()
                playerState = STATE_IDLE
                listener?.onError("what=$what extra=$extra")
                true
            }
            // Playback starts only in the prepared listener above, once preparation finishes.
            player.prepareAsync()
        } catch (e: Exception) {
            // A failing setDataSource or asset open resets the player, so the next play can set a
            // new source.
            player.reset()
            playerState = STATE_IDLE
            listener?.onError(e.message)
        }
    }

    /**
     * 暂停；没有在播放时不做处理
     */
    fun doPause() {
        val player = mediaPlayer ?: return
        if (!isPlaying) return
        player.pause()
        handler.removeCallbacks(progressTick)
        playerState = STATE_PAUSED
        listener?.onPause(player)
    }

    /**
     * 停止当前音频，播放器保留以便下次播放
     */
    fun cancel() {
        handler.removeCallbacks(progressTick)
        // reset returns the player to its idle state; any exception it throws is swallowed, so the
        // state is still set.
        runCatching { mediaPlayer?.reset() }
        playerState = STATE_IDLE
    }

    /**
     * 释放播放器，下次播放时重新创建
     */
    fun release() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
        playerState = STATE_IDLE
    }

    interface Listener {
        fun onStarted(mediaPlayer: MediaPlayer)
        fun onSeekChange(curPosition: Int, totalProgress: Int)
        fun onPause(mediaPlayer: MediaPlayer)
        fun onCompletion(mediaPlayer: MediaPlayer)
        fun onError(what: String?)
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_PLAYING = 1
        private const val STATE_PAUSED = 2
        private const val STATE_COMPLETED = 3
        private const val PROGRESS_INTERVAL_MS = 500L

        /**
         * Callers use both forms, the field and getInstance(); both give the one player.
         */
        @JvmField
        val instance = AudioPlayer()

        fun getInstance() = instance
    }
}
