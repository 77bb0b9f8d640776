/*
 * Shows a fixed-size dialog for choosing sex, stored as 1 or 2, that starts from the value saved
 * under "sex" (default 1). Tapping the boy or girl image changes the pending value and swaps which
 * tag marker is visible. Confirm saves the value, closes the dialog and passes the value to
 * onItemClick. Exit only closes it, without saving or calling back. Every click goes through a
 * debounced listener that may also play a click sound.
 */
package com.mitario.enplanet.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.dialog.BaseDialog2
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R

/**
 *
 * @Description:性别选择
 *
 ******************************************************************************/
class SexDialog constructor(context: Context, private val onItemClick: (Int) -> Unit) : BaseDialog2(context) {
    private var ivConfirm: ImageView ?= null
    private var ivExit: ImageView ?= null
    private var ivBoy: ImageView ?= null
    private var ivGirl: ImageView ?= null
    private var ivBoyTag: ImageView ?= null
    private var ivGirlTag: ImageView ?= null
    /**
     * Read from storage in init before initEvent runs, so the initial tag visibility reflects the
     * saved value.
     */
    private var sex = 1


    init {
        setContentView(R.layout.dialog_sex)
        ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
        ivExit = findViewById<ImageView>(R.id.iv_exit)
        ivBoy = findViewById<ImageView>(R.id.iv_boy)
        ivGirl = findViewById<ImageView>(R.id.iv_girl)
        ivBoyTag = findViewById<ImageView>(R.id.iv_boy_tag)
        ivGirlTag = findViewById<ImageView>(R.id.iv_girl_tag)
        mContext = context
        window!!.attributes.apply {
            // The 720 by 740 dp size is converted to pixels for the current screen density before
            // it is applied to the window.
            width = DpPxUtils.dip2px(context, 720f)
            height = DpPxUtils.dip2px(context, 740f)
            window!!.setAttributes(this)
        }
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside touches do nothing, so the dialog closes only through confirm or exit.
        setCancelable(false)
        sex = SPStaticUtils.getInt("sex", 1)
        initEvent()
    }

    /**
     * Returns the dialog so the call can be chained, for example before show().
     */
    fun showIvExit(show: Boolean) : BaseDialog2 {
        ivExit?.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    // Ignores clicks closer than [interval] ms to the previous one (or to the listener being set),
    // and plays the click sound when enabled.
    private inline fun View.onSingleClick(
        interval: Int = 500,
        isNeedBell: Boolean = true,
        crossinline action: (View) -> Unit
    ) {
        // Each call captures its own timestamp, so every view is debounced independently.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict, so with the default interval a click exactly 500 ms later
            // is still ignored.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                action(view!!)
                // Only accepted clicks move the timestamp, so ignored taps do not extend the
                // blocked window.
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    private fun initEvent() {
        ivConfirm?.onSingleClick {
            // The value is saved before the callback runs, so code in onItemClick that reads "sex"
            // sees the new choice.
            SPStaticUtils.put("sex", sex)
            dismiss()
            onItemClick.invoke(sex)
        }
        ivExit?.onSingleClick {
            dismiss()
        }
        ivGirl?.onSingleClick {
            sex = 2
            ivBoyTag?.visibility = View.GONE
            ivGirlTag?.visibility = View.VISIBLE
        }
        ivBoy?.onSingleClick {
            sex = 1
            ivBoyTag?.visibility = View.VISIBLE
            ivGirlTag?.visibility = View.GONE
        }
        // Any stored value other than 2 shows the boy marker.
        ivBoyTag?.visibility = if (sex == 2) View.GONE else View.VISIBLE
        ivGirlTag?.visibility = if (sex == 2) View.VISIBLE else View.GONE
    }
}
