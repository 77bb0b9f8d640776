/*
 * Shows episodes in a download list. Each row has a thumbnail, an episode label numbered from its
 * position, a VIP label and a download indicator. downloadStatus picks the indicator: 1 shows the
 * circular progress view filled to the item's percent, 2 shows the state icon, and any other value
 * hides both.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemVideoDownloadListBinding
import com.mitario.enplanet.model.bean.LyricBean

class VideoDownloadListAdapter :
    BaseQuickAdapter<LyricBean, VideoDownloadListAdapter.ItemVH>() {

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: LyricBean?
    ) {
        // A null item or picture passes an empty path to UrlConfig.getImgUrl.
        holder.viewBinding.img.coilLoad("${UrlConfig.getImgUrl(item?.horizontalPicture ?: "")}", 20f)
        // The episode number is the position plus one, so position 0 reads as episode 1.
        holder.viewBinding.name.text = "第${position + 1}集"
        // The label shows only when id equals "-401", and a null item hides it.
        holder.viewBinding.labelVip.isVisible = item?.id == "-401"

        // A null item skips this block, so the indicator views keep the visibility the recycled
        // holder last had.
        item?.let {
            when (it.downloadStatus) {
                // Both indicator views are set in every branch, so a reused row never shows both
                // at once.
                1 -> {
                    holder.viewBinding.viewCircle.isVisible = true
                    holder.viewBinding.viewCircle.setProgress(it.percent)
                    holder.viewBinding.ivDownloadState.isVisible = false
                }
                2 -> {
                    holder.viewBinding.viewCircle.isVisible = false
                    holder.viewBinding.ivDownloadState.isVisible = true
                }
                else -> {
                    holder.viewBinding.viewCircle.isVisible = false
                    holder.viewBinding.ivDownloadState.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        val binding = ItemVideoDownloadListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    class ItemVH(val viewBinding: ItemVideoDownloadListBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
