/*
 * Binds dialogue evaluation records as two-sided rows: the left side shows the ask content, head
 * and score, and the right side the reply. Each horn shows an animated image while its side's play
 * flag is set and a static image otherwise. Tapping a horn reports the side, position and bean to
 * the constructor callback. Score badges appear only for positive scores. Coil requests on both
 * horns are disposed when a row leaves the window.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.util.CoilUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemDialogueRecordBinding
import com.mitario.enplanet.model.bean.EvaluateRecordBean

/**
 * isLeft is true when the left horn is tapped and false for the right horn.
 */
class DialoguesRecordAdapter(private val onItemClick: (isLeft: Boolean, position: Int, bean: EvaluateRecordBean) -> Unit) :
    BaseQuickAdapter<EvaluateRecordBean, DialoguesRecordAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: EvaluateRecordBean?) {

        // A null item throws here, because !! forces a non-null bean.
        holder.binding.ivHeadLeft.setImageResource(item!!.leftHead)
        holder.binding.ivHeadRight.setImageResource(item.rightHead)

        holder.binding.textLeft.text = item.askContent
        holder.binding.textRight.text = item.replyContent

        holder.binding.ivLeftHorn.isVisible = true
        holder.binding.ivRightHorn.isVisible = true

        holder.binding.group.isVisible = false
        val leftArrRef = holder.binding.leftGroup.referencedIds[4]

        // The image is chosen on every bind, so a change to the flag followed by a rebind swaps
        // between the GIF drawable and the static mipmap.
        if (item.isLeftPlay) {
            holder.binding.ivLeftHorn.coilLoadGif(R.drawable.ic_left_horn)
        } else {
            holder.binding.ivLeftHorn.coilLoad(R.mipmap.ic_left_horn)
        }

        if (item.isRightPlay){
            holder.binding.ivRightHorn.coilLoadGif(R.drawable.ic_right_horn)
        } else {
            holder.binding.ivRightHorn.coilLoad(R.mipmap.ic_right_horn)
        }


        // A score of 0 or below hides the badge. For a score of 85 on a phone, the badge shows 85
        // at 18dp, then the unit and a line break at 10dp, then the status text at 8dp. Tablets
        // double each size. Each setFontSize applies to the segment appended just before it, and
        // true means the size is in dp.
        if (item.askScore > 0) {
            holder.binding.tvLeftMark.isVisible = true
            val left = SpanUtils().append(item.askScore.toString())
                .setFontSize(if (DeviceUtils.isTablet()) 36 else 18, true)
                .append("分\n")
                .setFontSize(if (DeviceUtils.isTablet()) 20 else 10, true)
                .append("已完成")
                .setFontSize(if (DeviceUtils.isTablet()) 16 else 8, true)
                .create()
            holder.binding.tvLeftMark.text = left


        } else {
            holder.binding.tvLeftMark.isVisible = false
        }

        // Same badge layout as the left side, built from replyScore.
        if (item.replyScore > 0) {
            holder.binding.tvRightMark.isVisible = true
            val right = SpanUtils().append(item.replyScore.toString())
                .setFontSize(if (DeviceUtils.isTablet()) 36 else 18, true)
                .append("分\n")
                .setFontSize(if (DeviceUtils.isTablet()) 20 else 10, true)
                .append("已完成")
                .setFontSize(
                    if (DeviceUtils.isTablet()) 16 else 8, true
                )
                .create()
            holder.binding.tvRightMark.text = right

        } else {
            holder.binding.tvRightMark.isVisible = false
        }

        // The listeners are replaced on each bind and keep the position and item from that bind.
        holder.binding.ivLeftHorn.setOnClickListener { onItemClick.invoke(true, position, item) }
        holder.binding.ivRightHorn.setOnClickListener { onItemClick.invoke(false, position, item) }

    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The holder arrives as a plain ViewHolder, so the horns are looked up by id instead of
     * through the binding. Disposing cancels any running load or GIF on them.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val leftHorn = holder.itemView.findViewById<ImageView>(R.id.iv_left_horn)
        CoilUtils.dispose(leftHorn)
        val rightHorn = holder.itemView.findViewById<ImageView>(R.id.iv_right_horn)
        CoilUtils.dispose(rightHorn)


    }

    /**
     * binding defaults to inflating the row from the parent's context. This is why
     * onCreateViewHolder passes only the parent and ignores its own context and viewType.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemDialogueRecordBinding = ItemDialogueRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    ) : RecyclerView.ViewHolder(binding.root)
}
