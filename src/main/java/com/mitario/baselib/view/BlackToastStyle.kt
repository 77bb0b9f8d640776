/*
 * Supplies the view the toast library draws: a centred, padded label of white text on a rounded,
 * translucent black background.
 */
package com.mitario.baselib.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.hjq.toast.config.IToastStyle
import com.mitario.baselib.ktx.dp

/**
 * 黑底白字的 Toast 样式
 */
class BlackToastStyle : IToastStyle<TextView> {
    override fun createView(context: Context): TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(24.dp, 12.dp, 24.dp, 12.dp)
        background = GradientDrawable().apply {
            // An alpha of 0xCC is 204 of 255, about 80% opaque, so content behind the toast shows
            // through faintly.
            setColor(Color.argb(0xCC, 0, 0, 0))
            cornerRadius = 8.dp.toFloat()
        }
    }
}
