/*
 * Draws a line chart of integer values against string categories as a custom Android View. setData
 * copies the list and measures the x-axis band height. It then derives the y-axis tick labels, a
 * rounded tick interval and the y-axis band width, and invalidates. onDraw reads those cached
 * fields to lay out the axes, rulers, grids and labels, then the connecting polyline and a value
 * bubble above each point. Each category gets an equal-width slot to the right of the y-axis band,
 * and its point sits at the slot centre.
 */
package com.mitario.enplanet.ui.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

class LineChartView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 原点Y
     */
    private var originY: Float = 0f

    /**
     * 原点X
     */
    private var originX: Float = 0f

    /**
     * X轴间隔
     */
    private var xGap: Float = 0f

    /**
     * y轴的数量
     */
    private val yAxisCount = 5

    /**
     * Y轴间隔
     */
    private var yGap: Float = 0f

    /**
     * Y轴数据最大值
     */
    private var yAxisMaxValue: Int = 0

    /**
     * y轴的宽度
     */
    private var yAxisWidth = 0f

    /**
     * x轴的高度
     */
    private var xAxisHeight: Float = 0f

    /**
     * Supplies the styling that the setData helpers and onDraw read for both axes and for the data
     * line.
     */
    private var options: ChartOptions = ChartOptions()

    /**
     * 画X轴文字的Paint
     */
    private val xAxisTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 画X轴线条的Paint
     */
    private val xAxisLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * X轴文字
     */
    private val xAxisTexts = mutableListOf<String>()

    /**
     * 画Y轴文字的Paint
     */
    private val yAxisTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 画Y轴线条的Paint
     */
    private val yAxisLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Y轴文字
     */
    private val yAxisTexts = mutableListOf<String>()

    /**
     * Only the stroke style is fixed here; onDraw sets the width and colour from dataOptions
     * before each polyline draw.
     */
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * drawFloatTextBackground sets the fill colour on every call before drawing, so the bubble
     * takes that colour rather than the one given here.
     */
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3F7600")
        style = Paint.Style.FILL
    }

    /**
     * With CENTER alignment, the x passed to drawText is the middle of the value label, which
     * lines it up with the bubble centred on the same x.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
        color = Color.parseColor("#3F7600")
        textSize = SizeUtils.dp2px(15f).toFloat()
        isFakeBoldText = true
    }


    /**
     * Holds the data in display order; the index of each entry picks its x slot and the order of
     * the polyline vertices.
     */
    private val points: MutableList<ChartBean> = mutableListOf()

    /**
     * One scratch Rect is reused for every label measurement, so each label resets it before
     * measuring.
     */
    private val bounds = Rect()

    /**
     * 画线的路径
     */
    private val path = Path()

    /**
     * 画气泡的折线的路径
     */
    private val brokenPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout fields come from setData, so an empty list draws nothing, not even the axes.
        if (points.isEmpty()) return

        val xAxisOptions = options.xAxisOptions
        val yAxisOptions = options.yAxisOptions
        val dataOptions = options.dataOptions

        originX = yAxisWidth
        originY = height - xAxisHeight
        // Each category gets an equal slot. For example, width 1080, yAxisWidth 80 and 5 points
        // give xGap 200.
        xGap = (width - originX) / points.size
        // The extra 0.65 leaves headroom above the top tick. For example, originY 460 gives yGap ≈
        // 98.9, so tick 4 sits at ≈ 64.3 with about 64 px above it for the bubbles.
        yGap = originY / (yAxisCount - 1 + 0.65f)

        // 画X轴
        if (xAxisOptions.isEnableLine) {
            xAxisLinePaint.apply {
                strokeWidth = xAxisOptions.lineWidth
                color = xAxisOptions.lineColor
                pathEffect = xAxisOptions.linePathEffect
            }
            canvas.drawLine(originX, originY, width.toFloat(), originY, xAxisLinePaint)
        }

        // Rulers and grid lines sit on the left edge of each slot, while the labels are centred in
        // the slot.
        xAxisTexts.forEachIndexed { index, text ->
            val x = originX + index * xGap

            // 画标尺
            if (xAxisOptions.isEnableRuler) {
                // pathEffect is cleared here, so the ruler is drawn solid.
                xAxisLinePaint.apply {
                    strokeWidth = xAxisOptions.rulerWidth
                    color = xAxisOptions.rulerColor
                    pathEffect = null
                }
                canvas.drawLine(
                    x, originY,
                    x, originY - xAxisOptions.rulerHeight,
                    xAxisLinePaint
                )
            }

            // 画网格
            if (xAxisOptions.isEnableGrid) {
                xAxisLinePaint.apply {
                    strokeWidth = xAxisOptions.gridWidth
                    color = xAxisOptions.gridColor
                    pathEffect = xAxisOptions.gridPathEffect
                }
                canvas.drawLine(x, originY, x, 0f, xAxisLinePaint)
            }

            // 画文字
            bounds.setEmpty()
            xAxisTextPaint.apply {
                textSize = xAxisOptions.textSize
                color = xAxisOptions.textColor
            }
            xAxisTextPaint.getTextBounds(text, 0, text.length, bounds)
            val fontMetrics = xAxisTextPaint.fontMetrics
            val fontHeight = fontMetrics.bottom - fontMetrics.top

            // Subtracting the negative fontMetrics.top turns the centred font box into a baseline,
            // so the text is vertically centred in the x-axis band.
            canvas.drawText(
                text,
                originX + index * xGap + (xGap - bounds.width()) / 2f, // 左侧
                originY + (xAxisHeight - fontHeight) / 2 - fontMetrics.top, // 顶部
                xAxisTextPaint
            )
        }


        // 画Y轴
        if (yAxisOptions.isEnableLine) {
            yAxisLinePaint.apply {
                strokeWidth = yAxisOptions.lineWidth
                color = yAxisOptions.lineColor
                pathEffect = yAxisOptions.linePathEffect
            }
            canvas.drawLine(originX, 0f, originX, originY, yAxisLinePaint)
        }

        // The labels are spaced yGap apart, upward from originY, and each one is centred
        // horizontally in the y-axis band.
        yAxisTexts.forEachIndexed { index, yText ->
            val y = originY - index * yGap
            // 画标尺
            if (yAxisOptions.isEnableRuler) {
                yAxisLinePaint.apply {
                    strokeWidth = yAxisOptions.rulerWidth
                    color = yAxisOptions.rulerColor
                    pathEffect = null
                }
                canvas.drawLine(
                    originX, y,
                    originX + yAxisOptions.rulerHeight, y,
                    yAxisLinePaint
                )
            }

            // 画网格
            if (yAxisOptions.isEnableGrid) {
                yAxisLinePaint.apply {
                    strokeWidth = yAxisOptions.gridWidth
                    color = yAxisOptions.gridColor
                    pathEffect = yAxisOptions.gridPathEffect
                }
                canvas.drawLine(originX, y, width.toFloat(), y, yAxisLinePaint)
            }

            // 画文字
            bounds.setEmpty()
            yAxisTextPaint.apply {
                textSize = yAxisOptions.textSize
                color = yAxisOptions.textColor
            }
            yAxisTextPaint.getTextBounds(yText, 0, yText.length, bounds)

            val fontMetrics = yAxisTextPaint.fontMetrics
            val left = (yAxisWidth - bounds.width()) / 2f
            val fontHeight = fontMetrics.bottom - fontMetrics.top
            // The baseline is shifted so that the font box is centred on its tick line y.
            canvas.drawText(
                yText,
                left, // 左侧
                originY - index * yGap - fontHeight / 2 - fontMetrics.top, // 顶部
                yAxisTextPaint
            )
        }

        /**
         * 绘制数据点
         */
        path.reset()
        // A value equal to yAxisMaxValue maps onto tick 4, at originY − 4·yGap. For example, with
        // interval 25 the maximum is 100, so a value of 50 lands 2·yGap above the axis.
        for ((i, data) in points.withIndex()) {
            val x = originX + i * xGap + xGap / 2
            val y = originY - data.yAxis.toFloat() / yAxisMaxValue * (yGap * (yAxisCount - 1))

            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        pathPaint.apply {
            strokeWidth = dataOptions.pathWidth
            color = dataOptions.pathColor
        }
        // The line is drawn before the bubbles, so the bubbles and their text cover it where they
        // overlap.
        canvas.drawPath(path, pathPaint)

        /**
         * 绘制浮动文本
         */
        for ((i, data) in points.withIndex()) {
            val x = originX + i * xGap + xGap / 2
            val y = originY - data.yAxis.toFloat() / yAxisMaxValue * (yGap * (yAxisCount - 1))
            // The bubble is raised 3 dp so that its tail tip sits just above the data point; the
            // text baseline at 11 dp falls inside the bubble body.
            drawFloatTextBackground(canvas, x, y - SizeUtils.dp2px(3f))
            canvas.drawText(data.yAxis.toString(), x, y - SizeUtils.dp2px(11f), textPaint)
        }

    }

    /**
     *  绘制浮动文本背景，有个小尾巴
     */
    private fun drawFloatTextBackground(canvas: Canvas, x: Float, y: Float) {
        // The tip starts at (x, y) and the tail rises 5 dp to the right. The body runs from x − 17
        // dp to x + 17 dp and from y − 5 dp to y − 22 dp, and the path returns to the tip. The
        // corners are truncated to whole pixels through Point.
        brokenPath.reset()
        bubblePaint.color = Color.parseColor("#FFEA00")
        val point = Point(x.toInt(), y.toInt())
        brokenPath.moveTo(point.x.toFloat(), point.y.toFloat())
        point.x += SizeUtils.dp2px(5f)
        point.y -= SizeUtils.dp2px(5f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 小尾巴
        point.x += SizeUtils.dp2px(12f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 底部
        point.y -= SizeUtils.dp2px(17f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 右侧
        point.x -= SizeUtils.dp2px(34f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 顶部
        point.y += SizeUtils.dp2px(17f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 左侧
        point.x += SizeUtils.dp2px(12f)
        brokenPath.lineTo(point.x.toFloat(), point.y.toFloat()) // 小尾巴
        brokenPath.lineTo(x, y)
        canvas.drawPath(brokenPath, bubblePaint)
    }

    /**
     * The order matters: points are stored, then the x band height and the y ticks and width are
     * computed, and only then is the redraw requested. These fields are what onDraw lays out with.
     */
    fun setData(list: List<ChartBean>) {
        this.points.clear()
        this.points.addAll(list)
        setXAxisData(list)
        setYAxisData(list)
        invalidate()
    }

    /**
     * 计算X轴文字及高度
     */
    private fun setXAxisData(list: List<ChartBean>) {
        val options = options.xAxisOptions
        val data = list.map { it.xAxis }
        xAxisTexts.clear();
        xAxisTexts.addAll(data)
        // Measures with xAxisOptions.textSize, which onDraw also applies to this paint.
        xAxisTextPaint.textSize = options.textSize
        val fontMetrics = xAxisTextPaint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        xAxisHeight = fontHeight + options.textMarginTop + options.textMarginBottom
    }

    /**
     * 计算Y轴文字及最大宽度
     */
    private fun setYAxisData(list: List<ChartBean>) {
        val options = options.yAxisOptions
        yAxisTextPaint.apply {
            textSize = options.textSize
            color = options.textColor
        }
        val data = list.map { it.yAxis.toString() }
        yAxisTexts.clear();
        yAxisTexts.addAll(data)

        // 获取最大值
        val maxVal = list.maxOf { it.yAxis }
        // 根据最大值获取间隔
        val interval = if (maxVal <= 10) getYInterval(10) else getYInterval(maxVal)
        // 根据间隔获取坐标轴刻度
        yAxisTexts.clear()
        // The range is inclusive, so yAxisCount + 1 labels are produced, each a multiple of
        // interval.
        for (i in 0..yAxisCount) {
            yAxisTexts.add(formatNum(i * interval))
        }
        // This is the value drawn at tick 4, the top of the plotting scale used in onDraw.
        yAxisMaxValue = (yAxisCount - 1) * interval
        // The width is measured from the tick labels that are drawn.
        var maxTextWidth: Float = yAxisTextPaint.measureText(yAxisTexts.first())
        // The band is as wide as the widest label plus the margins, measured with the y text size
        // set above.
        yAxisTexts.forEach { maxTextWidth = max(maxTextWidth, yAxisTextPaint.measureText(it)) }
        yAxisWidth = maxTextWidth + options.textMarginLeft + options.textMarginRight
    }

    /**
     * 数字大于千之后用 k 来表示- 保留一位小数
     */
    private fun formatNum(num: Int): String {
        // Values from −999 to 999 stay plain integers, while larger magnitudes get one decimal
        // place and a k suffix. For example, 1500 becomes "1.5k" and 1000 becomes "1.0k".
        val df = DecimalFormat("0.0")
        val absNum = abs(num)
        return if (absNum in 0..999) {
            num.toString()
        } else df.format(
            num / 1000f
        ) + "k"
    }

    /**
     * The interval is chosen so that four steps cover maxVal. For maxVal 37, raw is 9.25, base is
     * 1 and pow becomes 10; x = 0.925 is standardised to 1, giving interval 10 and a top of 40.
     * For maxVal 400, raw equals pow at 100, giving interval 100. For maxVal 10, 0.25·10 rounds to
     * 3, giving a top of 12.
     */
    private fun getYInterval(maxVal: Int): Int {
        val rawInterval = maxVal.toFloat() / (yAxisCount - 1)
        val base = 10.0.pow(floor(log10(rawInterval.toDouble())))
        var pow = base.toFloat()
        if (pow != rawInterval) {
            pow *= 10
        }
        val standardInterval = getStandardInterval(rawInterval / pow)
        val interval = (standardInterval * pow).roundToInt()
        return interval
    }

    /**
     * The fraction is rounded up to the nearest of 0.1, 0.2, 0.25, 0.5 and 1. Values above 1 are
     * scaled down by ten, rounded the same way, and scaled back up.
     */
    private fun getStandardInterval(x: Float): Float {
        return when {
            x <= 0.1f -> 0.1f
            x <= 0.2f -> 0.2f
            x <= 0.25f -> 0.25f
            x <= 0.5f -> 0.5f
            x <= 1f -> 1f
            else -> 10f * getStandardInterval(x / 10f)
        }
    }

    /**
     * 数据实体类
     * @param xAxis X轴数据
     * @param yAxis Y轴数据
     */
    data class ChartBean(val xAxis: String, val yAxis: Int, val tagId: String)

}
