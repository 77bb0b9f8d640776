package com.mitario.baselib.dialog

import android.app.Dialog
import android.content.Context
import com.mitario.baselib.R

/**
 * 对话框基类：全屏、无标题、透明背景；子类自行 setContentView 并设置窗口大小
 */
open class BaseDialog2(context: Context) : Dialog(context, R.style.DialogStyles) {
    var mContext: Context = context
}
