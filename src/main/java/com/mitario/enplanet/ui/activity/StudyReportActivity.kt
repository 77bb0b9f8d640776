/*
 * Shows a study report screen: a title bar, a header naming the chosen period, and a vertical
 * two-page pager holding a line-chart page and a ranking page. Tapping the date range opens a
 * period picker. Each choice rewrites the header and posts a ReportTime on Event.timeReportEvent.
 * A guide button flips between the two pages, and a page-change callback keeps its arrow icon in
 * step with the visible page. All clicks go through onSingleClick, which drops rapid repeats and
 * can play a click sound.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityStudyReportBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.ReportTime
import com.mitario.enplanet.ktx.weekEndDate
import com.mitario.enplanet.ktx.weekStartDate
import com.mitario.enplanet.ui.dialog.DateReportDialog
import com.mitario.enplanet.ui.fragment.LineChartReportFragment
import com.mitario.enplanet.ui.fragment.TopReportFragment

class StudyReportActivity : BaseActivity() {

    val binding: ActivityStudyReportBinding by ActivityViewBinding(ActivityStudyReportBinding::class.java, this)

    companion object {
        // Plain explicit intent with no extras or flags; the screen needs nothing passed in.
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, StudyReportActivity::class.java))
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = "学习报告"
        initViewPager2()
        binding.tvReportTitle.text = "本周学习报告"
        // The default header uses the same label and format as the dialog's this-week option, so
        // the first view matches picking that option.
        binding.tvTimeFrame.text = "本周：${weekStartDate().dateFormatMonth} - ${weekEndDate().dateFormatMonth}"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        binding.toolbar.ivBack.onSingleClick {
            finish()
        }
        // Registering here makes the guide arrow also update when the user swipes, not only when
        // the guide is tapped.
        binding.viewPager2.registerOnPageChangeCallback(callback)
        binding.tvTimeFrame.onSingleClick {
            // The four options differ only in their label. Each dismisses the dialog, writes
            // "<label>学习报告" and "<label>：start - end", then posts the same label with the range.
            DateReportDialog(this)
                .addNowWeek { dialog, start, end ->
                    dialog.dismiss()
                    binding.tvReportTitle.text = "本周学习报告"
                    binding.tvTimeFrame.text = "本周：${start.dateFormatMonth} - ${end.dateFormatMonth}"
                    Event.timeReportEvent.postValue(ReportTime(start,end,"本周"))
                }.addLastWeek { dialog, start, end ->
                    dialog.dismiss()
                    binding.tvReportTitle.text = "上周学习报告"
                    binding.tvTimeFrame.text = "上周：${start.dateFormatMonth} - ${end.dateFormatMonth}"
                    Event.timeReportEvent.postValue(ReportTime(start,end,"上周"))
                }.addNowMonth { dialog, start, end ->
                    dialog.dismiss()
                    binding.tvReportTitle.text = "本月学习报告"
                    binding.tvTimeFrame.text = "本月：${start.dateFormatMonth} - ${end.dateFormatMonth}"
                    Event.timeReportEvent.postValue(ReportTime(start,end,"本月"))
                }.addLastMonth { dialog, start, end ->
                    dialog.dismiss()
                    binding.tvReportTitle.text = "上月学习报告"
                    binding.tvTimeFrame.text = "上月：${start.dateFormatMonth} - ${end.dateFormatMonth}"
                    Event.timeReportEvent.postValue(ReportTime(start,end,"上月"))
                }.show()
        }
        binding.guide.onSingleClick {
            // There are only two pages, so any index other than 0 goes to 0, and 0 goes to 1.
            if (binding.viewPager2.currentItem == 0) {
                binding.viewPager2.currentItem = 1
            } else {
                binding.viewPager2.currentItem = 0
            }
        }
    }

    private fun initViewPager2() {
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // A limit of 2 covers both pages, so the pager keeps the off-screen fragment instead of
        // recreating it.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Positions 0 and 1 are the only ones, since getItemCount returns 2. The else
                    // branch covers page 1.
                    0 -> LineChartReportFragment()
                    else -> TopReportFragment()
                }
            }
        }
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Page 1 shows the up arrow and page 0 the down arrow.
            if (position == 1) {
                binding.guide.setImageResource(R.mipmap.ic_arrow_up)
            } else {
                binding.guide.setImageResource(R.mipmap.ic_arrow_down)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager2.unregisterOnPageChangeCallback(callback)
    }
}

/**
 * Ignores clicks that come within [interval] ms of the last accepted one (or of registration)
 * and plays the click sound on the current activity when enabled.
 */
private fun View.onSingleClick(interval: Int = 500, isNeedBell: Boolean = true, onClick: (View) -> Unit) {
    // The clock starts at registration, not at zero. If registered at t=1000, a tap at 1400 is
    // dropped (400 ms), and a tap at 1600 runs and becomes the new reference.
    var lastClickTimeMs = System.currentTimeMillis()
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict, so a tap exactly 500 ms after the last accepted one is still
        // dropped.
        if (currentTimeMillis - lastClickTimeMs > interval) {
            if (isTrumpet() && isNeedBell) {
                // If there is no current activity, no sound plays, but onClick still runs.
                ActivityStackManager.currentActivity?.createPlayer()
            }
            onClick(view)
            lastClickTimeMs = currentTimeMillis
        }
    }
}
