package com.mitario.enplanet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.mitario.enplanet.model.bean.EvalScoreBean
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.LearningProcess1Activity
import com.mitario.enplanet.viewmodel.ExerciseTestViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The report a finished day opens (L1, month 1, week 1, day 1). */
class CompletionReportTest : CourseTest() {

    @Test
    fun theCompletionReportShowsTheDaysScores() {
        loginVisitor()
        // two read-aloud words and an exercise test, reported as those steps report them
        val vm = ExerciseTestViewModel(repository)
        val words = JSONObject(mapOf("scoreList" to listOf(EvalScoreBean("apple", "80"), EvalScoreBean("cat", "60"))))
        val test = JSONObject(mapOf("totalQuestionNum" to 3, "answerQuestionNum" to 3, "accuracy" to 100))
        runBlocking {
            repository.addUserScore(vm.getRequestBody(1, 1, 1, 1, dayId(1), 2, 70, words, 30))
            repository.addUserScore(vm.getRequestBody(1, 1, 1, 1, dayId(1), 4, 100, test, 30))
        }
        // the lesson path's last step
        LearningProcess1Activity.startPage(host, 1, 1, 1, 1, dayId(1), 4, 5)
        started<LearningProcess1Activity>().view<View>(R.id.tv_step5).tap()
        val report = started<CompletionStateActivity>()
        await { report.view<View>(R.id.ll_content).visibility == View.VISIBLE }
        assertEquals("Level1-Month1-Week1-Day1", report.view<TextView>(R.id.title).text)
        assertEquals("100", report.view<TextView>(R.id.tv_exercise_score).text)
        // a header row and the two words
        assertEquals(3, report.view<RecyclerView>(R.id.rv_oral_evaluation).adapter!!.itemCount)
    }
}
