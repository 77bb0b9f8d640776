/*
 * Groups a chart's x-axis, y-axis and data settings, each starting at its defaults.
 */
package com.mitario.enplanet.ui.view.chart

/**
 * 图表配置
 */
class ChartOptions {
    var xAxisOptions = XAxisOptions()
    var yAxisOptions = YAxisOptions()
    var dataOptions = DataOptions()
}
