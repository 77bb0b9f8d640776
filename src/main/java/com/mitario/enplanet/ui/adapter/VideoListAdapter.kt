/*
 * Lists episodes with thumbnails and marks the row at playingPosition with an animated playing
 * indicator. Setting playingPosition rebinds only the old and new rows, and onBindViewHolder
 * compares each position against it to show or clear the indicator.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemVideoListBinding
import com.mitario.enplanet.model.bean.LyricBean

class VideoListAdapter :
    BaseQuickAdapter<LyricBean, VideoListAdapter.ItemVH>() {

    /**
     * The value starts at 0, so the first row is marked before any assignment. Setting the same
     * value returns early. Otherwise the old and new rows are each notified only if they fall
     * inside items, so setting -1 clears the old mark without notifying a nonexistent row.
     */
    var playingPosition = 0
        set(value) {
            val oldValue = field
            if (oldValue == value) {
                return
            }
            field = value
            if (oldValue in items.indices) {
                notifyItemChanged(oldValue)
            }
            if (value in items.indices) {
                notifyItemChanged(value)
            }
        }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: LyricBean?
    ) {
        // A null item or picture passes an empty path to UrlConfig.getImgUrl.
        holder.viewBinding.img.coilLoad("${UrlConfig.getImgUrl(item?.horizontalPicture ?: "")}", 13f)
        holder.viewBinding.name.text = "第${position + 1}集"
        holder.viewBinding.labelVip.isVisible = item?.id == "-401"

        val isPlaying = position == playingPosition
        holder.viewBinding.ivPlaying.visibility = if (isPlaying) View.VISIBLE else View.GONE
        // The image is cleared when the row is not playing, so a recycled holder drops the
        // previous row's animation.
        if (isPlaying) {
            holder.viewBinding.ivPlaying.coilLoadGif(R.drawable.ic_video_playing)
        } else {
            holder.viewBinding.ivPlaying.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        val binding = ItemVideoListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    class ItemVH(val viewBinding: ItemVideoListBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
