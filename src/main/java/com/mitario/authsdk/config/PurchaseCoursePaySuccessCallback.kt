package com.mitario.authsdk.config

import com.mitario.authsdk.ui.dialog.PayDialog

/**
 * 课程购买
 *
 * @property dialog 支付对话框
 * @property callBackPaySuccess 支付成功回调
 */
class PurchaseCoursePaySuccessCallback(
    private val dialog: PayDialog,
    private val callBackPaySuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Dismissed first so the QR dialog is closed before the caller's success handling runs.
        dialog.dismiss() //隐藏二维码
        callBackPaySuccess.invoke()
    }
}
