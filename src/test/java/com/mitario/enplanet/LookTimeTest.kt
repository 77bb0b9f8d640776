package com.mitario.enplanet

import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/**
 * Job 54: the minute of look time reported for the screen that records it. The loop that sends it every 60 s is
 * MainActivity.recordTime (the home screen, not yet in the build); this sends its body as it does.
 */
class LookTimeTest : CoreTest() {

    private fun reportMinute(entity: DurationReportEntity) = runBlocking {
        val params = mapOf("curriculumId" to entity.curriculumId, "tagId" to entity.reportEnum.tagId,
            "tagName" to entity.reportEnum.tagName)
        repository.addLookTime(MapToJsonUtil.MapToJSon(params)).collect { }
    }

    @Test
    fun eachReportedMinuteCountsForItsCategoryToday() {
        loginVisitor()
        reportMinute(DurationReportEntity(DurationReportEnum.CARTOON_REPORT, "1900000000000000101"))
        reportMinute(DurationReportEntity(DurationReportEnum.CARTOON_REPORT, "1900000000000000102"))
        reportMinute(DurationReportEntity(DurationReportEnum.SYNC_LEARN_REPORT, "1900000000000000105"))

        val today = LocalDate.now().toString()
        val minutes = runBlocking { repository.listTagCount(today, today).single() }.list!!.associate { it.tagId to it.countNum }
        assertEquals("2", minutes[DurationReportEnum.CARTOON_REPORT.tagId])
        assertEquals("1", minutes[DurationReportEnum.SYNC_LEARN_REPORT.tagId])
        assertEquals("0", minutes[DurationReportEnum.CONVERSATION_REPORT.tagId])
    }
}
