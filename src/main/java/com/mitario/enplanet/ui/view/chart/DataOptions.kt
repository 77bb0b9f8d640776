/*
 * Holds mutable drawing settings for a chart's data line and focus circle. Each property starts
 * from a companion default: line width 5, circle radius 10 and a black circle.
 */
package com.mitario.enplanet.ui.view.chart

import android.graphics.Color

/**
 * 图表数据配置
 */
class DataOptions {
    /**
     * 线宽
     */
    var pathWidth = DEFAULT_PATH_WIDTH

    /**
     * 线的颜色
     */
    var pathColor = DEFAULT_PATH_COLOR

    /**
     * 焦点圆的半径
     */
    var circleRadius = DEFAULT_CIRCLE_RADIUS

    /**
     * 焦点圆的颜色
     */
    var circleColor = DEFAULT_CIRCLE_COLOR

    companion object {
        private const val DEFAULT_PATH_WIDTH = 5f
        /**
         * parseColor runs once when the companion loads and throws IllegalArgumentException if the
         * string is not a valid colour.
         */
        private val DEFAULT_PATH_COLOR = Color.parseColor("#5EB200")
        private const val DEFAULT_CIRCLE_RADIUS = 10f
        private const val DEFAULT_CIRCLE_COLOR = Color.BLACK
    }
}
