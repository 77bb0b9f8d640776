/*
 * Shows each HomePageBean.Expand as a text row with its elementName, and marks the row selected
 * from the item's isSelected flag. The view holder inflates its own binding from the parent.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemSubjectVersionBinding
import com.mitario.enplanet.model.bean.HomePageBean

/**
 * 获取科目版本的适配器
 */
class SubjectVersionAdapter : BaseQuickAdapter<HomePageBean.Expand, SubjectVersionAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: HomePageBean.Expand?) {
        holder.binding.tv.text = item?.elementName
        holder.binding.tv.isSelected = item?.isSelected!!
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to an ItemSubjectVersionBinding inflated against the parent without
     * attaching to it, so onCreateViewHolder needs to pass only the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemSubjectVersionBinding = ItemSubjectVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
