/*
 * Shows CurriculumRecordBean covers in recycled rows. Each bind records the cover URL in the
 * ImageView's tag and paints a light placeholder background. It then starts a Coil load whose
 * completion callback clears the background only while the tag still holds that URL. A blank URL
 * skips the load and empties the image.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.databinding.ItemCartoonRecordBinding
import com.mitario.enplanet.model.bean.CurriculumRecordBean

class CartoonRecordAdapter : BaseQuickAdapter<CurriculumRecordBean, CartoonRecordAdapter.ItemVH>() {
    companion object {
        /**
         * Parsed once and shared by all holders instead of on every bind.
         */
        private val PLACEHOLDER_COLOR = Color.parseColor("#F3F5F8")
    }

    class ItemVH(val viewBinding: ItemCartoonRecordBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: CurriculumRecordBean?) {
        // holder 缓存复用时先设纯色占位
        val coverUrl = item?.coverUrl
        /**
         * Set before coilLoad starts, because the completion callback compares against this value
         * to detect that the holder has been rebound.
         */
        holder.viewBinding.img.tag = coverUrl
        holder.viewBinding.img.setBackgroundColor(PLACEHOLDER_COLOR)
        if (!coverUrl.isNullOrBlank()) {
            holder.viewBinding.img.coilLoad(coverUrl) {
                // 若holder已被复用给别的tag则跳过，避免覆盖
                if (holder.viewBinding.img.tag == coverUrl) {
                    // 加载完成，去掉背景色
                    holder.viewBinding.img.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            // Clears the cover left by the holder's previous item and keeps the placeholder
            // colour, since no load will follow.
            holder.viewBinding.img.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = ItemCartoonRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }
}
