package com.mitario.enplanet

import android.app.Activity
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.ktx.lastWeekEndDate
import com.mitario.enplanet.ktx.lastWeekStartDate
import com.mitario.enplanet.ktx.nowMonthEndDate
import com.mitario.enplanet.ktx.nowMonthStartDate
import com.mitario.enplanet.ktx.weekEndDate
import com.mitario.enplanet.ktx.weekStartDate
import com.mitario.enplanet.model.bean.EvaluateRecordBean
import com.mitario.enplanet.ui.activity.DurationTopActivity
import com.mitario.enplanet.ui.activity.HDEnglishReportActivity
import com.mitario.enplanet.ui.activity.StudyReportActivity
import com.mitario.enplanet.ui.activity.TalkDetailActivity
import com.mitario.enplanet.ui.activity.TalkReportActivity
import com.mitario.enplanet.ui.dialog.DateReportDialog
import com.mitario.enplanet.ui.dialog.GradeChooseDialog
import com.mitario.enplanet.ui.dialog.SelectDayDialog
import com.mitario.enplanet.ui.dialog.SelectLevelDialog
import com.mitario.enplanet.ui.dialog.SelectMonWeekDialog
import com.mitario.enplanet.ui.view.chart.LineChartView
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The report screens, with the manifest's App, on look times and scores the other tests left on the stand-in server. */
@Config(application = App::class)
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

    /** The points the chart draws. */
    @Suppress("UNCHECKED_CAST")
    private fun LineChartView.points() = LineChartView::class.java.getDeclaredField("points")
        .apply { isAccessible = true }.get(this) as List<LineChartView.ChartBean>

    @Test
    fun studyReportChartsAndRanksTheWeeksMinutesAndLastWeekShowsNone() {
        loginVisitor()
        repeat(3) { lookMinute(DurationReportEnum.CARTOON_REPORT, "1900000000000000101") }
        repeat(2) { lookMinute(DurationReportEnum.CONVERSATION_REPORT, "1930000000000000001") }
        lookMinute(DurationReportEnum.LEVEL2_REPORT, "9932031200000000000")

        // As the personal centre's study report button.
        StudyReportActivity.startPage(host())
        val report = Robolectric.buildActivity(StudyReportActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val screen = report.get()
        val chart = screen.findViewById<LineChartView>(R.id.lineChart)
        val ranking = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val start = weekStartDate().dateFormatYear
        val end = weekEndDate().dateFormatYear
        val held = runBlocking { repository.listTagCount(start, end).single() }.list!!.associate { it.tagId to it.countNum.toInt() }
        assertEquals(listOf(0, 1, 0, 0, 3, 2, 0), (1..7).map { held["$it"] })
        // The chart takes the tags in order, the ranking by minutes.
        waitFor { chart.points().map { it.yAxis } == (1..7).map { held["$it"] } }
        waitFor { ranking.adapter!!.itemCount == 7 }
        assertEquals(listOf(listOf("1", "动画片学英语", "3分钟"), listOf("2", "AI场景英语", "2分钟"), listOf("3", "互动学英语2", "1分钟")),
            ranking.rows(R.id.index, R.id.name, R.id.time).take(3))

        // "More" on the cartoon row lists its videos for the same week; on the AI row, the dialogue report.
        tap(ranking.rowViews()[0].findViewById(R.id.more))
        val top = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(DurationTopActivity::class.java.name, start, end, "5", "动画片学英语"), listOf(top.component!!.className,
            top.getStringExtra("startTime"), top.getStringExtra("endTime"), top.getStringExtra("tagId"), top.getStringExtra("tagName")))
        tap(ranking.rowViews()[1].findViewById(R.id.more))
        assertEquals(TalkReportActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // Last week holds nothing.
        tap(screen.findViewById(R.id.tvTimeFrame))
        tap(latestDialog<DateReportDialog>().ui.lastWeek)
        assertEquals("上周学习报告", screen.window.decorView.text(R.id.tvReportTitle))
        waitFor { chart.points().all { it.yAxis == 0 } && ranking.rows(R.id.time).all { it == listOf("0分钟") } }
        // Back from another screen, the chart stays on the week chosen.
        report.pause().resume()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chart.points().all { it.yAxis == 0 })
    }

    @Test
    fun talkReportShowsEachModesScoreWithItsDetailAndNoneForTheCartoons() {
        loginVisitor()
        // The teacher role of 校园生活 played, as the dialogue screen submits it.
        val records = JSONObject.toJSONString(listOf(EvaluateRecordBean("1960000000000000001", "1930000000000000001",
            SpannableStringBuilder("Good morning! How are you?"), SpannableStringBuilder("I'm fine, thank you."),
            R.mipmap.ic_role_teacher, R.mipmap.ic_role_boy, "", "", 90, 0)))
        val info = org.json.JSONObject().put("role", 1).put("sex", 1).put("evaluateRecordList", records).toString()
        runBlocking { repository.submitScore(MapToJsonUtil.MapToJSon(mapOf("groupType" to 1, "infoJson" to info, "score" to 90,
            "modelIndex" to 1, "themeId" to "1930000000000000001", "modelId" to "1940000000000000001"))).single() }

        // As the study report's "more" on the AI row.
        TalkReportActivity.startPage(host())
        val screen = started()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        val held = runBlocking { repository.getThemeList(DataSources.gradeTagId[0]!!).single() }.list
        val scene = { row: Int, part: Int -> list.rowViews()[row].findViewById<View>(part) }
        assertEquals(listOf("校园生活", "已完成：${held[0].modelEntities[0].modelScoreList[0].score}", "未完成", "未完成"),
            listOf(list.rowViews()[0].text(R.id.tv_title), scene(0, R.id.scene1).text(R.id.tvState1),
                scene(0, R.id.scene1).text(R.id.tvState2), scene(0, R.id.scene2).text(R.id.tvState1)))
        assertEquals("已完成：90", scene(0, R.id.scene1).text(R.id.tvState1))

        tap(scene(0, R.id.scene1).findViewById(R.id.tvTalkDetail1))
        val detail = started()
        assertEquals(TalkDetailActivity::class.java, detail.javaClass)
        assertEquals("成功扮演一名老师\n获得一颗星星", detail.window.decorView.text(R.id.tv_top))
        assertEquals(listOf(listOf("Good morning! How are you?", "I'm fine, thank you.")),
            detail.findViewById<RecyclerView>(R.id.rv_record).rows(R.id.textLeft, R.id.textRight))

        // 初一's themes haven't been played.
        tap(screen.findViewById(R.id.tvGrade))
        val grade = latestDialog<GradeChooseDialog>()
        tap(grade.findViewById<RecyclerView>(R.id.rv_grade).rowViews()[7])
        tap(grade.findViewById(R.id.iv_confirm))
        assertEquals("初一", screen.window.decorView.text(R.id.tvGrade))
        waitFor { list.adapter!!.itemCount == 2 && list.rowViews()[0].text(R.id.tv_title) == "超市购物" }
        assertEquals(listOf("未完成", "未完成"), (0..1).map { scene(it, R.id.scene1).text(R.id.tvState1) })

        // No cartoon character has been talked to.
        tap(screen.findViewById(R.id.tvTalk2))
        waitFor { list.adapter!!.itemCount == 2 && list.rowViews()[0].text(R.id.tv_title) == "和卡通朋友聊天" }
        assertEquals(listOf("未完成", "未完成"), (0..1).map { scene(it, R.id.scene).text(R.id.tvState) })
    }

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
