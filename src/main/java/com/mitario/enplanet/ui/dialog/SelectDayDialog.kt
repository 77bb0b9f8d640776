/*
 * Shows a dialog listing the days of one week in a three-column grid and reports which day was
 * tapped. Callers chain initView, then initData, then show. initData loads the month page, takes
 * the chosen week's entry, loads that week's page and hands its tiled list to the adapter on the
 * main thread. A tap passes the dialog, the day number and the item's elementValue to onSelectDay.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.dp
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogSelectDayBinding
import com.mitario.enplanet.decoration.GridLayoutDecoration
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.DaysAdapter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelectDayDialog(
    val activity: AppCompatActivity, val repository: Repository,
    val onSelectDay: (dialog: Dialog, day: Int, enPlanet: String) -> Unit,
) : Dialog(activity, R.style.DialogStyles) {

    val ui: DialogSelectDayBinding by DialogViewBinding(DialogSelectDayBinding::class.java, activity.lifecycle)

    private val dayAdapter by lazy {
        DaysAdapter().apply {
            // When isTrumpet() holds, createPlayer runs on the current activity before the
            // callback.
            setOnDebouncedItemClick { adapter, _, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                adapter.getItem(position)?.let {
                    // Positions are 0-based but days are 1-based, so the first cell reports day 1.
                    onSelectDay(this@SelectDayDialog, position + 1, it.elementValue)
                }
            }
        }
    }

    fun initView(): SelectDayDialog {
        with(ui.recyclerView) {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridLayoutDecoration(
                    context = context,
                    itemSpace = 30f,
                    itemCount = 3,
                    topOrBottom = false,
                )
            )
            adapter = dayAdapter
        }

        return this
    }

    fun initData(week: Int, monElementValue: String): SelectDayDialog {
        activity.lifecycleScope.launchIO {
            // Load the month page first, then the page of the selected week to list its days
            async { repository.requestHomePageByEnPlanet(monElementValue) }.await().collect {
                // A null page is skipped, so the grid keeps its previous list.
                it?.let { bean ->
                    repository.requestHomePageByEnPlanet(bean.tiledList[week - 1].elementValue).collect {
                        // Collection runs on the IO dispatcher, so submitList is switched to the
                        // main thread.
                        withContext(Dispatchers.Main) {
                            dayAdapter.submitList(it?.tiledList)
                        }
                    }
                }
            }
        }
        return this
    }

    override fun show() {
        // The public show() always makes the dialog cancelable, including by touching outside.
        show(true)
    }


    private fun show(cancelable: Boolean) {
        super.show()
        window?.let {
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            it.updateAttributes {
                gravity = Gravity.CENTER
                // On a 1080-pixel-wide phone, 1080 / 1.9 gives 568 pixels wide; a tablet divides
                // by 1.5 instead.
                width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.5 else 1.9 ).toInt()
                height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.6 else 1.3).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // The transparent background with 10dp padding lets the dialog's own layout set its
            // visible edge.
            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
            val dp = 10.dp
            it.decorView.setPadding(dp, dp, dp, dp)
        }
    }
}
