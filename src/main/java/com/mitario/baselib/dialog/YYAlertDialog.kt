/*
 * Builds an alert dialog through chained calls: each add method fills one view of the bound
 * layout, makes it visible and returns the same dialog, so calls can be chained before show(). The
 * cancelable flag given to the constructor is applied only when show() runs, together with the
 * window size, centring and transparent padded background. Button taps hand the dialog itself to
 * the caller's lambda, which dismisses it by default.
 */
package com.mitario.baselib.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.R
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.databinding.DialogAlertBinding
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager

/**
 *
描述    :对话框
 */
class YYAlertDialog(activity: FragmentActivity, private val cancelable: Boolean = true) :
    Dialog(activity, R.style.AlertDialog) {
    val ui: DialogAlertBinding by DialogViewBinding(
        DialogAlertBinding::class.java, activity.lifecycle
    )

    /**
     * 添加标题
     */
    fun addTitle(
        title: CharSequence,
        @ColorRes textColor: Int = R.color.color_333333,
        textSize: Float = if (DeviceUtils.isTablet()) 46f else 58f,
    ): YYAlertDialog {
        // The !! throws if the binding has no title view, so the layout must provide one.
        ui.title!!.apply {
            visibility = View.VISIBLE
            text = title
            setTextSize(textSize)
            setTextColor(ContextCompat.getColor(BaseApp.context, textColor))
        }
        return this
    }

    /**
     * 添加信息
     */
    fun addMsg(
        msg: CharSequence,
        @ColorRes textColor: Int = R.color.color_8d3b43,
        textSize: Float = if (DeviceUtils.isTablet()) 36f else 48f,
    ): YYAlertDialog {
        ui.msg!!.apply {
            visibility = View.VISIBLE
            text = msg
            setTextSize(textSize)
            setTextColor(ContextCompat.getColor(BaseApp.context, textColor))
        }
        return this
    }

    /**
     * 添加确定按钮
     */
    fun addConfirm(
        @DrawableRes resourcesId: Int,
        click: (Dialog) -> Unit = { dialog -> dialog.dismiss() }
    ): YYAlertDialog {
        // Taps are debounced with 500 ms. lastClickTime starts at the moment addConfirm runs, so
        // early taps are ignored too. Example: addConfirm at 1000 ms, tap at 1300 ms gives 300,
        // ignored; tap at 1600 ms gives 600, passes and sets lastClickTime to 1600.
        ui.confirm!!.apply {
            visibility = View.VISIBLE
            setImageResource(resourcesId)

            //防止重复点击
            var lastClickTime = System.currentTimeMillis()
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500) {
                    val needBell = true
                    // needBell is always true, so createPlayer runs on the current activity
                    // whenever isTrumpet() is true and an activity is found, before the caller's
                    // click.
                    if (needBell && isTrumpet()) {
                        val activity = ActivityStackManager.getCurrentActivity()
                        if (activity != null) {
                            activity.createPlayer()
                        }
                    }

                    click(this@YYAlertDialog)
                    lastClickTime = currentTimeMillis
                }

            }
        }
        return this
    }

    /**
     * 添加取消按钮
     */
    fun addCancel(
        @DrawableRes resourcesId: Int,
        click: (Dialog) -> Unit = { dialog -> dialog.dismiss() }
    ): YYAlertDialog {
        ui.cancel!!.apply {
            visibility = View.VISIBLE
            setImageResource(resourcesId)
            // Unlike confirm, every tap calls click directly.
            setOnClickListener {
                click(this@YYAlertDialog)
            }
        }
        return this
    }

/**
 * 添加 知道
 */
    fun addKnow(
        @DrawableRes resourcesId: Int,
        click: (Dialog) -> Unit = { dialog -> dialog.dismiss() }
    ): YYAlertDialog {
        ui.ivKnow!!.apply {
            visibility = View.VISIBLE
            setImageResource(resourcesId)
            setOnClickListener {
                click(this@YYAlertDialog)
            }
        }
        return this
    }


    override fun show() {
        showDialog(cancelable)
    }

    private fun showDialog(cancelable: Boolean) {
        // The dialog is shown before its window is changed, so the settings below take effect on
        // the visible window.
        super.show()
        window?.run {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            updateAttributes(this) {
                it.gravity = Gravity.CENTER
                // Width is the screen width divided by 2.0 on tablets or 2.1 otherwise, and height
                // is the screen height divided by 1.7. Example: a 1080 x 1920 phone gives 514 x
                // 1129 px.
                it.width =
                    (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 2.0 else 2.1).toInt()
                it.height = (ScreenUtils.getScreenHeight() / 1.7).toInt()
                it.horizontalMargin = 0f
                it.verticalMargin = 0f
            }
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(getDp(10))
        }
    }


    private fun updateAttributes(window: Window, block: (WindowManager.LayoutParams) -> Unit) {
        window.attributes.run {
            block(this)
            // Assigning the same params back to the window makes it apply the changes made in
            // block.
            window.attributes = window.attributes
        }
    }

    /**
     * 尺寸转换
     */
    fun getDp(dp: Int) = (dp * BaseApp.application.resources.displayMetrics.density).toInt()

}
