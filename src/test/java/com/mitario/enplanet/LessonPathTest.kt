package com.mitario.enplanet

import android.Manifest
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.mitario.enplanet.model.bean.EvalScoreBean
import com.mitario.enplanet.viewmodel.ExerciseTestViewModel
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.EvalVideoPlayActivity
import com.mitario.enplanet.ui.activity.ExerciseTestActivity
import com.mitario.enplanet.ui.activity.LearningProcess2Activity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.view.X5WebView
import com.mitario.enplanet.ui.web.WebViewActivityKt
import com.mitario.enplanet.delegate.AppJavaScriptDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A day's lesson path (L1, month 1, week 1) and the screens its steps open. */
class LessonPathTest : CourseTest() {

    private fun openPath(day: Int = 1): LearningProcess2Activity {
        loginVisitor()
        LearningProcess2Activity.startPage(host, 1, 1, 1, day, dayId(day), 4, 5)
        val path = started<LearningProcess2Activity>()
        await { path.view<TextView>(R.id.tv_step1).text == "看动画学新词" }
        return path
    }

    private fun score() = runBlocking { repository.getUserScore(dayId(1)).data!!.levelInfoObj }

    @Test
    fun aDaysPathNamesItsStepsAndEachOpensItsScreen() {
        val path = openPath()
        assertEquals("学完测一测", path.view<TextView>(R.id.tv_step4).text)
        val steps = listOf(R.id.ll_step1 to VideoPlayActivity::class, R.id.ll_step2 to EvalVideoPlayActivity::class,
            R.id.ll_step3 to WebViewActivityKt::class, R.id.ll_step4 to ExerciseTestActivity::class,
            R.id.ll_step5 to CompletionStateActivity::class)
        for ((step, screen) in steps) {
            path.view<View>(step).tap()
            assertEquals(screen.java.name, nextStarted())
        }
    }

    @Test
    fun aWatchedLessonVideoIsScoredAndTheNextStepOpens() {
        System.setProperty("liteav.media.seconds", "3")
        openPath().view<View>(R.id.ll_step1).tap()
        started<VideoPlayActivity>()
        await(step = 500) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(EvalVideoPlayActivity::class.java.name, nextStarted())
        assertEquals(3000, score().level1.totalDuration)
    }

    @Test
    fun aReadAloudPointPausesTheVideoUntilTheChildSubmitsAndTheScoresAreSent() {
        System.setProperty("liteav.media.seconds", "7")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openPath().view<View>(R.id.ll_step2).tap()
        val eval = started<EvalVideoPlayActivity>()
        repeat(2) {
            await(step = 250) { eval.view<View>(R.id.iv_record).visibility == View.VISIBLE }
            eval.view<View>(R.id.iv_record).tap()
            eval.view<View>(R.id.iv_recording).tap()
            await { eval.view<View>(R.id.iv_submit).visibility == View.VISIBLE }
            eval.view<View>(R.id.iv_submit).tap()
        }
        await(step = 500) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WebViewActivityKt::class.java.name, nextStarted())
        assertEquals(listOf("apple", "I like apples."), score().level2.scoreList.map { it.wordName })
    }

    @Test
    fun anH5StepLoadsTheLessonPageWhoseBridgeMovesOnToTheNextStep() {
        openPath().view<View>(R.id.ll_step3).tap()
        val web = started<WebViewActivityKt>()
        val x5 = web.view<LinearLayout>(R.id.webViewContainer).getChildAt(0) as X5WebView
        val page = shadowOf(x5.view as WebView)
        assertTrue(page.lastLoadedUrl.startsWith(server.baseUrl() + "yingyu/#/?collectionId=${dayId(1)}&day=1"))
        val bridge = page.getJavascriptInterface("AndroidWebView") as AppJavaScriptDelegate
        bridge.hideLoading()
        await { web.view<View>(R.id.iv_cloud_left).visibility == View.GONE }
        bridge.toNextLevel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExerciseTestActivity::class.java.name, nextStarted())
        assertTrue(web.isFinishing)
    }

    @Test
    fun theExerciseTestMarksEachAnswerThenReportsItsScoreAndSettlesTheDay() {
        openPath().view<View>(R.id.ll_step4).tap()
        val test = started<ExerciseTestActivity>()
        await { test.view<TextView>(R.id.tv_num).text == "1/3" }
        assertEquals("apple 是什么意思？", test.view<TextView>(R.id.tv_exercise_title).text)
        assertEquals(View.GONE, test.view<View>(R.id.tv_answer3).visibility)
        test.view<View>(R.id.iv_submit).tap()
        assertEquals("请先选择答案", lastToast())
        for ((n, answer) in listOf(R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer1).withIndex()) {
            await { test.view<TextView>(R.id.tv_num).text == "${n + 1}/3" }
            test.view<View>(answer).tap()
            test.view<View>(R.id.iv_submit).tap()
        }
        await(step = 200) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CompletionStateActivity::class.java.name, nextStarted())
        val level4 = score().level4
        assertEquals(listOf(3, 2, 66), listOf(level4.totalQuestionNum, level4.answerQuestionNum, level4.accuracy))
    }

    @Test
    fun theCompletionReportShowsTheDaysScores() {
        val path = openPath()
        // two read-aloud words and an exercise test, reported as the steps report them
        val vm = ExerciseTestViewModel(repository)
        val words = JSONObject(mapOf("scoreList" to listOf(EvalScoreBean("apple", "80"), EvalScoreBean("cat", "60"))))
        val test = JSONObject(mapOf("totalQuestionNum" to 3, "answerQuestionNum" to 3, "accuracy" to 100))
        runBlocking {
            repository.addUserScore(vm.getRequestBody(1, 1, 1, 1, dayId(1), 2, 70, words, 30))
            repository.addUserScore(vm.getRequestBody(1, 1, 1, 1, dayId(1), 4, 100, test, 30))
        }
        path.view<View>(R.id.ll_step5).tap()
        val report = started<CompletionStateActivity>()
        await { report.view<View>(R.id.ll_content).visibility == View.VISIBLE }
        assertEquals("Level1-Month1-Week1-Day1", report.view<TextView>(R.id.title).text)
        assertEquals("100", report.view<TextView>(R.id.tv_exercise_score).text)
        assertEquals(3, report.view<RecyclerView>(R.id.rv_oral_evaluation).adapter!!.itemCount)
    }
}
