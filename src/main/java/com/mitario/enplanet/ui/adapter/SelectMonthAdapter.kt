/*
 * Shows month numbers as selectable rows for one unit, marks the row whose value equals the chosen
 * month, and redraws every row when setSelectedMonth changes that choice.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemMonViewBinding

/***
 * 选择月份适配器
 */
class SelectMonthAdapter (private val unit: Int):BaseQuickAdapter<Int, SelectMonthAdapter.ItemVH>(){

    private var selectedMonth = 1

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: Int?) {
        item?.let {
            // The level part comes from the row position and the month from the item: unit 2,
            // position 0 and item 5 give L2-1级 第5月.
            holder.viewBinding.tvMonth.text = "L$unit-${position+1}级 第${it}月"
            // Selection matches the item value, not the position.
            holder.viewBinding.tvMonth.isSelected = it == selectedMonth
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val inflate = ItemMonViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(inflate)
    }


    class ItemVH(val viewBinding: ItemMonViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    fun setSelectedMonth(month:Int){
        selectedMonth = month
        if (itemCount>0){
            notifyDataSetChanged()
        }
    }

}
