/*
 * Shows a centered prompt with confirm and cancel buttons, used before deleting subtitles. Callers
 * chain addConfirm and addCancel to attach handlers, then call show. show applies a fixed size
 * after the window exists. Each handler receives the dialog itself, so the caller decides whether
 * and when it closes.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.ktx.dp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogSubtitlesDeleteBinding

//字幕删除提示
class SubtitlesDeleteDialog(activity: FragmentActivity) :
    Dialog(activity, R.style.AlertDialog) {

    private val ui by DialogViewBinding(DialogSubtitlesDeleteBinding::class.java)

    /**
     * Nothing here dismisses the dialog. The click lambda gets this dialog and must call dismiss
     * itself if it should close.
     */
    fun addConfirm(click: (dialog: Dialog) -> Unit): SubtitlesDeleteDialog {
        ui.ivConfirm.setOnClickListener {
            click(this)
        }

        return this
    }

    fun addCancel(click: (dialog: Dialog) -> Unit): SubtitlesDeleteDialog {
        ui.ivCancel.setOnClickListener {
            click(this)
        }
        return this
    }

    override fun show() {
        super.show()
        // Attributes are applied after super.show so the window already exists. The size is 1360
        // by 800 dp, converted to pixels for the device density, and the transparent decor view
        // keeps a 10 dp padding.
        window?.let { window ->
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window.updateAttributes {
                gravity = Gravity.CENTER
                width = DpPxUtils.dip2px(window.context, 1360F)
                height = DpPxUtils.dip2px(window.context, 800F)
                horizontalMargin = 0F
                verticalMargin = 0F
            }
            window.decorView.apply {
                background = ColorDrawable(Color.TRANSPARENT)
                setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            }
        }
    }
}
