/*
 * Holds mutable drawing settings for a chart's Y axis: the value labels, the axis line, the small
 * ruler ticks and the horizontal grid lines. Each field starts from a companion default, and a
 * renderer reads the fields as it draws. By default only the grid is switched on; the axis line
 * and the ruler stay hidden until their switches are set.
 */
package com.mitario.enplanet.ui.view.chart

import android.graphics.Color
import android.graphics.PathEffect

class YAxisOptions {
    // 文本（Y轴数值标签） 文字大小、颜色、左右间距
    var textSize: Float = DEFAULT_TEXT_SIZE
    var textColor: Int = DEFAULT_TEXT_COLOR
    var textMarginLeft: Int = DEFAULT_TEXT_MARGIN
    var textMarginRight: Int = DEFAULT_TEXT_MARGIN

    // Y轴线
    var lineWidth: Float = DEFAULT_LINE_WIDTH
    var lineColor: Int = DEFAULT_LINE_COLOR
    var isEnableLine = false // Y轴线开关
    var linePathEffect: PathEffect? = null // 路径效果

    // 标尺（小刻度线）
    var rulerWidth: Float = DEFAULT_LINE_WIDTH
    var rulerHeight: Float = DEFAULT_RULER_HEIGHT // 标尺高度（小刻度线长度）
    /**
     * Ruler ticks default to the label colour, not to the grey used by the axis line and grid.
     */
    var rulerColor: Int = DEFAULT_TEXT_COLOR
    var isEnableRuler = false // 标尺开关

    // 网格（Y轴平行的横线）
    var gridWidth: Float = DEFAULT_LINE_WIDTH
    var gridColor: Int = DEFAULT_LINE_COLOR
    var gridPathEffect: PathEffect? = null // 路径效果
    var isEnableGrid = true // 网格开关

    companion object {
        private const val DEFAULT_TEXT_SIZE: Float = 40f
        private const val DEFAULT_TEXT_COLOR: Int = Color.BLACK
        private const val DEFAULT_LINE_WIDTH: Float = 1f
        private const val DEFAULT_LINE_COLOR: Int = Color.GRAY
        private const val DEFAULT_RULER_HEIGHT: Float = 10f
        private const val DEFAULT_TEXT_MARGIN: Int = 30
    }
}
