/*
 * On a QR code SUCCESS, renders the returned url as a 400 by 400 two-dimensional code in the login
 * image view and hands userCode to the activity's polling task. Other states are ignored.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.state.QrCodeState
import com.mitario.enplanet.utils.BarCodeUtils
import kotlinx.coroutines.flow.FlowCollector

internal class QrCodeCollector(private val activity: MeActivity) :
    FlowCollector<QrCodeState> {
    override suspend fun emit(value: QrCodeState) {
        when (value) {
            is QrCodeState.INIT -> {}
            is QrCodeState.SUCCESS -> {
                val code = value.models.userCode
                val bitmap = BarCodeUtils.Create2DCode(
                    value.models.url,
                    400, 400
                )
                activity.binding.includeMeView.ivLoginQr.setImageBitmap(bitmap)
                // Polling starts only after the image has been set.
                activity.pollingTask(code)

            }

            else -> {

            }
        }
    }

}
