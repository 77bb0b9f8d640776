/*
 * Binds grade beans into clickable rows whose text is the bean content and whose selected state
 * follows isSelect. Taps are debounced for each bind. An accepted tap may first start a player on
 * the current activity when isTrumpet() holds, then reports the bound position and bean to the
 * onItemClick callback passed in the constructor.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ItemGradeBinding
import com.mitario.enplanet.model.bean.GradeInfoBean

/**
 * 年级选择的Adapter
 */
class GradeChooseAdapter(private val onItemClick: (Int, GradeInfoBean) -> Unit) :
    BaseQuickAdapter<GradeInfoBean, GradeChooseAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: GradeInfoBean?) {
        item?.run {
            holder.binding.tv.text = content
            holder.binding.tv.isSelected = isSelect
            // 防抖点击：500ms 内的重复点击被忽略
            var lastClickTimeMs = System.currentTimeMillis()
            holder.binding.layout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    onItemClick.invoke(position, this)
                    lastClickTimeMs = currentTimeMillis
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemGradeBinding = ItemGradeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
