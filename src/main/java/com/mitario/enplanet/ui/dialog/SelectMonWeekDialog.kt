/*
 * Shows a centred dialog for choosing a month, then a week within it, for one unit, and passes the
 * chosen pair to onSelect. initView must run before show. It stores the starting month and week,
 * sets up a month list and a two-column week grid, binds any cached menu from Event, and binds
 * again each time the repository flow emits. bindMenuData refreshes the shared elementEntities and
 * userMonthWeeks state, and selectMonth filters that state into the week grid. In one
 * learning_style setting, the week click handler can refuse a week based on the previous week's
 * status.
 */
package com.mitario.enplanet.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.calculateHeightFromWidth
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.getDp
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.ImageSources
import com.mitario.enplanet.databinding.DialogMonWeekBinding
import com.mitario.enplanet.decoration.GridLayoutDecoration
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.ElementEntityInfo
import com.mitario.enplanet.model.bean.PageMenuBean
import com.mitario.enplanet.model.bean.UserWeekSpeed
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.SelectMonWeekAdapter
import com.mitario.enplanet.ui.adapter.SelectMonthAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The callback receives this dialog, so the caller decides whether to dismiss it after a
 * selection.
 */
@SuppressLint("SetTextI18n")
class SelectMonWeekDialog @JvmOverloads constructor(
    private val activity: AppCompatActivity,
    val unit: Int,
    val repository: Repository,
    val onSelect: (Dialog, mon: Int, week: Int, monElement: String,headTxt:String) -> Unit,
) : Dialog(activity, R.style.DialogStyles) {

    val ui by DialogViewBinding(DialogMonWeekBinding::class.java, activity.lifecycle)

    fun getContextActivity() = activity

    /**
     * Holds the full menu element list from the last bind; levelEntities filters it on each call.
     */
    private var elementEntities = listOf<ElementEntityInfo>()
    /**
     * Every week of every month from the last bind; selectMonth and the previous-week check both
     * read it.
     */
    private val userMonthWeeks = mutableListOf<UserWeekSpeed>()
    /**
     * The elementValue of the month selected last, passed on to onSelect with the week.
     */
    private var monElementValue = ""
    private var currentMonth: Int = 1
    private var currentWeek: Int = 1

    private val monthAdapter: SelectMonthAdapter by lazy {
        SelectMonthAdapter(unit).apply {
            // A tap on a month only re-filters the week grid and title; it does not call onSelect.
            setOnDebouncedItemClick { adapter, view, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                getItem(position)?.also(::selectMonth)
            }
        }
    }

    private val weekAdapter: SelectMonWeekAdapter by lazy {
        SelectMonWeekAdapter(unit).apply {
            setOnDebouncedItemClick { adapter, view, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                val item = adapter.getItem(position) as? UserWeekSpeed
                item?.also {
                    // The previous-week check runs only when the stored learning_style preference
                    // equals 1 (default 2).
                    if (SPStaticUtils.getInt("learning_style", 2) == 1) {
                        var preMonth = it.month
                        // Worked example: month 3 week 1 gives month 2 week 4, and month 2 week 3
                        // gives month 2 week 2. Month 1 week 1 maps to itself, so the check below
                        // skips it.
                        val preWeek = if (it.week > 1) {
                            it.week - 1
                        } else if (it.month > 1) {
                            preMonth = it.month - 1
                            4
                        } else {
                            1
                        }
                        // 首周不需要判断
                        if (it.month != preMonth || it.week != preWeek) {
                            val previousWeek =
                                userMonthWeeks.find { item -> item.month == preMonth && item.week == preWeek }
                            // A missing previous week has a null status and does not block. Only
                            // status 1 or 2 stops the selection with a toast.
                            if ((previousWeek?.status == 1 || previousWeek?.status == 2)) {
                                toasterShow("请先完成上一周的学习")
                                return@setOnDebouncedItemClick
                            }
                        }
                    }
                    onSelect.invoke(
                        this@SelectMonWeekDialog, it.month, it.week, monElementValue, "L${unit}-${it.month}级 第${it.month}月"
                    )
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained with show().
     */
    fun initView(month: Int, week: Int): SelectMonWeekDialog {
        currentMonth = month
        currentWeek = week
        ui.tvTitle.setBackgroundResource(
            when (unit) {
                2 -> R.mipmap.bg_toolbar_title2
                3 -> R.mipmap.bg_toolbar_title3
                4 -> R.mipmap.bg_toolbar_title4
                else -> R.mipmap.bg_toolbar_title1
            }
        )
        ui.tvTitle.text = "Month${month}-Week${week}"

        ui.weekRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridLayoutDecoration(
                    context,
                    16f, 2, itemSpaceTop = 0f,
                    topOrBottom = false
                )
            )
            adapter = weekAdapter
        }

        ui.monRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = monthAdapter
        }

        // 获取菜单数据
        Event.getUserWeekMenu(unit)?.also { bindMenuData(it, true) }
        activity.lifecycleScope.launchIO {
            // The flow is collected on the IO dispatcher. Each non-null result updates the cache
            // and then switches to Main, because bindMenuData touches views.
            repository.requestGetMenu(unit).collect{
                if (it!=null){
                    Event.updateUserWeekMenu( unit, it)
                    withContext(Dispatchers.Main){
                        bindMenuData( it, true)
                    }
                }
            }
        }

        return this
    }

    /**
     * Images are assigned by index only up to the shorter of the week list and the image list. The
     * week objects themselves are mutated.
     */
    private fun bindMenuData(menuData: PageMenuBean, showBg: Boolean) {
        val listImg = ImageSources.getImagesByLevel(unit)
        elementEntities = menuData.menu.elementEntities.toMutableList()
        val size = menuData.userWeekSpeed.size
        for (i in 0 until size) {
            if (i < listImg.size) {
                menuData.userWeekSpeed[i].img = listImg[i]
            }
        }
        userMonthWeeks.clear()
        userMonthWeeks.addAll(menuData.userWeekSpeed)
        if (showBg) {
            ui.pbLoading.visibility = View.GONE
        }
        weekAdapter.setCurrentSelect(currentMonth, currentWeek)
        // Month numbers are 1..n, where n is the number of elements matching this unit's level.
        // Month k therefore maps to the k-th such element.
        val monthList = levelEntities().indices.map { (it + 1) }
        monthAdapter.setSelectedMonth(currentMonth)
        monthAdapter.submitList(monthList)
        // Re-selecting the stored month refreshes the week grid and the title with the newly bound
        // data.
        selectMonth(currentMonth)
    }

    private fun levelEntities() = elementEntities.filter {
        it.elementName.contains("Level${unit}")
    }

    private fun selectMonth(month: Int) {
        val list = levelEntities()
        val index = month - 1
        // A month outside 1..n is ignored, so the grid, title and monElementValue keep their
        // previous values.
        if (index in list.indices) {
            monElementValue = list[index].elementValue
            monthAdapter.setSelectedMonth(month)
            weekAdapter.submitList(userMonthWeeks.filter { it.month == month })
            // The title shows the stored week only for the starting month; any other month shows
            // week 1.
            val week = if (month == currentMonth) currentWeek else 1
            ui.tvTitle.text = "Month${month}-Week${week}"
        }
    }

    /**
     * Tablet: 1.3 when calculateHeightFromWidth() is true, otherwise null, which falls through to
     * 1.5. Phone: 1.9.
     */
    private fun getWidthRatio(): Double {
        Log.i("tao", "s:${calculateHeightFromWidth()}")
        return if (DeviceUtils.isTablet()) {
            if (calculateHeightFromWidth()) 1.3 else null
        } else {
            1.9
        } ?: 1.5
    }

    override fun show() {
        getWidthRatio()
        show(true)
    }

    /**
     * The size is set after super.show(), when the window exists. Example on a 2400px-wide phone:
     * width 1584, height 760. On a tablet the factors are 0.72 of screen width and 0.56 of that
     * width.
     */
    private fun show(cancelable: Boolean) {
        super.show()
        window?.also { window ->
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            window.updateAttributes {
                gravity = Gravity.CENTER
                width = if (DeviceUtils.isTablet()) {
                    (ScreenUtils.getScreenWidth() * 0.72f).toInt()
                } else {
                    (ScreenUtils.getScreenWidth() * 0.66f).toInt()
                }
                height = if (DeviceUtils.isTablet()) {
                    (width * 0.56f).toInt()
                } else {
                    (width * 0.48f).toInt()
                }
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // The transparent background plus 10dp padding leaves a clear margin around the
            // content.
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp())
        }
    }

}
