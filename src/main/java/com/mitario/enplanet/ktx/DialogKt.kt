/*
 * Gates a feature behind VIP status. Non-VIP users see a dialog whose confirm button dismisses it
 * and runs the Int VIP check, which opens the login or purchase page. The caller gets back the VIP
 * flag.
 */
@file:JvmName("DialogKt")

package com.mitario.enplanet.ktx

import androidx.fragment.app.FragmentActivity
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.ui.dialog.AiAlertDialog

fun FragmentActivity.aiAlertDialog(title: String): Boolean {
    if (!Constant.isVip) {
        AiAlertDialog(this)
            .addTitle(title)
            .addConfirm(
                R.mipmap.icon_ai_open_vip,
                "16:4"
            ) {
                it.dismiss()
                // Type 3 is not the free type 2, so this never passes straight through and always
                // leads to login or purchase for a non-VIP user.
                isVip(3)
            }
            .addCancel(
                R.mipmap.icon_ai_cancel_vip,
                "16:4"
            )
            .show()
    }
    // The flag is read right after show(), not after the user confirms, so a non-VIP caller gets
    // false at once while the dialog is still open.
    return Constant.isVip
}

/**
 * 函数形式：aiAlertDialog(activity, title)
 */
@JvmName("aiAlertDialogOf")
fun aiAlertDialog(activity: FragmentActivity, title: String): Boolean = activity.aiAlertDialog(title)
