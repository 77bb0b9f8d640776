/*
 * Shows a line chart of per-tag counts for a date range. On loadData it asks for the current week,
 * and whenever timeReportEvent emits it asks again for the emitted start and end. Each request
 * collects the repository flow on an IO coroutine and hops to the UI thread. A sequence counter
 * drops results from any request that a newer one has replaced. updateChart then turns the
 * returned tag counts into seven fixed chart series.
 */
package com.mitario.enplanet.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.mitario.baselib.base.BaseFragment
import com.mitario.baselib.get
import com.mitario.baselib.ktx.launchIO
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.FragmentLineChartReportBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.weekEndDate
import com.mitario.enplanet.ktx.weekStartDate
import com.mitario.enplanet.model.bean.ListTagCountBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.view.chart.LineChartView

/**
 * @description : 线图
 */
class LineChartReportFragment : BaseFragment(R.layout.fragment_line_chart_report) {

    internal val mBinding by FragmentViewBinding(FragmentLineChartReportBinding::class.java, this)
    private val repository by lazy {
        get<Repository>()
    }

    override fun initView() {
        mBinding.tvTitle.textSize = (if (DeviceUtils.isTablet()) 40 else 50).toFloat()
    }

    /**
     * Counts requests and is read only on the UI thread. For example, if request A gets seq 1 and
     * request B then gets seq 2, a late emission from A finds 1 ≠ 2 and is ignored.
     */
    private var requestSeq = 0

    private fun request(startTime: String, endTime: String) {
        val seq = ++requestSeq
        lifecycleScope.launchIO {
            // Every emission of the flow redraws the chart, as long as its request is still the
            // latest one.
            repository.listTagCount(startTime, endTime).collect {
                ThreadUtils.runOnUiThread {
                    if (seq == requestSeq) updateChart(it)
                }
            }
        }
    }

    /**
     * A null bean or null list draws all seven series at zero. Tag ids outside "1"–"7" are
     * ignored, and if a tag id appears twice, the last entry wins.
     */
    private fun updateChart(bean: ListTagCountBean?) {
        val list = bean?.list
        var interactive1Minutes = 0
        var interactive2Minutes = 0
        var interactive3Minutes = 0
        var interactive4Minutes = 0
        var cartoonMinutes = 0
        var aiSceneMinutes = 0
        var syncLearnMinutes = 0
        if (bean != null && list != null) {
            list.forEach {
                when (it.tagId) {
                    "1" -> {
                        interactive1Minutes = it.countNum.toInt()
                    }

                    "2" -> {
                        interactive2Minutes = it.countNum.toInt()
                    }

                    "3" -> {
                        interactive3Minutes = it.countNum.toInt()
                    }

                    "4" -> {
                        interactive4Minutes = it.countNum.toInt()
                    }

                    "5" -> {
                        cartoonMinutes = it.countNum.toInt()
                    }

                    "6" -> {
                        aiSceneMinutes = it.countNum.toInt()
                    }

                    "7" -> {
                        syncLearnMinutes = it.countNum.toInt()
                    }
                }
            }
        }
        // The chart always gets these seven entries in this order, whatever order the list came
        // in.
        val chartList = arrayListOf<LineChartView.ChartBean>(
            LineChartView.ChartBean("互动学英语1", interactive1Minutes, "1"),
            LineChartView.ChartBean("互动学英语2", interactive2Minutes, "2"),
            LineChartView.ChartBean("互动学英语3", interactive3Minutes, "3"),
            LineChartView.ChartBean("互动学英语4", interactive4Minutes, "4"),
            LineChartView.ChartBean("动画片学英语", cartoonMinutes, "5"),
            LineChartView.ChartBean("AI场景英语", aiSceneMinutes, "6"),
            LineChartView.ChartBean("同步学", syncLearnMinutes, "7"),
        )
        mBinding.lineChart.setData(chartList)
    }

    override fun loadData(isLoadMore: Boolean) {
        request(weekStartDate().dateFormatYear, weekEndDate().dateFormatYear)
    }

    override fun initEvent() {
        // Each emitted range replaces the week that was shown before.
        Event.timeReportEvent.observe(this) {
            request(it.start.dateFormatYear, it.end.dateFormatYear)
        }
    }

}
