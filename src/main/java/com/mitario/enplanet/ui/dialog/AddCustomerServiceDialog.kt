/*
 * Shows a centered dialog with a title and an image loaded from a server, plus an optional close
 * button and dismiss callback. Callers chain initView, addCancel and addDismiss, each returning
 * the same dialog, and then call show. Show makes the dialog cancelable and sizes its window from
 * the current screen.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogAddCustomerServiceBinding
import androidx.fragment.app.FragmentActivity

/**
 * 添加客服
 */
class AddCustomerServiceDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {

    /**
     * Delegate that inflates the layout against the activity lifecycle; every builder method reads
     * its views through it.
     */
    val ui: DialogAddCustomerServiceBinding by DialogViewBinding(DialogAddCustomerServiceBinding::class.java, activity.lifecycle)

    /**
     * Default text size depends on device class: 55 on tablets, 60 otherwise.
     */
    fun initView(title: String, textSize: Float = if (DeviceUtils.isTablet()) 55f else 60f): AddCustomerServiceDialog {
        ui.title.textSize = textSize
        ui.title.text = title
        // The image URL is the "enplanet.server" system property plus a fixed path, with a
        // built-in base used when the property is unset, so any base must end with a slash.
        ui.ivCode.coilLoad((System.getProperty("enplanet.server") ?: "http://cdn.example:25603/") + "yingyu/yunying/kefu1.png")

        return this
    }

    fun addCancel(): AddCustomerServiceDialog {
        ui.ivClose.apply {
            layoutParams = layoutParams.apply {
                // These sizes are raw pixels, not dp.
                width = if (DeviceUtils.isTablet()) 120 else 150
                height = if (DeviceUtils.isTablet()) 120 else 150
            }
            setOnClickListener { dismiss() }
        }

        return this
    }

    /**
     * The callback runs with the dialog as receiver on every dismissal, whatever closed it.
     */
    fun addDismiss(click: Dialog.() -> Unit = { dismiss() }): AddCustomerServiceDialog {
        setOnDismissListener { click() }
        return this
    }

    override fun show() {
        // True lets back press and outside touch close this dialog.
        show(true)
    }

    private fun show(cancelable: Boolean) {
        // Window attributes are set after super.show() so they apply to the displayed window.
        super.show()

        window?.run {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)

            updateAttributes {
                gravity = Gravity.CENTER
                // On a 1920-pixel-wide tablet the width is 1920 / 1.8 = 1066, and on a
                // 1080-pixel-high screen the height is 1080 / 1.3 = 830.
                width = (ScreenUtils.getAppScreenWidth() / if (DeviceUtils.isTablet()) 1.8 else 2.1).toInt()
                height = (ScreenUtils.getAppScreenHeight() / 1.3).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // A transparent background plus 10 dp padding leaves a clear border around the layout.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(getDp(10), getDp(10), getDp(10), getDp(10))
        }
    }
}
