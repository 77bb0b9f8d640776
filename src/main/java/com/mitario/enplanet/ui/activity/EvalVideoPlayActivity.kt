/*
 * Plays a lesson video that pauses at scripted seconds so the learner can record speech, have it
 * scored and submit the score. After data is requested, the resource-info state yields an id that
 * triggers the video-info request, whose result supplies the interaction points and the play URL.
 * Seek callbacks match the current second against those points, and a match shows the record
 * button. Recording goes through STSpeechEvalHelper, and the end of the recording's playback shows
 * the graded result. When the video ends, finishLevel averages the submitted scores, posts them
 * through the repository and opens the next level. Flags such as isRecording, resultShown,
 * triggeredSecond and levelFinished keep each step from running twice.
 */
package com.mitario.enplanet.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.stkouyu.SkEgnManager
import com.stkouyu.listener.OnPlayerListener
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.EngineConfig
import com.mitario.enplanet.databinding.ActivityEvalViedoPlayBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.helper.STSpeechEvalHelper
import com.mitario.enplanet.intent.VideoPlayIntent
import com.mitario.enplanet.model.bean.EvalScoreBean
import com.mitario.enplanet.model.bean.InteractionTimePointBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.ExoControlPlayer
import com.mitario.enplanet.player.VodPlayer
import com.mitario.enplanet.spine.SpineEval
import com.mitario.enplanet.state.ResourceInfoUIState
import com.mitario.enplanet.state.VideoInfoAndPlayUIState
import com.mitario.enplanet.ui.web.WebViewActivityKt
import com.mitario.enplanet.utils.LevelJump
import com.mitario.enplanet.utils.SoundPoolUtil
import com.mitario.enplanet.utils.TimingConversionUtil
import com.mitario.enplanet.viewmodel.VideoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvalVideoPlayActivity : BaseSpineActivity() {
    private val binding: ActivityEvalViedoPlayBinding by ActivityViewBinding(
        ActivityEvalViedoPlayBinding::class.java,
        this
    )

    private val mViewModel: VideoPlayViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the activity is constructed, not lazily.
     */
    private val mRepository: Repository = getKoinScope().get()

    private lateinit var exoControlPlayer: ExoControlPlayer

    /**
     * Set by the initial permission check or by the launcher result; recording() and
     * redoRecording() check it before starting.
     */
    private var hasAudioPermission = false
    /**
     * Blocks a second recording from starting and makes stopRecording a no-op when nothing is
     * being recorded; cleared by stopRecording or restoreRecordButton.
     */
    private var isRecording = false
    /**
     * Both are taken from the most recent interaction point; they are passed to the engine and
     * stored with the submitted score.
     */
    private var currentType: String? = null
    private var currentContent: String? = null
    /**
     * evalScore holds the last overall score the engine returned; totalEvalScore is the sum of
     * only the submitted scores.
     */
    private var evalScore = 0
    private var totalEvalScore = 0
    /**
     * Second of the point that last fired, or -1 once the playhead is on a second with no point,
     * so a point fires once per visit but again after seeking away and back.
     */
    private var triggeredSecond = -1
    /**
     * onPlayStartFail and onPlayEnd both call showEvalResult, and this flag limits the result to
     * one display per recording; recording() resets it.
     */
    private var resultShown = false
    /**
     * Keeps observeVideo from launching a second pair of collectors.
     */
    private var dataObserved = false
    /**
     * Guards finishLevel against running twice while a submission is in flight or after it
     * succeeds.
     */
    internal var levelFinished = false

    private val boyAdapter = SpineEval(null)
    private val interactionTimePoints = mutableListOf<InteractionTimePointBean>()
    private val scoreList = mutableListOf<EvalScoreBean>()

    /**
     * Extras written by startPage; a missing curriculumId or collectionId throws at first access
     * because of the non-null assertion.
     */
    private val curriculumId: String by lazy { intent.getStringExtra("curriculumId")!! }
    private val collectionId: String by lazy { intent.getStringExtra("collectionId")!! }
    private val unit: Int by lazy { intent.getIntExtra("unit", 1) }
    private val currentMon: Int by lazy { intent.getIntExtra("currentMon", 1) }
    private val currentWeek: Int by lazy { intent.getIntExtra("currentWeek", 1) }
    private val currentDay: Int by lazy { intent.getIntExtra("currentDay", 1) }
    private val currentLevel: Int by lazy { intent.getIntExtra("currentLevel", 0) }
    private val lastDay: Int by lazy { intent.getIntExtra("lastDay", 0) }
    /**
     * The cast throws if the extra is absent.
     */
    private val reportType: DurationReportEnum by lazy {
        intent.getSerializableExtra("reportType") as DurationReportEnum
    }
    /**
     * Set when the activity is constructed; finishLevel reports the whole seconds elapsed since
     * then.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * Either answer hides the permission overlay, and the flag takes the grant result.
     */
    private val permissionLauncher: ActivityResultLauncher<String> by lazy {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            binding.permissionView.llContent.visibility = View.GONE
            hasAudioPermission = granted
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        exoControlPlayer = binding.videoPlayer
        this.generateBoyGLSurfaceView(this.boyAdapter, binding.rlSpine, null)
        // Registers the launcher before the activity is started
        permissionLauncher
        // Without RECORD_AUDIO the request is launched and the overlay is shown; otherwise the
        // flag is set directly.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            binding.permissionView.llContent.visibility = View.VISIBLE
        } else {
            hasAudioPermission = true
        }
        initEngine()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeVideo()
        mViewModel.sendUiIntent(VideoPlayIntent.GetResourceInfoId(curriculumId, "1"))
    }

    private fun observeVideo() {
        if (dataObserved) return
        dataObserved = true
        // launchWhenStarted suspends collection while the activity is below STARTED, and
        // distinctUntilChanged means a state is handled once even when uiStateFlow emits because
        // another sub-state changed.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                .map { it.resourceInfoUIState }
                .distinctUntilChanged()
                .collect { state ->
                    if (state is ResourceInfoUIState.SUCCESS) {
                        // An empty or missing id shows a toast and closes the screen instead of
                        // requesting video info.
                        val id = state.models.firstOrNull()?.id.orEmpty()
                        if (id.isEmpty()) {
                            toasterShow("数据不正确")
                            finish()
                            return@collect
                        }
                        // The second request chains on the id from the first response.
                        mViewModel.sendUiIntent(VideoPlayIntent.GetVideoInfoAndPlayInfo(curriculumId, id))
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                .map { it.videoInfoAndPlayUIState }
                .distinctUntilChanged()
                .collect { state ->
                    if (state is VideoInfoAndPlayUIState.SUCCESS) {
                        // Points are stored before playback starts, so the seek callbacks can
                        // match them from the start.
                        bindInteractionPoints(state.models.info.interactionTimePoint)
                        val playURL =
                            state.models.HD.playInfoList.playInfo.firstOrNull()?.playURL.orEmpty()
                        if (playURL.isNotEmpty()) {
                            exoControlPlayer.play(playURL)
                        }
                    }
                }
        }
    }

    /**
     * The list is cleared first, so a null, empty or unparseable string leaves no points; parse
     * errors are swallowed by runCatching.
     */
    private fun bindInteractionPoints(raw: String?) {
        interactionTimePoints.clear()
        if (raw.isNullOrEmpty()) return
        runCatching {
            JSON.parseArray(raw, InteractionTimePointBean::class.java)
        }.getOrNull()?.let { interactionTimePoints.addAll(it) }
    }

    private fun initEngine() {
        // The playback listener is bound at once if the engine is already up; otherwise it is
        // bound only after a successful init, and only if the activity still exists.
        if (STSpeechEvalHelper.instance.isInitEngineSuccess) {
            bindPlaybackListener()
        } else {
            STSpeechEvalHelper.instance.initEngine(this, lifecycleScope) { success ->
                if (success && !isDestroyed) bindPlaybackListener()
            }
        }
    }

    private fun bindPlaybackListener() {
        // Replaces any earlier listener on the engine singleton and is cleared in onDestroy. Both
        // a failed start and the end of playback lead to showEvalResult.
        SkEgnManager.getInstance(this).setPlayerListener(object : OnPlayerListener {
            override fun onPlayStart() = Unit
            override fun onPlayStartFail(error: String) = showEvalResult()
            override fun onPlayEnd() = showEvalResult()
        })
    }

    /**
     * Ignores clicks within [interval] ms of the previous one (or of the setup)
     * and plays the click sound when the speaker is on.
     */
    private inline fun View.setOnSafeClickListener(
        interval: Int = 500,
        isNeedBell: Boolean = true,
        crossinline block: (View) -> Unit
    ) {
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // With the default 500 ms, a click 300 ms after the last accepted one is dropped; the
            // timestamp moves only on accepted clicks.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                block(view)
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    override fun initEvent() {
        // onDestroy posts the matching reset values for both events.
        Event.timeControlEnum.postValue(UseTimeEnum.USE_HD_LEARNING_TIME)
        Event.durationReportEnum.postValue(DurationReportEntity(reportType))
        binding.toolbar.ivBack.setOnSafeClickListener { finish() }
        exoControlPlayer.onStateChangeListener(object : ExoControlPlayer.OnStateChangeListener {
            override fun onStateChangeListener(playerState: Int, vodPlayer: VodPlayer?) {
                when (playerState) {
                    ExoControlPlayer.stateBuffering -> if (binding.loadPb.visibility == View.GONE) binding.loadPb.visibility = View.VISIBLE
                    ExoControlPlayer.statePlaying -> {
                        binding.loadPb.visibility = View.GONE
                        // If the video plays again while the score buttons are still up, the
                        // evaluation controls are cleared.
                        if (binding.ivSubmit.visibility == View.VISIBLE) resetView()
                    }
                    ExoControlPlayer.statePlayEnd -> finishLevel()
                }
            }

            override fun onSeekChange(playerSeek: Long, duration: Long) {
                // The seek position is converted to a whole second through TimingConversionUtil,
                // then matched against the interaction points.
                interactionTime(TimingConversionUtil.getSecondSs(playerSeek.toInt()))
            }

            override fun chooseToPlay(url: String) = Unit
        })

        binding.ivRecord.setOnSafeClickListener { recording() }
        binding.ivRedo.setOnSafeClickListener { redoRecording() }
        binding.ivSubmit.setOnSafeClickListener { submitScore() }
    }

    /**
     * The earlier score is not stored; the next engine result overwrites evalScore.
     */
    private fun redoRecording() {
        if (!hasAudioPermission) {
            requestAudioPermission()
            return
        }
        hideScoreViews()
        boyAdapter.hide()
        recording()
    }

    /**
     * Example: submitting 80 and then 60 gives totalEvalScore 140 across two entries, which
     * finishLevel averages to 70.
     */
    private fun submitScore() {
        scoreList.add(EvalScoreBean(currentContent, evalScore.toString()))
        totalEvalScore += evalScore
        resetView()
        // The video resumes only if it was left paused by the interaction point.
        if (exoControlPlayer.currentState == ExoControlPlayer.statePause) {
            exoControlPlayer.rePlay()
        }
    }

    private fun resetView() {
        // INVISIBLE keeps the record button's layout space while hiding it.
        binding.ivRecord.visibility = View.INVISIBLE
        binding.ivRecording.visibility = View.GONE
        binding.cpvRecording.visibility = View.GONE
        hideScoreViews()
        boyAdapter.hide()
    }

    private fun hideScoreViews() {
        binding.ivRedo.visibility = View.GONE
        binding.ivSubmit.visibility = View.GONE
        binding.ivVeryGood.visibility = View.GONE
        binding.ivGood.visibility = View.GONE
        binding.ivKeepGoing.visibility = View.GONE
    }

    /**
     * Example: with points at 12 and 30, seek callbacks for 12, 12 and 13 pause once at the first
     * 12, ignore the second 12 and reset triggeredSecond at 13.
     */
    private fun interactionTime(currentSeek: Int) {
        val point = interactionTimePoints.firstOrNull { it.value == currentSeek } ?: run {
            triggeredSecond = -1
            return
        }
        if (triggeredSecond == currentSeek) return
        triggeredSecond = currentSeek
        exoControlPlayer.pause()
        // Type 5 opens a web page with zhContent instead of recording; on return, onResume resumes
        // the paused video when no evaluation controls are visible.
        if (point.type == 5) {
            WebViewActivityKt.startPage(this, point.zhContent, reportType)
            return
        }
        binding.ivRecord.visibility = View.VISIBLE
        binding.ivRecord.setImageResource(R.mipmap.ic_record)
        currentContent = point.content
        // Maps the point type to the engine core type used by onStartEval.
        currentType = EngineConfig.getCoreType(point.type)
    }

    private fun recording() {
        if (!hasAudioPermission) {
            requestAudioPermission()
            return
        }
        if (isRecording) return
        // Allows this recording's playback callbacks to show a result.
        resultShown = false
        binding.ivRecord.visibility = View.INVISIBLE
        showRecordingProgress()
        isRecording = true
        STSpeechEvalHelper.instance.onStartEval(
            this,
            currentType,
            currentContent,
            {
                // The first callback restores the record button on the UI thread. The second reads
                // overall from the score JSON (0 when absent), stores it and plays the recording
                // back; the end of that playback triggers showEvalResult through the listener.
                runOnUiThread { restoreRecordButton() }
            },
            { scoreJson ->
                val overall = scoreJson.optInt("overall", 0)
                runOnUiThread {
                    // The score can arrive after the activity is destroyed, so the late result is
                    // dropped.
                    if (isDestroyed) return@runOnUiThread
                    evalScore = overall
                    STSpeechEvalHelper.instance.playBack(this)
                }
            }
        )
    }

    private fun requestAudioPermission() {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        // The overlay is hidden again in the launcher callback.
        binding.permissionView.llContent.visibility = View.VISIBLE
    }


    private fun restoreRecordButton() {
        // Callbacks can arrive after destruction, when the views must not be touched.
        if (isDestroyed) return
        isRecording = false
        binding.ivRecording.visibility = View.GONE
        binding.cpvRecording.visibility = View.GONE
        binding.cpvRecording.cancelAnimator()
        binding.ivRecord.visibility = View.VISIBLE
    }

    private fun showRecordingProgress() {
        binding.ivRecording.visibility = View.VISIBLE
        binding.cpvRecording.visibility = View.VISIBLE
        // Tapping the recording icon ends the recording early.
        binding.ivRecording.setOnSafeClickListener { stopRecording() }
        binding.cpvRecording.showAnimation(100, 15000)
        // When the progress animation reaches its maximum while still recording, recording stops
        // automatically.
        binding.cpvRecording.setOnChangeListener { progress, max ->
            if (progress == max && isRecording) stopRecording()
        }
    }

    private fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        binding.ivRecording.visibility = View.GONE
        binding.cpvRecording.visibility = View.GONE
        binding.cpvRecording.cancelAnimator()
        // Ending the recording is what leads the engine to deliver the score to the callback
        // passed in recording().
        STSpeechEvalHelper.instance.stopRecord(this)
    }

    private fun showEvalResult() {
        // Checked before posting so the second of the two listener callbacks is dropped even
        // before the UI-thread block runs.
        if (resultShown || isDestroyed) return
        resultShown = true
        runOnUiThread {
            if (isDestroyed) return@runOnUiThread
            // The previous sound pool is released before a new one is created for the grade sound.
            SoundPoolUtil.releaseSoundPool()
            val grade = evalGrade(evalScore)
            binding.ivVeryGood.visibility = if (grade.level == 1) View.VISIBLE else View.GONE
            binding.ivGood.visibility = if (grade.level == 2) View.VISIBLE else View.GONE
            binding.ivKeepGoing.visibility = if (grade.level == 3) View.VISIBLE else View.GONE
            boyAdapter.setScale(grade.level, true)
            SoundPoolUtil.create(this, grade.soundRes, 0)
            binding.ivRecord.visibility = View.INVISIBLE
            binding.ivRedo.visibility = View.VISIBLE
            binding.ivSubmit.visibility = View.VISIBLE
        }
    }

    private fun evalGrade(score: Int): EvalGrade {
        val secondLine = if (unit == 1 || unit == 2) 40 else 60
        val firstLine = if (unit == 1 || unit == 2) 60 else 79
        return when {
            score >= firstLine -> EvalGrade(1, R.raw.excellent)
            score >= secondLine -> EvalGrade(2, R.raw.very_good)
            else -> EvalGrade(3, R.raw.keep_going)
        }
    }

    private fun finishLevel() {
        if (levelFinished) return
        levelFinished = true
        // Integer average of the submitted scores; for example 215 over 3 gives 71, and an empty
        // list gives 0 without dividing.
        val finalScore = if (scoreList.isEmpty()) 0 else totalEvalScore / scoreList.size
        // The list is copied before the background coroutine reads it.
        val submittedScoreList = scoreList.toList()
        val useTime = TimeUtils.getTimeSpan(
            System.currentTimeMillis(),
            startTime,
            TimeConstants.SEC
        )
        // Runs the request off the main thread; the handler catches uncaught exceptions from this
        // coroutine.
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            val scoreJson = JSONObject().apply {
                put("scoreList", JSONObject.toJSON(submittedScoreList))
            }
            val requestBody = mViewModel.getRequestBody(
                unit,
                currentMon,
                currentWeek,
                currentDay,
                collectionId,
                2,
                finalScore,
                scoreJson,
                useTime
            )
            // Exceptions from the call become null and are handled as a failure below.
            val result = runCatching { mRepository.addUserScore(requestBody) }.getOrNull()
            withContext(Dispatchers.Main) {
                if (result == null || result.code != 200) {
                    // On a failed request or a non-200 response the flag is cleared, so a later
                    // state-5 callback can submit again.
                    levelFinished = false
                    return@withContext
                }
                // On success the next level index, currentLevel + 1, is opened and this screen
                // closes.
                LevelJump.toActivityByResourcesType(
                    this@EvalVideoPlayActivity,
                    currentLevel + 1,
                    unit,
                    currentMon,
                    currentWeek,
                    currentDay,
                    collectionId,
                    lastDay
                )
                finish()
            }
        }
    }

    /**
     * Used by onResume so the video doesn't resume under an active evaluation step.
     */
    private fun isEvalUiShowing(): Boolean {
        return binding.ivRecord.visibility == View.VISIBLE ||
            binding.ivRecording.visibility == View.VISIBLE ||
            binding.ivSubmit.visibility == View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (exoControlPlayer.currentState == ExoControlPlayer.statePause && !isEvalUiShowing()) {
            exoControlPlayer.rePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // The video pauses when the activity goes to the background, and onResume resumes it
        // later.
        if (exoControlPlayer.currentState == ExoControlPlayer.statePlaying) {
            exoControlPlayer.pause()
        }
    }

    /**
     * Resets the reporting events, releases the player, cancels evaluation and detaches the engine
     * listener so later callbacks don't reach this instance.
     */
    override fun onDestroy() {
        Event.durationReportEnum.postValue(DurationReportEntity())
        exoControlPlayer.destroy()
        STSpeechEvalHelper.instance.cancel(this)
        SkEgnManager.getInstance(this).setPlayerListener(null)
        Event.timeControlEnum.postValue(UseTimeEnum.CANCEL_TIME)
        super.onDestroy()
    }

    /**
     * level 1 to 3 selects the matching result image, the spine scale and the grade sound.
     */
    private data class EvalGrade(val level: Int, val soundRes: Int)

    companion object {
        /**
         * Every extra set here is read lazily by the properties above; reportType is passed as a
         * Serializable.
         */
        fun startPage(
            context: Activity,
            currentLevel: Int,
            curriculumId: String,
            collectionId: String,
            unit: Int,
            currentMon: Int,
            currentWeek: Int,
            currentDay: Int,
            lastDay: Int,
            reportType: DurationReportEnum
        ) {
            val intent = Intent(context, EvalVideoPlayActivity::class.java).apply {
                putExtra("currentLevel", currentLevel)
                putExtra("curriculumId", curriculumId)
                putExtra("collectionId", collectionId)
                putExtra("unit", unit)
                putExtra("currentMon", currentMon)
                putExtra("currentWeek", currentWeek)
                putExtra("currentDay", currentDay)
                putExtra("lastDay", lastDay)
                putExtra("reportType", reportType)
            }
            context.startActivity(intent)
        }
    }
}
