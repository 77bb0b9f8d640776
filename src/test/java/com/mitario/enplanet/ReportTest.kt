package com.mitario.enplanet

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.ktx.lastWeekEndDate
import com.mitario.enplanet.ktx.lastWeekStartDate
import com.mitario.enplanet.ktx.nowMonthEndDate
import com.mitario.enplanet.ktx.nowMonthStartDate
import com.mitario.enplanet.ui.activity.DurationTopActivity
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** The activity the last startActivity asked for, started as Android would. */
    private fun started(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The texts of the given views in each row the list shows. */
    private fun RecyclerView.rows(vararg ids: Int): List<List<String>> {
        measure(0, 0)
        layout(0, 0, 1920, 1080)
        return (0 until adapter!!.itemCount).map { p ->
            val row = findViewHolderForAdapterPosition(p)!!.itemView
            ids.map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    /** The adapter got the server's answer: submitList replaced the empty list it starts with. */
    private fun BaseQuickAdapter<*, *>.loaded() = items !== emptyList<Any>()

    @Test
    fun durationTopRanksTheCategorysCurriculaByMinutes() {
        loginVisitor()
        repeat(2) { lookMinute(DurationReportEnum.CARTOON_REPORT, "1900000000000000101") }
        repeat(3) { lookMinute(DurationReportEnum.CARTOON_REPORT, "1900000000000000102") }
        lookMinute(DurationReportEnum.SYNC_LEARN_REPORT, "1900000000000000105")
        val start = nowMonthStartDate().dateFormatYear
        val end = nowMonthEndDate().dateFormatYear

        // As TopReportFragment's "more" on the cartoon row, from the report screen.
        val report = Robolectric.buildActivity(Activity::class.java).setup().get()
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
