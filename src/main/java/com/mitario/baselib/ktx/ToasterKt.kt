/*
 * Shows toasts through the Toaster library by wrapping the message in ToastParams with either a
 * caller-supplied layout style or BlackToastStyle.
 */
package com.mitario.baselib.ktx

import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.mitario.baselib.view.BlackToastStyle

/**
 * 使用自定义布局显示Toaster，传入布局的layoutId
 */
fun customToasterShow(msg: String, layoutId: Int) {
    val params = ToastParams()
    params.text = msg
    // The layout resource id is handed to CustomToastStyle as the toast's layout.
    params.style = CustomToastStyle(layoutId)
    Toaster.show(params)
}

/**
 * 使用 BlackToastStyle 样式显示Toaster
 */
fun toasterShow(msg: String) {
    val params = ToastParams()
    params.text = msg
    params.style = BlackToastStyle()
    Toaster.show(params)
}

// 使用 BlackToastStyle 样式显示Toaster（扩展形式）
@JvmName("showAsToast")
fun String.toasterShow() = toasterShow(this)
