/*
 * Plays one lesson video with a scrolling subtitle list and four study modes: free playback,
 * tap-to-read, AB repeat and shadowing with pronunciation scoring. A local downloaded copy is
 * played if it exists, otherwise the remote address. A 200 ms ticker and the player's seek
 * callback both feed syncByPlayerTime, which picks exactly one branch by checking the scroll
 * view's mode flags in this order: AB repeat, shadowing, tap-to-read, then plain sync.
 * playVideoStartTime and playVideoEndTime are shared by every mode as a clip window. Score results
 * are kept in evalRecords and also persisted through SubtitleRecordStore, with audio files under a
 * per-user, per-lesson, per-position folder.
 */
package com.mitario.enplanet.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivitySubtitlesVideoBinding
import com.mitario.enplanet.helper.STSpeechEvalHelper
import com.mitario.enplanet.model.bean.SrtItem
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.player.VodPlayer
import com.mitario.enplanet.ui.dialog.SubtitlesDeleteDialog
import com.mitario.enplanet.ui.view.SubtitleMode
import com.mitario.enplanet.utils.SubtitleRecordStore
import com.mitario.enplanet.utils.download.DownloadHelper
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * 字幕视频播放：本地已下载视频优先，否则按线上地址播放。
 */
class SubtitlesVideoActivity : BaseActivity() {

    internal val mBinding: ActivitySubtitlesVideoBinding by ActivityViewBinding(
        ActivitySubtitlesVideoBinding::class.java, this
    )

    private val repository: Repository by inject()

    /**
     * Empty when the extra is missing, which makes initData show a toast and finish before any
     * loading starts.
     */
    internal val curriculumId: String by lazy {
        intent.getStringExtra(EXTRA_CURRICULUM_ID).orEmpty()
    }

    /**
     * Defaults to 0; it picks the play info entry when the lesson has no direct video URL, and it
     * is part of every record path and store key.
     */
    internal val playPosition: Int by lazy {
        intent.getIntExtra(EXTRA_POSITION, 0)
    }

    /**
     * Read from SPStaticUtils on every access rather than cached, so paths follow whatever value
     * is stored at the moment of the call; empty if the key is absent.
     */
    internal val memberId: String
        get() = SPStaticUtils.getString("member_Id").orEmpty()

    /** 录音目录：按用户、课程、播放索引区分 */
    private fun recordDir(): String {
        // Example: memberId "m1", curriculumId "c9", position 2 gives "m1/c9/2/"; the trailing
        // slash lets recordName be appended directly.
        return "$memberId/$curriculumId/$playPosition/"
    }

    /**
     * Example: curriculumId "c9", position 2, sentenceId 7 gives "c9_2_7". Callers pass
     * subtitle.id here, not the list index.
     */
    private fun recordName(sentenceId: Int) = "${curriculumId}_${playPosition}_$sentenceId"

    /**
     * Full path of one sentence's recording; the delete action also removes this path with ".wav"
     * appended.
     */
    private fun recordFile(sentenceId: Int) =
        DataSources.RECORD_PATH_SUBTITLES + recordDir() + recordName(sentenceId)

    /** 播放速度 */
    var speed = 1f

    /** 字幕模式：0 中文，1 英文，2 双语 */
    private var subtitleMode = 2

    /** 当前播放进度（毫秒） */
    private var lastPositionMs = 0

    /** 已保存的跟读评测记录 */
    private var evalRecords: MutableList<SubtitleRecordStore.Record>? = null
    /**
     * Holds the preload coroutine so enterShadowing can join it instead of querying the store a
     * second time while it is still running.
     */
    private var evalRecordsJob: Job? = null
    /** Member id the loaded evalRecords belong to. */
    private var evalRecordsOwner: String? = null

    /** 点读/复读时记录的播放时间上下限 */
    private var playVideoStartTime = 0L
    /**
     * A value of 0 means "no clip end"; syncByPlayerTime only pauses or loops when this is above
     * 0, and tap-to-read and shadowing reset it to 0 once the clip ends.
     */
    private var playVideoEndTime = 0L

    private var hasRecordAudioPermission = false

    /**
     * When true, the plain-playback branch of syncByPlayerTime skips updateCurrentTime; only
     * exitShadowing sets it, and it clears it again before returning.
     */
    private var holdSubtitleSync: Boolean = false
    /**
     * Counter that invalidates stale posted exit tasks: exitShadowing captures the incremented
     * value, and any later enter or exit bumps it again so the earlier task sees a mismatch and
     * does nothing.
     */
    private var shadowExitGeneration = 0

    /**
     * The result only updates the flag; a record tap that was refused for lack of permission is
     * not retried, so the user must tap record again.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasRecordAudioPermission = granted
    }

    private val onStateChangeListener = object : ExoControlPlayer.OnStateChangeListener {
        override fun chooseToPlay(id: String) {}

        override fun onStateChangeListener(state: Int, player: VodPlayer?) {
            // State 4 shows the pause-style icon; every other state shows the play icon.
            val pauseRes = if (state == ExoControlPlayer.statePlaying) {
                R.mipmap.ic_subtitles_pause
            } else {
                R.mipmap.ic_subtitles_play
            }
            mBinding.play.setImageResource(pauseRes)
        }

        override fun onSeekChange(seek: Long, duration: Long) {
            // Seek events go through the same sync path as the ticker, so a seek updates highlight
            // and clip checks without waiting for the next tick.
            syncByPlayerTime(seek, duration)
        }
    }

    /**
     * 定时轮询播放进度，同步字幕高亮 / 点读 / 复读时间轴。
     */
    private val progressTicker = object : Runnable {
        // Reads the player position only when a player exists and the duration is known (above 0);
        // before the media is prepared, the tick simply reschedules itself.
        override fun run() {
            val player = mBinding.player.player
            val duration = player?.duration ?: 0L
            if (player != null && duration > 0) {
                syncByPlayerTime(player.currentPosition, duration)
            }
            // Reposts itself every PROGRESS_TICK_MS until the activity is finishing; onPause and
            // onDestroy also remove it explicitly.
            if (!isFinishing) {
                mBinding.root.postDelayed(this, PROGRESS_TICK_MS)
            }
        }
    }

    /** 收起控制栏 */
    private val hideControlBarRunnable = Runnable {
        // Tap-to-read and AB repeat keep their own control visibility, so the timer does not hide
        // the bar while either mode is on.
        if (!mBinding.srtScrollView.isTapToRead && !mBinding.srtScrollView.isAbRepeat) {
            mBinding.videoControlGroup.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.changeLanguage.coilLoad(R.mipmap.ic_change_bilingual)
        // Caches the permission at start; initEvent uses this flag to decide whether to ask, and
        // startShadowRecord checks it before every recording.
        hasRecordAudioPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // Initialises the scoring engine early with an empty callback; startShadowRecord repeats
        // the check and initialises again on demand if this has not succeeded.
        if (!STSpeechEvalHelper.getInstance().isInitEngineSuccess()) {
            STSpeechEvalHelper.getInstance().initEngine(this, lifecycleScope) { }
        }
        bindSpeed()
        // 进入页面自动隐藏控制栏
        resetHideControlBarTimer()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a lesson id no URL or record key can be built, so the page exits before
        // loadVideo or the record preload runs.
        if (curriculumId.isBlank()) {
            toasterShow("课程信息缺失")
            finish()
            return
        }
        loadVideo()
        // Loads saved scores in parallel with the video so entering shadowing usually finds them
        // ready.
        preloadEvalRecords()
    }

    /** 预读已保存的评测记录 */
    private fun preloadEvalRecords() {
        // A running preload is not started twice; a finished one may be run again and replaces the
        // list.
        if (evalRecordsJob?.isActive == true) return
        evalRecordsJob = lifecycleScope.launch {
            val owner = memberId
            evalRecords = SubtitleRecordStore.query(owner, curriculumId, playPosition).toMutableList()
            evalRecordsOwner = owner
        }
    }

    override fun initEvent() {
        // Asked once on entry; a refusal only leaves the flag false.
        if (!hasRecordAudioPermission) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        mBinding.player.onStateChangeListener(onStateChangeListener)

        // Back leaves shadowing first and only finishes the activity when shadowing is not active.
        onBackPressedDispatcher.addCallback {
            if (mBinding.srtScrollView.isShadowing) {
                exitShadowing()
            } else {
                finish()
            }
        }
        mBinding.ivBack.setOnClickListener(FinishOrExitClickListener(clickTime(), 500, true, this))
        mBinding.play.setOnClickListener(TogglePlayClickListener(clickTime(), 500, true, this))
        mBinding.speed.setOnClickListener(SpeedSelectorClickListener(clickTime(), 500, true, this))
        mBinding.abRepeat.setOnClickListener(AbRepeatClickListener(clickTime(), 500, true, this))
        mBinding.changeLanguage.setOnClickListener(LanguageClickListener(clickTime(), 500, true, this))
        mBinding.tapToRead.setOnClickListener(TapToReadClickListener(clickTime(), 500, true, this))
        mBinding.shadowing.setOnClickListener(ShadowingClickListener(clickTime(), 500, true, this))
        mBinding.ivDelAll.setOnClickListener(DeleteAllClickListener(clickTime(), 500, true, this))
        // 点击画面时显示控制栏
        mBinding.player.overlayFrameLayout?.setOnClickListener { showControlBar() }
        mBinding.player.setOnClickListener { showControlBar() }

        // 每 200ms 从播放器读一次进度
        mBinding.root.post(progressTicker)

        // In tap-to-read the end time is set before seeking, so the next sync tick at or past
        // endTime pauses playback and clears the bound.
        mBinding.srtScrollView.onSubtitleClick = { subtitle ->
            if (mBinding.srtScrollView.isTapToRead) {
                playVideoEndTime = subtitle.endTime
                mBinding.player.player?.seekTo(subtitle.startTime)
                mBinding.player.rePlay()
            }
        }

        // Loops one subtitle range: the player is set to repeat, and syncByPlayerTime also seeks
        // back to start whenever the position reaches end.
        mBinding.srtScrollView.onSubtitleAbRepeatClick = { start, end ->
            mBinding.player.player?.seekTo(start)
            // 1：单曲循环
            mBinding.player.player?.repeatMode = Player.REPEAT_MODE_ONE
            playVideoStartTime = start
            playVideoEndTime = end
            mBinding.srtScrollView.updateCurrentTime(start)
        }

        // Command 0 toggles play and pause; any other value only pauses.
        mBinding.srtScrollView.onPlayerCommand = { command ->
            if (command == 0) {
                mBinding.player.togglePlay()
            } else {
                mBinding.player.pause()
            }
        }

        mBinding.srtScrollView.onShadowBtnClick = { type, subtitle ->
            handleShadowAction(type, subtitle)
        }
        mBinding.controlBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Seeks only when the drag ends, so dragging does not issue a seek per progress step,
            // and the hide timer restarts from the release.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.player.player?.seekTo(seekBar.progress.toLong())
                resetHideControlBarTimer()
            }
        })
    }

    /** 拉取资源信息并播放 */
    private fun loadVideo() {
        // A failed request only shows a toast; the page then stays open with no video.
        lifecycleScope.launchIO {
            repository.resourceInfoAndPlayInfo(curriculumId)
                .catch(::onLoadVideoError)
                .collect(LoadVideoCollector(this@SubtitlesVideoActivity, this))
        }
    }

    /** 本地已下载视频优先播放 */
    internal fun resolvePlayUrl(videoName: String?, rawPlayUrl: String): String {
        // Without a video name no local file name can be built, so the remote address is kept.
        if (videoName.isNullOrBlank()) return rawPlayUrl
        // Example: outPath "/x", lesson "c9", name "v1" checks "/x/downloadVideos/c9/v1.mp4".
        val localPath = "${DownloadHelper.outPath}/downloadVideos/$curriculumId/$videoName.mp4"
        val file = File(localPath)
        // isFile is false both for a missing path and for a directory, and either case falls back
        // to remote.
        return if (file.isFile) file.absolutePath else rawPlayUrl
    }

    /** 按当前播放器时间同步字幕高亮、UI、点读 / 复读区间 */
    private fun syncByPlayerTime(
        currentTime: Long,
        duration: Long
    ) {
        // A zero or unknown duration would make the seek bar max 0, so nothing is updated until
        // the media reports its length.
        if (duration <= 0) return

        // While shadowing, the time labels, seek bar and lastPositionMs stay frozen at their last values.
        if (!mBinding.srtScrollView.isShadowing) {
            mBinding.total.text = formatTime(duration)
            mBinding.duration.text = formatTime(currentTime)
            val max = duration.toInt()
            mBinding.controlBarProgress.max = max
            // The progress is clamped into 0..max so a position slightly beyond the duration
            // cannot overflow the bar.
            val value = currentTime.toInt().coerceIn(0, max)
            mBinding.controlBarProgress.progress = value
            // This last known position is what switchLanguage uses to realign the highlight after
            // redrawing.
            lastPositionMs = currentTime.toInt()
        }

        when {
            // The branches are exclusive and checked in this order; the toggles keep only one mode
            // flag set at a time.
            mBinding.srtScrollView.isAbRepeat -> {
                // 复读：到区间末尾拉回起点
                if (playVideoEndTime > 0 && currentTime >= playVideoEndTime) {
                    mBinding.player.player?.seekTo(playVideoStartTime)
                } else {
                    mBinding.srtScrollView.updateCurrentTime(currentTime)
                }
            }
            // Only pauses at the clip end; the highlight is not moved by playback while shadowing.
            mBinding.srtScrollView.isShadowing -> {
                // 影子跟读：片段播完暂停
                if (playVideoEndTime > 0 && currentTime >= playVideoEndTime) {
                    playVideoEndTime = 0L
                    mBinding.player.pause()
                }
            }
            // Example: clip end 12000 ms; a tick at 12150 ms pauses and sets the end to 0, so
            // later ticks do not pause again.
            mBinding.srtScrollView.isTapToRead -> {
                // 点读：到片段末尾暂停
                if (playVideoEndTime > 0 && currentTime >= playVideoEndTime) {
                    playVideoEndTime = 0L
                    mBinding.player.pause()
                }
            }
            else -> {
                // 退出影子跟读过程中不同步字幕
                if (!holdSubtitleSync) {
                    mBinding.srtScrollView.updateCurrentTime(currentTime)
                }
            }
        }
    }

    /** 清除片段播放区间与循环模式 */
    private fun clearClipPlayback() {
        // Resets both bounds to 0 so no branch of syncByPlayerTime keeps pausing or looping on an
        // old clip.
        playVideoStartTime = 0L
        playVideoEndTime = 0L
        // 0：关闭循环
        mBinding.player.player?.repeatMode = Player.REPEAT_MODE_OFF
    }

    /** 复读模式 / 退出复读 */
    fun toggleAbRepeat() {
        mBinding.speedSelector.layout.visibility = View.GONE
        // Leaving AB repeat clears the loop and restarts playback with the control bar visible.
        if (mBinding.srtScrollView.isAbRepeat) {
            mBinding.abRepeat.setImageResource(R.mipmap.ic_subtitles_ab_repeat)
            mBinding.srtScrollView.exitAbRepeat()
            clearClipPlayback()
            mBinding.videoControlGroup.visibility = View.VISIBLE
            mBinding.player.rePlay()
            toasterShow("退出复读模式")
        } else {
            // Entering AB repeat pauses first and switches off the other two modes before setting
            // its own flag, keeping only one flag true.
            resetModeIcons(2)
            mBinding.player.pause()
            mBinding.videoControlGroup.visibility = View.GONE
            toasterShow("复读模式")
            // The clip window is only filled when the user picks a range through
            // onSubtitleAbRepeatClick.
            mBinding.srtScrollView.isTapToRead = false
            mBinding.srtScrollView.isShadowing = false
            mBinding.srtScrollView.isAbRepeat = true
        }
    }

    /** 点读模式 / 退出点读 */
    fun toggleTapToRead() {
        mBinding.speedSelector.layout.visibility = View.GONE
        // Leaving tap-to-read clears all three flags and does not resume playback.
        if (mBinding.srtScrollView.isTapToRead) {
            mBinding.videoControlGroup.visibility = View.VISIBLE
            mBinding.srtScrollView.isShadowing = false
            mBinding.srtScrollView.isAbRepeat = false
            mBinding.srtScrollView.isTapToRead = false
            mBinding.tapToRead.setImageResource(R.mipmap.ic_tap_to_read)
            toasterShow("退出点读模式")
        } else {
            toasterShow("点读模式")
            resetModeIcons(1)
            mBinding.videoControlGroup.visibility = View.GONE
            // AB repeat is exited and its loop cleared first so the repeat mode does not carry
            // into tap-to-read.
            mBinding.srtScrollView.exitAbRepeat()
            clearClipPlayback()
            mBinding.player.pause()
            mBinding.srtScrollView.isShadowing = false
            mBinding.srtScrollView.isAbRepeat = false
            mBinding.srtScrollView.isTapToRead = true
        }
    }

    /** 切换中 / 英 / 双语字幕，重绘后按当前时间对齐高亮 */
    fun switchLanguage() {
        mBinding.speedSelector.layout.visibility = View.GONE
        // Cycles CN (0) → EN (1) → bilingual (2) → CN; any unexpected value falls into the CN
        // case.
        when (subtitleMode) {
            0 -> {
                subtitleMode = 1
                mBinding.srtScrollView.setSubtitleMode(SubtitleMode.EN)
                mBinding.changeLanguage.coilLoad(R.mipmap.ic_change_en)
            }
            1 -> {
                subtitleMode = 2
                mBinding.srtScrollView.setSubtitleMode(SubtitleMode.BILINGUAL)
                mBinding.changeLanguage.coilLoad(R.mipmap.ic_change_bilingual)
            }
            else -> {
                subtitleMode = 0
                mBinding.srtScrollView.setSubtitleMode(SubtitleMode.CN)
                mBinding.changeLanguage.coilLoad(R.mipmap.ic_change_cn)
            }
        }
        // Redrawing the list can move the highlight, so it is realigned to the last synced
        // position.
        mBinding.srtScrollView.updateCurrentTime(lastPositionMs.toLong())
    }

    /** 进入影子跟读子页 */
    fun enterShadowing() {
        // Shadowing saves scores per member, so a guest is sent to login and the mode is not
        // entered.
        if (!LoginConfig.isLogin()) {
            LoginActivity.startPage(this)
            return
        }
        // 递增后，旧的 exit 延迟任务失效
        shadowExitGeneration++
        holdSubtitleSync = false
        mBinding.speedSelector.layout.visibility = View.GONE
        resetModeIcons(0)
        // 清掉点读/复读
        mBinding.srtScrollView.isTapToRead = false
        mBinding.srtScrollView.isAbRepeat = false
        mBinding.srtScrollView.isShadowing = true
        clearClipPlayback()
        // Taken before the list is redrawn as bilingual and moved, so shadowing starts at the
        // sentence that was highlighted during playback.
        val initialIndex = mBinding.srtScrollView.getHighlightIndex()
        mBinding.ivDelAll.visibility = View.VISIBLE
        mBinding.rightGroup.visibility = View.GONE
        mBinding.videoControlGroup.visibility = View.GONE
        cancelHideControlBarTimer()

        // Shadowing always shows both languages; the button icon is updated to match.
        subtitleMode = 2
        mBinding.srtScrollView.setSubtitleMode(SubtitleMode.BILINGUAL)
        mBinding.changeLanguage.coilLoad(R.mipmap.ic_change_bilingual)

        mBinding.videoBg.visibility = View.GONE
        mBinding.player.pause()
        mBinding.player.visibility = View.GONE
        // Must follow hiding the player so the list can take the freed space at the top.
        placeSubtitleList(forShadowing = true)

        val records = evalRecords
        // Fast path when scores are already loaded and no preload is running.
        if (records != null && evalRecordsOwner == memberId && evalRecordsJob?.isActive != true) {
            mBinding.srtScrollView.enterShadowing(records, initialIndex)
            return
        }
        lifecycleScope.launch {
            // Waits for a running preload; if the list is still null afterwards, it queries the
            // store directly and keeps the result.
            evalRecordsJob?.join()
            val owner = memberId
            val saved = evalRecords?.takeIf { evalRecordsOwner == owner }
                ?: SubtitleRecordStore.query(owner, curriculumId, playPosition)
                    .toMutableList()
                    .also { evalRecords = it; evalRecordsOwner = owner }
            // The user may have left shadowing while the query ran; then the list is not switched
            // back.
            if (!mBinding.srtScrollView.isShadowing) return@launch
            mBinding.srtScrollView.enterShadowing(saved, initialIndex)
        }
    }

    /** 记录评测结果到内存，同一句只保留最新一条 */
    private fun rememberEval(sentenceId: Int, json: String) {
        // The list is created on demand if nothing was loaded, so a score taken before the preload
        // ends is still kept.
        val records = evalRecords ?: ArrayList<SubtitleRecordStore.Record>().also { evalRecords = it }
        // Removing first keeps at most one record per sentence; the newest JSON replaces any older
        // one.
        records.removeAll(PositionMatcher(sentenceId))
        records.add(SubtitleRecordStore.Record(sentenceId, json))
    }

    /** 退出影子跟读回到播放页 */
    fun exitShadowing() {
        // The captured value identifies this exit; the posted task below runs only if no enter or
        // exit happened in between.
        val gen = ++shadowExitGeneration
        // Raised only around the scroll view calls below, so the plain sync branch does not move
        // the highlight while the shadowing chrome is being torn down.
        holdSubtitleSync = true
        mBinding.srtScrollView.isShadowing = false
        mBinding.srtScrollView.cancelRecording()
        clearClipPlayback()
        mBinding.srtScrollView.hideShadowingChrome()
        mBinding.srtScrollView.restorePlainSubtitles()
        holdSubtitleSync = false
        mBinding.videoBg.visibility = View.VISIBLE
        mBinding.player.visibility = View.VISIBLE
        placeSubtitleList(forShadowing = false)
        mBinding.ivDelAll.visibility = View.GONE
        mBinding.rightGroup.visibility = View.VISIBLE

        // Stopping engine audio is deferred to the next main-loop turn. Example: exit takes gen 5,
        // then an immediate enter raises it to 6, so this task sees 5 ≠ 6 and leaves the new
        // session's audio alone.
        mBinding.root.post {
            if (gen != shadowExitGeneration) return@post
            stopFollowReadAudio()
        }
    }

    /** 影子模式铺满 / 字幕在视频下方 */
    private fun placeSubtitleList(forShadowing: Boolean) {
        // Only one top constraint is active at a time; the other is set to UNSET so the two
        // anchors never conflict.
        val lp = mBinding.srtScrollView.layoutParams
                as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // Shadowing pins the list to the top of the parent with a 180dp margin because the video
        // area is hidden.
        if (forShadowing) {
            lp.topToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.dp180)
        } else {
            // Normal playback places the list below the video background with a 20dp gap.
            lp.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
            lp.topToBottom = R.id.videoBg
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.dp20)
        }
        // Reassigning the params is what triggers the relayout.
        mBinding.srtScrollView.layoutParams = lp
    }

    /** 合并中文与英文字幕轨：译文写回中文轨 textEN 供双语模式使用，按时间近邻配对 */
    fun mergeSubtitles(
        cnList: List<SrtItem>,
        enList: List<SrtItem>
    ): List<SrtItem> {
        // If one track is empty the other is returned unchanged, without copies.
        if (cnList.isEmpty()) return enList
        if (enList.isEmpty()) return cnList

        // Equal counts are paired by position only, ignoring start times.
        if (cnList.size == enList.size) {
            return cnList.mapIndexed { index, cn ->
                cn.copy(textEN = enList[index].textEN)
            }
        }

        // The English pointer only moves forward across the whole pass, so both tracks are
        // expected in ascending start time.
        var pointer = 0
        // For each Chinese line the pointer advances while the next English line is at least as
        // close; ties move to the later line.
        return cnList.map { cn ->
            while (
                pointer + 1 < enList.size &&
                abs(enList[pointer + 1].startTime - cn.startTime) <=
                abs(enList[pointer].startTime - cn.startTime)
            ) {
                pointer++
            }
            val matched = enList[pointer]
            // A nearest match 1500 ms or more away leaves textEN empty rather than pairing a
            // distant line.
            cn.copy(
                textEN = if (abs(matched.startTime - cn.startTime) < 1500L) matched.textEN else ""
            )
        }
    }

    /** 双语列表点播放 / 点录音 / 点删除 */
    private fun handleShadowAction(type: Int, subtitle: SrtItem) {
        // Action codes 1 to 5 come from the scroll view; any other value does nothing.
        when (type) {
            // 播放原音片段
            1 -> {
                STSpeechEvalHelper.getInstance().stopPlay(this)
                // The clip bounds come from the scroll view, and the shadowing branch of
                // syncByPlayerTime pauses when the end is reached.
                mBinding.player.player?.seekTo(mBinding.srtScrollView.abStartTime)
                playVideoEndTime = mBinding.srtScrollView.abEndTime
                mBinding.player.rePlay()
            }

            // 录音评测
            2 -> startShadowRecord(subtitle)

            // 播放录音
            3 -> {
                if (mBinding.player.player?.isPlaying == true) {
                    mBinding.player.pause()
                }
                STSpeechEvalHelper.getInstance().stopPlay(this)
                // Engine playback is stopped first so only one recording plays at a time.
                STSpeechEvalHelper.getInstance().playWithPath(this, recordFile(subtitle.id))
            }

            // 删除录音
            4 -> {
                STSpeechEvalHelper.getInstance().stopPlay(this)
                // Files are found by subtitle.id, while the memory and store records below are
                // keyed by the sentence's index in the list.
                subtitle.isEvaluation = false
                FileUtils.delete(recordFile(subtitle.id))
                FileUtils.delete(recordFile(subtitle.id) + ".wav")
                val index = mBinding.srtScrollView.indexOfSentence(subtitle)
                if (index >= 0) {
                    // Only runs when the sentence is found in the list (index 0 or above);
                    // otherwise only the files are removed.
                    evalRecords?.removeAll(RemovedPositionMatcher(index))
                    lifecycleScope.launch {
                        SubtitleRecordStore.deleteOne(memberId, curriculumId, playPosition, index)
                    }
                }
            }

            // 停止录音
            5 -> {
                // Posted and wrapped in runCatching so a stop arriving as the page closes can
                // neither touch a destroyed activity nor throw.
                mBinding.root.post {
                    if (isFinishing || isDestroyed) return@post
                    runCatching {
                        STSpeechEvalHelper.getInstance().stopRecord(this)
                    }
                }
            }
        }
    }

    /** 检查录音权限与评测引擎后开始评测 */
    private fun startShadowRecord(subtitle: SrtItem) {
        // Without permission the recording UI is reset and permission is asked; nothing is
        // recorded on this tap.
        if (!hasRecordAudioPermission) {
            mBinding.srtScrollView.cancelRecording()
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        if (mBinding.player.player?.isPlaying == true) {
            mBinding.player.pause()
        }
        // If initialisation fails, the recording state is reset and a toast explains it; on
        // success, recording starts from the callback.
        if (!STSpeechEvalHelper.getInstance().isInitEngineSuccess()) {
            STSpeechEvalHelper.getInstance().initEngine(this, lifecycleScope) { success ->
                if (success) {
                    beginEval(subtitle)
                } else {
                    mBinding.srtScrollView.cancelRecording()
                    toasterShow("评测引擎初始化失败")
                }
            }
            return
        }
        beginEval(subtitle)
    }

    /** 写评测目录，开录 + 评测引擎回包写回 UI */
    private fun beginEval(subtitle: SrtItem) {
        // The English text is the reference; a line with only Chinese falls back to it.
        val refText = subtitle.textEN.ifBlank { subtitle.textCN }
        if (refText.isBlank()) {
            mBinding.srtScrollView.cancelRecording()
            toasterShow("这句话没有可评测的英文")
            return
        }
        // The highlight index is the key for stored results; below 0 means no sentence is
        // selected, so recording is cancelled.
        val sentenceId = mBinding.srtScrollView.getHighlightIndex()
        if (sentenceId < 0) {
            mBinding.srtScrollView.cancelRecording()
            return
        }
        // The directory must exist before the engine writes the audio file there.
        File(DataSources.RECORD_PATH_SUBTITLES + recordDir()).mkdirs()
        STSpeechEvalHelper.getInstance().stopPlay(this)
        mBinding.srtScrollView.showRecording()
        // The engine gets the file name and record directory; its raw callback text is parsed by
        // applyEvalResult for the same index.
        STSpeechEvalHelper.getInstance().onStartEval(
            this,
            coreType = "sent.eval",
            englishStr = refText,
            fileName = recordName(subtitle.id),
            duration = recordDir(),
            fileType = true,
            callback = { raw ->
                applyEvalResult(raw, sentenceId)
            }
        )
    }

    /** 解析评测结果，保存并显示 */
    private fun applyEvalResult(raw: String, sentenceId: Int) {
        // Unparsable text or a missing "result" object returns silently, so nothing is saved or
        // shown.
        val result = runCatching { JSONObject(raw).getJSONObject("result") }.getOrNull() ?: return
        val savedJson = result.toString()
        // Memory is updated first so a later enterShadowing sees the score even before the store
        // write finishes.
        rememberEval(sentenceId, savedJson)
        lifecycleScope.launch {
            SubtitleRecordStore.save(memberId, curriculumId, playPosition, sentenceId, savedJson)
        }
        // The score is stored either way but drawn only if the user is still shadowing.
        if (!mBinding.srtScrollView.isShadowing) return
        mBinding.srtScrollView.showEvalResult(sentenceId, result)
    }

    fun confirmDeleteAll() {
        // Both buttons hide the navigation bar again after the dialog closes.
        SubtitlesDeleteDialog(this)
            .addConfirm {
                it.dismiss()
                BarUtils.setNavBarVisibility(this.window, false)
                mBinding.srtScrollView.delState()
                // Removes the whole record folder for this member, lesson and position, then
                // clears memory and the store to match.
                FileUtils.delete(DataSources.RECORD_PATH_SUBTITLES + recordDir())
                evalRecords?.clear()
                lifecycleScope.launch {
                    deleteAllRecords()
                }
                toasterShow("删除成功")
            }
            .addCancel {
                it.dismiss()
                BarUtils.setNavBarVisibility(this.window, false)
            }
            .show()
    }

    /** 点外部关倍速条 */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and only while the speed panel is open; the same Rect is
        // reused for the button, then for the panel.
        if (ev.action == MotionEvent.ACTION_DOWN && mBinding.speedSelector.layout.visibility == View.VISIBLE) {
            val anchorRect = Rect()
            mBinding.speed.getGlobalVisibleRect(anchorRect)
            val tapInAnchor = anchorRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
            mBinding.speedSelector.layout.getGlobalVisibleRect(anchorRect)
            val tapInPanel = anchorRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
            if (!tapInAnchor && !tapInPanel) {
                mBinding.speedSelector.layout.visibility = View.GONE
                // The outside tap is consumed, so it closes the panel without also reaching the
                // view underneath.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 倍速面板：高亮当前倍速并绑定点选 */
    private fun bindSpeed() {
        // A linked map keeps the panel's order; each button maps to the rate passed to the player.
        val rateMap = linkedMapOf(
            mBinding.speedSelector.x05 to 0.5f,
            mBinding.speedSelector.x075 to 0.75f,
            mBinding.speedSelector.x10 to 1f,
            mBinding.speedSelector.x125 to 1.25f,
            mBinding.speedSelector.x15 to 1.5f,
            mBinding.speedSelector.x20 to 2f,
        )
        // At start only the 1x entry matches speed, so it is the one drawn black.
        rateMap.forEach { (view, rate) ->
            // 初始高亮当前倍速
            if (speed == rate) {
                view.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            // 点选：改 player 倍速并关面板
            view.setOnClickListener(SpeedItemClickListener(clickTime(), 500, true, rateMap, view, this, rate))
        }
    }

    /** 点击防抖的起点：与 onSingleClick 一样从设置监听时算起 */
    private fun clickTime() = Ref.LongRef().apply { element = System.currentTimeMillis() }

    /** 三模式选中态：0 影子跟读，1 点读，2 复读 */
    private fun resetModeIcons(state: Int) {
        // Both icons are reset first, so state 0 leaves both unselected.
        mBinding.tapToRead.setImageResource(R.mipmap.ic_tap_to_read)
        mBinding.abRepeat.setImageResource(R.mipmap.ic_subtitles_ab_repeat)
        when (state) {
            1 -> mBinding.tapToRead.setImageResource(R.mipmap.ic_tap_to_read_s)
            2 -> mBinding.abRepeat.setImageResource(R.mipmap.ic_subtitles_ab_repeat_s)
        }
    }

    /** 点击画面时亮出控制栏 */
    private fun showControlBar() {
        // Does nothing while the bar is already shown or during shadowing, which keeps the bar
        // hidden.
        if (mBinding.videoControlGroup.visibility != View.GONE || mBinding.srtScrollView.isShadowing) return
        mBinding.videoControlGroup.visibility = View.VISIBLE
        resetHideControlBarTimer()
    }

    /**
     * Removing before posting keeps a single pending hide, so each interaction pushes the hide
     * back a full 5 seconds.
     */
    private fun resetHideControlBarTimer() {
        mBinding.root.removeCallbacks(hideControlBarRunnable)
        mBinding.root.postDelayed(hideControlBarRunnable, HIDE_CONTROL_BAR_DELAY_MS)
    }

    private fun cancelHideControlBarTimer() {
        mBinding.root.removeCallbacks(hideControlBarRunnable)
    }

    /** 停止评测相关的播放与录音 */
    private fun stopFollowReadAudio() {
        // runCatching keeps a failure from the engine during exit or destroy from crashing the
        // page.
        runCatching {
            STSpeechEvalHelper.getInstance().stopRecord(this)
            STSpeechEvalHelper.getInstance().stopPlay(this)
        }
    }

    /** ms → mm:ss */
    private fun formatTime(milliseconds: Long): String {
        // Example: 3,725,000 ms → 3725 s → minutes (62 % 60) = 2, seconds 5 → "02:05".
        val totalSeconds = milliseconds / 1000
        val minutes = (totalSeconds / 60) % 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps one ticker chain even if one is already pending, for example one
        // posted by initEvent.
        mBinding.root.removeCallbacks(progressTicker)
        mBinding.root.post(progressTicker)
    }

    override fun onPause() {
        // Ticker and hide timer stop while the page is in the background, and playback pauses.
        mBinding.root.removeCallbacks(progressTicker)
        cancelHideControlBarTimer()
        mBinding.player.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The ticker is removed before the player is destroyed so no late tick reads a released
        // player.
        mBinding.root.removeCallbacks(progressTicker)
        cancelHideControlBarTimer()
        stopFollowReadAudio()
        mBinding.srtScrollView.release()
        mBinding.player.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CURRICULUM_ID = "curriculumId"
        private const val EXTRA_POSITION = "position"
        /** 进度轮询间隔 */
        private const val PROGRESS_TICK_MS = 200L
        /** 控制栏自动收起延时 */
        private const val HIDE_CONTROL_BAR_DELAY_MS = 5_000L

        /**
         * Fills the two extras the activity reads lazily; a blank lesson id makes the page close
         * at once.
         */
        fun start(
            context: Context,
            curriculumId: String,
            position: Int,
        ) {
            context.startActivity(
                Intent(context, SubtitlesVideoActivity::class.java).apply {
                    putExtra(EXTRA_CURRICULUM_ID, curriculumId)
                    putExtra(EXTRA_POSITION, position)
                }
            )
        }
    }
}
