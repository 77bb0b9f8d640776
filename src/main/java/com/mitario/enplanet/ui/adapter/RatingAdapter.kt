/*
 * Shows a row of rating images, setting each row's image view from the item's icon resource.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemRatingBinding
import com.mitario.enplanet.model.bean.ContentBean

class RatingAdapter : BaseQuickAdapter<ContentBean, RatingAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentBean?) {
        holder.binding.run {
            // A null item leaves the previous image on a recycled holder.
            if (item != null) {
                iv.setImageResource(item.icon)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context without attaching it; RecyclerView
     * attaches the root.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRatingBinding = ItemRatingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
