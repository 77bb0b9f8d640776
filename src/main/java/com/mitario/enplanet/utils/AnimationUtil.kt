package com.mitario.enplanet.utils

import android.content.Context
import android.view.View

/**
 * 加载页两侧云朵的平移动画：Out 移出屏幕露出页面，In 移回遮住页面，InNO 无动画直接移回
 */
object AnimationUtil {

    private const val DURATION_MS = 800L

    fun translateLeftOut(context: Context, view: View) = translate(view, -screenWidth(context), true)

    fun translateRightOut(context: Context, view: View) = translate(view, screenWidth(context), true)

    fun translateLeftIn(context: Context, view: View) = translate(view, 0f, true)

    fun translateRightIn(context: Context, view: View) = translate(view, 0f, true)

    fun translateLeftInNO(context: Context, view: View) = translate(view, 0f, false)

    fun translateRightInNO(context: Context, view: View) = translate(view, 0f, false)

    /**
     * A screen width is always far enough to take a half-screen cloud out of sight, even before the
     * view is laid out.
     */
    private fun screenWidth(context: Context): Float =
        context.resources.displayMetrics.widthPixels.toFloat()

    private fun translate(view: View, toX: Float, animate: Boolean) {
        view.animate().cancel()
        // 移出后云朵 GONE（页面据此判断已露出），移回前先显示
        val out = toX != 0f
        if (!out) view.visibility = View.VISIBLE
        if (animate) {
            view.animate().translationX(toX).setDuration(DURATION_MS)
                .withEndAction { if (out) view.visibility = View.GONE }.start()
        } else {
            view.translationX = toX
        }
    }
}
