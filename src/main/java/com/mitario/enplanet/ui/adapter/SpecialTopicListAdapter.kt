/*
 * Plain RecyclerView adapter that shows one image per TiledListBean and passes taps to onItemClick
 * with the bean's elementTypeId and elementValue. The image URL is taken from imageJson through
 * JsonUtil.getMainImage and UrlConfig.getImgUrl, and GlideUtils loads it. The whole list is
 * replaced through setList. The type, fixed for each adapter, decides the image shape.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.model.bean.TiledListBean
import com.mitario.enplanet.utils.GlideUtils
import com.mitario.enplanet.utils.JsonUtil
import java.util.ArrayList

class SpecialTopicListAdapter(private val context: Context, private val type: Int, private val onItemClick: (Int, String) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<SpecialTopicListAdapter.SpecialViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private var list: List<TiledListBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialViewHolder {
        return SpecialViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_special_top, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SpecialViewHolder, position: Int) {
        // For type 12 the image's ConstraintLayout ratio is set to 0.7:1 (width to height) on
        // every bound row. For other types the layout params are left untouched.
        if (type == 12) {
            val param = holder.iv.layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = "0.7:1"
        }
        val bean = list[position]
        GlideUtils.loadUrlImage(
            context,
            UrlConfig.getImgUrl(JsonUtil.getMainImage(bean.imageJson)),
            holder.iv
        )
        // The listener captures this bean, so a recycled holder gets a fresh listener on each
        // bind.
        holder.itemView.setOnClickListener { onItemClick(bean.elementTypeId, bean.elementValue) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole list: the old rows are reported as removed, the new ones as inserted from index 0.
     */
    fun setList(list: List<TiledListBean>) {
        // Removal is reported first, while this.list still holds the old size.
        notifyItemRangeRemoved(0, this.list.size)
        this.list = list
        notifyItemRangeInserted(0, list.size)
    }

    inner class SpecialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.itemSpecialTop_iv)
    }
}
