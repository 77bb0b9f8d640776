package com.mitario.enplanet.ui.fragment

import com.blankj.utilcode.util.ThreadUtils
import com.mitario.enplanet.model.bean.ListTagCountBean
import com.mitario.enplanet.ui.view.chart.LineChartView
import kotlinx.coroutines.flow.FlowCollector

class TopReportCollector(private val fragment: TopReportFragment) : FlowCollector<ListTagCountBean?> {

    override suspend fun emit(bean: ListTagCountBean?) {
        // The emit arrives on the IO coroutine, and the adapter may only be touched on the main
        // thread.
        ThreadUtils.runOnUiThread {
            // Play counts per tag id "1".."7"
            var honeyCompositionSinglePlayNum = 0
            var honeyCompositionSinglePlayYs = 0
            var honeyCompositionTermsPlayNum = 0
            var honeyCompositionTermsPlayYs = 0
            var r3TeachingPlayNum = 0
            var talkPlayNum = 0
            var jodelScenePlayNum = 0

            val topList = bean?.list

            // A null bean or list leaves every count at 0, so all seven rows still show.
            if (bean != null) {
                if (topList != null) {
                    for (it in topList) {
                        // Unknown tag ids are ignored, and a repeated tag id keeps its last count.
                        when (it.tagId) {
                            "1" -> honeyCompositionSinglePlayNum = it.countNum.toInt()
                            "2" -> honeyCompositionSinglePlayYs = it.countNum.toInt()
                            "3" -> honeyCompositionTermsPlayNum = it.countNum.toInt()
                            "4" -> honeyCompositionTermsPlayYs = it.countNum.toInt()
                            "5" -> r3TeachingPlayNum = it.countNum.toInt()
                            "7" -> jodelScenePlayNum = it.countNum.toInt()
                            "6" -> talkPlayNum = it.countNum.toInt()
                        }
                    }
                }
            }

            // Always seven rows, highest count first. The sort keeps equal counts in tag order, so
            // counts 3,0,0,0,9,0,0 give tag "5" first, then "1", then "2","3","4","6","7".
            val list = arrayListOf(
                LineChartView.ChartBean(
                    "互动学英语1",
                    honeyCompositionSinglePlayNum,
                    "1"
                ), LineChartView.ChartBean(
                    "互动学英语2",
                    honeyCompositionSinglePlayYs,
                    "2"
                ), LineChartView.ChartBean(
                    "互动学英语3",
                    honeyCompositionTermsPlayNum,
                    "3"
                ), LineChartView.ChartBean(
                    "互动学英语4",
                    honeyCompositionTermsPlayYs,
                    "4"
                ), LineChartView.ChartBean(
                    "动画片学英语",
                    r3TeachingPlayNum,
                    "5"
                ), LineChartView.ChartBean("AI场景英语", talkPlayNum, "6")
                , LineChartView.ChartBean("同步学", jodelScenePlayNum, "7")
            ).sortedByDescending { it.yAxis }
            fragment.topReportAdapter.submitList(list)
        }
    }
}
