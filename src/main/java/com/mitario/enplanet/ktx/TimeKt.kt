/*
 * Computes the Monday and Sunday of this week and last week, and the first and last day of this
 * month and last month. Each function starts a fresh Calendar at the current time and adjusts
 * fields. It formats the result with the two shared formatters into a DateTime.
 */
@file:JvmName("TimeKt")

package com.mitario.enplanet.ktx

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * SimpleDateFormat keeps mutable state and these instances are shared by every helper here, so the
 * helpers expect calls from one thread at a time.
 */
val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
val mDateFormatMonth = SimpleDateFormat("MM月dd日")
/**
 * 获得本周星期一的日期
 */
fun weekStartDate(): DateTime {
    val cal = Calendar.getInstance()
    // Moves within the current week, taken as starting on Monday whatever the locale's first day.
    cal.firstDayOfWeek = Calendar.MONDAY
    cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 获取本周星期日的日期
 */
fun weekEndDate(): DateTime {
    val cal = Calendar.getInstance()
    cal.firstDayOfWeek = Calendar.MONDAY
    // MONDAY + 6 is 8, one past SATURDAY. The default lenient Calendar counts it from the
    // Monday-first week, giving that week's Sunday.
    cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek + 6
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 获得上周星期一的日期
 */
fun lastWeekStartDate(): DateTime {
    val cal = Calendar.getInstance()
    cal.time = Date()
    cal.firstDayOfWeek = Calendar.MONDAY
    // The week moves back before the day is set, so Wednesday the 10th gives Monday the 1st.
    cal.add(Calendar.WEEK_OF_YEAR, -1)
    cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 获取上周星期日的日期
 */
fun lastWeekEndDate(): DateTime {
    val cal = Calendar.getInstance()
    cal.time = Date()
    cal.firstDayOfWeek = Calendar.MONDAY
    cal.add(Calendar.WEEK_OF_YEAR, -1)
    // With Monday first, SUNDAY ends the shifted week, so Wednesday the 10th gives Sunday the 7th.
    cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 本月开始日期
 */
fun nowMonthStartDate(): DateTime {
    val cal = Calendar.getInstance()
    //设置为1号,当前日期既为本月第一天
    cal[Calendar.DAY_OF_MONTH] = 1
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 本月结束日期
 */
fun nowMonthEndDate(): DateTime {
    val cal = Calendar.getInstance()
    // Uses the real month length, e.g. 30 in April or 29 in a leap February.
    cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 上月开始时间
 */
fun lastMonthStartDate(): DateTime {
    val cal = Calendar.getInstance()
    //减一个月，再设为1号，即上月的1号
    cal.add(Calendar.MONTH, -1)
    cal[Calendar.DAY_OF_MONTH] = 1
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}

/**
 * 上月结束时间
 */
fun lastMonthEndDate(): DateTime {
    val cal = Calendar.getInstance()
    // In January this rolls back to December of the previous year. From 31 March it clamps to
    // February's last day.
    cal.add(Calendar.MONTH, -1)
    cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    return DateTime(mDateFormat.format(cal.time), mDateFormatMonth.format(cal.time))
}
