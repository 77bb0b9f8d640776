/*
 * Shows a dialog with two grid lists, grades and xkbs, where one item across both lists can be
 * selected at a time. The starting selection comes from the stored "grade" preference, which init
 * splits into an index for one list before initGrade and initXkb build the items. Tapping an item
 * in either adapter selects it and clears the other list. Confirm writes the choice back to the
 * same preference, dismisses, and passes the title and tag id to onItemClick.
 */
package com.mitario.enplanet.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mitario.baselib.dialog.BaseDialog2
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.model.bean.GradeInfoBean
import com.mitario.enplanet.ui.adapter.GradeChooseAdapter
import com.mitario.enplanet.ui.view.GridDividerDecoration

/**
 * 年级选择框
 */
class GradeChooseDialog(context: Context, val onItemClick: (tit: String, tagId: String) -> Unit) :
    BaseDialog2(context) {
    private var gradeChooseAdapter: GradeChooseAdapter? = null
    private var xkbAdapter: GradeChooseAdapter? = null
    /**
     * Selected index in each list, with -1 for none; init and both tap handlers leave at most one
     * of the two non-negative.
     */
    private var gradePosition = -1
    private var xkbPosition = -1

    private val gradeList = mutableListOf<GradeInfoBean>()
    private val xkbList = mutableListOf<GradeInfoBean>()

    private var rv: RecyclerView? = null
    private var rvXkb: RecyclerView? = null
    private var ivExit: ImageView? = null

    /**
     * Raw stored value: 0 to 12 index the grades list, 13 and above map into the xkb list.
     */
    private var grade: Int = 0

    init {
        setContentView(R.layout.dialog_grade_choose)
        rv = findViewById(R.id.rv_grade)
        rvXkb = findViewById(R.id.rv_xkb)
        val iv_confirm: ImageView = findViewById(R.id.iv_confirm)
        ivExit = findViewById(R.id.iv_exit)
        mContext = context

        window!!.apply {
            val attributes = attributes
            // A 1200 px wide screen gives an 800 px dialog on a tablet and 600 px otherwise; the
            // height divisor is 1.3 in both cases.
            attributes.width = (ScreenUtils.getScreenWidth() / if (DeviceUtils.isTablet()) 1.5 else 2.0).toInt()
            attributes.height = (ScreenUtils.getScreenHeight() / if (DeviceUtils.isTablet()) 1.3 else 1.3).toInt()
            setAttributes(attributes)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(true)
        grade = SPStaticUtils.getInt("grade", 0)
        // stored values above 12 refer to the xkb list, offset by 13
        if (grade > 12) {
            // A stored 15 selects xkb index 2 and leaves gradePosition at -1.
            xkbPosition = grade - 13
        } else {
            gradePosition = grade
        }
        // Starts at construction time, so a tap within 500 ms of creating the dialog is ignored as
        // well as repeat taps.
        var lastClick = System.currentTimeMillis()
        iv_confirm.setOnClickListener { v ->
            val curr = System.currentTimeMillis()
            if (curr - lastClick > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.apply {
                        createPlayer(this)
                    }
                }
                var tit: String
                var id: String
                // The xkb branch reverses the offset from init: xkb index 2 is stored as 15 and
                // reads gradeTagId[15], so gradeTagId holds grade and xkb entries in one array.
                if (gradePosition > -1) {
                    SPStaticUtils.put("grade", gradePosition)
                    id = DataSources.gradeTagId[gradePosition].toString()
                    tit = DataSources.grades[gradePosition]
                } else {
                    SPStaticUtils.put("grade", 13 + xkbPosition)
                    id = DataSources.gradeTagId[13 + xkbPosition].toString()
                    tit = DataSources.xkbs[xkbPosition]
                }
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed.
                dismiss()
                onItemClick.invoke(tit, id)
                lastClick = curr
            }
        }
        var exitLastClick = System.currentTimeMillis()
        ivExit?.setOnClickListener { v ->
            val curr = System.currentTimeMillis()
            if (curr - exitLastClick > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.apply {
                        createPlayer(this)
                    }
                }
                dismiss()
                exitLastClick = curr
            }
        }
        // Must run after the positions are set above, because the beans copy the selection when
        // they are built.
        initGrade()
        initXkb()
    }

    /**
     * Sets up the four-column xkb grid; taps here keep the grade list's selection cleared.
     */
    private fun initXkb() {
        rvXkb?.apply {
            val gridLayoutManager = GridLayoutManager(context, 4)
            layoutManager = gridLayoutManager
            addItemDecoration(GridDividerDecoration(context, R.drawable.app_grade_divider, false))
        }
        xkbAdapter = GradeChooseAdapter { position, _ ->
            xkbList[position].apply {
                isSelect = true
                // Unmarks the previous item only when it differs, so tapping the current item
                // again leaves it selected.
                if (position != xkbPosition && xkbPosition != -1) {
                    xkbList[xkbPosition].isSelect = false
                }
                xkbAdapter?.notifyDataSetChanged()
                xkbPosition = position
                // Clears the grade side so confirm takes the xkb branch.
                gradePosition = -1
                gradeList.forEach {
                    it.isSelect = false
                }
                gradeChooseAdapter?.notifyDataSetChanged()
            }
        }
        rvXkb?.adapter = xkbAdapter
        DataSources.xkbs.indices.forEach {
            xkbList.add(
                GradeInfoBean(
                    it + 1,
                    DataSources.xkbs[it],
                    false,
                    if (xkbPosition != -1 && xkbPosition == it) true else false
                )
            )
        }
        xkbAdapter?.submitList(xkbList)
    }

    /**
     * Mirror of initXkb for the grades list, clearing the xkb selection on each tap.
     */
    private fun initGrade() {
        rv?.apply {
            val gridLayoutManager = GridLayoutManager(context, 4)
            layoutManager = gridLayoutManager
            addItemDecoration(GridDividerDecoration(context, R.drawable.app_grade_divider, false))
        }
        gradeChooseAdapter = GradeChooseAdapter { position, _ ->
            gradeList[position].apply {
                isSelect = true
                if (position != gradePosition && gradePosition != -1) {
                    gradeList[gradePosition].isSelect = false
                }
                gradeChooseAdapter?.notifyDataSetChanged()
                gradePosition = position
                xkbPosition = -1
                xkbList.forEach {
                    it.isSelect = false
                }
                xkbAdapter?.notifyDataSetChanged()
            }
        }
        rv?.adapter = gradeChooseAdapter
        DataSources.grades.indices.forEach {
            gradeList.add(
                GradeInfoBean(
                    it,
                    DataSources.grades[it],
                    true,
                    if (gradePosition != -1 && gradePosition == it) true else false
                )
            )
        }
        gradeChooseAdapter?.submitList(gradeList)
    }

    /**
     * Returns the dialog so callers can chain this onto construction, e.g. before show().
     */
    fun showIvExit(show: Boolean): BaseDialog2 {
        ivExit?.visibility =
            if (show) View.VISIBLE else View.GONE
        return this
    }


}
