/*
 * Plays a course's list of videos, either on the device through a custom player or cast to a DLNA
 * renderer, and also handles downloads, resume, progress reporting, a speed panel and
 * auto-fullscreen. Loading starts in initData: requestData launches an IO job tagged with a fresh
 * requestToken, and loadPlayback fetches the playlist while the resume lookup runs alongside it.
 * The list is then matched against downloaded files and handed to applyVideoList on the main
 * thread, which picks a playable episode and calls playEpisode. Any result whose token no longer
 * equals requestToken is dropped. Four fields, resumeLookTime, hasAppliedResumeSeek, reportVideoId
 * and pendingReportBeforeMs, keep each episode's resume seek in step with look-time reporting.
 * Many members are internal so the separate listener classes that receive the activity can reach
 * them.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.onSingleClick
import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityVideoListBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.PagesBean
import com.mitario.enplanet.model.bean.PlayerSpeed
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.player.VodPlayer
import com.mitario.enplanet.ui.adapter.PlayerSpeedAdapter
import com.mitario.enplanet.ui.adapter.VideoDownloadListAdapter
import com.mitario.enplanet.ui.adapter.VideoListAdapter
import com.mitario.enplanet.ui.adapter.VideoRecommendListAdapter
import com.mitario.enplanet.ui.view.PickListDecoration2
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import com.mitario.enplanet.utils.download.DownloadHelper
import com.mitario.enplanet.utils.download.DownloadListenerWithSpeed
import com.mitario.lib_dian.dmc.DLNACastManager
import com.mitario.lib_dian.dmc.control.DeviceControl
import com.mitario.lib_dian.dmc.control.ServiceActionCallback
import com.mitario.lib_dian.utils.CircleMessageHandler
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.TransportState
import org.koin.android.ext.android.inject

class VideoListActivity : BaseActivity() {

    internal val mBinding by ActivityViewBinding(ActivityVideoListBinding::class.java, this)
    /**
     * The lazy extras use !! and throw on first access if the extra is absent. The video()
     * launcher always puts title, curriculumId, curriculumDesc and hideType, with hideType
     * defaulting to "0".
     */
    private val titleStr by lazy { intent.getStringExtra("title")!! }
    internal val curriculumId by lazy { intent.getStringExtra("curriculumId")!! }
    internal val curriculumDesc by lazy { intent.getStringExtra("curriculumDesc")!! }
    private val hideType by lazy { intent.getStringExtra("hideType")!! }
    private val curriculumUrl: String? by lazy { intent.getStringExtra("curriculumUrl") }
    /**
     * The cast throws if the extra is missing or is not a DurationReportEnum. video() always
     * supplies reportEnum.
     */
    private val reportType: DurationReportEnum by lazy { intent.getSerializableExtra("reportType") as DurationReportEnum }
    internal val repository: Repository by inject()
    /**
     * requestData increments this on every load. Asynchronous results compare their own token with
     * it, so a load that a newer request has overtaken (for example one triggered by powerEvent)
     * changes nothing.
     */
    internal var requestToken = 0
    private var contentJob: Job? = null

    /** 远端播放地址（播放与投屏），从API返回数据中获取 */
    internal var currentPlayUrl = ""

    /** 下载至本地后的播放地址，播放优先使用 */
    private var localPlayUrl = ""

    /** 当前正在播放的影片名称（推送给电视用于显示） */
    internal var currentVideoName = ""

    /**
     * This comes from the "videoId" extra or from the resume lookup. loadPlayback uses it to
     * choose the first episode, and applyVideoList replaces it when that episode cannot be played.
     */
    internal var resumeVideoId: String? = null

    /**
     * Resume position in seconds. It is multiplied by 1000 for player positions and compared
     * against TRY_SEE_LIMIT_MS / 1000.0.
     */
    internal var resumeLookTime: Double = 0.0
    /**
     * playEpisode resets this, and applyResumeLookTimeIfNeeded sets it once it has decided on the
     * episode's seek. reportLookTime does nothing until it is true.
     */
    private var hasAppliedResumeSeek = false
    private var currentPlayingVideoId: String? = null
    /**
     * This is set only after the resume decision, while currentPlayingVideoId is set as soon as an
     * episode starts. As a result, nothing is reported for a video whose seek has not been decided
     * yet.
     */
    private var reportVideoId: String? = null
    /**
     * Start position, in ms, that the player should reach. Reports are held back while the player
     * is more than 1500 ms short of it, and the first report that goes through clears it.
     */
    private var pendingReportBeforeMs = 0L
    /**
     * Once true, further applyVideoList calls only refresh the lists and do not restart playback.
     */
    private var hasStartedPlayback = false

    internal val videoListAdapter by lazy {
        VideoListAdapter().apply {
            // Item clicks are debounced by 500 ms and handled by a separate listener class that
            // receives the activity.
            setOnDebouncedItemClick(500, VideoListItemClickListener(this@VideoListActivity))
        }
    }

    internal val videoDownloadListAdapter by lazy {
        VideoDownloadListAdapter().apply {
            setOnDebouncedItemClick(500, VideoDownloadItemClickListener(this@VideoListActivity))
        }
    }

    internal val playerSpeedAdapter by lazy {
        PlayerSpeedAdapter().apply {
            setOnDebouncedItemClick(500, PlayerSpeedItemClickListener(this@VideoListActivity))
        }
    }
    internal val videoRecommendListAdapter by lazy {
        VideoRecommendListAdapter().apply {
            setOnDebouncedItemClick(500, VideoRecommendItemClickListener(this, this@VideoListActivity))
        }
    }


    /** 当前播放的影片索引 */
    internal var currentPosition = 0

    /** 播放状态为单曲循环 */
    internal var singleLoop = false

    internal var videoItems: List<LyricBean> = emptyList()

    /**
     * Each recommendation load picks one of these groups at random and passes its ids to getPages.
     */
    private val recommends = arrayListOf(
        arrayListOf("1867450114348421122"),
        arrayListOf("1867450129187868673"),
        arrayListOf("1867450173148368898"),
        arrayListOf("1867450215917686785"),
        arrayListOf("1867450270057762818")
    )

    /** 列表已播放完毕 */
    internal var statusPlayEnd = false

    /** 当前播放倍速 */
    internal var playerSpeed = PlayerSpeed("正常", 1f, 1)
    /**
     * When set, the next onResume clears it and skips the replay logic.
     */
    internal var skipNextResumePlayback = false
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel the pending auto-hide.
     */
    private val hideSpeedPanelRunnable = Runnable { mBinding.layoutSpeed.isVisible = false }

    /** dlna相关-----------------------开始  */
    private var device: Device<*, *, *>? = null
    internal var deviceControl: DeviceControl? = null
    private var mCountdownJob: Job? = null
    internal var currentState = TransportState.NO_MEDIA_PRESENT

    /**
     * Duration of the cast media. Zero means unknown, which disables cast seeking, and every
     * successful setAVTransport resets it to zero.
     */
    internal var durationMillSeconds: Long = 0L

    /** 投屏时的播放进度刷新 */
    internal val positionHandler = CircleMessageHandler(1000L) {
        deviceControl?.getPositionInfo(PositionHandlerCallback(this))
    }

    /**DLNA相关-----------------------结束 */

    internal fun playEpisode(position: Int, keepResume: Boolean, allowLockedPreview: Boolean = false) {
        // An out-of-range position does nothing.
        val item = videoItems.getOrNull(position) ?: return
        // 锁定的资源仅在允许试看时播放，否则跳转购买页
        if (item.id == "-401" && !allowLockedPreview) {
            openBuyVip()
            return
        }
        // A fresh episode first reports the old episode's progress. This has to happen before
        // reportVideoId is cleared below, otherwise the report is skipped.
        if (!keepResume) {
            reportLookTime(false)
            this.resumeLookTime = 0.0
            pendingReportBeforeMs = 0L
        }
        hasAppliedResumeSeek = false
        reportVideoId = null
        currentPlayingVideoId = item.id
        // Worked example: resumeLookTime 75.5 gives resumeMs 75500. A non-VIP then starts at 0
        // because 75500 ≥ 60000, and resumeLookTime is cleared. A VIP starts at 75500. NaN,
        // infinite and non-positive values give 0.
        val resumeMs = if (keepResume && !resumeLookTime.isInfinite() && !resumeLookTime.isNaN() && resumeLookTime > 0.0) {
            (resumeLookTime * 1000).toLong()
        } else {
            0L
        }
        // 非VIP的续播进度超过试看时长时从头播放
        var startMs = 0L
        if (!Constant.isVip && resumeMs >= TRY_SEE_LIMIT_MS) {
            this.resumeLookTime = 0.0
        } else {
            startMs = resumeMs
        }
        // reportLookTime keeps reports back until the player reaches this start position. Zero
        // means there is nothing to wait for.
        pendingReportBeforeMs = startMs
        currentPosition = position
        if (videoItems.size > 1) {
            // The playing highlight is only used when the episode strip has more than one item,
            // the same condition applyVideoList uses to fill it.
            videoListAdapter.playingPosition = position
        }

        // 1. 记录本地与远端播放地址
        localPlayUrl = item.localVideoPath ?: ""
        currentPlayUrl = remotePlayUrl(item)
        currentVideoName = item.videoName ?: ""
        statusPlayEnd = false
        updateFollowReadEntry(item)

        // 2. 如果正在投屏，调用远程推送
        if (mBinding.castBg.isVisible) {
            if (currentPlayUrl.isNotEmpty()) {
                setAVTransport(currentPlayUrl, currentVideoName)
            }
        } else {
            // 3. 否则，调用本地播放（本地路径存在则播放，否则播放远端地址）
            val playPath = localPlayUrl.ifEmpty { currentPlayUrl }
            // If neither a local nor a remote URL exists, nothing is played. The UI state above
            // has still been updated.
            if (playPath.isNotEmpty()) {
                mBinding.player.play(playPath, startMs)
            }
        }
    }

    /**
     * Decides a single time per episode how to handle the resume position, and enables reporting
     * in the process. Worked example: lookTime 120 s on a 600000 ms video gives a target of
     * 120000, so the player seeks when it is more than 1500 ms away from that. With a duration of
     * 121000 the target is ≥ 118000, which counts as finished, and playback restarts from 0
     * instead.
     */
    internal fun applyResumeLookTimeIfNeeded(player: VodPlayer?) {
        if (hasAppliedResumeSeek || player == null) {
            return
        }

        val lookTime = resumeLookTime
        // A non-VIP whose resume point is at or past the 60 s trial does not seek. playEpisode has
        // already started that case at 0.
        if (!Constant.isVip && lookTime >= TRY_SEE_LIMIT_MS / 1000.0) {
            hasAppliedResumeSeek = true
            resumeLookTime = 0.0
            pendingReportBeforeMs = 0L
            reportVideoId = currentPlayingVideoId
            return
        }

        if (lookTime.isInfinite() || lookTime.isNaN() || lookTime <= 0) {
            // 无续播进度：本次播放会从头计时，允许上报
            hasAppliedResumeSeek = true
            pendingReportBeforeMs = 0L
            reportVideoId = currentPlayingVideoId
            return
        }

        val duration = player.duration
        // An unknown duration returns without setting hasAppliedResumeSeek, so a later call can
        // try again.
        if (duration <= 0) {
            return
        }

        val targetPosition = (lookTime * 1000).toLong()
        hasAppliedResumeSeek = true
        reportVideoId = currentPlayingVideoId
        // A resume point in the last 3 s is treated as watched to the end. The player rewinds only
        // if it has already moved more than 3 s in.
        if (targetPosition >= duration - 3000) {
            resumeLookTime = 0.0
            pendingReportBeforeMs = 0L
            if (player.currentPosition > 3000) {
                player.seekTo(0L)
            }
            return
        }

        // A gap of 1500 ms or less is tolerated, so small drift does not trigger repeated seeks.
        if (kotlin.math.abs(player.currentPosition - targetPosition) > 1500) {
            player.seekTo(targetPosition)
            if (!player.isPlaying) {
                player.play()
            }
        }
    }

    private fun startLookTimeReport() {
        // Reports once every 5 s, and only while the player is playing. The loop runs in
        // lifecycleScope and so ends when the activity is destroyed.
        lifecycleScope.launch {
            while (isActive) {
                delay(5000L)
                reportLookTime(true)
            }
        }
    }

    /**
     * With requirePlaying false, the position is reported even when paused, as onPause and episode
     * switches need. Nothing is reported while casting, before the resume decision, or without a
     * video id and curriculum id.
     */
    private fun reportLookTime(requirePlaying: Boolean) {
        if (!hasAppliedResumeSeek || mBinding.castBg.isVisible) {
            return
        }
        val videoId = reportVideoId ?: return
        if (videoId.isEmpty() || curriculumId.isEmpty()) {
            return
        }
        val player = mBinding.player.player ?: return
        if (requirePlaying && !player.isPlaying) {
            return
        }
        // 续播：seek 尚未到位时不上报
        if (pendingReportBeforeMs > 0 && player.currentPosition + 1500 < pendingReportBeforeMs) {
            return
        }
        pendingReportBeforeMs = 0L
        // Whole seconds, truncated. For example, 59900 ms reports 59, and any position under 1000
        // ms is not reported at all.
        val lookTimeSeconds = (player.currentPosition / 1000L).toInt()
        if (lookTimeSeconds <= 0) {
            return
        }
        lifecycleScope.launchIO {
            // Failures are swallowed. Collecting is what runs the request.
            runCatching {
                repository.saveVideoLookTime(curriculumId, videoId, lookTimeSeconds).collect(ReportLookTimeCollector)
            }
        }
    }

    internal fun playNextEpisode() {
        if (videoItems.isEmpty()) {
            return
        }
        // Single loop replays the current episode from 0, because keepResume is false.
        if (singleLoop) {
            playEpisode(currentPosition, false)
            return
        }
        val nextIndex = nextListLoopIndex()
        // A null index shows the ic_video_pause icon and marks the list as finished.
        if (nextIndex == null) {
            mBinding.play.setImageResource(R.mipmap.ic_video_pause)
            statusPlayEnd = true
            return
        }
        playEpisode(nextIndex, false)
    }

    /** 列表循环中下一个未锁定的资源下标，没有则返回 null */
    private fun nextListLoopIndex(): Int? {
        val size = videoItems.size
        if (size == 0) {
            return null
        }
        // The search wraps around and ends on the current index. With size 4 and currentPosition
        // 2, it tries 3, 0, 1, 2. It returns null only when every item is locked.
        for (step in 1..size) {
            val index = (currentPosition + step) % size
            if (videoItems[index].id != "-401") {
                return index
            }
        }
        return null
    }

    override fun onResume() {

        super.onResume()
        // One-shot skip, cleared here so the following resume behaves normally.
        if (skipNextResumePlayback) {
            skipNextResumePlayback = false
            return
        }
        // Trial mode and the none or ended states are never resumed here. Only a paused player
        // that is not playing gets rePlay.
        if (mBinding.player.isTrySee) {
            return
        }
        // 仅当播放器未在播放时触发续播
        val exoPlayer = mBinding.player.player
        if (exoPlayer?.isPlaying == true) {
            return
        }
        val state = mBinding.player.currentState
        if (state == ExoControlPlayer.stateNone || state == ExoControlPlayer.statePlayEnd) {
            return
        }
        mBinding.player.rePlay()
    }

    override fun onPause() {
        // The position is reported before super and before pausing, while the player still holds
        // it. Cast polling stops as well.
        cancelAutoFullscreen()
        reportLookTime(false)
        super.onPause()
        mBinding.player.pause()
        positionHandler.stop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch down cancels the countdown and a release or cancel restarts it. The 5 s
        // therefore count from the last time the finger was lifted.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> cancelAutoFullscreen()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoFullscreen()
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 播放中无操作 5 秒后自动全屏 */
    internal fun startAutoFullscreen() {
        if (mCountdownJob?.isActive == true) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (mBinding.player.isFullscreen) return
        if (mBinding.castBg.isVisible) return
        if (mBinding.player.currentState != ExoControlPlayer.statePlaying) return
        val player = mBinding.player.player
        if (player?.isPlaying != true) return

        // The delay is cancellable, and the same guards are checked again after it because
        // playback, casting or fullscreen may have changed during the 5 s.
        mCountdownJob = lifecycleScope.launch {
            delay(5000L)
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
            if (mBinding.player.isFullscreen) return@launch
            if (mBinding.castBg.isVisible) return@launch
            if (mBinding.player.currentState != ExoControlPlayer.statePlaying) return@launch
            val p = mBinding.player.player
            if (p?.isPlaying != true) return@launch
            mBinding.player.toggleFullScreen()
        }
    }

    internal fun cancelAutoFullscreen() {
        mCountdownJob?.cancel()
        mCountdownJob = null
    }

    override fun onDestroy() {
        cancelHideSpeedPanel()
        super.onDestroy()
        mBinding.player.destroy()
        cancelAutoFullscreen()

        // Cast teardown, followed by posting an empty report entity and CANCEL_TIME to undo what
        // initEvent posted.
        DLNACastManager.unbindCastService(this)
        device?.also {
            DLNACastManager.disconnectDevice(it)
        }
        Event.durationReportEnum.postValue(
            DurationReportEntity()
        )
        Event.timeControlEnum.postValue(
            UseTimeEnum.CANCEL_TIME
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.title.text = titleStr

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this.context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = videoListAdapter
        }

        mBinding.rightRecyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            addItemDecoration(
                PickListDecoration2(
                    20,
                    20,
                    true
                )
            )
            adapter = videoRecommendListAdapter
        }

        mBinding.downloadRecyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            addItemDecoration(
                PickListDecoration2(
                    20,
                    20,
                    true
                )
            )
            adapter = videoDownloadListAdapter
        }
        mBinding.player.isAnimation = true
        // Non-VIP users get seek-bar touch enabled on the player, and the control bar's own
        // listener in initEvent blocks dragging for them.
        mBinding.player.isSeekBarTouch = !Constant.isVip
        // hideType "1" hides the intro button. Any other value shows it.
        mBinding.intro.visibility = (if (hideType == "1") View.GONE else View.VISIBLE)
        mBinding.speed.text = playerSpeed.strSpeed
        initSpeed()
    }

    override fun initData(savedInstanceState: Bundle?) {
        resumeVideoId = intent.getStringExtra("videoId")
        // Without extras, resumeVideoId is null and resumeLookTime is 0.0, which lets
        // loadResumeIfNeeded query the server.
        resumeLookTime = intent.getDoubleExtra("resumeLookTime", 0.0)
        requestData()
    }

    private fun requestData() {
        // The token is incremented before the old job is cancelled, so work that is already past
        // its cancellation point still fails the token check.
        val token = ++requestToken
        contentJob?.cancel()
        contentJob = lifecycleScope.launchIO {
            requestDataBlock(this@VideoListActivity, token)
        }
    }

    internal suspend fun loadPlayback(token: Int) {
        coroutineScope {
            // The resume lookup runs alongside the playlist request. If loading fails and the
            // block returns early, coroutineScope still waits for this child to finish.
            val resumeJob = async(block = VideoListResumeJob(this@VideoListActivity))
            val playList = Ref.ObjectRef<List<LyricBean>?>()
            val loadFailed = Ref.BooleanRef()
            repository.resourceInfoAndPlayInfo(curriculumId)
                .catch(VideoListLoadPlaybackCatch(loadFailed))
                .collect(VideoListLoadPlaybackCollector(playList))
            // A load failure or an empty result from the flow leaves the current screen unchanged.
            if (loadFailed.element || playList.element == null) {
                return@coroutineScope
            }
            resumeJob.await()
            // The token is checked after the resume lookup has finished, so a reload during the
            // wait discards this result.
            if (!isActive || token != requestToken) {
                return@coroutineScope
            }
            val list = playList.element ?: return@coroutineScope

            // This runs before the list is shown, so each item already carries its localVideoPath
            // when playEpisode prefers it.
            setDownloadedVideos(list)
            // For ids [a, b, c], a resumeVideoId of "c" gives 2. An unknown id or no id gives 0.
            val initialIndex = resumeVideoId?.let { videoId ->
                list.indexOfFirst { it.id == videoId }.takeIf { it >= 0 } ?: 0
            } ?: 0
            withContext(Dispatchers.Main, VideoListLoadPlaybackApply(token, this@VideoListActivity, list, initialIndex))
        }
    }

    internal fun applyVideoList(videos: List<LyricBean>, startIndex: Int) {
        if (videos.isEmpty()) {
            return
        }
        // The episode actually played can differ from startIndex when that episode is locked and
        // cannot be previewed. If nothing can be previewed, the buy page opens and the list is not
        // applied.
        val playIndex = previewPlayIndex(videos, startIndex)
        if (playIndex == null) {
            openBuyVip()
            return
        }
        // 起始资源不可播放时改播第一个可试看的资源，且不再续播
        if (playIndex != startIndex) {
            resumeLookTime = 0.0
            resumeVideoId = videos.getOrNull(playIndex)?.id
        }
        videoItems = videos
        if (videos.size > 1) {
            // On reloads the highlight stays on the episode already playing rather than on the
            // computed start.
            videoListAdapter.playingPosition = if (hasStartedPlayback) currentPosition else playIndex
            videoListAdapter.submitList(videos)
            if (!hasStartedPlayback) {
                ensureResumeEpisodeVisible(playIndex)
            }
        }
        videoDownloadListAdapter.submitList(videos)
        if (hasStartedPlayback) {
            return
        }
        // The resume position is kept only if the requested episode is the one being played.
        // Locked previews are allowed here because previewPlayIndex has already vetted the index.
        playEpisode(playIndex, playIndex == startIndex, true)
        hasStartedPlayback = true
    }

    private fun previewPlayIndex(videos: List<LyricBean>, startIndex: Int): Int? {
        val startItem = videos.getOrNull(startIndex)
        if (startItem != null && startItem.canPreview()) {
            return startIndex
        }
        // Falls back to the first previewable item. If there is none, it returns null.
        return videos.indexOfFirst { it.canPreview() }.takeIf { it >= 0 }
    }

    /** 未锁定的资源可播放；锁定的资源仅对非VIP在有播放地址时可试看 */
    private fun LyricBean.canPreview(): Boolean {
        if (id != "-401") {
            return true
        }
        if (Constant.isVip) {
            return false
        }
        // A failure while reading the play URL counts as no URL.
        val playUrl = runCatching { remotePlayUrl(this) }.getOrDefault("")
        return playUrl.isNotEmpty() || !localVideoPath.isNullOrEmpty()
    }

    internal suspend fun loadRecommends(token: Int) {
        val pageList = Ref.ObjectRef<List<PagesBean>?>()
        val loadFailed = Ref.BooleanRef()
        repository.getPages(recommends.random().toTypedArray())
            .catch(VideoListLoadRecommendsCatch(loadFailed))
            .collect(VideoListLoadRecommendsCollector(pageList))
        // The token and active checks are done after collection, because the request may have been
        // overtaken while it was running.
        if (loadFailed.element || !coroutineContext.isActive || token != requestToken) {
            return
        }
        val recommendList = buildRecommendItems(pageList.element ?: emptyList())
        withContext(Dispatchers.Main, VideoListRecommendsApply(token, this, recommendList))
    }

    /**
     * Flattens the tiles of every page in order into list items. A page with a null tiledList
     * contributes nothing.
     */
    private fun buildRecommendItems(pages: List<PagesBean>): List<CurriculumListBean> {
        val list = ArrayList<CurriculumListBean>()
        for (page in pages) {
            val tiledList = page.tiledList ?: continue
            for (tiled in tiledList) {
                list.add(
                    CurriculumListBean(
                        title = tiled.elementName,
                        url = UrlConfig.getImgUrl(
                            TelvoroImgJsonUtil.getMainImage(
                                tiled.imageJson
                            )
                        ),
                        elementValue = tiled.elementValue,
                        curriculumDesc = tiled.curriculumPageVo?.curriculumDesc
                    )
                )
            }
        }
        return list
    }


    override fun initEvent() {
        mBinding.tvSpeed.setOnClickListener(SpeedPanelToggleClickListener(clickTime(), 500, true, this))
        // Reporting and time-control events are posted on entry, and onDestroy posts their reset
        // values.
        Event.durationReportEnum.postValue(
            DurationReportEntity(
                reportType, curriculumId
            )
        )
        // Cartoon reports use the cartoon time allowance. Every other report type uses the
        // sync-learning allowance.
        if (reportType == DurationReportEnum.CARTOON_REPORT) {
            Event.timeControlEnum.postValue(
                UseTimeEnum.USE_CARTOON_TIME
            )
        } else {
            Event.timeControlEnum.postValue(
                UseTimeEnum.USE_SYNC_LEARN_TIME
            )
        }
        initObserve()
        // Returning true consumes the touch, so for non-VIP users the seek bar never receives a
        // drag.
        mBinding.controlBarProgress.setOnTouchListener { _, _ ->
            //非VIP不可拖动进度
            Constant.isVip.not()
        }
        //点击物理按钮返回按键事件
        onBackPressedDispatcher.addCallback {
            //判断当前是否为全屏状态
            if (mBinding.player.isFullscreen) {
                mBinding.player.toggleFullScreen()
            } else {
                finish()
            }
        }
        mBinding.player.onStateChangeListener(VideoListStateChangeListener(this))
        mBinding.back.setOnClickListener(FullscreenBackClickListener(clickTime(), 500, true, this))
        mBinding.fullScreen.setOnClickListener(FullscreenToggleClickListener(clickTime(), 500, true, this))
        mBinding.controlBarProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // When casting, the progress is a percentage of max 100, which setAVTransport
                // sets. For example, 30 on a 600000 ms duration seeks to 180000 ms.
                if (mBinding.castBg.isVisible) {
                    if (durationMillSeconds > 0) {
                        deviceControl?.seek(
                            seekBar.progress * durationMillSeconds / seekBar.max
                        )
                    }
                } else {
                    // Local progress is already in ms, since onSeekChange sets max to the duration.
                    mBinding.player.player?.seekTo(seekBar.progress.toLong())
                }
            }

        })

        mBinding.play.setOnClickListener(PlayPauseClickListener(clickTime(), 500, true, this))

        mBinding.intro.setOnClickListener(VideoInfoClickListener(clickTime(), 500, true, this))

        mBinding.enterFollowRead.setOnClickListener(SubtitlesClickListener(clickTime(), 500, true, this))

        mBinding.recommend.setOnClickListener(ShowRecommendClickListener(clickTime(), 500, true, this))

        // VIP users open the download panel. Everyone else is sent to the buy page.
        mBinding.right.onSingleClick(500) {
            if (Constant.isVip) {
                visibleRecommend(false)
            } else {
                openBuyVip()
            }

        }

        mBinding.rightBg.setOnClickListener(GoneRecommendClickListener(clickTime(), 500, true, this))

        mBinding.ivCastTv.setOnClickListener(VideoListOnSingleClickListener(clickTime(), 500, true, this))

        // The download button opens the same download panel for VIP users and shows a toast to
        // everyone else.
        mBinding.downlaod.onSingleClick(500) {
            if (Constant.isVip) {
                visibleRecommend(false)
            } else {
                toasterShow("开通VIP即可下载视频，学习更方便")
            }
        }

        mBinding.videoSpeed.setOnClickListener(SpeedPanelToggleClickListener(clickTime(), 500, true, this))

        mBinding.speed.setOnClickListener(SpeedDialogClickListener(clickTime(), 500, true, this))

        mBinding.ivLoop.setOnClickListener(LoopModeClickListener(clickTime(), 500, true, this))
        // Each call starts one more reporting loop.
        startLookTimeReport()
    }

    /** 点击防抖的起点：与 onSingleClick 一样从设置监听时算起 */
    private fun clickTime() = Ref.LongRef().apply { element = System.currentTimeMillis() }

    /** 跳转至购买VIP页 */
    internal fun openBuyVip() {
        startActivity(Intent(this, BuyVipActivity::class.java))
    }

    /** 从 playInfoList 中取第一个远端播放地址 */
    private fun remotePlayUrl(item: LyricBean): String =
        item.playInfoVo.playInfoList.playInfo.firstOrNull()?.playURL.orEmpty()

    /** 有中文或英文字幕时展示跟读入口，否则隐藏；全屏时始终隐藏 */
    internal fun updateFollowReadEntry(item: LyricBean?) {
        if (mBinding.player.isFullscreen) {
            mBinding.enterFollowRead.visibility = View.GONE
            return
        }
        // A null item hides the entry.
        val hasSubtitle = !item?.cnSubtitleUrl.isNullOrBlank() || !item?.enSubtitleUrl.isNullOrBlank()
        mBinding.enterFollowRead.visibility = if (hasSubtitle) View.VISIBLE else View.GONE
    }

    /** 切换右侧面板（更多 / 本地下载） */
    internal fun visibleRecommend(recommend: Boolean) {
        // 切换右侧面板类型（更多 / 本地下载），两者互斥
        mBinding.tvRightTitle.text = if (recommend) "更多" else "本地下载"
        mBinding.rightRecyclerView.isVisible = recommend
        mBinding.downloadRecyclerView.isVisible = recommend.not()

        // The download panel always opens the side group. The recommend panel opens it only when
        // hideType is "0"; otherwise only the title and lists change.
        if (hideType == "0" || (recommend.not())) {
            mBinding.group2.isVisible = true
            // The video is shifted left so the side panel fits, and less far on tablets.
            panVideo(if (DeviceUtils.isTablet()) 0.08f else 0.2f)
        }
    }

    internal fun goneRecommend() {
        mBinding.group2.isVisible = false
        // A bias of 0.5 centres the video again once the panel is hidden.
        panVideo(0.5f)
    }

    private fun panVideo(bias: Float) {
        val params = mBinding.videoBg.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = bias
        // The layout params are reassigned so the view picks up the changed bias.
        mBinding.videoBg.layoutParams = params
    }

    private fun initSpeed() {
        // The indices 0 to 4 are both each speed's position in this list and the adapter
        // selection.
        val speeds = mutableListOf(
            PlayerSpeed("0.75x", 0.75f, 0),
            PlayerSpeed("正常", 1f, 1),
            PlayerSpeed("1.25x", 1.25f, 2),
            PlayerSpeed("1.5x", 1.5f, 3),
            PlayerSpeed("2x", 2f, 4)
        )
        mBinding.rvSpeed.apply {
            layoutManager = LinearLayoutManager(this@VideoListActivity, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = playerSpeedAdapter
        }
        // The speed index doubles as the adapter position, so it must match the order of speeds.
        playerSpeedAdapter.currentPosition = playerSpeed.index
        playerSpeedAdapter.submitList(speeds)
    }

    /** dlna相关initObserve-----------------------开始  */
    private fun initObserve() {
        DLNACastManager.bindCastService(this)
        // dev!! throws if a null device is posted. Each new device replaces the current device and
        // deviceControl.
        com.mitario.lib_dian.event.Event.dlnaCastDevice.observe(this) { dev ->
            device = dev
            deviceControl = DLNACastManager.connectDevice(dev!!, VideoListDeviceControlListener(this))
        }

        Event.powerEvent.observe(this) {
            // A true powerEvent reloads everything with a new token. it!! throws on a null value.
            if (it!!) {
                requestData()
            }
        }
    }

    /** 投屏操作 */
    internal fun setAVTransport(playUrl: String, videoName: String) {
        deviceControl?.setAVTransportURI(playUrl, videoName,
            object : ServiceActionCallback<Unit> {
                // On success the renderer starts playing, the local player pauses, and the seek
                // bar switches to percent, with max 100 used by onStopTrackingTouch.
                override fun onSuccess(result: Unit) {
                    deviceControl?.play()
                    durationMillSeconds = 0L
                    // 把本地播放器暂停, 避免同时播放
                    mBinding.player.pause()
                    mBinding.castBg.isVisible = true
                    mBinding.controlBarProgress.max = 100
                }

                // A failure changes nothing, so castBg stays as it was and local playback is
                // unaffected.
                override fun onFailure(msg: String) {

                }
            })
    }

    /** 读取已下载的视频路径，写入实体供播放优先使用本地路径 */
    private fun setDownloadedVideos(list: List<LyricBean>) {
        val videoDownloadFolder = "${DownloadHelper.outPath}/downloadVideos/$curriculumId"
        if (!FileUtils.isDir(videoDownloadFolder)) return
        val files = FileUtils.listFilesInDir(videoDownloadFolder)
        if (files.isEmpty()) return
        list.forEach { resource ->
            files.firstOrNull { it.name.substringBeforeLast('.') == resource.videoName }?.let {
                resource.localVideoPath = it.absolutePath
                resource.downloadStatus = 2
            }
        }
    }

    /** dlna相关-----------------------结束  */

    /** 下载视频 */
    internal fun createDownLoadTask(position: Int, item: LyricBean) {
        val videoDownloadFolder = "${DownloadHelper.outPath}/downloadVideos/${curriculumId}"
        val filePath = "${videoDownloadFolder}/${item.videoName}.mp4" // 保存的文件路径（以视频名称命名）
        // The duplicate check looks only at the video file. The course file is checked separately
        // further down.
        if (FileUtils.isFileExists(File(filePath))) {
            toasterShow("此资源已下载")
            return
        }
        // The counter is shared through DownloadHelper, so the limit of three applies across
        // screens.
        if (DownloadHelper.downloadTasks >= 3) {
            toasterShow("只能同时下载三个资源")
            return
        }

        val urlFileName = curriculumUrl?.substringBefore('?')?.substringBefore('#')?.substringAfterLast('/')
        // pos is -1 without a URL or a dot in its last path segment, and then no extension is added. For example,
        // ".../book.pdf" gives the title + ".pdf".
        val pos = urlFileName?.lastIndexOf('.') ?: -1
        // 课程资源文件名：标题 + 原扩展名
        val courseFileName = "${titleStr}${
            if (!urlFileName.isNullOrEmpty() && pos >= 0) {
                urlFileName.substring(pos)
            } else {
                ""
            }
        }"
        //下载文件地址
        val courseFilePath = "${videoDownloadFolder}/$courseFileName" // 保存的文件路径
        // Returning from ifEmpty leaves createDownLoadTask itself before the counter is raised, so
        // a video without a URL starts nothing.
        val playUrl = remotePlayUrl(item).ifEmpty { return }
        val builder = DownloadContext.QueueSet()
            .setParentPath(videoDownloadFolder) // 设置下载目录为课程文件夹
            .setMinIntervalMillisCallbackProcess(150)
            .commit()
        //播放视频url与地址
        builder.bindSetTask(
            DownloadTask.Builder(
                playUrl,
                File(videoDownloadFolder)
            )
                .setFilename("${item.videoName}.mp4")  // 文件名（带扩展名）
                .setPriority(10)
                .setConnectionCount(1) // 使用单线程下载
                .build()
        )

        // The course file is queued only if it is not on disk yet and a course URL exists, so it
        // downloads at most once per folder.
        if (!FileUtils.isFileExists(File(courseFilePath))) {
            //课程资源url与地址
            val courseUrl = curriculumUrl
            if (!courseUrl.isNullOrEmpty()) {
                builder.bindSetTask(
                    DownloadTask.Builder(
                        courseUrl,
                        File(videoDownloadFolder)
                    )
                        .setFilename(courseFileName)  // 文件名（带扩展名）
                        .setPriority(10)
                        .setConnectionCount(1) // 使用单线程下载
                        .build()
                )
            }
        }
        // The counter is raised once per context, not once per task, and lowered by the listener
        // when the video file completes.
        val context = builder.build()

        // 记录进行中的下载任务数
        DownloadHelper.downloadTasks++

        context.startOnParallel(
            DownloadListenerWithSpeed(
                DownloadProgressListener(item, this, position),
                DownloadCompleteListener(item, this, position)
            )
        )
    }

    /** 选中资源不在视口内时滚动到可视区域；列表未完成测量时重试，最多 8 次 */
    private fun ensureResumeEpisodeVisible(position: Int, retry: Int = 0) {

        // Position 0 is already visible at the start, and a single-item list has no episode strip.
        if (position <= 0 || videoItems.size <= 1) return
        val rv = mBinding.recyclerView
        rv.post {
            val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return@post
            // Until the adapter has enough items and the list has width and children, the check is
            // posted again. That makes at most 9 attempts before giving up silently.
            if (layoutManager.itemCount <= position || rv.width <= 0 || rv.childCount <= 0) {
                if (retry < 8) {
                    ensureResumeEpisodeVisible(position, retry + 1)
                }
                return@post
            }
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION
                && position in firstVisible..lastVisible
            ) return@post

            val firstChild = rv.getChildAt(0) ?: return@post
            val itemWidth = firstChild.width
            if (itemWidth <= 0) return@post
            // The target item is placed at the right edge. For a 1000 px list with no padding and
            // a 200 px item, the offset is 800.
            val offset = rv.width - rv.paddingStart - rv.paddingEnd - itemWidth
            layoutManager.scrollToPositionWithOffset(position, offset.coerceAtLeast(0))
        }
    }

    /** 未指定续播资源与进度时，从接口读取续播信息 */
    internal suspend fun loadResumeIfNeeded() {
        // Resume info supplied by the caller takes precedence, and either a video id or a positive
        // time is enough to skip the server lookup.
        if (!resumeVideoId.isNullOrEmpty() || resumeLookTime > 0.0) {
            return
        }
        repository.curriculumResumeInfo(curriculumId)
            .catch(VideoListLoadResumeCatch())
            .collect(VideoListResumeCollector(this))
    }

    companion object {
        /**
         * 60 s trial limit for non-VIP users. playEpisode compares it in ms, and
         * applyResumeLookTimeIfNeeded compares it in seconds.
         */
        private const val TRY_SEE_LIMIT_MS = 60_000L

        fun video(
            context: Context,
            curriculumId: String,
            title: String,
            curriculumDesc: String,
            hideType: String = "0",
            url: String? = null,
            reportEnum: DurationReportEnum,
            videoId: String? = null,
            resumeLookTime: Double = 0.0,
        ) {
            // The extra keys here have to match the lazy reads at the top of the class.
            val intent = Intent(context, VideoListActivity::class.java).apply {
                putExtra("curriculumId", curriculumId)
                putExtra("title", title)
                putExtra("curriculumDesc", curriculumDesc)
                putExtra("hideType", hideType)
                putExtra("curriculumUrl", url)
                putExtra("reportType", reportEnum)
                putExtra("videoId", videoId)
                putExtra("resumeLookTime", resumeLookTime)
            }
            context.startActivity(intent)
        }
    }
    /** 显示倍速面板 */
    internal fun showSpeedPanel() {
        playerSpeedAdapter.currentPosition = playerSpeed.index
        // The panel is made visible but transparent, and becomes opaque only after the speed list
        // has had a layout pass with the refreshed selection.
        mBinding.layoutSpeed.alpha = 0f
        mBinding.layoutSpeed.isVisible = true
        playerSpeedAdapter.notifyDataSetChanged()
        mBinding.rvSpeed.post { mBinding.layoutSpeed.alpha = 1f }
        // Every opening restarts the 5 s auto-hide.
        scheduleHideSpeedPanel()
    }

    /** 隐藏倍速面板 */
    internal fun hideSpeedPanel() {
        cancelHideSpeedPanel()
        mBinding.layoutSpeed.isVisible = false
    }

    /** 5秒无操作自动隐藏 */
    private fun scheduleHideSpeedPanel() {
        // Any earlier pending hide is removed first, so at most one is ever queued.
        cancelHideSpeedPanel()
        mBinding.layoutSpeed.postDelayed(hideSpeedPanelRunnable, 5000L)
    }

    private fun cancelHideSpeedPanel() {
        mBinding.layoutSpeed.removeCallbacks(hideSpeedPanelRunnable)
    }

    /** 单曲循环 / 列表循环切换，作用于底层播放器。 */
    internal fun applyPlayLoopMode() {
        // Single loop uses REPEAT_MODE_ONE so the player repeats the item on its own. List loop
        // turns repeat off.
        mBinding.ivLoop.setImageResource(
            if (singleLoop) R.mipmap.ic_single_loop else R.mipmap.ic_list_loop
        )
        // 1：单曲循环，0：不循环
        mBinding.player.player?.setRepeatMode(
            if (singleLoop) Player.REPEAT_MODE_ONE
            else Player.REPEAT_MODE_OFF
        )
    }

}
