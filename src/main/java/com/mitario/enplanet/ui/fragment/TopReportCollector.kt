/*
 * Turns one tag-count result into seven chart rows, ranked highest first, and hands them to the
 * fragment's adapter. Each emitted value is handled on the UI thread. A null result still yields
 * all seven rows, each with zero.
 */
package com.mitario.enplanet.ui.fragment

import com.blankj.utilcode.util.ThreadUtils
import com.mitario.enplanet.model.bean.ListTagCountBean
import com.mitario.enplanet.ui.view.chart.LineChartView
import kotlinx.coroutines.flow.FlowCollector

class TopReportCollector(private val fragment: TopReportFragment) : FlowCollector<ListTagCountBean?> {

    override suspend fun emit(bean: ListTagCountBean?) {
        // The adapter is only touched inside this block, so the list is submitted from the UI
        // thread.
        ThreadUtils.runOnUiThread {
            // Play counts per tag id "1".."7"
            var interactive1Minutes = 0
            var interactive2Minutes = 0
            var interactive3Minutes = 0
            var interactive4Minutes = 0
            var cartoonMinutes = 0
            var aiSceneMinutes = 0
            var syncLearnMinutes = 0

            val topList = bean?.list

            // If the bean or its list is null, no count is read and every row stays at zero.
            if (bean != null) {
                if (topList != null) {
                    // Tag ids other than "1" to "7" are ignored. If a tag id repeats, the last
                    // entry's count wins.
                    for (it in topList) {
                        when (it.tagId) {
                            "1" -> interactive1Minutes = it.countNum.toInt()
                            "2" -> interactive2Minutes = it.countNum.toInt()
                            "3" -> interactive3Minutes = it.countNum.toInt()
                            "4" -> interactive4Minutes = it.countNum.toInt()
                            "5" -> cartoonMinutes = it.countNum.toInt()
                            "7" -> syncLearnMinutes = it.countNum.toInt()
                            "6" -> aiSceneMinutes = it.countNum.toInt()
                        }
                    }
                }
            }

            // Row order is fixed before sorting, and sortedByDescending keeps that order among
            // equal values. For example, with tag 1 at 5, tag 5 at 20 and the rest at zero, the
            // order is tag 5, then tag 1, then tags 2, 3, 4, 6 and 7.
            val list = arrayListOf(
                LineChartView.ChartBean(
                    "互动学英语1",
                    interactive1Minutes,
                    "1"
                ), LineChartView.ChartBean(
                    "互动学英语2",
                    interactive2Minutes,
                    "2"
                ), LineChartView.ChartBean(
                    "互动学英语3",
                    interactive3Minutes,
                    "3"
                ), LineChartView.ChartBean(
                    "互动学英语4",
                    interactive4Minutes,
                    "4"
                ), LineChartView.ChartBean(
                    "动画片学英语",
                    cartoonMinutes,
                    "5"
                ), LineChartView.ChartBean("AI场景英语", aiSceneMinutes, "6")
                , LineChartView.ChartBean("同步学", syncLearnMinutes, "7")
            ).sortedByDescending { it.yAxis }
            fragment.topReportAdapter.submitList(list)
        }
    }
}
