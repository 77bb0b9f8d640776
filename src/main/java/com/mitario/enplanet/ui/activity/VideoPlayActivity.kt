/*
 * Plays one curriculum video full screen and reports viewing progress when playback pauses or
 * ends. It asks the view model for the curriculum's resource list, then for the first resource's
 * play info, and plays the first play URL it gets back. The activity posts a timing mode to the
 * shared Event streams on creation and resets it on destroy. The player's state listener shows or
 * hides the loading bar and sends a score record on pause or end. After a successful score upload
 * it may open the next level and close itself.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.databinding.ActivityViedoPlayBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.intent.VideoPlayIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.player.VodPlayer
import com.mitario.enplanet.state.ResourceInfoUIState
import com.mitario.enplanet.state.VideoInfoAndPlayUIState
import com.mitario.enplanet.utils.LevelJump
import com.mitario.enplanet.viewmodel.VideoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPlayActivity : BaseActivity() {
    private val binding: ActivityViedoPlayBinding by ActivityViewBinding(ActivityViedoPlayBinding::class.java, this)
    private val mViewModel by viewModel<VideoPlayViewModel>()
    private val mRepository: Repository = get()
    /**
     * Read from the launch intent on first access; the non-null assertion throws if the extra is
     * absent.
     */
    private val curriculumId by lazy {
        intent.getStringExtra("curriculumId")!!
    }
    private val collectionId by lazy {
        intent.getStringExtra("collectionId")!!
    }
    /**
     * Numeric extras fall back to defaults when absent: 1 for unit, month, week and day, and 0 for
     * level and lastDay.
     */
    private val unit by lazy {
        intent.getIntExtra("unit", 1)
    }
    private val currentMon by lazy {
        intent.getIntExtra("currentMon", 1)
    }
    private val currentWeek by lazy {
        intent.getIntExtra("currentWeek", 1)
    }
    private val currentDay by lazy {
        intent.getIntExtra("currentDay", 1)
    }
    private val currentLevel by lazy {
        intent.getIntExtra("currentLevel", 0)
    }
    private val lastDay by lazy {
        intent.getIntExtra("lastDay", 0)
    }
    private val reportType by lazy {
        intent.getSerializableExtra("reportType") as DurationReportEnum
    }

    /**
     * Assigned in initView; initEvent, the lifecycle overrides and playVideo all dereference it,
     * so they must not run before initView.
     */
    private lateinit var exoControlPlayer: ExoControlPlayer
    /**
     * Set once when the activity is constructed and never reset, so every score report counts
     * seconds since the page was created.
     */
    private var startTime = System.currentTimeMillis()

    companion object {
        fun startPage(
            context: Activity, currentLevel: Int,
            curriculumId: String,
            collectionId: String,
            unit: Int,
            currentMon: Int,
            currentWeek: Int,
            currentDay: Int,
            lastDay: Int,
            reportType: DurationReportEnum,
        ) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("curriculumId", curriculumId)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("unit", unit)
            intent.putExtra("currentMon", currentMon)
            intent.putExtra("currentWeek", currentWeek)
            intent.putExtra("currentDay", currentDay)
            intent.putExtra("currentLevel", currentLevel)
            intent.putExtra("lastDay", lastDay)
            intent.putExtra("reportType", reportType)
            context.startActivity(intent)
        }

        // Short form used outside the level flow; it puts only curriculumId and reportType in the
        // intent, so the other getters read their defaults.
        fun startPage(
            context: Context,
            curriculumId: String,
            reportType: DurationReportEnum,
        ) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("curriculumId", curriculumId)
            intent.putExtra("reportType", reportType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        exoControlPlayer = binding.videoPlayer
        exoControlPlayer.isFullscreen = true
        learningTimeJob()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // First step of a two-request chain: resource list, then play info for its first entry.
        mViewModel.sendUiIntent(VideoPlayIntent.GetResourceInfoId(curriculumId, "1"))
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.resourceInfoUIState
            }.distinctUntilChanged().collect {
                when (it) {
                    is ResourceInfoUIState.INIT -> {
                    }
                    is ResourceInfoUIState.SUCCESS -> {
                        // An empty or null list leaves nothing to play, so the user is told and
                        // the page closes.
                        if (it.models.isNullOrEmpty()) {
                            "数据不正确".toasterShow()
                            finish()
                            return@collect
                        }
                        mViewModel.sendUiIntent(VideoPlayIntent.GetVideoInfoAndPlayInfo(curriculumId, it.models[0].id))
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.videoInfoAndPlayUIState
            }.distinctUntilChanged().collect {
                when (it) {
                    is VideoInfoAndPlayUIState.INIT -> {
                    }
                    is VideoInfoAndPlayUIState.SUCCESS -> {
                        // Only the first HD play entry is used; an empty list leaves the player
                        // idle.
                        if (it.models.hd.playInfoList.playInfo.isNotEmpty())
                            playVideo(it.models.hd.playInfoList.playInfo[0].playURL)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initEvent() {
        //设置计时状态
        Event.durationReportEnum.postValue(DurationReportEntity(reportType))
        exoControlPlayer.onStateChangeListener(object : ExoControlPlayer.OnStateChangeListener {
            override fun onSeekChange(seek: Long, duration: Long) = Unit
            override fun chooseToPlay(id: String) = Unit
            override fun onFullScreenChange(isFull: Boolean) = Unit
            override fun onStateChangeListener(state: Int, player: VodPlayer?) {
                when (state) {
                    ExoControlPlayer.stateBuffering -> {
                        // Shows the progress bar when buffering starts; statePlaying hides it
                        // again.
                        if (binding.loadPb.visibility == View.GONE) binding.loadPb.visibility =
                            View.VISIBLE
                    }
                    ExoControlPlayer.statePause -> {
                        // Pause and end both upload progress; addUserScore decides from the state
                        // value whether to move on.
                        addUserScore(player, state)
                    }
                    ExoControlPlayer.statePlayEnd -> {
                        addUserScore(player, state)
                    }
                    ExoControlPlayer.statePlaying -> {
                        binding.loadPb.visibility = View.GONE
                    }
                }
            }
        })

        Event.requestMsgEvent.observe(this@VideoPlayActivity) {
            // Any request message that contains this text opens the VIP purchase page.
            if (it.contains("购买")) {
                startActivity(Intent(this@VideoPlayActivity, BuyVipActivity::class.java))
            }
        }

        Event.powerEvent.observe(this@VideoPlayActivity) {
            if (it) {
                // When powerEvent reports true, the whole resource and play-info chain is
                // requested again.
                mViewModel.sendUiIntent(VideoPlayIntent.GetResourceInfoId(curriculumId, "1"))
            }
        }
    }


    private fun playVideo(url: String) {
        exoControlPlayer.play(url)
    }

    /**
     * Does nothing when player is null. It builds a record of total and watched duration and a
     * percentage score. It uploads them on the IO dispatcher; GlobalCoroutineExceptionHandler
     * receives any exception thrown there.
     */
    private fun addUserScore(player: VodPlayer?, statePlay: Int) {
        player?.let {
            val playRecordBean = JSONObject()
            playRecordBean["totalDuration"] = it.duration
            playRecordBean["viewingDuration"] = it.currentPosition
            // Percent watched, truncated. For example, a position of 30,000 and a duration of
            // 120,000 give 0.25 × 100 = 25.
            val consumeScore = (player.currentPosition.toDouble() / player.duration * 100).toInt()
            val currentTime = System.currentTimeMillis()
            // Elapsed time from startTime to now in seconds; a page opened 45,500 ms earlier
            // reports 45.
            val userProductDuration = TimeUtils.getTimeSpan(currentTime, startTime, TimeConstants.SEC)
            lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
                mRepository.addUserScore(
                    mViewModel.getRequestBody(
                        unit,
                        currentMon,
                        currentWeek,
                        currentDay,
                        collectionId,
                        1,
                        consumeScore,
                        playRecordBean,
                        userProductDuration
                    )
                ).apply {
                    // Navigation happens only on a 200 response, and it switches to Main because
                    // it starts an activity and finishes this one.
                    if (code == 200) {
                        withContext(Dispatchers.Main) {
                            // Only a state value of 5 moves on. A pause only records progress.
                            if (5 == statePlay) {
                                // Opens the resource for the next level with the same unit, month,
                                // week, day and collection, then closes this page.
                                LevelJump.toActivityByResourcesType(
                                    this@VideoPlayActivity,
                                    currentLevel + 1,
                                    unit,
                                    currentMon,
                                    currentWeek,
                                    currentDay,
                                    collectionId,
                                    lastDay
                                )
                                this@VideoPlayActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun learningTimeJob() {
        // Cartoon reports select cartoon time. Every other report type selects HD learning time.
        if (reportType == DurationReportEnum.CARTOON_REPORT) {
            Event.timeControlEnum.postValue(UseTimeEnum.USE_CARTOON_TIME)
        } else {
            Event.timeControlEnum.postValue(UseTimeEnum.USE_HD_LEARNING_TIME)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the player was left paused, so a finished or idle player is not
        // restarted.
        if (exoControlPlayer.currentState == ExoControlPlayer.statePause) {
            exoControlPlayer.rePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only while playing when the activity leaves the foreground.
        if (exoControlPlayer.currentState == ExoControlPlayer.statePlaying) {
            exoControlPlayer.pause()
        }
    }

    override fun onDestroy() {
        // Clears the duration report and cancels the time control around releasing the player,
        // before the base class tears down.
        Event.durationReportEnum.postValue(DurationReportEntity())
        exoControlPlayer.destroy()
        Event.timeControlEnum.postValue(UseTimeEnum.CANCEL_TIME)
        super.onDestroy()
    }

}
