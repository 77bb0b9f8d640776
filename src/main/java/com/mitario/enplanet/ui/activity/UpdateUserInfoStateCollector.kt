/*
 * Handles update-user-info states: on SUCCESS_EMPTY it shows a toast and stores the activity's
 * head URL, nickname and birthday in SPStaticUtils, while INIT and SUCCESS do nothing.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.mitario.enplanet.state.UpdateUserInfoState

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoStateCollector(private val activity: MeActivity) : FlowCollector<UpdateUserInfoState> {
    override suspend fun emit(value: UpdateUserInfoState) {
        when (value) {
            is UpdateUserInfoState.INIT -> {
            }

            is UpdateUserInfoState.SUCCESS -> {
            }

            is UpdateUserInfoState.SUCCESS_EMPTY -> {
                Toaster.show("更新用户信息成功")
                // These values are read from MeActivity when this state arrives, not captured when
                // the update was sent.
                SPStaticUtils.put("head_url", activity.updateHeadUrl)
                SPStaticUtils.put("nickName", activity.updateNickName)
                SPStaticUtils.put("birthDay", activity.updateBirthDay)
            }
        }
    }
}
