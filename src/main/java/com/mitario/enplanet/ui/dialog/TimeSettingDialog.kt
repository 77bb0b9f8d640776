/*
 * Lets the user pick an hour and a minute from two pickers and passes the chosen labels to a
 * caller's callback. The values are read from each picker's displayed strings, so the callback
 * gets text rather than integers. Callers chain addConfirm and addCancel before calling show.
 * Confirm calls back and then dismisses. Cancel dismisses by default unless another handler is
 * passed. show sizes the window as a fraction of the screen.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogTimeSettingBinding

//时间选择
class TimeSettingDialog(activity: FragmentActivity) :
    Dialog(activity,R.style.AlertDialog) {

    /**
     * The binding is tied to the activity lifecycle passed in.
     */
    val ui by DialogViewBinding(DialogTimeSettingBinding::class.java, activity.lifecycle)

    fun  addConfirm(click:  (hh:String,mm:String) -> Unit):TimeSettingDialog{
        ui.ivConfirm.setOnClickListener {
            click(getCurrentHour(),getCurrentMin())
            dismiss()
        }

        return  this
    }

    private fun getCurrentHour(): String {
        val displayedValues: Array<String> = ui.hourPicker.displayedValues
        // Index 0 of displayedValues matches minValue, so the value is shifted by it. For example,
        // minValue 1 and value 5 read index 4. displayedValues must already be set on the picker.
        return displayedValues[ui.hourPicker.value - ui.hourPicker.minValue]
    }
    private fun getCurrentMin():String{
        val displayedValues: Array<String> = ui.minPicker.displayedValues
        return displayedValues[ui.minPicker.value - ui.minPicker.minValue]
    }

    fun addCancel(click:  (dialog:Dialog) -> Unit={ it.dismiss()}):TimeSettingDialog{
        ui.ivCancel.setOnClickListener {
            click(this)
        }

        return  this
    }

    /**
     * The public show always passes true, so a tap outside or the back key cancels the dialog.
     */
    override fun show() {
        show(true)
    }

    private fun show(cancelable: Boolean){
        super.show()
        window?.let { window ->
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            window.updateAttributes {
                gravity = Gravity.CENTER
                // Tablets get two thirds of the screen width and height. Other devices divide
                // width by 2.1 and height by 1.4, so a 1080 px wide screen gives 514 px.
                width = (ScreenUtils.getScreenWidth() / if(DeviceUtils.isTablet()) 1.5 else 2.1).toInt()
                height = (ScreenUtils.getScreenHeight() / if(DeviceUtils.isTablet()) 1.5 else 1.4).toInt()
                horizontalMargin = 0F
                verticalMargin = 0F
            }
            window.decorView.apply {
                background = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }
}
