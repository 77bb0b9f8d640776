/*
 * Shows chart data points as a ranked list. Each ChartBean row shows its rank, its x-axis label,
 * and its y-axis value followed by a fixed unit label. The text is sized by device type, and row
 * backgrounds alternate.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemTopReportBinding
import com.mitario.enplanet.ui.view.chart.LineChartView

class TopReportAdapter :
    BaseQuickAdapter<LineChartView.ChartBean, TopReportAdapter.ItemVH>() {

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: LineChartView.ChartBean?
    ) {
        // The rank comes from the position, not from the item, so list order decides the numbers:
        // position 0 shows 1.
        holder.viewBinding.index.text = "${(position + 1)}"
        // Tablets get 40f and other devices 50f, and the same choice is repeated for all three
        // texts.
        holder.viewBinding.index.textSize = if (DeviceUtils.isTablet()) 40f else 50f
        holder.viewBinding.name.text = item?.xAxis
        holder.viewBinding.name.textSize = if (DeviceUtils.isTablet()) 40f else 50f
        // A null item shows "null" before the unit, because the template turns a null yAxis into
        // that text.
        holder.viewBinding.time.text = "${item?.yAxis}分钟"
        holder.viewBinding.time.textSize = if (DeviceUtils.isTablet()) 40f else 50f

        // Even positions (0, 2, …) get the solid colour. Odd ones are set transparent explicitly
        // so a recycled row drops the stripe.
        if (position % 2 == 0) {
            holder.viewBinding.layout.setBackgroundColor(Color.parseColor("#FFFE9B"))
        } else {
            holder.viewBinding.layout.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        val binding = ItemTopReportBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    class ItemVH(val viewBinding: ItemTopReportBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
