/*
 * Shows a centered dialog that asks for the sum of two randomly picked Chinese numerals and runs a
 * callback once the typed text equals that sum. The builder methods each return the dialog, so
 * calls can be chained. addContent must run before the dialog is shown, because the answer check
 * reads the numerals it stores. show always leaves the dialog cancelable and sizes the window from
 * the screen size.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.updateAttributes
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogConfirmIdentityBinding

//身份验证弹窗
class ConfirmIdentityDialog(activity: FragmentActivity) :
    Dialog(activity, R.style.AlertDialog) {

    val ui: DialogConfirmIdentityBinding by DialogViewBinding(
        DialogConfirmIdentityBinding::class.java,
        activity.lifecycle
    )
    /**
     * The order matters: a numeral's index plus one is its value, and calResult relies on that.
     */
    private val cnNumber = arrayOf("壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖", "拾")
    private var firstNumber = ""
    private var secondNumber = ""
    /**
     * Each call picks both numerals again, and they may repeat (for example 叁 + 叁). The expected
     * answer changes with every call.
     */
    fun addContent(): ConfirmIdentityDialog {
        firstNumber = cnNumber.random()
        secondNumber = cnNumber.random()
        ui.tvContent.text = "$firstNumber + $secondNumber = "
        return this
    }
    private fun calResult():String{
        // For example, 叁 at index 2 counts as 3 and 柒 at index 6 counts as 7, so the answer is
        // "10". Answers range from 2 to 20.
        val firstNumIndex = cnNumber.indexOf(firstNumber)+1
        val secondNumIndex = cnNumber.indexOf(secondNumber)+1
        return (firstNumIndex+secondNumIndex).toString()
    }
    /**
     * Each call adds another watcher rather than replacing the earlier one, so calling it twice
     * runs both callbacks.
     */
    fun onTextChanged(click: (Dialog) -> Unit = { dismiss() }):ConfirmIdentityDialog{
        ui.etValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s:Editable?) {
                val text =s.toString()
                if(text.isNotEmpty()){
                    // The comparison is exact on the string, so "010" or a trailing space never
                    // matches. Every edit that leaves the matching text fires the callback again.
                    if(text == calResult()){
                        click(this@ConfirmIdentityDialog)
                    }
                }

            }
        })
        return this
    }
    /**
     * This replaces any earlier close-icon listener.
     */
    fun addCancel(click: (Dialog) -> Unit = { dismiss() }): ConfirmIdentityDialog {
        ui.ivClose.setOnClickListener {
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
                // For example, on a phone with a 2200 px wide screen, the width is 2200 / 2.2 =
                // 1000 px.
                width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.5 else 2.2).toInt()
                height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.6 else 1.5).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
        }
    }

}
