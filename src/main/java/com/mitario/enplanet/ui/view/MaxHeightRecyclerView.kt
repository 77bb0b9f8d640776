/*
 * A RecyclerView that caps its measured height at half the app screen height and takes over
 * downward D-pad presses that normal key dispatch leaves unconsumed. onMeasure swaps the parent's
 * height spec for an AT_MOST spec of mHeight, which the init block sets once. dispatchKeyEvent
 * falls back to executeKeyEvent only when super returns false. executeKeyEvent sends DPAD_DOWN to
 * arrowScroll, which asks FocusFinder for the next focusable view below; if there is none, it
 * consumes the key and shakes the focused view when the list is idle.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.mitario.enplanet.R

/**
 * 自定义最大高度的 RecyclerView（内容超出支持滚动）
 *
 */
class MaxHeightRecyclerView : RecyclerView {
    /**
     * Cap in pixels, set in init to half of ScreenUtils.getAppScreenHeight(); a value of zero or
     * less turns the cap off in onMeasure.
     */
    private val mHeight: Int
    /**
     * Loaded on the first blocked down press and reused for every later one.
     */
    private var mShakeY: Animation? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandSpec: Int

        // 高度最多为屏幕高度的一半
        expandSpec = if (mHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, expandSpec)
    }

    /**
     * 监听键盘事件
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // executeKeyEvent only sees keys that super left unconsumed.
        return if (super.dispatchKeyEvent(event)) {
            true
        } else executeKeyEvent(event)
    }

    /**
     * 对按键事件进行拦截
     */
    private fun executeKeyEvent(event: KeyEvent): Boolean {
        // Key-up events and every other key return false.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // 当 View 的方向键为向下时进行拦截
            return arrowScroll(FOCUS_DOWN)
        }
        return false
    }

    private fun arrowScroll(direction: Int): Boolean {
        val focused = findFocus()
        // If the RecyclerView itself holds focus, it counts as having no focused child.
        var currentFocused =
            if (focused === this) null else focused
        if (currentFocused != null) {
            // Climbs the parent chain until it reaches this view or a parent that is not a
            // ViewGroup, to test whether the focused view lies inside this one.
            var p = currentFocused.parent
            while (p is ViewGroup) {
                if (p === this) {
                    break
                }
                p = p.getParent()
            }
            if (p !== this) {
                // 焦点控件不在当前 View 内
                var target: View? = currentFocused
                var parent = target!!.parent
                while (parent is ViewGroup) {
                    target = parent as View
                    parent = target.parent
                }
                // A focused view outside this RecyclerView is dropped, so FocusFinder searches
                // from this view's own edge.
                currentFocused = null
            }
        }
        val nextFocused =
            FocusFinder.getInstance().findNextFocus(this, currentFocused, direction)
        // With nothing focusable below, true is returned and the key is consumed, even when no
        // view was focused.
        if ((nextFocused == null || nextFocused === currentFocused) && direction == FOCUS_DOWN
        ) {
            // 执行到这里意味着当前 View 内没有可获得焦点的控件
            if (currentFocused != null && scrollState == SCROLL_STATE_IDLE) {
                doDownShakeAnimation(currentFocused)
            }
            return true
        }
        // A focusable target exists, so the key is reported as unconsumed.
        return false
    }

    /**
     * 执行向下抖动动画
     */
    private fun doDownShakeAnimation(focused: View) {
        if (mShakeY == null) {
            mShakeY = AnimationUtils.loadAnimation(context, R.anim.host_shake_y)
        }
        // Clearing first makes a repeated press restart the shake from the beginning.
        focused.clearAnimation()
        focused.startAnimation(mShakeY)
    }

    init {
        mHeight = ScreenUtils.getAppScreenHeight() / 2
    }
}
