/*
 * Shows playback speed options and highlights the row at currentPosition with a lime background
 * and dark text. All other rows are transparent with white text.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemPlayerSpeedBinding
import com.mitario.enplanet.model.bean.PlayerSpeed

class PlayerSpeedAdapter : BaseQuickAdapter<PlayerSpeed, PlayerSpeedAdapter.ItemVH>() {
    /**
     * Starts at index 1, the second entry, until updateSelection changes it.
     */
    var currentPosition: Int = 1

    fun updateSelection(position: Int) {
        // Returning early on an unchanged position avoids a full rebind. Otherwise every row is
        // rebound, so moving from 1 to 3 recolors rows 1 and 3.
        if (currentPosition == position) return
        this.currentPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: PlayerSpeed?) {
        holder.viewBinding.tv.text = item?.strSpeed
        holder.viewBinding.tv.setBackgroundColor(if (position == currentPosition) Color.parseColor("#CDEB00") else Color.TRANSPARENT)
        holder.viewBinding.tv.setTextColor(if (position == currentPosition) Color.parseColor("#203D00") else Color.WHITE)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = ItemPlayerSpeedBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }


    class ItemVH(val viewBinding:ItemPlayerSpeedBinding):RecyclerView.ViewHolder(viewBinding.root){

    }

}
