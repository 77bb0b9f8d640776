/*
 * When subscription info reports subscribe as true, disposes the activity's loginDispose handle if
 * it is set. It then saves openId and memberId and sends the Login intent, whose result
 * MeLoginCollector handles. A false value changes nothing.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.intent.MeIntent
import com.mitario.enplanet.state.SubscribeInfoState
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeInfoCollector(private val activity: MeActivity) :
    FlowCollector<SubscribeInfoState> {
    override suspend fun emit(value: SubscribeInfoState) {
        when (value) {
            is SubscribeInfoState.INIT -> {}
            is SubscribeInfoState.SUCCESS -> {
                if (value.models.subscribe) {
                    activity.loginDispose?.dispose()
                    SPStaticUtils.put("open_Id", value.models.openId)
                    SPStaticUtils.put("member_Id", value.models.memberId)
                    activity.mViewModel.sendUiIntent(MeIntent.Login)
                }
            }

            else -> {}
        }
    }

}
