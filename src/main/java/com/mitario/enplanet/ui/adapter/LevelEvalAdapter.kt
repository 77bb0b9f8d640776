/*
 * Binds level evaluation options. An option with optionType 1 shows its optionContent as text; any
 * other option loads optionContent as an image through UrlConfig and coilLoad, with 20f as the
 * second argument. Each bind sets both visibilities, so a recycled row never keeps the other
 * option type's view shown.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemLevelEvalBinding
import com.mitario.enplanet.model.bean.LevelEvalBean

class LevelEvalAdapter : BaseQuickAdapter<LevelEvalBean, LevelEvalAdapter.ItemVH>() {
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: LevelEvalBean?) {
        if (item?.optionType == 1) {
            holder.viewBinding.tv.visibility = View.VISIBLE
            holder.viewBinding.iv.visibility = View.GONE
            holder.viewBinding.tv.text = item.optionContent
        } else {
            holder.viewBinding.tv.visibility = View.GONE
            holder.viewBinding.iv.visibility = View.VISIBLE
            // This branch also runs for a null item, and it needs both the item and optionContent
            // to be non-null, because the !! throws otherwise.
            holder.viewBinding.iv.coilLoad(UrlConfig.getImgUrl(item?.optionContent!!), 20f)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding =
            ItemLevelEvalBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(val viewBinding: ItemLevelEvalBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
