/*
 * Shows agreement text with clickable links and optional agree and disagree buttons in a centered
 * window sized as a fraction of the screen. Each add method makes its view visible and returns the
 * dialog for chaining before show. Show turns off back-press and outside-touch cancelling, so the
 * dialog closes through the button callbacks or through code.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogAgreementBinding
import androidx.fragment.app.FragmentActivity

/**
 * 协议弹窗
 */
class AgreementDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {

    val ui: DialogAgreementBinding by DialogViewBinding(DialogAgreementBinding::class.java, activity.lifecycle)

    /**
     * Default text size is 42 on tablets and 52 otherwise.
     */
    fun addContent(content: CharSequence, textSize: Float = if (DeviceUtils.isTablet()) 42f else 52f): AgreementDialog {
        ui.content.apply {
            isVisible = true
            text = content
            // LinkMovementMethod makes link spans in the text tappable, and the transparent
            // highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            this.textSize = textSize
        }
        return this
    }

    /**
     * Without a click argument, tapping agree just dismisses. The callback receives this dialog so
     * it can close the dialog itself.
     */
    fun addConfirm(click: (Dialog) -> Unit = { it.dismiss() }): AgreementDialog {
        ui.agree.apply {
            isVisible = true
            setOnClickListener { click(this@AgreementDialog) }
        }
        return this
    }

    /**
     * This works like addConfirm but for the disagree view. A callback that does not dismiss
     * leaves the dialog open, since the user cannot cancel it any other way.
     */
    fun addCancel(click: (Dialog) -> Unit = { it.dismiss() }): AgreementDialog {
        ui.disagree.apply {
            isVisible = true
            setOnClickListener { click(this@AgreementDialog) }
        }
        return this
    }


    override fun show() {
        // False turns off cancelling by back press and by outside touch.
        show(false)
    }

    private fun show(cancelable: Boolean) {
        super.show()

        window?.run {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)

            updateAttributes {
                gravity = Gravity.CENTER
                // On a 1920-pixel-wide tablet the width is 1920 / 1.4 = 1371, and on a phone the
                // width is screen width / 1.7. The height is screen height / 1.4.
                width = (ScreenUtils.getAppScreenWidth() / if (DeviceUtils.isTablet()) 1.4 else 1.7).toInt()
                height = (ScreenUtils.getAppScreenHeight() / 1.4).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // A transparent decor background with 10 dp padding on each side keeps a clear margin
            // around the layout.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(getDp(10), getDp(10), getDp(10), getDp(10))
        }
    }
}
