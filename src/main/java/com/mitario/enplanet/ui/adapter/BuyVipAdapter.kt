/*
 * Adapter for ProductPrice rows. onCreateViewHolder inflates an ItemBuyVipBinding without
 * attaching it to the parent. onBindViewHolder resolves the product's image path and loads it into
 * the binding's img view with coilLoad. Rows keep no other state.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.authsdk.model.bean.ProductPrice
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemBuyVipBinding
import com.mitario.enplanet.utils.TelvoroImgJsonUtil

/**
 * Each product is shown only as one image, taken from its imageJson through TelvoroImgJsonUtil and
 * UrlConfig.getImgUrl.
 */
class BuyVipAdapter : BaseQuickAdapter<ProductPrice, BuyVipAdapter.ItemVH>() {
    class ItemVH(val viewBinding: ItemBuyVipBinding):RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: ProductPrice?) {
        /**
         * A null item passes a null imageJson to getMainImage, and how that result is handled is
         * left to getMainImage and getImgUrl.
         */
        val mainImage = TelvoroImgJsonUtil.getMainImage(item?.imageJson)
        holder.viewBinding.img.coilLoad(UrlConfig.getImgUrl(mainImage))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = ItemBuyVipBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }
}
