/*
 * Shows string items, each with a text label and an image. Their sizes are chosen on every bind by
 * whether DeviceUtils reports a tablet.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemLevelEvalContentBinding

class LevelEvalResultAdapter : BaseQuickAdapter<String, LevelEvalResultAdapter.ItemVH>() {
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: String?) {
        // Tablets get the smaller values: 40 sp text and a 40 by 40 pixel image, against 50 sp and
        // 56 by 56 pixels otherwise. The image sizes are raw pixels and are not scaled by density.
        holder.viewBinding.tvContent.textSize = if (DeviceUtils.isTablet()) 40f else 50f
        val layoutParams = holder.viewBinding.ivImg.layoutParams
        layoutParams.width = if (DeviceUtils.isTablet()) 40 else 56
        layoutParams.height = if (DeviceUtils.isTablet()) 40 else 56
        holder.viewBinding.ivImg.layoutParams = layoutParams

        holder.viewBinding.tvContent.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding =
            ItemLevelEvalContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(val viewBinding: ItemLevelEvalContentBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


}
