/*
 * Builds a centered dialog whose intro text and close button are shown only when addIntro or
 * addClose is called. Both methods return the same dialog so they can be chained before show().
 * show() always passes true, so the dialog can be cancelled by an outside touch or the back key.
 * It then resizes and centers the window, with tablets getting a larger share of the screen.
 */
package com.mitario.enplanet.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.dp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogVideoInfoBinding

@SuppressLint("WrongConstant")
class VideoInfoDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {

    private val ui by DialogViewBinding(DialogVideoInfoBinding::class.java)


    /**
     * Text size defaults to 30 on tablets and 40 otherwise. LinkMovementMethod makes links in a
     * spanned content clickable, and the transparent highlight hides the tap highlight on them.
     */
    fun addIntro(content: CharSequence, textSize: Float = (if (DeviceUtils.isTablet()) 30 else 40).toFloat()): VideoInfoDialog {
        ui.intro.run {
            visibility = View.VISIBLE
            text = content
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setTextSize(textSize)
        }
        return this
    }

    /**
     * The default action only dismisses the dialog. A custom click receives this dialog, so it
     * decides for itself whether to dismiss.
     */
    fun addClose(click: (Dialog) -> Unit = {
        it.dismiss()
    }): VideoInfoDialog {
        ui.close.run {
            visibility = View.VISIBLE
            val param = layoutParams
            // These sizes are raw pixels, with no dp conversion, unlike the window padding below.
            param.width = if (DeviceUtils.isTablet()) 120 else 140
            param.height = if (DeviceUtils.isTablet()) 120 else 140
            layoutParams = param
            setOnClickListener {
                click(this@VideoInfoDialog)
            }
        }
        return this
    }

    override fun show() {
        show(true)
    }

    /**
     * The window settings are applied after super.show() has run.
     */
    private fun show(cancelable: Boolean) {
        super.show()

        window?.run {

            //设置 BackDrop 是否可取消
            setCanceledOnTouchOutside(cancelable)
            //设置是否可以按返回键取消
            this@VideoInfoDialog.setCancelable(cancelable)
            updateAttributes {
                gravity = Gravity.CENTER
                // Phones use a wider, taller share of the screen. For example, a 1920x1080 phone
                // gives 1920/1.7 = 1129 wide and 1080/1.2 = 900 high, while a tablet gets two
                // thirds of each side.
                width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.5 else 1.7).toInt()
                height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.5 else 1.2).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }

            // A transparent decor background with 10dp padding leaves only the layout's own shape
            // visible.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        }
    }
}
