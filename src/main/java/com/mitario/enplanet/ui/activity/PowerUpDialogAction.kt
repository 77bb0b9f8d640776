/*
 * Dialog callback that may open the VIP purchase page, then dismisses the dialog whatever
 * clickType is.
 */
package com.mitario.enplanet.ui.activity

import android.app.Dialog

internal class PowerUpDialogAction(
    private val clickType: Int,
    private val activity: MainActivity
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        // 仅 clickType 为 2 时进入购买会员页
        if (clickType == 2) BuyVipActivity.startAct(
            activity
        )
        it.dismiss()
    }
}
