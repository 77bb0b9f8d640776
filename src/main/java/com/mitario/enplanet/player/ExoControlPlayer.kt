/*
 * A video player view that plays a stream with the TXVodPlayer library into a TXCloudVideoView and
 * can inflate a layer of controls on top. Player events are moved onto the main thread and mapped
 * to currentState, and each state change is reported once to onStateChangeListener. Progress
 * reaches the seek bar both from player progress events and from a 250 ms main-thread tick. For
 * animation content when Constant.isVip is false, the reported position is capped by elapsed
 * wall-clock time, and playback pauses at 60 seconds. Call play before the transport methods, and
 * call destroy last, because it clears both player references.
 */
package com.mitario.enplanet.player

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.mitario.baselib.ktx.append
import com.mitario.baselib.ktx.boldSpan
import com.mitario.baselib.ktx.clickSpan
import com.mitario.baselib.ktx.colorSpan
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.ExoConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ktx.isVip
import com.mitario.enplanet.utils.TimingConversionUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 腾讯云点播播放器视图，带进度控制层
 */
class ExoControlPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView: TXCloudVideoView
    private var vodPlayer: TXVodPlayer? = null
    var player: VodPlayer? = null
        private set
    private var hasControl = false
    var isSeekBarTouch = true
    var onStateChangeListener: OnStateChangeListener? = null
    var isTrySee = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var seekBar: SeekBar? = null
    private var progressScheduled = false
    val overlayFrameLayout: FrameLayout
    private var exoConfig: ExoConfig
    private var started = false
    /**
     * The elapsedRealtime value when the current playing stretch began, or 0 while no stretch is
     * running.
     */
    private var playbackAnchorMs = 0L
    /**
     * The seconds of playback already counted: the start offset plus every stretch closed by
     * commitPlaybackAnchor.
     */
    private var startSecond = 0L
    /**
     * True from pause() until rePlay() or play(). While it is set, late start events and progress
     * publishing are ignored.
     */
    private var holdPlayback = false
    /**
     * Together with lastSeekCallbackAt, this limits onSeekChange to one call per position second,
     * or one per SEEK_CALLBACK_INTERVAL_MS.
     */
    private var lastPublishedSecond = -1L
    private var lastSeekCallbackAt = 0L
    /**
     * Holds one of the state constants from the companion object. Every transition checks it
     * first, so the listener never hears the same state twice in a row.
     */
    var currentState: Int = stateNone
        internal set

    private var iconPlay: Drawable? = null
    private var iconPause: Drawable? = null
    private var seekTotalProgress: TextView? = null
    private var seekCurrentProgress: TextView? = null
    private var ivStartPause: ImageView? = null
    private var ivBack: ImageView? = null
    private var ivFullScreen: ImageView? = null
    var isAnimation = false
    var groupSeek: Group? = null
    var isFullscreen = false
    private var trySee: TextView? = null
    private var lastCurrentSecond = -1
    private var lastDurationSecond = -1
    private var lastTrySeeSecond = -1L
    private var lastFocusView: View? = null

    /**
     * The tick re-posts itself only while the player reports isPlaying, so the loop ends once
     * playback stops. progressScheduled is cleared first so that scheduleProgress can post the
     * tick again.
     */
    private val progressTick = Runnable {
        progressScheduled = false
        val currentPlayer = player ?: return@Runnable
        if (currentPlayer.isPlaying) {
            publishProgress(currentPlayer)
            scheduleProgress()
        }
    }

    private val hideControlsTick = Runnable {
        hideSeekLayout()
    }

    /**
     * Events may arrive on a player thread. Running handlePlayEvent on the main looper keeps every
     * field and view of this class on one thread.
     */
    private val vodListener = object : ITXVodPlayListener {
        override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
            if (Looper.myLooper() === Looper.getMainLooper()) {
                handlePlayEvent(event, param)
            } else {
                mainHandler.post { handlePlayEvent(event, param) }
            }
        }

        override fun onNetStatus(txVodPlayer: TXVodPlayer?, param: Bundle?) = Unit
    }

    init {
        // The video surface is added first, so the overlay and the later inflated control layout
        // are drawn above it.
        videoView = TXCloudVideoView(context)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        overlayFrameLayout = FrameLayout(context)
        addView(overlayFrameLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Reads the view id at construction time.
        exoConfig = ExoConfig(id, this)

        val txPlayer = TXVodPlayer(context)
        txPlayer.setPlayerView(videoView)
        txPlayer.setRenderMode(1)
        txPlayer.setAutoPlay(true)
        txPlayer.setVodListener(vodListener)
        vodPlayer = txPlayer
        player = VodPlayer(txPlayer)

        var seekLayoutId = 0
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExoFocusPlayer)
        // Index 2 of the styled attributes decides whether any controls exist. Indices 0, 1, 3 and
        // 4 are read only when it is true.
        hasControl = typedArray.getBoolean(2, false)
        if (hasControl) {
            iconPlay = typedArray.getDrawable(1)
            iconPause = typedArray.getDrawable(0)
            isFullscreen = typedArray.getBoolean(3, false)
        }
        if (hasControl) seekLayoutId = typedArray.getResourceId(
            4,
            R.layout.video_layout_seek
        )
        typedArray.recycle()
        // These are stored in companion fields, so they are shared by all instances, and the most
        // recently built view sets them.
        dmWidth = context.resources.displayMetrics.widthPixels
        dmHeight = context.resources.displayMetrics.heightPixels
        if (hasControl) {
            initSeekLayout(seekLayoutId)
        }
    }

    // 事件码：2004 开始播放，2005 进度，2006 播放结束，2007 加载中，2013 准备完成，2014 加载结束
    private fun handlePlayEvent(event: Int, param: Bundle?) {
        val handle = player ?: return
        when (event) {
            // The bundle values win when present, otherwise the player's own values are used. The
            // position then passes through trustedPositionMs before it is stored.
            2005 -> {
                val position = if (param != null) {
                    param.getInt("EVT_PLAY_PROGRESS_MS").toLong()
                } else {
                    handle.currentPosition
                }
                val duration = if (param != null) {
                    param.getInt("EVT_PLAY_DURATION_MS").toLong()
                } else {
                    handle.duration
                }
                handle.updateProgress(trustedPositionMs(position), duration)
                if (handle.isPlaying && !holdPlayback) publishProgress(handle)
            }

            2013 -> {
                handle.setPlaybackState(3)
                updateSeekUi(false)
                if (currentState != stateReady) {
                    currentState = stateReady
                    onStateChangeListener?.onStateChangeListener(stateReady, handle)
                }
            }

            2004, 2014 -> {
                // A start event that arrives after pause() is dropped, so it cannot switch the
                // state back to playing.
                if (holdPlayback) return
                if (playbackAnchorMs == 0L) playbackAnchorMs = SystemClock.elapsedRealtime()
                handle.setPlaybackState(3)
                updateSeekUi(false)
                startPlaying()
                ivStartPause?.setImageDrawable(iconPlay)
                if (currentState != statePlaying) {
                    currentState = statePlaying
                    onStateChangeListener?.onStateChangeListener(statePlaying, handle)
                }
            }

            2006 -> {
                if (handle.isLooping) return
                stopProgress()
                handle.markEnded()
                if (currentState != statePlayEnd) {
                    currentState = statePlayEnd
                    onStateChangeListener?.onStateChangeListener(statePlayEnd, handle)
                }
            }

            2007 -> {
                stopProgress()
                handle.setPlaybackState(2)
                if (currentState != stateBuffering) {
                    currentState = stateBuffering
                    onStateChangeListener?.onStateChangeListener(stateBuffering, handle)
                }
            }

            else -> Unit
        }
    }

    private fun updateSeekUi(progressOnly: Boolean) {
        val handle = player ?: return
        updateSeekUi(
            handle.currentPosition,
            handle.duration,
            progressOnly,
        )
    }

    private fun updateSeekUi(
        position: Long,
        duration: Long,
        progressOnly: Boolean,
    ) {
        if (!hasControl) return
        val bar = seekBar ?: return
        // A progress-only refresh is skipped while the control group is hidden, which saves work
        // on every tick.
        if (progressOnly && groupSeek?.let { it.visibility != VISIBLE } == true) return

        // Durations of 0, negative values or values too large for an Int leave the bar unchanged.
        // Example: 125400 ms sets max to 125400, and the total label is rewritten only when the
        // whole second changes, here to 125.
        if (duration in 1L..Int.MAX_VALUE.toLong()) {
            val durationInt = duration.toInt()
            if (bar.max != durationInt) {
                bar.max = durationInt
            }
            val durationSecond = durationInt / 1000
            if (durationSecond != lastDurationSecond) {
                lastDurationSecond = durationSecond
                seekTotalProgress?.let { TimingConversionUtil.updateTime(it, durationInt) }
            }
        }

        if (position in 0L..Int.MAX_VALUE.toLong()) {
            val positionInt = position.toInt()
            // A position at or past a known max pins the bar at max.
            if (bar.max in 1..positionInt) {
                bar.progress = bar.max
            } else if (bar.progress != positionInt) {
                bar.progress = positionInt
            }
            val currentSecond = positionInt / 1000
            if (currentSecond != lastCurrentSecond) {
                lastCurrentSecond = currentSecond
                seekCurrentProgress?.let { TimingConversionUtil.updateTime(it, positionInt) }
            }
        }
    }

    /**
     * Caps the reported position at the playback time that has really elapsed, plus one second.
     * Example: startSecond 10, anchor set 5.4 s ago gives elapsed 5 and a cap of 16000 ms, so a
     * raw value of 40000 becomes 16000. This applies only to animation content when Constant.isVip
     * is false.
     */
    private fun trustedPositionMs(rawPositionMs: Long): Long {
        var value = rawPositionMs
        if (isAnimation && !Constant.isVip) {
            val elapsedSecond = if (playbackAnchorMs > 0) {
                ((SystemClock.elapsedRealtime() - playbackAnchorMs) / 1000).coerceAtLeast(0)
            } else {
                0L
            }
            value = value.coerceIn(0L, (startSecond + elapsedSecond + 1) * 1000L)
        }
        return value
    }

    /**
     * Closes the running stretch by adding its whole seconds to startSecond. Example: startSecond
     * 10 and 7.8 s elapsed become 17 with the anchor cleared, so time spent paused is not counted.
     */
    private fun commitPlaybackAnchor() {
        if (playbackAnchorMs <= 0) return
        val elapsedSecond = ((SystemClock.elapsedRealtime() - playbackAnchorMs) / 1000).coerceAtLeast(0)
        startSecond += elapsedSecond
        playbackAnchorMs = 0L
    }

    private fun publishProgress(handle: VodPlayer) {
        val position = trustedPositionMs(handle.currentPosition)
        val duration = handle.duration
        updateSeekUi(position, duration, true)
        val second = position / 1000
        val now = SystemClock.uptimeMillis()
        // The trial check runs after the UI update and before the listener callback, so the
        // listener never receives a position at or past the limit.
        if (isAnimation && !Constant.isVip && second >= TRY_SEE_LIMIT_SECONDS) {
            finishTrySee()
            return
        }
        // Example: a second call for second 12 only 400 ms after the last callback returns early.
        // A call for second 13, or one for second 12 after 1000 ms, goes through.
        if (second == lastPublishedSecond && now - lastSeekCallbackAt < SEEK_CALLBACK_INTERVAL_MS) {
            return
        }
        lastPublishedSecond = second
        lastSeekCallbackAt = now
        onStateChangeListener?.onSeekChange(position, duration)
    }

    private fun finishTrySee() {
        if (holdPlayback || !isAnimation || Constant.isVip) return
        // lastTrySeeSecond makes this run once per play() call, because resetProgressMarks sets it
        // back to -1.
        if (lastTrySeeSecond >= TRY_SEE_LIMIT_SECONDS) return
        lastTrySeeSecond = TRY_SEE_LIMIT_SECONDS
        isTrySee = true
        pause()
        context.isVip(3)
    }

    private fun scheduleProgress() {
        // The flag stops a second tick from being posted while one is pending.
        if (progressScheduled) return
        val currentPlayer = player ?: return
        if (!currentPlayer.isPlaying) return
        progressScheduled = true
        mainHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS)
    }

    private fun stopProgress() {
        progressScheduled = false
        mainHandler.removeCallbacks(progressTick)
    }

    private fun resetProgressMarks() {
        lastPublishedSecond = -1L
        lastSeekCallbackAt = 0L
        lastCurrentSecond = -1
        lastDurationSecond = -1
        lastTrySeeSecond = -1L
    }

    // 防重复点击：距上次点击超过 500ms 才响应，需要时播放按键音
    private fun View.onSingleClick(isNeedBell: Boolean, action: () -> Unit) {
        // The timestamp starts at setup time, so a click within 500 ms of the listener being set
        // is ignored as well.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTimeMs > 500) {
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                action()
                lastClickTimeMs = now
            }
        }
    }

    private fun initSeekLayout(seekLayoutId: Int) {
        // Inflating with this view as root adds the controls as children after the overlay, so
        // they sit on top of it.
        LayoutInflater.from(context).inflate(seekLayoutId, this)
        ivStartPause = findViewById(R.id.iv_start_pause)
        seekBar = findViewById(R.id.seekbar_progress)
        seekTotalProgress = findViewById(R.id.tv_total_progress)
        seekCurrentProgress = findViewById(R.id.tv_current_progress)
        ivFullScreen = findViewById(R.id.iv_fullsceen)
        ivBack = findViewById(R.id.ivBack)
        trySee = findViewById(R.id.trySee)
        groupSeek = findViewById(R.id.groupSeek)
        trySee?.let {
            it.text =
                SpannableStringBuilder("试看60秒，").append("开通会员", clickSpan {
                    it.context.isVip(3)
                }, colorSpan(R.color.color_DEF000), boldSpan()).append("观看完整版")
            // Returning true consumes the touch so the bar cannot be dragged. For animation
            // content, isSeekBarTouch decides, and it defaults to true. Otherwise the SeekBar
            // handles the touch normally. This listener is set only when the trySee view exists.
            seekBar?.setOnTouchListener { _, _ ->
                if (isAnimation) {
                    isSeekBarTouch
                } else {
                    return@setOnTouchListener false
                }
            }
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Resuming first clears holdPlayback, so progress from the seek is published
                // again.
                if (currentState == statePause) {
                    rePlay()
                }
                player?.seekTo(seekBar.progress.toLong())
                updateSeekUi(false)
            }

        })
        //全屏
        ivFullScreen?.onSingleClick(true) {
            toggleFullScreen()
        }
        //暂停
        ivStartPause?.onSingleClick(true) {
            togglePlay()
        }
        //返回
        ivBack?.onSingleClick(true) {
            if (isFullscreen && isAnimation) {
                toggleFullScreen()
            } else {
                (context as Activity).finish()
            }
        }
        // Tapping the overlay toggles the controls only in fullscreen.
        overlayFrameLayout.onSingleClick(false) {
            if (isFullscreen) {
                if (groupSeek?.visibility == VISIBLE) {
                    hideSeekLayout()
                } else {
                    showSeekLayout()
                }
            }
        }
    }


    private fun startPlaying() {
        // The trial label is shown for animation content when Constant.isVip is false, and hidden
        // otherwise.
        if (isAnimation) trySee?.visibility = GONE.takeIf { Constant.isVip } ?: VISIBLE
        scheduleProgress()
    }

    /**
     * Clears the throttle so the listener hears a D-pad seek at once, even within the same second.
     */
    private fun notifySeekNow() {
        val currentPlayer = player ?: return
        lastPublishedSecond = -1L
        lastSeekCallbackAt = 0L
        publishProgress(currentPlayer)
    }

    /**
     * Each call restarts the 5 s auto-hide timer. Nothing happens when the layout has no
     * groupSeek.
     */
    fun showSeekLayout() {
        updateSeekUi(false)
        groupSeek?.let {
            if (it.visibility == GONE) it.visibility = VISIBLE
            if (isFullscreen && ivBack?.visibility == GONE) ivBack?.visibility = VISIBLE
            if (isFullscreen && isAnimation && ivFullScreen?.visibility != VISIBLE) {
                ivFullScreen?.visibility = VISIBLE
            }
            mainHandler.removeCallbacks(hideControlsTick)
            mainHandler.postDelayed(hideControlsTick, CONTROLS_HIDE_DELAY_MS)
        }
    }

    fun hideSeekLayout() {
        mainHandler.removeCallbacks(hideControlsTick)
        groupSeek?.let {
            if (it.visibility == VISIBLE) it.visibility = GONE
            if (isFullscreen && ivBack?.visibility == VISIBLE) ivBack?.visibility = GONE
            if (isFullscreen && isAnimation && ivFullScreen?.visibility == VISIBLE) {
                ivFullScreen?.visibility = GONE
            }
        }
    }

    /**
     * Mode 0 toggles, mode 2 only resumes, and any other value does nothing. Once the trial has
     * ended, every mode only calls context.isVip(3).
     */
    fun togglePlay(hasMode: Int = 0) {
        if (isTrySee) {
            context.isVip(3)
            return
        }
        val currentPlayer = player ?: return
        when (hasMode) {
            0 -> {
                if (currentPlayer.isPlaying) pause() else rePlay()
            }
            2 -> {
                if (!currentPlayer.isPlaying) rePlay()
            }
        }
    }

    fun toggleFullScreen(): Boolean {
        if (isFullscreen) {
            // Leaving fullscreen needs parameters stored by saveParams. Without them the call
            // returns false and nothing changes. Both branches cast layoutParams, so the parent
            // must be a ConstraintLayout.
            if (!exoConfig.isSaved) return false
            isFullscreen = false

            hideSeekLayout()
            ivFullScreen?.visibility = GONE
            exoConfig.resetParams(layoutParams as ConstraintLayout.LayoutParams)
            requestLayout()
            clearFocus()
            lastFocusView?.requestFocus()
        } else {
            isFullscreen = true
            // The focused view is stored before entering fullscreen so that it can get focus back
            // on exit.
            lastFocusView = (context as Activity).currentFocus
            exoConfig.saveParams(layoutParams as ConstraintLayout.LayoutParams)
            requestLayout()
            requestFocus()
            showSeekLayout()
        }
        onStateChangeListener?.onFullScreenChange(isFullscreen)
        return true
    }

    fun play(url: String?, startPositionMs: Long = 0L) {
        if (url.isNullOrBlank()) return
        val currentPlayer = vodPlayer ?: return
        val handle = player ?: return
        // Stopping the earlier stream first keeps its events from mixing with the new one.
        if (started) {
            currentPlayer.stopPlay(true)
        }
        started = true
        holdPlayback = false
        resetProgressMarks()
        handle.resetProgress()
        // Example: startPositionMs 90500 gives startSecond 90 for the trial clock, while
        // setStartTime below receives 90.5 seconds.
        startSecond = startPositionMs.coerceAtLeast(0) / 1000
        playbackAnchorMs = SystemClock.elapsedRealtime()
        handle.setPlaybackState(2)
        handle.applyRateAndLoop()
        currentPlayer.setConfig(TXVodPlayConfig().apply {
            setEnableAccurateSeek(true)
            // The player's progress interval matches the tick interval.
            setProgressInterval(PROGRESS_INTERVAL_MS.toInt())
        })
        currentPlayer.setAutoPlay(true)
        currentPlayer.enableHardwareDecode(true)
        currentPlayer.setStartTime(startPositionMs.coerceAtLeast(0) / 1000f)
        if (currentState != stateBuffering) {
            currentState = stateBuffering
            onStateChangeListener?.onStateChangeListener(stateBuffering, handle)
        }
        currentPlayer.startVodPlay(TencentPlayerConfig.normalizePlayUrl(url))
    }

    fun destroy() {
        // The listener and all pending main-thread posts, including forwarded player events, are
        // cleared before teardown. Once both player references are null, play() and every event
        // handler return early.
        onStateChangeListener = null
        stopProgress()
        mainHandler.removeCallbacksAndMessages(null)
        vodPlayer?.setVodListener(null)
        vodPlayer?.stopPlay(true)
        videoView.onDestroy()
        player = null
        vodPlayer = null
        started = false
        visibility = INVISIBLE
    }

    fun pause() {
        // These two steps run before the null check, so the trial clock freezes even when there is
        // no player.
        holdPlayback = true
        commitPlaybackAnchor()
        val handle = player ?: return
        vodPlayer?.pause()
        stopProgress()
        ivStartPause?.setImageDrawable(iconPause)
        if (currentState != statePause) {
            currentState = statePause
            onStateChangeListener?.onStateChangeListener(statePause, handle)
        }
    }

    fun rePlay() {
        if (isTrySee) return
        holdPlayback = false
        // The anchor is restarted only when pause() cleared it. A rePlay() during a running
        // stretch keeps its original start.
        if (playbackAnchorMs == 0L) {
            playbackAnchorMs = SystemClock.elapsedRealtime()
        }
        player?.play()
        startPlaying()
        ivStartPause?.setImageDrawable(iconPlay)
        if (currentState != statePlaying) {
            currentState = statePlaying
            onStateChangeListener?.onStateChangeListener(statePlaying, player)
        }
    }

    fun onStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener
    }

    interface OnStateChangeListener {
        /**
         * onSeekChange and onFullScreenChange have empty defaults, so implementers need only the
         * two abstract methods.
         */
        fun onSeekChange(seek: Long, duration: Long) {}
        fun onFullScreenChange(isFull: Boolean) {}
        fun chooseToPlay(id: String)
        fun onStateChangeListener(state: Int, player: VodPlayer?)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (player == null) return super.dispatchKeyEvent(event)
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Left and right act only while playing or in playback state 2 or 3. The
                        // key is still consumed in other states.
                        if (player!!.isPlaying || player!!.playbackState == 3 || player!!.playbackState == 2) {
                            if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                showSeekLayout()
                                player!!.seekBack()
                                notifySeekNow()
                            } else {
                                showSeekLayout()
                                player!!.seekForward()
                                notifySeekNow()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // 确认键按下，执行控件的点击事件
                        // 支持 enter键外接键盘，点击触摸板
                        if (groupSeek?.let { it.visibility != VISIBLE } == true) showSeekLayout()
                        togglePlay()
                    }

                    KeyEvent.KEYCODE_ENTER -> {
                        // 确认键按下，执行控件的点击事件
                        // 支持 enter键外接键盘，点击触摸板
                        if (groupSeek?.let { it.visibility != VISIBLE } == true) showSeekLayout()
                        togglePlay()
                    }

                    // The first Back press hides visible controls. A later press tears down the
                    // player and finishes the activity.
                    KeyEvent.KEYCODE_BACK -> {
                        if (groupSeek?.visibility == VISIBLE) hideSeekLayout()
                        else {
                            destroy()
                            (context as Activity).finish()
                        }
                    }

                    else -> return super.dispatchKeyEvent(event)
                }
                // Every handled key-down is consumed here. Key-up events and any other keys go to
                // the default dispatch.
                return true
            }

            else -> return super.dispatchKeyEvent(event)
        }
    }

    companion object {
        var dmWidth = 0
            internal set
        var dmHeight = 0
            internal set

        const val stateNone = 0
        const val stateBuffering = 1
        const val stateReady = 2
        const val statePause = 3
        const val statePlaying = 4
        const val statePlayEnd = 5

        private const val TRY_SEE_LIMIT_SECONDS = 60L
        private const val PROGRESS_INTERVAL_MS = 250L
        private const val SEEK_CALLBACK_INTERVAL_MS = 1_000L
        private const val CONTROLS_HIDE_DELAY_MS = 5_000L
        @JvmStatic
        fun <T> Observable<T>.bind(): Observable<T> {
            return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
