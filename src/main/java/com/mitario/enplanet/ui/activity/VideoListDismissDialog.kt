/*
 * Dismiss action for dialogs, used where a (Dialog) -> Unit callback is expected.
 */
package com.mitario.enplanet.ui.activity

import android.app.Dialog

internal object VideoListDismissDialog : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
}
