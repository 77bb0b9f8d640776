/*
 * Pairs a duration report type with a curriculum id; defaults are CANCEL_REPORT and "-1".
 */
package com.mitario.baselib.bean

data class DurationReportEntity(val reportEnum: DurationReportEnum = DurationReportEnum.CANCEL_REPORT, val curriculumId: String = "-1")
