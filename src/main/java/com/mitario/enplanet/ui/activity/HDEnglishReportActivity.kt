/*
 * Shows a study report screen: on creation and whenever the right toolbar icon is tapped, it
 * collects the repository's getLastSpeed flow and renders each non-null result. Tapping the title
 * opens a chain of three dialogs (level, then month and week, then day), and the chosen day's
 * element value is used to fetch that day's score. Both loading paths end in setData, which fills
 * the views and copies the bean's level, month, week and day into the current fields. Those fields
 * drive the dialog preselection, the title text and the week index used by the month-page
 * observer.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.get
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityHdenglishReportBinding
import com.mitario.enplanet.model.bean.EvalScoreBean
import com.mitario.enplanet.model.bean.UserScoreBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.StudyReportEvalScoreAdapter
import com.mitario.enplanet.ui.dialog.SelectDayDialog
import com.mitario.enplanet.ui.dialog.SelectLevelDialog
import com.mitario.enplanet.ui.dialog.SelectMonWeekDialog
import com.mitario.enplanet.viewmodel.LevelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.androidx.viewmodel.ext.android.viewModel

class HDEnglishReportActivity : BaseActivity(){
    companion object{
        /**
         * Starts the screen with no extras, because it loads its own data on creation.
         */
        fun startPage(context: Activity){
            context.startActivity(Intent(context, HDEnglishReportActivity::class.java))
        }
    }

    private val binding: ActivityHdenglishReportBinding by ActivityViewBinding(ActivityHdenglishReportBinding::class.java, this)
    private val mViewModel: LevelViewModel by viewModel()
    private val repository: Repository by lazy { get(Repository::class, null) }

    /**
     * Each of these four fields is 1-based and starts at 1 until setData copies values from a
     * loaded bean.
     */
    private var currentLevel = 1
    private var currentMonth = 1
    private var currentWeek = 1
    private var currentDay = 1
    private val mAdapter by lazy { StudyReportEvalScoreAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvStudyReportTitle.visibility = View.VISIBLE
        binding.toolbar.ivRight.visibility = View.VISIBLE

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list does not take nested scroll gestures; requestData scrolls binding.scrollView
        // instead.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        mViewModel.pageMonthLiveData.observe(this) {
            // The 1-based week is turned into a list index, so week 1 reads tiledList[0];
            // tiledList must hold at least currentWeek entries.
            mViewModel.requestHomePage(it.tiledList[currentWeek-1].elementValue, "week")
        }
        mViewModel.pageWeekLiveData.observe(this) {

        }
    }

    override fun initEvent() {
        binding.toolbar.ivBack.onSingleClick {
            finish()
        }
        binding.toolbar.tvStudyReportTitle.onSingleClick {
            // Each dialog dismisses itself before the next opens, and the fields are updated first
            // so the next dialog receives them. For example, choosing level 2 and then month 3,
            // week 1 passes week 1 and month 3's element value to SelectDayDialog.
            SelectLevelDialog(this).initView(currentLevel).selectLevel { dialog, level ->
                dialog.dismiss()
                currentLevel = level
                SelectMonWeekDialog(this, currentLevel, repository)  { dialog, month, week, monthElementValue, _ ->
                    dialog.dismiss()
                    currentMonth = month
                    currentWeek = week
                    SelectDayDialog(this, repository) { dialog, day, dayElementValue ->
                        dialog.dismiss()
                        currentDay = day
                        // The response's own level, month, week and day then overwrite the fields
                        // picked here.
                        getUserScore(dayElementValue)
                    }.initView().initData(currentWeek, monthElementValue).show()
                }.initView(currentMonth, currentWeek).show()
            }.show()
        }
        binding.toolbar.ivRight.onSingleClick {
            requestData()
        }
    }

    // Ignores clicks within interval ms of the previous one (or of setting the listener); optionally plays a click sound
    private inline fun View.onSingleClick(interval: Int = 500, isNeedBell: Boolean = true, crossinline block: (View) -> Unit) {
        // The timer starts when the listener is set, so a tap within the interval after initEvent
        // runs is ignored.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // Strictly greater: with the default 500 ms, a tap 500 ms after the last accepted one
            // is ignored and one at 501 ms runs. Only accepted taps reset the timer, so ignored
            // taps do not extend the window.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                if (isTrumpet() && isNeedBell) {
                    // The click sound plays on the activity the stack manager reports as current,
                    // and nothing plays when there is none.
                    ActivityStackManager.getCurrentActivity()?.let {
                        createPlayer(it)
                    }
                }
                block(view)
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    private fun getUserScore(elementValue: String){
        // Runs on IO. Only code 200 reaches setData, so any other code leaves the screen
        // unchanged. A null payload with code 200 clears the report.
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            val data = repository.getUserScore(elementValue)
            if (data.code == 200){
                withContext(Dispatchers.Main){
                    setData(data.data)
                }
            }
        }
    }

    private fun requestData(){
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            // Every emission scrolls back to the top, but a null emission leaves the shown report
            // as it is.
            repository.getLastSpeed().collect {
                withContext(Dispatchers.Main){
                    binding.scrollView.smoothScrollTo(0, 0)
                    it?.let {data->
                        setData(data)
                    }
                }
            }
        }
    }

    private fun setData(userScoreBean: UserScoreBean?){
        // When the bean is null, the views are blanked but the current fields are kept, so the
        // title still shows the last selection.
        if (null == userScoreBean){
            binding.tvStudyTime.text = "0"
            binding.tvEval.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.tvTotalQuestion.text = ""
            binding.tvAnswerQuestion.text = ""
            binding.tvAnswerCount.text = ""
            binding.tvAccuracy.text = ""
            binding.tvExerciseNum.text = ""
            binding.tvAnswerRight.text = ""
            binding.tvExerciseScore.text = ""
        }else{
            currentLevel = userScoreBean.unit
            currentMonth = userScoreBean.month
            currentWeek = userScoreBean.week
            currentDay = userScoreBean.day
            // Seconds are truncated to whole minutes: 150 s shows 2, and 59 s shows 0.
            binding.tvStudyTime.text = userScoreBean.collectionUseTime.toDuration(DurationUnit.SECONDS).toInt(DurationUnit.MINUTES).toString()

            val levelInfoObj = userScoreBean.levelInfoObj
            levelInfoObj.level2?.let {
                binding.tvEval.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                val list = arrayListOf<EvalScoreBean>()
                // This header row comes first, so whenever level2 is present the list has at least
                // one row, even if scoreList is null or empty.
                list.add(EvalScoreBean("单词", "得分"))
                if (!levelInfoObj.level2.scoreList.isNullOrEmpty()){
                    list.addAll(levelInfoObj.level2.scoreList)
                }
                mAdapter.submitList(list)
            }?: let {
                binding.tvEval.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }

            levelInfoObj.level3?.let {
                binding.tvTotalQuestion.text = it.totalQuestionNum.toString()
                binding.tvAnswerQuestion.text = it.answerQuestionNum.toString()
                binding.tvAnswerCount.text = it.clickCount
                binding.tvAccuracy.text = it.accuracy
            }?: let {
                binding.tvTotalQuestion.text = ""
                binding.tvAnswerQuestion.text = ""
                binding.tvAnswerCount.text = ""
                binding.tvAccuracy.text = ""
            }

            levelInfoObj.level4?.let {
                binding.tvExerciseNum.text = it.totalQuestionNum.toString()
                binding.tvAnswerRight.text = it.answerQuestionNum.toString()
                // Unlike level3, whose accuracy is assigned directly, this accuracy is converted
                // with toString.
                binding.tvExerciseScore.text = it.accuracy.toString()
            }?: let {
                binding.tvExerciseNum.text = ""
                binding.tvAnswerRight.text = ""
                binding.tvExerciseScore.text = ""
            }
        }
        // Built after both branches, so for level 2, month 3, week 1 and day 4 the title reads
        // "L-2-Month3-Week1-Day4".
        binding.toolbar.tvStudyReportTitle.text = "L-$currentLevel-Month$currentMonth-Week$currentWeek-Day$currentDay"
    }

}
