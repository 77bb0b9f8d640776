/*
 * Shows recommended items as image-only rows. Each bind loads the item's url into the row's image
 * view, and holders just wrap the view binding.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.databinding.ItemVideoRecommendListBinding
import com.mitario.enplanet.model.bean.CurriculumListBean

class VideoRecommendListAdapter :
    BaseQuickAdapter<CurriculumListBean, VideoRecommendListAdapter.ItemVH>() {

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: CurriculumListBean?
    ) {
        // A null item passes a null url to coilLoad, and what is shown then depends on coilLoad.
        holder.viewBinding.img.coilLoad(item?.url)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        val binding = ItemVideoRecommendListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    class ItemVH(val viewBinding: ItemVideoRecommendListBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
