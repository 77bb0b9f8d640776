/*
 * Draws a ring: a full track circle in normalColor and, over it, a progress arc in progressColor
 * that starts at the top and sweeps clockwise by current/max of the circle. Progress arrives
 * through setProgress or through showAnimation, whose ValueAnimator passes each frame to
 * updateProgress. That method clamps the value, redraws and reports it to the OnChangeListener. A
 * running animation is cancelled when a new one starts or when the view leaves the window.
 */
package com.mitario.enplanet.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mitario.enplanet.R

/**
 * 圆环进度条：录音倒计时、下载进度
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnChangeListener {
        fun onProgressChanged(progress: Float, max: Float)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arcRect = RectF()
    private var normalColor = Color.LTGRAY
    private var progressColor = Color.GREEN
    private var strokeWidth = 10f
    private var current = 0f
    private var animator: ValueAnimator? = null
    private var onChangeListener: OnChangeListener? = null

    /**
     * Changing max redraws but does not re-clamp current, so a value above the new max stays until
     * the next update.
     */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView).apply {
            max = getInt(R.styleable.CircleProgressView_cpvMax, max)
            // Read straight into current, so the XML value skips the clamping and the listener
            // call that updateProgress makes.
            current = getInt(R.styleable.CircleProgressView_cpvProgress, 0).toFloat()
            normalColor = getColor(R.styleable.CircleProgressView_cpvNormalColor, normalColor)
            progressColor = getColor(R.styleable.CircleProgressView_cpvProgressColor, progressColor)
            strokeWidth = getDimension(R.styleable.CircleProgressView_cpvStrokeWidth, strokeWidth)
        }.recycle()
        paint.strokeCap = Paint.Cap.ROUND
    }

    fun setProgress(progress: Int) {
        updateProgress(progress.toFloat())
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    /** 进度从 0 走到 progress，用时 duration 毫秒 */
    fun showAnimation(progress: Int, duration: Int) {
        cancelAnimator()
        // Always animates from 0, not from the present value, and each frame goes through
        // updateProgress, so the listener hears every step.
        animator = ValueAnimator.ofFloat(0f, progress.toFloat()).apply {
            this.duration = duration.toLong()
            addUpdateListener { updateProgress(it.animatedValue as Float) }
            start()
        }
    }

    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    private fun updateProgress(progress: Float) {
        // With max 100, a value of 150 becomes 100 and -5 becomes 0.
        current = progress.coerceIn(0f, max.toFloat())
        invalidate()
        onChangeListener?.onProgressChanged(current, max.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc's path, so the rectangle is inset by half the stroke to
        // keep it inside the padding; with strokeWidth 10 it starts 5 px in.
        val half = strokeWidth / 2
        arcRect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        paint.strokeWidth = strokeWidth
        paint.color = normalColor
        canvas.drawArc(arcRect, 0f, 360f, false, paint)
        if (max > 0) {
            paint.color = progressColor
            // 270 degrees is the top of the circle; with current 25 and max 100 the sweep is 90
            // degrees, a quarter ring. The max > 0 check keeps a zero max from dividing by zero.
            canvas.drawArc(arcRect, 270f, 360f * current / max, false, paint)
        }
    }

    override fun onDetachedFromWindow() {
        cancelAnimator()
        super.onDetachedFromWindow()
    }
}
