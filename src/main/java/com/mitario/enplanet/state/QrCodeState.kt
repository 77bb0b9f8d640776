/*
 * INIT until a result arrives, then SUCCESS holding the QrCodeBean.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.QrCodeBean

sealed class QrCodeState {
    object INIT : QrCodeState()
    data class SUCCESS(val models: QrCodeBean) : QrCodeState()
}
