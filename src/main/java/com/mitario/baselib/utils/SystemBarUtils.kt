/*
 * Puts an activity into full-screen immersive mode through its decor view's system UI flags.
 */
package com.mitario.baselib.utils

import android.app.Activity
import android.view.View

object SystemBarUtils {
    /**
     * 沉浸式：隐藏状态栏和导航栏
     */
    fun immersive(activity: Activity) {
        // The assignment replaces any flags set earlier, and the sticky flag lets a swipe show the
        // bars briefly before they hide again.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
