/*
 * Converts dp to px with the app's display density, edits window attributes and checks the
 * screen's aspect ratio.
 */
package com.mitario.baselib.ktx

import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.mitario.baselib.base.BaseApp

// dp 转 px
val Float.dp: Float
    get() = this * BaseApp.application.resources.displayMetrics.density

/**
 * Truncates toward zero: 3 at density 2.75 gives 8.25, returned as 8.
 */
val Int.dp: Int
    get() = (this * BaseApp.application.resources.displayMetrics.density).toInt()

/**
 * 更新 [WindowManager.LayoutParams]
 */
fun Window.updateAttributes(block: WindowManager.LayoutParams.() -> Unit) {
    block(attributes)
    // Reassigning goes through Window.setAttributes, which applies the edited params to the
    // window.
    attributes = attributes
}

// 屏幕高度是否等于宽度的 3/4
fun calculateHeightFromWidth(): Boolean {
    // Integer division, so width 1080 needs a height of exactly 810.
    if (ScreenUtils.getScreenHeight()==ScreenUtils.getScreenWidth() * 3 / 4){
       return true
    }
    return false
}

// dp 转 px（函数形式）
@JvmName("dpToPx")
fun getDp(dp: Int): Int = dp.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp
