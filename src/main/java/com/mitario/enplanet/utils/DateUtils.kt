/*
 * Formats, parses and compares dates, building a fresh SimpleDateFormat in each call.
 * getExcerptDate walks a range of day offsets and hands each one to getSomedayDate. getSomedayDate
 * resets and then shifts one shared Calendar on every call. The age helpers read the current year
 * from Calendar.getInstance(), so their results follow the device clock. Most parsing helpers
 * catch ParseException and return null or 0L, while monthsBetweenTimestamps lets it propagate.
 */
package com.mitario.enplanet.utils

import android.text.TextUtils
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * 默认日期格式
     */
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /*
     * @param date Date
     * @param format 格式
     * @return String
     */
    fun dateFormat(date: Date, format: String): String {
        // The pattern uses the default locale, unlike most helpers below, which fix
        // Locale.CHINESE; an invalid pattern makes the constructor throw IllegalArgumentException.
        val dateFormat = SimpleDateFormat(format)
        return dateSimpleFormat(date, dateFormat)
    }

    /*
     * @param date Datetime
     * @param   format SimpleDateFormat
     *
     * @return String
     */
    private fun dateSimpleFormat(date: Date, format: SimpleDateFormat): String {
        var dateString = ""
        // 把时间根据时间格式转换成字符串
        dateString = format.format(date)
        return dateString
    }

    /**
     * time is epoch milliseconds, rendered in the device time zone through Android's DateFormat.
     */
    fun conversionTime(time: Long, format: String = DEFAULT_DATE_TIME_FORMAT): String {
        return DateFormat.format(format, time).toString()
    }

    //时间戳转字符串
    fun getDateFormatString(timestamp: Long, dateFormat: String) =
        SimpleDateFormat(dateFormat, Locale.CHINESE).format(Date(timestamp)).toString()

    //字符串转时间戳
    fun getDateStringToDate(dateString: String, dateFormat: String): Long? {
        // Gives epoch milliseconds in the default time zone, or null when the text does not match
        // the pattern.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.CHINESE)
        try {
            val date = simpleDateFormat.parse(dateString)
            return date?.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    // 毫秒为单位
    fun getGapTime(millisecond: Long): String? {
        // Splits the value into whole hours, minutes and seconds and drops leftover milliseconds;
        // hours are not padded and can pass 23. For 3,725,000 ms: hour 1, different 125,000,
        // minute 2, second 5, giving "1:02:05".
        val hour = millisecond / (60 * 60 * 1000)
        val different = millisecond - hour * (60 * 60 * 1000)
        val minute = different / (60 * 1000)
        val second = (different - minute * (60 * 1000)) / 1000
        var hStr = ""
        var mStr = hour.toString() + ""
        if (minute < 10) {
            hStr = "$mStr:0$minute"
        } else {
            hStr = "$mStr:$minute"
        }
        if (second < 10) { // 秒
            mStr = "$hStr:0$second"
        } else {
            mStr = "$hStr:$second"
        }
        return mStr
    }


    /**
     * 摘取指定日期的字符串
     * @param isFuture 是否截取未来的日期  true 未来 false 从现在开始往前
     * @param interval 与当前日期相隔的天数，0 为当天，不能小于0
     * @param size 截取日期的数量
     * @param dateFormat 格式话的规则
     * @return 返回一个日期集合
     */
    fun getExcerptDate(
        isFuture: Boolean,
        interval: Int,
        size: Int,
        dateFormat: String
    ): List<String> {
        if (interval < 0) {
            throw RuntimeException("\"interval\" it can't be less than 0")
        }

        if (size < 1) {
            throw RuntimeException("\"size\" it can't be less than 1")
        }

        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.CHINESE)

        // The day and year are read once, so each getSomedayDate call restores the same base
        // before applying its offset.
        val calendar: Calendar = Calendar.getInstance()
        val currentDayOfYear: Int = calendar.get(Calendar.DAY_OF_YEAR)
        val currentYear: Int = calendar.get(Calendar.YEAR)

        val list: ArrayList<String> = ArrayList()
        if (isFuture) {
            // Offsets count upward from interval: interval 2 and size 3 give days +2, +3, +4.
            for (numberOfDaysBetween in interval until interval + size) {
                val someday: Long = getSomedayDate(
                    numberOfDaysBetween,
                    calendar,
                    currentDayOfYear,
                    currentYear
                )
                val str: String = simpleDateFormat.format(someday)
                list.add(str)
            }
        } else {
            //过去
            for (numberOfDaysBetween in -interval downTo (-interval - size + 1)) {
                val someday: Long = getSomedayDate(
                    numberOfDaysBetween,
                    calendar,
                    currentDayOfYear,
                    currentYear
                )
                val str: String = simpleDateFormat.format(someday)
                list.add(str)
            }
        }
        return list
    }


    /**
     * 获取某个时间
     *
     * @param numberOfDaysBetween 距今的天数
     * @return 返回时间戳
     */
    fun getSomedayDate(
        numberOfDaysBetween: Int,
        calendar: Calendar,
        currentDayOfYear: Int,
        currentYear: Int,
    ): Long {
        // Restoring the day and year first undoes the previous call's shift; without it, offsets
        // would pile up. The lenient Calendar rolls a day of year past the year's end into the
        // next year: day 360 plus 10 becomes day 5 in a 365-day year. The time of day is kept from
        // when the calendar was created.
        calendar.set(Calendar.DAY_OF_YEAR, currentDayOfYear) //默认今天
        calendar.set(Calendar.YEAR, currentYear) //默认今年
        calendar.set(
            Calendar.DAY_OF_YEAR,
            calendar.get(Calendar.DAY_OF_YEAR) + numberOfDaysBetween
        )
        return calendar.time.time
    }

    /**
     * 比较纪元、年份和一年中的天数判断是否为同一天
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // ERA is compared as well, so a year in one era does not match the same year number in the
        // other.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(
            Calendar.YEAR
        ) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 字串转 calendar 物件
     */
    fun stringToCalendar(string: String, format: String): Calendar? {
        // A null result from parse and a ParseException both give null; on success the calendar
        // holds the parsed instant in the default time zone.
        var calendar: Calendar
        //设置要解析的字串的解析格式
        val sdf = SimpleDateFormat(format, Locale.CHINESE)
        try {
            //解析字串成为 Date, 失败会丢出 ParseException
            val date = sdf.parse(string) ?: return null
            calendar = Calendar.getInstance()
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        return calendar
    }

    fun strToDate(str: String, format: String): Date? {
        //设置要解析的字串的解析格式
        val sdf = SimpleDateFormat(format, Locale.CHINESE)
        try {
            //解析字串成为 Date, 失败会丢出 ParseException
            return sdf.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将指定日期转换为时间戳
     * @param dateString 日期字符格式
     */
    fun convertToTimestamp(dateString: String?): Long {
        // A null dateString or any parse failure reaches the catch and yields 0L; this parse uses
        // the default locale.
        return try {
            val dateFormat = SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT, Locale.getDefault())
            val date = dateFormat.parse(dateString)
            date.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    //获取两个时间戳之间的月数
    @Throws(ParseException::class)
    fun monthsBetweenTimestamps(startTimestamp: String, endTimestamp: String): String {
        // Both strings must match DEFAULT_DATE_TIME_FORMAT, or ParseException reaches the caller.
        // The time of day is dropped, and an end before the start gives negative counts.
        val dateFormat = SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT, Locale.getDefault())
        val fromDate = dateFormat.parse(startTimestamp)
        val toDate = dateFormat.parse(endTimestamp)
        // Date 的年份从 1900 起算，月份从 0 起算
        val from =
            LocalDate.of(fromDate.year + 1900, fromDate.month + 1, fromDate.date)
        val to = LocalDate.of(toDate.year + 1900, toDate.month + 1, toDate.date)
        // Whole months, years counted in, and the days left: a gap of one year, two months and five
        // days gives "14月5天".
        val period = Period.between(from, to)
        return "${period.toTotalMonths()}月${period.days}天"
    }

    //固定返回 0岁
    fun yearBetweenTimestamps(startTimestamp: String?, endTimestamp: String?): String {
        return "0岁"
    }

    /**
     * 根据日期计算宝宝年龄
     * @param date yyyy-MM-dd HH:mm:ss
     */
    fun getAgeByDate(date: String?): Int {
        // Only the leading year is read: the text before the first '-', or else the whole string.
        // Null or empty input falls back to "2022", and non-numeric text throws
        // NumberFormatException.
        var dateStr = date
        if (dateStr == null || TextUtils.isEmpty(dateStr)) {
            dateStr = "2022"
        }
        val age: Int = if (dateStr.contains("-")) {
            dateStr.substring(0, dateStr.indexOf("-")).toInt()
        } else {
            dateStr.toInt()
        }
        //当前时间
        val calendar = Calendar.getInstance()
        // The birth year itself is counted, so a year five below the current one gives 6.
        val year = calendar[Calendar.YEAR]
        return year - age + 1
    }

    /**
     * 根据出生时间获取年龄，格式为  n岁n个月
     * @param date 续宝宝的出生时间
     */
    fun getAgeFromBirthTime(date: Date?): String {
        if (date == null) {
            return "0岁"
        }
        val selectYear: Int
        val selectMonth: Int
        val selectDay: Int
        // The current year, month and day are read before calendar1 is reused for the birth date,
        // because setting time overwrites them.
        val calendar1 = Calendar.getInstance()
        val yearNow = calendar1[Calendar.YEAR]
        val monthNow = calendar1[Calendar.MONTH] + 1
        val dayNow = calendar1[Calendar.DATE]
        //出生时间
        calendar1.time = date
        selectYear = calendar1[Calendar.YEAR]
        selectMonth = calendar1[Calendar.MONTH] + 1
        selectDay = calendar1[Calendar.DATE]
        // Borrowing works like subtraction by hand. Take years 2 apart, with today month 3 day 10
        // and birth month 5 day 20: age 2 drops to 1, month -2 drops to -3 for the unfinished day
        // and wraps to 9, giving "1岁9月".
        var age = yearNow - selectYear
        var month = monthNow - selectMonth // 当前日期的月 减去 生日的月
        val day = dayNow - selectDay // 当前日期的日 减去 生日的日
        if (age <= 0) {
            age = 0
        }
        if (month < 0 || month == 0 && day < 0) { // 如果生日在当月，但是未达到生日的当天的日期，年龄减一
            age -= 1
        }
        if (day < 0) {
            month -= 1
        }
        if (month < 0) {
            month += 12
        }
        return "$age" + "岁" + "$month" + "月"
    }

    /*
     * 获取本周一日期的字符串
     */
    fun getMondayNumber(): String? {
        // firstDayOfWeek is set before DAY_OF_WEEK, so the Monday chosen is the one of the
        // Monday-to-Sunday week holding today; on a Sunday that goes back six days. The month is
        // shifted from zero-based, and neither month nor day is zero-padded.
        val c: Calendar? = Calendar.getInstance()
        c?.firstDayOfWeek = Calendar.MONDAY
        c?.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) // Monday
        return c?.get(Calendar.YEAR)
            .toString() + "-" + (c?.get(Calendar.MONTH)?.plus(1)) + "-" + c?.get(Calendar.DATE)
            .toString()
    }
}
