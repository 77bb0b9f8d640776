/*
 * Binds theme entries into list cards that show a row of rating stars, an optional score or tag,
 * and a cover image, and reports taps back with the item's position. Each VH owns its own
 * RatingAdapter, so onBindViewHolder only builds a fresh star list and submits it. The tap
 * listener is attached once per holder in onCreateViewHolder and looks up the position and item
 * only when a click happens.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemThemeSelectBinding
import com.mitario.enplanet.model.bean.ContentBean
import com.mitario.enplanet.model.bean.ThemeDetailsBean
import com.mitario.enplanet.utils.GlideUtils
import com.mitario.enplanet.utils.TelvoroImgJsonUtil

class ThemeSelectAdapter(
    private val onItemClick: (Int, ThemeDetailsBean?) -> Unit
) : BaseQuickAdapter<ThemeDetailsBean, ThemeSelectAdapter.VH>() {

    /**
     * Each holder creates one RatingAdapter, and the init block attaches it with a horizontal
     * layout, no item animator and nested scrolling turned off. Rebinding therefore only swaps the
     * submitted star list.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemThemeSelectBinding = ItemThemeSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        val ratingAdapter: RatingAdapter = RatingAdapter()
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rvRating.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.rvRating.adapter = ratingAdapter
            binding.rvRating.itemAnimator = null
            binding.rvRating.isNestedScrollingEnabled = false
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ThemeDetailsBean?
    ) {
        // A null item returns early, so the holder keeps whatever its previous binding set.
        item ?: return

        //评价星星
        val data = arrayListOf<ContentBean>()
        // A first model entity with talkType 3 gets one star plus the first score text instead of
        // the four-star row. A missing first entity goes to the else branch, and a missing score
        // list leaves the text null.
        if (item.modelEntities.firstOrNull()?.talkType == 3) {
            holder.binding.ivTag.isVisible = false
            holder.binding.clScore.isVisible = item.userStar >= 1

            holder.binding.tvScore.text = item.modelEntities.firstOrNull()?.modelScoreList?.firstOrNull()?.score

            val starIcon = if (item.userStar < 1) R.mipmap.ic_star_unselect else R.mipmap.ic_star_select
            data.add(ContentBean(starIcon, ""))
        } else {
            holder.binding.clScore.isVisible = false
            holder.binding.ivTag.isVisible = item.userStar >= 4

            // num is the index of the last lit star. For example, userStar 2 gives num 1, which
            // lights stars 0 and 1. userStar 4 or more caps num at 3 and lights all four. userStar
            // 0 or less lights none.
            val num = if (item.userStar >= 4) 3 else item.userStar - 1
            for (i in 0..3) {
                val starIcon = if (i <= num && num != -1) R.mipmap.ic_star_select else R.mipmap.ic_star_unselect
                data.add(ContentBean(starIcon, ""))
            }
        }

        // A new list is submitted on every bind, so a recycled holder never keeps another item's
        // stars.
        holder.ratingAdapter.submitList(data)


        //封面图
        if (item.imageJson.isNullOrEmpty() || item.imageJson == "{}") {
            // Null, empty or "{}" imageJson loads a local drawable instead, which also replaces
            // any image a recycled holder still shows.
            GlideUtils.glideLocal(
                context,
                R.drawable.shape_bg_white_r30,
                holder.binding.iv
            )
        } else {
            // The main image path is pulled from the JSON, expanded through UrlConfig.getImgUrl,
            // and loaded with a corner value of 30.
            val url = TelvoroImgJsonUtil.getMainImage(item.imageJson)
            GlideUtils.glideUrlCorners(context, UrlConfig.getImgUrl(url), holder.binding.iv, 30)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val vh = VH(parent)

        vh.binding.layout.setOnClickListener {
            // The position is read at click time because the holder is reused across items.
            // NO_POSITION, for example while the row is being removed, means the tap is ignored.
            val bindingAdapterPosition = vh.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
        }

        return vh
    }
}
