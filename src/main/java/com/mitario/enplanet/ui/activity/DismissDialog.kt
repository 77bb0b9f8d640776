/*
 * Function object that dismisses whichever Dialog it is invoked with.
 */
package com.mitario.enplanet.ui.activity

import android.app.Dialog

private object DismissDialog : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
