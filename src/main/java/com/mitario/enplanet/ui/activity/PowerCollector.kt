/*
 * Applies membership results to MeActivity. SUCCESS_EMPTY marks the user as non-VIP, and SUCCESS
 * marks the user as VIP and shows the end date. Both hide the login panel and show the user info
 * panel. The activity's isFirstPower and endTime fields let a later SUCCESS be compared with the
 * first one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.mitario.enplanet.state.PowerState
import kotlinx.coroutines.flow.FlowCollector

internal class PowerCollector(private val activity: MeActivity) :
    FlowCollector<PowerState> {
    override suspend fun emit(value: PowerState) {
        when (value) {
            is PowerState.INIT -> {}
            is PowerState.SUCCESS_EMPTY -> {
                SPStaticUtils.put("isVip", false)
                activity.binding.includeMeView.tvRenew.setText("立即购买")
                activity.binding.includeMeView.tvMembershipDuration.setText(
                    "会员时长：您还不是会员"
                )
                activity.isFirstPower = false
                activity.binding.includeMeView.rlLogin.setVisibility(
                    View.GONE
                )
                activity.binding.includeMeView.rlUserInfo.setVisibility(View.VISIBLE)
            }

            is PowerState.SUCCESS -> {
                SPStaticUtils.put("isVip", true)
                activity.binding.includeMeView.tvRenew.setText("立即续费")
                // Only the text before the first space is shown, e.g. an endTime of "X Y" shows
                // "X". Because split always returns at least one element, an endTime with no space
                // is shown whole.
                activity.binding.includeMeView.tvMembershipDuration.setText(
                    "会员时长：" + value.models.endTime.split(
                        " "
                    ).first()
                )
                // The first SUCCESS only records endTime. On any later SUCCESS, an endTime
                // different from the recorded one shows a toast and closes the activity.
                // SUCCESS_EMPTY also clears isFirstPower, so a SUCCESS that follows it is compared
                // against whatever endTime already holds.
                if (activity.isFirstPower) {
                    activity.endTime = value.models.endTime
                } else {
                    if (activity.endTime != value.models.endTime) {
                        Toaster.show("支付成功")
                        activity.finish()
                    }
                }
                activity.isFirstPower = false
                activity.binding.includeMeView.rlLogin.setVisibility(
                    View.GONE
                )
                activity.binding.includeMeView.rlUserInfo.setVisibility(View.VISIBLE)
            }

            else -> {}
        }
    }
}
