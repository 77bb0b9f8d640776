/*
 * Dialog callback that dismisses the dialog, then finishes the given MainActivity.
 */
package com.mitario.enplanet.ui.activity

import android.app.Dialog

internal class DismissAndFinishListener(private val activity: MainActivity) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
