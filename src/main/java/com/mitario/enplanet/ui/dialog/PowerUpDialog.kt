/*
 * Builds a centered image popup whose window size follows the screen size. addContent loads a
 * remote image, addConfirm and addCancel make their image button visible, size it and set its
 * click, and show() applies the window layout. Each builder returns the dialog so calls can be
 * chained before show(), and by default both buttons just dismiss the dialog.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.DialogPowerUpBinding

class PowerUpDialog(activity: FragmentActivity) : Dialog(activity, R.style.Dialog) {
    val ui: DialogPowerUpBinding by DialogViewBinding(DialogPowerUpBinding::class.java, activity.lifecycle)
    
    fun addContent(imageUrl: String): PowerUpDialog = ui.run {
        iv.apply {
            // The image path is turned into a full URL by UrlConfig.getImgUrl before being handed
            // to coilLoad along with 20f.
            coilLoad(UrlConfig.getImgUrl(imageUrl), 20f)
        }
        return@run this@PowerUpDialog
    }

    /**
     * The click lambda has a Dialog receiver and is called with this dialog, so a caller's block
     * can call dismiss() or other Dialog methods directly.
     */
    fun addConfirm(click: Dialog.() -> Unit = { dismiss() }): PowerUpDialog {
        ui.ivConfirm.apply {
            visibility = View.VISIBLE

            // These values are raw pixels, not dp.
            val buttonWidth = if (DeviceUtils.isTablet()) 300 else 320
            val buttonHeight = if (DeviceUtils.isTablet()) 100 else 130

            // Reuses the button's existing layout params and assigns them back so the new size is
            // applied: 300 by 100 on tablets, otherwise 320 by 130.
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.width = buttonWidth
            layoutParams.height = buttonHeight
            setLayoutParams(layoutParams)
            setOnClickListener { click() }
        }
        return this@PowerUpDialog
    }

    fun addCancel(click: Dialog.() -> Unit = { dismiss() }): PowerUpDialog {
        ui.ivExit.apply {
            visibility = View.VISIBLE

            // Square close button, 120 on tablets and 150 otherwise.
            val buttonWidth = if (DeviceUtils.isTablet()) 120 else 150
            val buttonHeight = if (DeviceUtils.isTablet()) 120 else 150

            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.width = buttonWidth
            layoutParams.height = buttonHeight
            setLayoutParams(layoutParams)
            setOnClickListener { click() }
        }
        return this@PowerUpDialog
    }

    override fun show() {
        show(true)
    }

    private fun show(cancelable: Boolean) {
        super.show()
        window?.apply {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)

            updateAttributes {
                gravity = Gravity.CENTER

                // 根据屏幕大小获取外框大小
                width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.8 else 2.0).toInt()
                height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.8 else 1.4).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f

            }
            // 外框背景
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            // Ten dp of padding around the transparent decor background keeps the content inset
            // from the window edge.
            val dp = 10.getDp()
            decorView.setPadding(dp, dp, dp, dp)
        }
    }
}
