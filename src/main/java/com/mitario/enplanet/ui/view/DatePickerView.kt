/*
 * Lays out three NumberPicker wheels for year, month and day, each with an equal share of the
 * width, starting on today's date. Years run from 1950 to the current year. Whenever the year or
 * month wheel changes, updateDays resets the day wheel's upper bound to that month's length, and
 * getMillisecond turns the selection into a local-time timestamp at midnight.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * 年/月/日滚轮选择（生日），默认选中今天
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val today = Calendar.getInstance()
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        yearPicker.minValue = 1950
        yearPicker.maxValue = today.get(Calendar.YEAR)
        yearPicker.value = today.get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH is zero-based, so one is added for display and subtracted again in
        // getMillisecond and updateDays.
        monthPicker.value = today.get(Calendar.MONTH) + 1
        dayPicker.minValue = 1
        // Runs before the day value is set so that the wheel's range already reaches today's day.
        updateDays()
        dayPicker.value = today.get(Calendar.DAY_OF_MONTH)
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        listOf(yearPicker, monthPicker, dayPicker).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** 0 年、1 月、2 日：只显示给出的几列 */
    fun setDisplayType(types: IntArray) {
        // Hidden columns are GONE, so the remaining ones share the width through their weight of
        // 1.
        yearPicker.visibility = if (0 in types) VISIBLE else GONE
        monthPicker.visibility = if (1 in types) VISIBLE else GONE
        dayPicker.visibility = if (2 in types) VISIBLE else GONE
    }

    /** 选中日期 0 点的时间戳 */
    fun getMillisecond(): Long = Calendar.getInstance().apply {
        // clear() drops the time-of-day fields, which is what makes the result midnight of the
        // selected day.
        clear()
        set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
    }.timeInMillis

    private fun updateDays() {
        val month = Calendar.getInstance().apply {
            clear()
            set(yearPicker.value, monthPicker.value - 1, 1)
        }
        // For example, February 2024 gives 29 and February 2023 gives 28; if the chosen day is
        // larger, NumberPicker pulls it down to the new maximum.
        dayPicker.maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
