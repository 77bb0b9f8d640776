/*
 * Runs a post-lesson quiz for one course position passed in intent extras. The question list comes
 * from the view model, and each question is shown in turn. The child picks an option and submits,
 * sees right or wrong for one second, and moves on. After the last question the score is posted to
 * the repository; on success LevelJump opens the next level and this screen closes, and on failure
 * the last answer can be submitted again. The audio of the first question's video is fetched
 * separately and can be replayed on demand.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.onSingleClick
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ActivityExerciseTestBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.intent.ExerciseTestIntent
import com.mitario.enplanet.model.bean.AnswerListBean
import com.mitario.enplanet.model.bean.QuestionBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.ExerciseTestUIState
import com.mitario.enplanet.state.ExerciseVideoInfoUIState
import com.mitario.enplanet.utils.GlideUtils
import com.mitario.enplanet.utils.GsonTools
import com.mitario.enplanet.utils.JsonUtil
import com.mitario.enplanet.utils.LevelJump
import com.mitario.enplanet.viewmodel.ExerciseTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 课后测：逐题选答，交卷后上报成绩（level 4）并进入下一环节
 */
class ExerciseTestActivity : BaseActivity() {
    private val binding: ActivityExerciseTestBinding by ActivityViewBinding(ActivityExerciseTestBinding::class.java, this)
    private val mViewModel by viewModel<ExerciseTestViewModel>()
    private val mRepository: Repository = get()

    /**
     * Both ids are required extras; a missing one throws when it is first read.
     */
    private val curriculumId by lazy { intent.getStringExtra("curriculumId")!! }
    private val collectionId by lazy { intent.getStringExtra("collectionId")!! }
    private val unit by lazy { intent.getIntExtra("unit", 1) }
    private val currentMon by lazy { intent.getIntExtra("currentMon", 1) }
    private val currentWeek by lazy { intent.getIntExtra("currentWeek", 1) }
    private val currentDay by lazy { intent.getIntExtra("currentDay", 1) }
    private val currentLevel by lazy { intent.getIntExtra("currentLevel", 0) }
    private val lastDay by lazy { intent.getIntExtra("lastDay", 0) }
    /**
     * startPage puts this extra; without it, this cast fails.
     */
    private val reportType by lazy { intent.getSerializableExtra("reportType") as DurationReportEnum }

    /**
     * options, answerViews and the A/B/C texts in showQuestion share one index order, so position
     * i ties a letter to its view.
     */
    private val options = listOf("A", "B", "C")
    private val answerViews: List<TextView> by lazy { listOf(binding.tvAnswer1, binding.tvAnswer2, binding.tvAnswer3) }
    private val questions = mutableListOf<QuestionBean>()
    private var index = 0
    private var rightCount = 0
    private var selected: String? = null
    /**
     * submitted blocks reselection and a second submit while a result shows; finished keeps
     * finishTest from posting twice.
     */
    private var submitted = false
    private var finished = false
    private var audioUrl: String? = null
    private var player: ExoPlayer? = null
    /**
     * Set when the activity object is created; finishTest measures the time spent from here.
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
            val intent = Intent(context, ExerciseTestActivity::class.java)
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
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = "课后测"
        binding.ivAnswerResult.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requests the questions bound to this curriculum; the result arrives through the first
        // collector below.
        mViewModel.sendUiIntent(ExerciseTestIntent.GetListBindingQuestion(curriculumId))
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged stops an unchanged state from rebuilding the quiz; a new
            // SUCCESS state restarts at the first question.
            mViewModel.uiStateFlow.map { it.exerciseTestUIState }.distinctUntilChanged().collect {
                if (it is ExerciseTestUIState.SUCCESS) {
                    // 没有题目时无法作答，直接关闭
                    if (it.models.list.isEmpty()) {
                        "数据不正确".toasterShow()
                        finish()
                        return@collect
                    }
                    questions.clear()
                    questions.addAll(it.models.list)
                    showQuestion(0)
                    // 同一课程的题目共用一个音视频，取第一题的
                    val videoId = questions[0].videoId
                    // An empty videoId means no audio is requested.
                    if (videoId.isNotEmpty()) {
                        mViewModel.sendUiIntent(ExerciseTestIntent.GetVideoInfoAndPlayInfo(curriculumId, videoId))
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.exerciseVideoInfoUIState }.distinctUntilChanged().collect {
                if (it is ExerciseVideoInfoUIState.SUCCESS) {
                    // Only the first play URL is kept; when there is none, audioUrl stays null and
                    // playAudio does nothing.
                    audioUrl = it.models.HD.playInfoList.playInfo.firstOrNull()?.playURL
                    playAudio()
                }
            }
        }
    }

    override fun initEvent() {
        // Starts duration reporting and HD learning time; onDestroy posts the matching stop
        // values.
        Event.durationReportEnum.postValue(DurationReportEntity(reportType))
        Event.timeControlEnum.postValue(UseTimeEnum.USE_HD_LEARNING_TIME)
        binding.toolbar.ivBack.onSingleClick { finish() }
        // 点题图再听一遍
        binding.ivExercises.onSingleClick { playAudio() }
        answerViews.forEachIndexed { i, view ->
            view.onSingleClick(isNeedBell = false) { select(options[i]) }
        }
        // Redo clears the selection by selecting null, which unselects all three views.
        binding.ivRedo.onSingleClick { select(null) }
        binding.ivSubmit.onSingleClick { submit() }
    }

    /**
     * Resets per-question state, so selection and submit start fresh for each question.
     */
    private fun showQuestion(position: Int) {
        index = position
        val question = questions[position]
        selected = null
        submitted = false
        binding.ivAnswerResult.visibility = View.GONE
        // Progress is shown one-based; for example, position 1 of 5 questions reads 2/5.
        binding.tvNum.text = "${position + 1}/${questions.size}"
        binding.tvExerciseTitle.text = question.problem
        GlideUtils.loadUrlImage(this, UrlConfig.getImgUrl(JsonUtil.getHDImage(question.imageJson)), binding.ivExercises)
        // If optionJson does not parse, answers is null and all three options are hidden.
        val answers = GsonTools.changeGsonToBean(question.optionJson, AnswerListBean::class.java)
        val texts = listOf(answers?.A, answers?.B, answers?.C)
        answerViews.forEachIndexed { i, view ->
            // 没有的选项不显示
            view.visibility = if (texts[i].isNullOrEmpty()) View.GONE else View.VISIBLE
            view.text = "${options[i]}. ${texts[i].orEmpty()}"
            view.isSelected = false
        }
    }

    /** 选中一个选项；null 为重做本题。交卷后不能再改 */
    private fun select(option: String?) {
        // Ignored after submit until the next question, or a failed upload, resets submitted.
        if (submitted) return
        selected = option
        answerViews.forEachIndexed { i, view -> view.isSelected = options[i] == option }
    }

    private fun submit() {
        // The empty check keeps questions[index] from being read before the list has loaded.
        if (submitted || questions.isEmpty()) return
        val option = selected
        if (option == null) {
            "请先选择答案".toasterShow()
            return
        }
        // Set before the delayed step, so taps during the one-second pause cannot submit twice.
        submitted = true
        val right = option == questions[index].answer
        if (right) rightCount++
        binding.ivAnswerResult.visibility = View.VISIBLE
        binding.ivAnswerResult.setImageResource(if (right) R.mipmap.icon_right else R.mipmap.icon_error)
        // 显示对错 1 秒后进入下一题，最后一题交卷
        lifecycleScope.launch {
            delay(1000)
            // The coroutine is tied to lifecycleScope, so it is dropped if the activity is
            // destroyed during the delay.
            if (index + 1 < questions.size) showQuestion(index + 1) else finishTest()
        }
    }

    private fun finishTest() {
        if (finished) return
        finished = true
        val total = questions.size
        // 正确率取整：5 题对 3 题为 60
        val accuracy = rightCount * 100 / total
        val info = JSONObject()
        info["totalQuestionNum"] = total
        info["answerQuestionNum"] = rightCount
        info["accuracy"] = accuracy
        // Elapsed time between startTime and now, in seconds.
        val useTime = TimeUtils.getTimeSpan(System.currentTimeMillis(), startTime, TimeConstants.SEC)
        // The upload runs on the IO dispatcher; UI and state changes go back to Main below.
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            val result = try {
                mRepository.addUserScore(
                    mViewModel.getRequestBody(
                        unit, currentMon, currentWeek, currentDay, collectionId, 4, accuracy, info, useTime
                    )
                )
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // A null result, which comes from a thrown exception, also counts as a failure.
                if (result?.code != 200) {
                    // 上报失败可再交一次
                    finished = false
                    submitted = false
                    // Undoes the point that the last answer added in submit, so resubmitting does
                    // not count it twice. Example: 3 right of 5 with the last one right drops to
                    // 2, and submitting the same answer brings it back to 3.
                    if (selected == questions[index].answer) rightCount--
                    return@withContext
                }
                // The next step is the level after currentLevel, with the same course position.
                LevelJump.toActivityByResourcesType(
                    this@ExerciseTestActivity,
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

    private fun playAudio() {
        val url = audioUrl ?: return
        // The previous player is released first, so only one plays at a time.
        player?.release()
        player = createPlayer(url)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the screen leaves the foreground; tapping the image later creates a
        // fresh player.
        player?.pause()
    }

    override fun onDestroy() {
        // Clears the report type and cancels learning time, pairing the values posted in
        // initEvent.
        Event.durationReportEnum.postValue(DurationReportEntity())
        player?.release()
        Event.timeControlEnum.postValue(UseTimeEnum.CANCEL_TIME)
        super.onDestroy()
    }
}
