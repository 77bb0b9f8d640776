/*
 * Formats a Date with a caller-given SimpleDateFormat pattern, building a new formatter on each
 * call.
 */
package com.mitario.authsdk.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    /**
     * 按格式把时间转成字符串，例如 "yyyy-MM-dd HH:mm:ss"
     */
    fun dateFormat(date: Date, format: String): String {
        return SimpleDateFormat(format).format(date)
    }
}
