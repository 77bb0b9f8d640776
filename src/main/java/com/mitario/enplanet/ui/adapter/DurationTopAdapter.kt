/*
 * Shows a ranked list of video duration entries: the rank number comes from the position, the time
 * from countNum with a minutes suffix, and the image from the curriculum's image JSON.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ItemDurationTopBinding
import com.mitario.enplanet.model.bean.ListVideoCountBean
import com.mitario.enplanet.utils.TelvoroImgJsonUtil

class DurationTopAdapter : BaseQuickAdapter<ListVideoCountBean.ListBean, DurationTopAdapter.ItemVH>() {
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: ListVideoCountBean.ListBean?) {
        // The rank is position + 1, so the first row shows 1 whatever the bean holds.
        holder.viewBinding.num.text = "${position + 1}"
        holder.viewBinding.time.text = "${item?.countNum}分钟"
        // The image address is built in two steps. TelvoroImgJsonUtil.getMainImage takes one image
        // from the curriculum's imageJson, then UrlConfig.getImgUrl turns it into the address that
        // Coil loads. A null item or curriculum passes null into that chain.
        holder.viewBinding.img.coilLoad(UrlConfig.getImgUrl(TelvoroImgJsonUtil.getMainImage(item?.curriculumEntity?.imageJson)), 20f)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(ItemDurationTopBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class ItemVH(val viewBinding: ItemDurationTopBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
