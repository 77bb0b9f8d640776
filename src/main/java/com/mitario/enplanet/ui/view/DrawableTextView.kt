/*
 * Reads icon size, side and source from XML attributes in init. setDrawable then gives the
 * drawable its bounds and places it as a compound drawable on one side. setImageResource uses the
 * same path, so a later icon keeps the configured size and side.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mitario.enplanet.R

/**
 * 带图标的 TextView：图标大小和位置（左/上/右/下）由 drawable_width、drawable_height、
 * drawable_location 指定，图标可用 setImageResource 更换
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var drawableWidth = 0
    private var drawableHeight = 0
    /**
     * Any value other than TOP, RIGHT or BOTTOM, including an unknown one, puts the icon on the
     * left.
     */
    private var drawableLocation = LEFT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView).apply {
            drawableWidth = getDimensionPixelSize(R.styleable.DrawableTextView_drawable_width, 0)
            drawableHeight = getDimensionPixelSize(R.styleable.DrawableTextView_drawable_height, 0)
            drawableLocation = getInt(R.styleable.DrawableTextView_drawable_location, LEFT)
            // Size and side are read before the drawable because setDrawable depends on them.
            getDrawable(R.styleable.DrawableTextView_drawable_src)?.let { setDrawable(it) }
        }.recycle()
    }

    fun setImageResource(@DrawableRes resId: Int) {
        setDrawable(ContextCompat.getDrawable(context, resId))
    }

    private fun setDrawable(drawable: Drawable?) {
        // A size of 0 falls back to the intrinsic size on that axis only: a set width with an
        // unset height gives that width by the intrinsic height.
        drawable?.setBounds(
            0, 0,
            if (drawableWidth > 0) drawableWidth else drawable.intrinsicWidth,
            if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight
        )
        // setCompoundDrawables uses the bounds just set and clears the other three sides, so only
        // one icon shows; a null drawable removes the icon altogether.
        when (drawableLocation) {
            TOP -> setCompoundDrawables(null, drawable, null, null)
            RIGHT -> setCompoundDrawables(null, null, drawable, null)
            BOTTOM -> setCompoundDrawables(null, null, null, drawable)
            else -> setCompoundDrawables(drawable, null, null, null)
        }
    }

    companion object {
        private const val LEFT = 0
        private const val TOP = 1
        private const val RIGHT = 2
        private const val BOTTOM = 3
    }
}
