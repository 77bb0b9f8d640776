/*
 * A SeekBar that draws its progress as "N%" text over the bar, keeping it level with the thumb.
 * init sets up the paint once. onSizeChanged caches the thumb's intrinsic width, and onDraw uses
 * it to centre the text on the thumb's position along the bar.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.mitario.enplanet.R

class TextSeekBar : AppCompatSeekBar {
    /**
     * Stays 0 until onSizeChanged runs with a thumb set; onDraw then places the text as if the
     * thumb had no width.
     */
    private var mThumbWidth = 0
    private var mPaint: Paint = Paint()
    private val mProgressTextRect = Rect()

    constructor(context: Context) : this(context, null, android.R.attr.seekBarStyle)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, android.R.attr.seekBarStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        mPaint.isAntiAlias = true
        mPaint.color = ContextCompat.getColor(context, R.color.color_ff831d)
        // Size in raw pixels, not scaled by screen density.
        mPaint.textSize = 46f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (thumb != null) {
            mThumbWidth = thumb.intrinsicWidth
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "$progress%"
        mPaint.getTextBounds(text, 0, text.length,
            mProgressTextRect
        )
        val fPercent = progress.toFloat() / max.toFloat()
        val dProgressTextOffset = (mThumbWidth - mProgressTextRect.width()) / 2.0f
        val dThumbOffset = mThumbWidth * fPercent
        val dTextOffset = dProgressTextOffset - dThumbOffset
        // Example: width 600, thumb 40, progress 50 of 100 and text 60 px wide give fPercent 0.5,
        // a centring offset of (40 - 60) / 2 = -10 and a thumb offset of 20, so x = 300 - 10 - 20
        // = 270.
        val fX = width * fPercent + dTextOffset

        // 进度条文字在y轴位置坐标
        canvas.drawText(
            text, fX,
            (height / 2f + mProgressTextRect.height() / 2f), mPaint
        )
    }
}
