/*
 * Binds a list of UserWeekSpeed rows for picking a month and week at one level. Each row shows a
 * level-month label, a week label, a cover image and a status icon. A row is marked selected only
 * when both its month and its week match the stored pair. That pair is set through
 * setCurrentSelect and is read only when a row binds.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemWeekViewBinding
import com.mitario.enplanet.ktx.getChineseNum
import com.mitario.enplanet.model.bean.UserWeekSpeed

/**
 * 选择月，周
 * */
class SelectMonWeekAdapter(private val level: Int) :
    BaseQuickAdapter<UserWeekSpeed, SelectMonWeekAdapter.ItemVH>() {

    /**
     * Both values start at 1, so until setCurrentSelect is called the row with month 1 and week 1
     * is the selected one.
     */
    private var currentMon: Int = 1
    private var currentWeek: Int = 1

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserWeekSpeed?) {
        item?.let {
            // With level 2 and month 3 this reads L2-3.
            holder.viewBinding.tvLevel.text = "L$level-${item.month}"
            holder.viewBinding.tvWeek.text = "第${getChineseNum(it.week)}周"
            holder.viewBinding.ivCover.setImageResource(it.img)
            // 选中
            holder.itemView.isSelected = currentMon == it.month && currentWeek == it.week

            // Each branch sets visibility itself because a recycled holder may still carry the
            // state of an earlier row; any other status hides the icon with INVISIBLE, which keeps
            // its layout space.
            when (it.status) {
                2 -> { // 进行中
                    holder.viewBinding.ivStatus.visibility = View.VISIBLE
                    holder.viewBinding.ivStatus.setImageResource(R.mipmap.ic_ongoing1)
                }
                3 -> { // 已完成
                    holder.viewBinding.ivStatus.visibility = View.VISIBLE
                    holder.viewBinding.ivStatus.setImageResource(R.mipmap.ic_completed1)
                }
                else -> {
                    holder.viewBinding.ivStatus.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val inflate = ItemWeekViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(inflate)
    }


    class ItemVH(val viewBinding: ItemWeekViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Only stores the pair; rows show the new selection when they are next bound.
     */
    fun setCurrentSelect(currentMon: Int,currentWeek:Int){
        this.currentMon = currentMon
        this.currentWeek = currentWeek
    }
}
