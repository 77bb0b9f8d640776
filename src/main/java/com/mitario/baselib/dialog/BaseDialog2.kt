/*
 * A Dialog base that applies the AlertDialog style and keeps the given context in the mutable
 * mContext.
 */
package com.mitario.baselib.dialog

import android.app.Dialog
import android.content.Context
import com.mitario.baselib.R

/**
 * 自定义布局对话框的基类：无标题、透明背景的对话框样式，子类自己设置内容和窗口大小。
 */
open class BaseDialog2(context: Context) : Dialog(context, R.style.AlertDialog) {
    var mContext: Context = context
}
