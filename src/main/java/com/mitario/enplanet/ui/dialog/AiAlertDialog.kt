/*
 * Builds a full-screen image-button alert by chaining addTitle, addConfirm and addCancel, each of
 * which makes a view in the binding visible, configures it and returns the same dialog so calls
 * can be chained before show(). The confirm and cancel images get their aspect ratio through
 * ConstraintLayout dimensionRatio, and both wrap the caller's handler in a 500 ms repeat-click
 * guard plus a createPlayer call when isTrumpet() is true. show() always makes the dialog
 * non-cancelable and sets up the window only after the base show.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogAiAlertBinding

class AiAlertDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {
    private val ui by DialogViewBinding(DialogAiAlertBinding::class.java)
    /**
     * textSize goes through TextView.setTextSize(Float), so it is read as scaled pixels (sp).
     */
    fun addTitle(title: CharSequence, textSize: Float = 50f): AiAlertDialog {
        ui.title.run {
            visibility = View.VISIBLE
            text = title
            setTextSize(textSize)
        }
        return this
    }

    /**
     * The cast requires the ImageView's direct parent to be a ConstraintLayout; any other parent
     * throws ClassCastException. Assigning layoutParams back makes the new ratio take effect on
     * the next layout.
     */
    private fun imageLayoutParams(view: ImageView, ratio: String = "16:9") {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio
        view.layoutParams = layoutParams
    }

    fun addConfirm(
        @DrawableRes resId: Int = R.mipmap.icon_ai_exit,
        dimensionRatio: String = "16:9",
        click: (dialog: Dialog) -> Unit = { it.dismiss() }
    ): AiAlertDialog {

        ui.confirm.run {
            visibility = View.VISIBLE
            imageLayoutParams(this, dimensionRatio)
            setImageResource(resId)
            // 500ms 内的重复点击忽略，需要时播放按键音
            var lastClickTimeMs = System.currentTimeMillis()
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.getCurrentActivity()?.let { currentActivity ->
                            createPlayer(currentActivity)
                        }
                    }
                    // The handler receives the dialog so it can close it; the default handler just
                    // dismisses.
                    click(this@AiAlertDialog)
                    lastClickTimeMs = currentTimeMillis
                }
            }
        }
        return this
    }

    fun addCancel(
        @DrawableRes resId: Int = R.mipmap.icon_ai_cancel,
        dimensionRatio: String = "16:9",
        click: (dialog: Dialog) -> Unit = { it.dismiss() }
    ): AiAlertDialog {
        ui.cancel.run {
            visibility = View.VISIBLE
            imageLayoutParams(this, dimensionRatio)
            setImageResource(resId)
            // 500ms 内的重复点击忽略，需要时播放按键音
            var lastClickTimeMs = System.currentTimeMillis()
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.getCurrentActivity()?.let { currentActivity ->
                            createPlayer(currentActivity)
                        }
                    }
                    click(this@AiAlertDialog)
                    lastClickTimeMs = currentTimeMillis
                }
            }
        }
        return this
    }

    /**
     * Callers cannot choose cancelable here: the back key and outside touches never close it, so
     * only the buttons can.
     */
    override fun show() {
        show(false)
    }

    private fun show(cancelAble: Boolean) {
        super.show()
        // The window is null until the dialog has been shown, which is why super.show() comes
        // first.
        window?.run {
            setCanceledOnTouchOutside(cancelAble)
            setCancelable(cancelAble)
            updateAttributes {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            // Pads the decor view by 10 dp on each side, so content sits 10 dp inside the
            // full-screen window.
            decorView.setPadding(getDp(10), getDp(10), getDp(10), getDp(10))

        }
    }

    /**
     * The block edits the window's current LayoutParams, and the assignment passes them back
     * through Window.setAttributes so the window applies them.
     */
    fun Window.updateAttributes(block: WindowManager.LayoutParams.() -> Unit) {
        val layoutParams = attributes
        block(layoutParams)
        attributes = attributes
    }

    fun getDp(number: Int): Int {
        // Truncates toward zero; for example, at density 2.75, 10 dp gives 27.5, stored as 27 px.
        return (number * BaseApp.application.resources.displayMetrics.density).toInt()
    }
}
