/*
 * Shows a centered, fixed-size dialog with a five-column grid of playback speeds from
 * DataSources.speeds, highlighting the entry whose position matches the given PlayerSpeed's index.
 * Callers chain addRecyclerView(...) and then show(). A tap moves the highlight, may pass the
 * chosen item to the callback, and always closes the dialog.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.DialogPlayerSpeedBinding
import com.mitario.enplanet.ktx.isVip
import com.mitario.enplanet.model.bean.PlayerSpeed
import com.mitario.enplanet.ui.adapter.PlayerSpeedAdapter

/**
 * 播放速率
 */
class PlayerSpeedDialog(val activity: FragmentActivity) : Dialog(activity, R.style.AlertDialog) {
    private val ui: DialogPlayerSpeedBinding by DialogViewBinding(DialogPlayerSpeedBinding::class.java)

    /**
     * Makes the grid visible, fills it and wires the tap handler, then returns this dialog so
     * show() can be chained.
     */
    fun addRecyclerView(mPlayerSpeed: PlayerSpeed, itemClick: (PlayerSpeed) -> Unit): PlayerSpeedDialog {
        ui.recyclerView.apply {
            visibility = View.VISIBLE

            // Five columns, so the speeds fill rows of five; ten entries would make two rows.
            layoutManager = GridLayoutManager(context, 5)
            val adapter = PlayerSpeedAdapter().apply {
                // The highlight starts at mPlayerSpeed.index, so that index has to match the
                // entry's position in DataSources.speeds.
                currentPosition = mPlayerSpeed.index
                submitList(DataSources.speeds)
                // Rapid repeat taps are ignored by the debounced handler. The lambda's adapter
                // parameter shadows the local val, and if the cast fails the highlight update is
                // skipped.
                setOnDebouncedItemClick { adapter, view, position ->
                    if (isTrumpet()) {
                        val currentActivity = ActivityStackManager.currentActivity
                        currentActivity?.createPlayer()
                    }
                    (adapter as? PlayerSpeedAdapter)?.updateSelection(position)

                    // The highlight moves on every tap, but the callback only gets the item when
                    // activity.isVip(3) is true and getItem returns non-null.
                    if (activity.isVip(3)) {
                        adapter.getItem(position)?.let { itemClick(it) }
                    }
                    dismiss()
                }
            }
            this.adapter = adapter
        }
        return this
    }

    override fun show() {
        show(true)
    }

    /**
     * super.show() runs first so the attribute changes land on the shown window. The window is
     * fixed at 933 by 520 dp, converted to pixels, and touching outside or pressing back closes it
     * when cancelable is true.
     */
    private fun show(cancelable: Boolean) {
        super.show()
        window?.apply {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)

            updateAttributes {
                gravity = Gravity.CENTER

                width = DpPxUtils.dip2px(context, 933f)
                height = DpPxUtils.dip2px(context, 520f)
                horizontalMargin = 0f
                verticalMargin = 0f

            }
            // 外框背景
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            val dp = 10.getDp()
            decorView.setPadding(dp, dp, dp, dp)
        }
    }
}
