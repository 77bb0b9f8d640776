/*
 * Shows a full-screen grid with the current year and the nineteen years before it. Picking one
 * posts an "updateBirthDay" event on the default EventBus and closes the dialog. onCreate sets the
 * layout, stretches the window, and then builds the year list before the grid that reads it. Month
 * and day come from today's date, so only the year reflects the user's choice.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitario.enplanet.R
import com.mitario.enplanet.event.EventBusMessage
import com.mitario.enplanet.ui.adapter.YearsAdapter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar
import android.widget.ImageView

/**
 * 修改生日对话框
 */
class UpdateBirthdayDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var vgv: RecyclerView? = null
    private lateinit var list: ArrayList<Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_birthday)

        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = attributes
        vgv = findViewById(R.id.vgv_years)
        // list is lateinit and read by initGridview, so initData must run first.
        initData()
        initGridview()
    }

    private fun initGridview() {
        vgv?.layoutManager = GridLayoutManager(context, 4)
        val yearsAdapter = YearsAdapter()
        yearsAdapter.submitList(list)
        vgv?.adapter = yearsAdapter
        yearsAdapter.setOnItemClickListener { adapter, view, position ->
            val monthOfYear = Calendar.getInstance().get(Calendar.MONTH) + 1
            val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val year = list[position]
            // Month and day are not zero-padded, so month 3 and day 5 give "year-3-5".
            val str = "$year-$monthOfYear-$dayOfMonth"
            EventBus.getDefault().post(EventBusMessage("updateBirthDay", str))
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * The list is filled newest first: index 0 is the current year and index 19 is nineteen years
     * earlier, matching grid positions.
     */
    private fun initData() {
        list = ArrayList()
        var startYear = Calendar.getInstance().get(Calendar.YEAR)
        var i = 0
        while (i < 20) {
            list.add(startYear)
            startYear--
            i++
        }
    }
}
