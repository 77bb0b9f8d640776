/*
 * Stateless dialog callback that only dismisses the dialog it receives.
 */
package com.mitario.enplanet.ui.activity

import android.app.Dialog

internal object DismissListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
