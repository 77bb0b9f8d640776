/*
 * Shows a centered date picker and passes the chosen day, formatted as yyyy-MM-dd, to a confirm
 * callback. addConfirm throttles taps to one every 500 ms. When isTrumpet() is true, it also calls
 * createPlayer with the current activity from ActivityStackManager, if there is one, before
 * formatting the date. show sizes the window from the screen, clears the decor background and pads
 * it by 10 dp. It uses this class's own updateAttributes and dp helpers.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogDatePickerBinding
import com.mitario.enplanet.utils.DateUtils

/**
 * 日期选择弹窗
 */
class DatePickerDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {

    val ui: DialogDatePickerBinding by DialogViewBinding(
        DialogDatePickerBinding::class.java,
        activity.lifecycle
    )
    fun initView(): DatePickerDialog {
        ui.datePicker.setDisplayType(intArrayOf(0, 1, 2))
        return this
    }

    fun addConfirm(click: (Dialog,String) -> Unit): DatePickerDialog {
        // ignore clicks within 500 ms of the previous one
        var lastClickTimeMs = System.currentTimeMillis()
        ui.ivConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { activity ->
                        createPlayer(activity)
                    }
                }
                val date =  DateUtils.conversionTime(ui.datePicker.getMillisecond(), "yyyy-MM-dd")
                click(this,date)
                // The timer is updated only on an accepted tap. For example, with wiring at 0 ms,
                // a tap at 300 is ignored, 600 is accepted, 900 is ignored and 1200 is accepted.
                lastClickTimeMs = currentTimeMillis
            }
        }
        return this
    }

    fun addCancel(click: (Dialog) -> Unit = { dismiss() }): DatePickerDialog {
        ui.ivCancel.setOnClickListener {
            click(this)
        }
        return this
    }

    override fun show() {
        show(true)
    }


    private fun show(cancelable: Boolean) {
        super.show()
        window?.let {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            it.updateAttributes {
                gravity = Gravity.CENTER
                // For example, on a phone with a 2100 px wide screen, the width is 2100 / 2.1 =
                // 1000 px.
                width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.8 else 2.1).toInt()
                height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.5 else 1.4).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
            it.decorView.setPadding(
                10.dp,10.dp,10.dp,10.dp
            )
        }
    }

    private fun Window.updateAttributes(block: WindowManager.LayoutParams.() -> Unit) {
        val params: WindowManager.LayoutParams = attributes
        params.block()
        // Calling the attributes setter is what makes the window apply the values that block
        // changed on params.
        attributes = attributes
    }

    /**
     * The result is truncated, not rounded. For example, at a density of 2.75, 10.dp gives 27 px.
     */
    val Int.dp: Int
        get() = (this * BaseApp.application.resources.displayMetrics.density).toInt()

}
