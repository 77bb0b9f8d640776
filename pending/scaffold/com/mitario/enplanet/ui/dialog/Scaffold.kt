// TEMPORARY scratch placeholders (never committed) for other groups' dialogs.
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

class AddCustomerServiceDialog(activity: FragmentActivity) : Dialog(activity) {
    fun initView(title: String): AddCustomerServiceDialog = this
    fun addCancel(): AddCustomerServiceDialog = this
}

class BindWechatGuideDialog(activity: AppCompatActivity) : Dialog(activity) {
    fun show(onBind: () -> Unit) = show()
    fun safeDismiss() = dismiss()
}

class BindWechatDialog(activity: AppCompatActivity) : Dialog(activity) {
    fun safeDismiss() = dismiss()
}
