package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.ktx.lastWeekEndDate
import com.mitario.enplanet.ktx.lastWeekStartDate
import com.mitario.enplanet.ktx.nowMonthEndDate
import com.mitario.enplanet.ktx.nowMonthStartDate
import com.mitario.enplanet.ui.activity.DurationTopActivity
import com.mitario.enplanet.ui.activity.HDEnglishReportActivity
import com.mitario.enplanet.ui.dialog.SelectDayDialog
import com.mitario.enplanet.ui.dialog.SelectLevelDialog
import com.mitario.enplanet.ui.dialog.SelectMonWeekDialog
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The report screens (jobs 50-53) on look times and scores the other jobs left on the stand-in server. */
class ReportTest : CoreTest() {

    /** As App.onCreate's first preference read does: the util library takes the application on the main thread. */
    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    /** One minute of look time, as MainActivity.recordTime reports it each minute. */
    private fun lookMinute(report: DurationReportEnum, curriculumId: String) = runBlocking {
        repository.addLookTime(MapToJsonUtil.MapToJSon(mapOf("curriculumId" to curriculumId, "tagId" to report.tagId,
            "tagName" to report.tagName))).collect {}
    }

    /** The screen the report screens are opened from. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The activity the last startActivity asked for, started as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun started(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Each row the list shows, laid out on a tall screen. */
    private fun RecyclerView.rowViews(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4320, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 4320)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The texts of the given views in each row the list shows. */
    private fun RecyclerView.rows(vararg ids: Int): List<List<String>> =
        rowViews().map { row -> ids.map { row.findViewById<TextView>(it).text.toString() } }

    /** The adapter got the server's answer: submitList replaced the empty list it starts with. */
    private fun BaseQuickAdapter<*, *>.loaded() = items !== emptyList<Any>()

    /** A lesson step's score, as the course's play and evaluation screens add it. */
    private fun score(collectionId: String, level: Int, info: String, useTime: Long) = runBlocking {
        repository.addUserScore(MapToJsonUtil.MapToJSon(mapOf("unit" to 2, "month" to 3, "week" to 1, "day" to 2,
            "collectionId" to collectionId, "level" to level, "score" to 80, "info" to JSONObject.parseObject(info), "useTime" to useTime)))
    }

    /** A tap past the 500 ms the screens' click guards wait for. */
    private fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> latestDialog() = ShadowDialog.getLatestDialog() as T

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun hdEnglishReportShowsTheLastLessonsScoresAndAnUnscoredDayEmpty() {
        loginVisitor()
        val day = "9932031200000000000" // L2 M3 W1 D2 as the course pages name it
        score(day, 2, """{"scoreList":[{"wordName":"apple","wordScore":"92"},{"wordName":"banana","wordScore":"78"}]}""", 125)
        score(day, 3, """{"answerQuestionNum":4,"totalQuestionNum":5,"accuracy":"80%","clickCount":"6"}""", 0)
        score(day, 4, """{"answerQuestionNum":3,"totalQuestionNum":4,"accuracy":75}""", 60)

        HDEnglishReportActivity.startPage(host())
        val screen = started()
        val title = screen.findViewById<TextView>(R.id.tvStudyReportTitle)
        waitFor { title.text == "L-2-Month3-Week1-Day2" }
        val held = runBlocking { repository.getUserScore(day) }.data
        val figures = listOf(R.id.tvStudyTime, R.id.tv_total_question, R.id.tv_answer_question, R.id.tv_answer_count,
            R.id.tv_accuracy, R.id.tv_exercise_num, R.id.tv_answer_right, R.id.tv_exercise_score)
        with(held.levelInfoObj) {
            assertEquals(listOf("${held.collectionUseTime / 60}", "${level3.totalQuestionNum}", "${level3.answerQuestionNum}",
                level3.clickCount, level3.accuracy, "${level4.totalQuestionNum}", "${level4.answerQuestionNum}", "${level4.accuracy}"),
                figures.map { screen.window.decorView.text(it) })
            assertEquals(listOf(listOf("单词", "得分")) + level2.scoreList.map { listOf(it.wordName, it.wordScore) },
                screen.findViewById<RecyclerView>(R.id.recyclerView).rows(R.id.tvWord, R.id.tvScore))
        }
        // What the lesson screens put there: 185 s of study show as 3 minutes.
        assertEquals(listOf("3", "5", "4", "6", "80%", "4", "3", "75"), figures.map { screen.window.decorView.text(it) })

        // Level 2, month 3 week 1, day 3: a day with no score shows empty.
        tap(title)
        val level = latestDialog<SelectLevelDialog>()
        tap(level.findViewById(level.ui.groupLevel.referencedIds[1]))
        val weeks = latestDialog<SelectMonWeekDialog>().ui.weekRecyclerView
        waitFor { weeks.adapter!!.itemCount == 4 }
        tap(weeks.rowViews()[0])
        val days = latestDialog<SelectDayDialog>().ui.recyclerView
        waitFor { days.adapter!!.itemCount > 0 }
        tap(days.rowViews()[2])
        waitFor { title.text == "L-2-Month3-Week1-Day3" }
        assertEquals(listOf("0", "", "", "", "", "", "", ""), figures.map { screen.window.decorView.text(it) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun durationTopRanksTheCategorysCurriculaByMinutes() {
        loginVisitor()
        repeat(2) { lookMinute(DurationReportEnum.CARTOON_REPORT, "1900000000000000101") }
        repeat(3) { lookMinute(DurationReportEnum.CARTOON_REPORT, "1900000000000000102") }
        lookMinute(DurationReportEnum.SYNC_LEARN_REPORT, "1900000000000000105")
        val start = nowMonthStartDate().dateFormatYear
        val end = nowMonthEndDate().dateFormatYear

        // As TopReportFragment's "more" on the cartoon row, from the report screen.
        val report = host()
        DurationTopActivity.skip(report, start, end, "5", "动画片学英语")
        val screen = started() as DurationTopActivity
        waitFor { screen.durationTopAdapter.itemCount > 0 }
        val held = runBlocking { repository.listVideoCount("5", start, end).single() }.list
        assertEquals(listOf("1900000000000000102", "1900000000000000101"), held.map { it.curriculumId })
        assertEquals(held.mapIndexed { k, it -> listOf("${k + 1}", "${it.countNum}分钟") },
            screen.findViewById<RecyclerView>(R.id.recyclerView).rows(R.id.num, R.id.time))

        // Last week holds none of it: the list is empty.
        DurationTopActivity.skip(report, lastWeekStartDate().dateFormatYear,
            lastWeekEndDate().dateFormatYear, "5", "动画片学英语")
        val empty = started() as DurationTopActivity
        waitFor { empty.durationTopAdapter.loaded() }
        assertEquals(0, empty.durationTopAdapter.itemCount)
    }
}
