/*
 * Robolectric tests that walk through the four steps of day 1 against the test server. Each test
 * logs in as a visitor, fetches the day's bound curriculum, hands it to LevelJump and launches one
 * step by its position. It then checks which activity the step queues next and what score the
 * server stored for the day. Positions 0 to 3 open the lesson video, the read-aloud video, the H5
 * page and the exercise test. The video tests set their playback length through a system property
 * before openStep runs.
 */
package com.mitario.enplanet

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.delegate.AppJavaScriptDelegate
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.EvalVideoPlayActivity
import com.mitario.enplanet.ui.activity.ExerciseTestActivity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.dialog.NetDialog
import com.mitario.enplanet.ui.view.X5WebView
import com.mitario.enplanet.ui.web.WebViewActivityKt
import com.mitario.enplanet.utils.LevelJump
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The steps of day 1 (L1, month 1, week 1), each opened as its lesson path opens it: the day's steps handed to
 * LevelJump, then the step's position.
 */
class LessonStepsTest : CourseTest() {

    /**
     * Logs in as a visitor, loads the day's steps into LevelJump, then jumps to one step by its
     * position in that list. setLearningData has to run before toActivityByResourcesType, because
     * the jump reads the list it was given.
     */
    private fun openStep(position: Int) {
        loginVisitor()
        // runBlocking waits for the suspend request on the test thread. data!! fails the test at
        // once if the server sends no payload, so the jump never runs on an empty list.
        LevelJump.setLearningData(runBlocking { repository.requestListBindingCurriculum(dayId(1)) }.data!!.list)
        LevelJump.toActivityByResourcesType(host, position, 1, 1, 1, 1, dayId(1), 5)
    }

    /**
     * Reads the day's stored score back through the repository. Each test checks the level block
     * of the step it ran: level1 for video time, level2 for read-aloud words, level4 for the
     * exercise result.
     */
    private fun score() = runBlocking { repository.getUserScore(dayId(1)).data!!.levelInfoObj }

    /**
     * Waits, through await with the given step value, until the application has an activity queued
     * to start. That queued start is how a finished step shows it moved on.
     */
    private fun awaitNextStart(step: Long) = await(step) { shadowOf(app).peekNextStartedActivity() != null }

    @Test
    fun aWatchedLessonVideoIsScoredAndTheNextStepOpens() {
        // Three seconds of video here is why the recorded level1 total below is 3000.
        System.setProperty("liteav.media.seconds", "3")
        openStep(0)
        // Position 0 is the lesson video, which plays to its end with no taps.
        started<VideoPlayActivity>()
        awaitNextStart(500)
        // A finished lesson video leads on to the read-aloud video, the day's next step.
        assertEquals(EvalVideoPlayActivity::class.java.name, nextStarted())
        assertEquals(3000, score().level1.totalDuration)
    }

    @Test
    fun aReadAloudPointPausesTheVideoUntilTheChildSubmitsAndTheScoresAreSent() {
        System.setProperty("liteav.media.seconds", "7")
        // Granted before the step opens, since this step records the child's voice.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openStep(1)
        val eval = started<EvalVideoPlayActivity>()
        // There is one pass per read-aloud point: wait for the record button, start and stop
        // recording, then submit once the submit button shows. The video stays paused until the
        // submit, so the second point comes only after the first is sent.
        repeat(2) {
            await(250) { eval.view<View>(R.id.iv_record).visibility == View.VISIBLE }
            eval.view<View>(R.id.iv_record).tap()
            eval.view<View>(R.id.iv_recording).tap()
            await { eval.view<View>(R.id.iv_submit).visibility == View.VISIBLE }
            eval.view<View>(R.id.iv_submit).tap()
        }
        awaitNextStart(500)
        assertEquals(WebViewActivityKt::class.java.name, nextStarted())
        // Each read-aloud point leaves one entry under level2, in the order they were submitted.
        assertEquals(listOf("apple", "I like apples."), score().level2.scoreList.map { it.wordName })
    }

    @Test
    fun anH5StepLoadsTheLessonPageWhoseBridgeMovesOnToTheNextStep() {
        openStep(2)
        val web = started<WebViewActivityKt>()
        // The page is the X5WebView added as the container's first child. Its view is the platform
        // WebView, whose shadow records the loaded URL and the registered JavaScript bridge.
        val x5 = web.view<LinearLayout>(R.id.webViewContainer).getChildAt(0) as X5WebView
        val page = shadowOf(x5.view as WebView)
        // The URL carries the day's collection id and day number. startsWith leaves room for any
        // further parameters.
        assertTrue(page.lastLoadedUrl.startsWith(server.baseUrl() + "yingyu/#/?collectionId=${dayId(1)}&day=1"))
        // what the page calls through its bridge
        val bridge = page.getJavascriptInterface("AndroidWebView") as AppJavaScriptDelegate
        bridge.hideLoading()
        // The page calling hideLoading is what clears the loading clouds.
        await { web.view<View>(R.id.iv_cloud_left).visibility == View.GONE }
        bridge.toNextLevel()
        // The main looper is idled so the work toNextLevel posted has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExerciseTestActivity::class.java.name, nextStarted())
        // The H5 page finishes itself when it hands over to the exercise test.
        assertTrue(web.isFinishing)
    }

    @Test
    fun offlineTheH5StepOffersOnlyTheNetworkDialog() {
        openStep(2)
        // The network is cleared after the step is queued but before the activity is built, so the
        // page starts with no active network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val web = started<WebViewActivityKt>()
        val dialog = ShadowDialog.getLatestDialog() as NetDialog
        assertTrue(dialog.isShowing)
        // While offline, no web view is added to the container.
        assertEquals(0, web.view<LinearLayout>(R.id.webViewContainer).childCount)
        dialog.findViewById<View>(R.id.iv_img_release).tap()
        // The dialog's close button dismisses it without loading the page.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theExerciseTestMarksEachAnswerThenReportsItsScoreAndSettlesTheDay() {
        openStep(3)
        val test = started<ExerciseTestActivity>()
        // The counter reads current/total, so 1/3 means the three questions have loaded.
        await { test.view<TextView>(R.id.tv_num).text == "1/3" }
        assertEquals("apple 是什么意思？", test.view<TextView>(R.id.tv_exercise_title).text)
        // The first question has only two answers, so the third slot is hidden.
        assertEquals(View.GONE, test.view<View>(R.id.tv_answer3).visibility)
        test.view<View>(R.id.iv_submit).tap()
        // Submitting with no answer chosen only shows a toast asking for a choice, and the test
        // stays on question 1.
        assertEquals("请先选择答案", lastToast())
        // The answers picked are 1, 2 and 1 for questions 1 to 3. The loop waits for each counter
        // value, so a tap never lands on the previous question.
        for ((n, answer) in listOf(R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer1).withIndex()) {
            await { test.view<TextView>(R.id.tv_num).text == "${n + 1}/3" }
            test.view<View>(answer).tap()
            test.view<View>(R.id.iv_submit).tap()
        }
        awaitNextStart(200)
        // the last step: the day is settled and its report opens
        assertEquals(CompletionStateActivity::class.java.name, nextStarted())
        val level4 = score().level4
        // Two of three are counted correct: 2 * 100 / 3 = 66.67 is stored as 66, so the percentage
        // is cut, not rounded.
        assertEquals(listOf(3, 2, 66), listOf(level4.totalQuestionNum, level4.answerQuestionNum, level4.accuracy))
        // This is read from the server's own state rather than the API, looking the user up by the
        // token the app saved.
        assertEquals(3, server.state().userByToken(SPStaticUtils.getString("token")).dayScores[dayId(1)]!!.status)
    }
}
