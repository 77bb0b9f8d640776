/*
 * Shows a centred dialog whose level buttons are the views listed in the binding's groupLevel. The
 * caller chains initView and selectLevel, which both return the dialog, and then calls show.
 * initView marks the current level as selected. selectLevel sizes each button and attaches a
 * throttled click handler that reports a 1-based level. The window size is set in show as a
 * fraction of the screen.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogSelectLevelBinding
import com.mitario.enplanet.ui.view.DrawableTextView

class SelectLevelDialog(val context: AppCompatActivity) : Dialog(context, R.style.DialogStyles) {

    val ui: DialogSelectLevelBinding by DialogViewBinding(DialogSelectLevelBinding::class.java, context.lifecycle)

    fun initView(currentLevel: Int): SelectLevelDialog {
        apply {
            // currentLevel is 1-based, so 2 selects the second referenced id. A value below 1 or
            // above the number of ids throws an index-out-of-bounds exception.
            ui.groupLevel.referencedIds[currentLevel - 1].run {
                findViewById<DrawableTextView>(this).isSelected = true
            }
        }
        return this
    }

    fun selectLevel(click: (Dialog, Int) -> Unit): SelectLevelDialog {
        ui.groupLevel.apply {
            referencedIds.forEach { id ->
                this@SelectLevelDialog.findViewById<TextView>(id).apply {
                    layoutParams = layoutParams.apply {
                        // Layout params are in pixels, so these are raw pixel sizes on every
                        // screen density.
                        width = if (DeviceUtils.isTablet()) 400 else 440
                        height = if (DeviceUtils.isTablet()) 200 else 240
                    }
                    // Ignores clicks within 500 ms of the previous one (and of setup)
                    var lastClickTimeMs = System.currentTimeMillis()
                    setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTimeMs > 500) {
                            if (isTrumpet()) {
                                ActivityStackManager.currentActivity?.createPlayer()
                            }
                            // The level comes from the view's position in the group, so the third
                            // referenced id reports 3.
                            val level = ui.groupLevel.referencedIds.indexOf(id) + 1
                            click(this@SelectLevelDialog, level)
                            // The timestamp changes only on an accepted click. A tap that is
                            // ignored does not extend the wait.
                            lastClickTimeMs = currentTimeMillis
                        }
                    }
                }
            }
        }
        return this
    }

    override fun show() {
        // The public show always makes the dialog cancelable, by back key and by outside taps.
        show(true)
    }

    private fun show(cancelable: Boolean) {
        // The window attributes are changed after super.show(), so they replace what showing
        // applied.
        super.show()
        window?.let {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            it.updateAttributes {
                gravity = Gravity.CENTER
                val screenWidth: Int = ScreenUtils.getScreenWidth()
                // For example, a 1920-pixel-wide tablet screen gives 1920 / 1.6 = 1200. On a
                // non-tablet, 1920 / 1.9 = 1010.5 is truncated to 1010.
                width = (screenWidth / (if (DeviceUtils.isTablet()) 1.6 else 1.9)).toInt()
                val screenHeight: Int = ScreenUtils.getScreenHeight()
                height = (screenHeight / (if (DeviceUtils.isTablet()) 1.7 else 1.3)).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f;
            }

            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
            // The transparent background with padding leaves a 10 dp clear border around the
            // content.
            it.decorView.setPadding(getDp(10), getDp(10), getDp(10), getDp(10))
        }
    }
}
