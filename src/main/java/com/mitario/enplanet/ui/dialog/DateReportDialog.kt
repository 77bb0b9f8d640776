/*
 * A dialog offering four report ranges: this week, last week, this month and last month. Each add
 * method wires one button so that a click passes the dialog plus the range's start and end
 * DateTime to a caller-supplied callback. Each add method returns the dialog, so the calls can be
 * chained before show(). Showing the dialog makes it cancelable and centers it at half the
 * screen's width and height on a transparent background.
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
import com.mitario.baselib.ktx.dp
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogDateReportBinding
import com.mitario.enplanet.ktx.DateTime
import com.mitario.enplanet.ktx.lastMonthStartDate
import com.mitario.enplanet.ktx.lastMonthEndDate
import com.mitario.enplanet.ktx.lastWeekStartDate
import com.mitario.enplanet.ktx.lastWeekEndDate
import com.mitario.enplanet.ktx.nowMonthStartDate
import com.mitario.enplanet.ktx.nowMonthEndDate
import com.mitario.enplanet.ktx.weekStartDate
import com.mitario.enplanet.ktx.weekEndDate

class DateReportDialog(activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {


    /**
     * The binding is delegated to DialogViewBinding, which receives the activity's lifecycle.
     */
    val ui by DialogViewBinding(DialogDateReportBinding::class.java, activity.lifecycle)

    fun initView() {
        // TextView.setTextSize(float) is in sp, so tablets get the smaller 50sp title and other
        // devices get 60sp.
        ui.title.setTextSize(if (DeviceUtils.isTablet()) 50f else 60f)


    }


    fun addNowWeek(click: (Dialog, DateTime, DateTime) -> Unit): DateReportDialog {
        // Clicks less than 500 ms after the previous one are ignored
        var lastClickTimeMs = System.currentTimeMillis()
        ui.nowWeek.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                // createPlayer is skipped when there is no current activity.
                if (isTrumpet()) { ActivityStackManager.currentActivity?.createPlayer() }
                click(this, weekStartDate(), weekEndDate())
                // The stamp is updated only after the callback returns, so a callback that throws
                // leaves it unchanged.
                lastClickTimeMs = currentTimeMillis
            }
        }
        return this
    }

    fun addLastWeek(click: (Dialog, DateTime, DateTime) -> Unit): DateReportDialog {
        // Clicks less than 500 ms after the previous one are ignored
        var lastClickTimeMs = System.currentTimeMillis()
        ui.lastWeek.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) { ActivityStackManager.currentActivity?.createPlayer() }
                click(this, lastWeekStartDate(), lastWeekEndDate())
                lastClickTimeMs = currentTimeMillis
            }
        }
        return this
    }


    fun addNowMonth(click: (Dialog, DateTime, DateTime) -> Unit): DateReportDialog {
        // Clicks less than 500 ms after the previous one are ignored
        var lastClickTimeMs = System.currentTimeMillis()
        ui.nowMonth.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) { ActivityStackManager.currentActivity?.createPlayer() }
                click(this, nowMonthStartDate(), nowMonthEndDate())
                lastClickTimeMs = currentTimeMillis
            }
        }
        return this
    }

    fun addLastMonth(click: (Dialog, DateTime, DateTime) -> Unit): DateReportDialog {
        // Clicks less than 500 ms after the previous one are ignored
        var lastClickTimeMs = System.currentTimeMillis()
        ui.lastMonth.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) { ActivityStackManager.currentActivity?.createPlayer() }
                click(this, lastMonthStartDate(), lastMonthEndDate())
                lastClickTimeMs = currentTimeMillis
            }
        }
        return this
    }


    override fun show() {
        // The public show always passes true, so outside touches and back can dismiss the dialog.
        show(true)
    }

    private fun show(cancelable: Boolean) {
        super.show()

        // The cancel flags and layout are applied after super.show(), and only when a window
        // exists.
        window?.let {
            setCanceledOnTouchOutside(cancelable)

            setCancelable(cancelable)

            it.updateAttributes {
                gravity = Gravity.CENTER
                // For example, a 1080x1920 screen gives a 540x960 window.
                width = ScreenUtils.getScreenWidth() / 2
                height = ScreenUtils.getScreenHeight() / 2
                horizontalMargin = 0f
                verticalMargin = 0f
            }

            it.decorView.background = ColorDrawable(Color.TRANSPARENT)

            // The transparent decor background combined with 10dp padding leaves a clear margin
            // around the content.
            it.decorView.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        }
    }

}
