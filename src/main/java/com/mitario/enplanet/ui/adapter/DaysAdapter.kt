/*
 * Shows one cell per TiledListBean, labelled with a day number taken from its list position, with
 * a status icon chosen from the bean's settlement status.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemDayViewBinding
import com.mitario.enplanet.model.bean.TiledListBean

class DaysAdapter : BaseQuickAdapter<TiledListBean, DaysAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: TiledListBean?) {
        // A null item binds nothing, so the recycled holder keeps whatever it showed before.
        item?.apply {
            // The label comes from the adapter position, not from the bean. Position 0 shows
            // Day-1, so reordering the list renumbers the days.
            holder.viewBinding.tvDay.text = "Day-${position + 1}"
            // Statuses 2 and 3 each set the icon visible and pick an image. Any other value uses
            // isInvisible, which keeps the icon's space so the cell size stays the same.
            when (this.collectionEntity.settlementStatus) {
                2 -> {
                    holder.viewBinding.ivStatus.isVisible = true
                    holder.viewBinding.ivStatus.setImageResource(R.mipmap.ic_ongoing1)
                }

                3 -> {
                    holder.viewBinding.ivStatus.isVisible = true
                    holder.viewBinding.ivStatus.setImageResource(R.mipmap.ic_completed1)
                }

                else -> {
                    holder.viewBinding.ivStatus.isInvisible = true
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(ItemDayViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    class ItemVH(val viewBinding: ItemDayViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
