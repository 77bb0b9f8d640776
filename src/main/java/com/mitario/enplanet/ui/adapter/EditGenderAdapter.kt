/*
 * Shows a list of gender label strings, each row with a check image: the checked mipmap only on
 * the row whose position equals currentPosition, and an unchecked shape on every other row. Rows
 * are inflated through view binding and held by ItemVH.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemEditInfoGenderBinding

class EditGenderAdapter : BaseQuickAdapter<String, EditGenderAdapter.ItemVH>() {

    //当前选择的性别索引
    var currentPosition = 0


    override fun onBindViewHolder(holder: ItemVH, position: Int, item: String?) {
        if (position == currentPosition) {
            holder.viewBinding.checkBox.setImageResource(R.mipmap.ic_checked_green)
        } else {
            holder.viewBinding.checkBox.setImageResource(R.drawable.shape_unchecked_green)
        }
        holder.viewBinding.gender.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding =
            ItemEditInfoGenderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(val viewBinding: ItemEditInfoGenderBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
