/*
 * Shows a scene dialogue report as rows of paired turns. Each row has a left and a right avatar,
 * the ask and reply text, and a score badge for each side. A badge is spanned text of score, unit
 * and completion label, sized larger on tablets, and it is hidden when that side's score is not
 * above zero. Taps on either horn icon go to onItemClick with the side, the bound position and the
 * item. When a row leaves the window, any Coil request on the two horn icons is disposed.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.util.CoilUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemDialogueRecordReportBinding
import com.mitario.enplanet.model.bean.EvaluateRecordReportBean

/***
 * 情景AI互动报告
 */
class TalkReportDetailAdapter (private val onItemClick: (isLeft: Boolean, position: Int, talkReportDetailBean: EvaluateRecordReportBean) -> Unit): BaseQuickAdapter<EvaluateRecordReportBean, TalkReportDetailAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EvaluateRecordReportBean?) {
        holder.binding.ivHeadLeft.setImageResource(item!!.leftHead)
        holder.binding.ivHeadRight.setImageResource(item.rightHead)
        holder.binding.textLeft.text = item.askContent
        holder.binding.textRight.text = item.replyContent

        // The three spans are sized 18, 10 and 8 sp on phones and 36, 20 and 16 sp on tablets. A
        // score of 85 shows 85 in the largest size, then 分 and a line break, then 已完成 on the next
        // line.
        if (item.askScore>0){
            holder.binding.tvLeftMark.visibility = View.VISIBLE
            val ssb = SpanUtils()
                .append(item.askScore.toString())
                .setFontSize(if (DeviceUtils.isTablet()) 36 else 18, true)
                .append("分\n")
                .setFontSize(if (DeviceUtils.isTablet()) 20 else 10, true)
                .append("已完成")
                .setFontSize(if (DeviceUtils.isTablet())16 else 8,true)
                .create()
            holder.binding.tvLeftMark.text = ssb
        }else{
            holder.binding.tvLeftMark.visibility = View.GONE
        }

        // The same badge for the reply side, driven by replyScore.
        if (item.replyScore>0){
            holder.binding.tvRightMark.visibility = View.VISIBLE
            val ssb = SpanUtils()
                .append(item.replyScore.toString())
                .setFontSize(if (DeviceUtils.isTablet()) 36 else 18, true)
                .append("分\n")
                .setFontSize(if (DeviceUtils.isTablet()) 20 else 10, true)
                .append("已完成")
                .setFontSize(if (DeviceUtils.isTablet())16 else 8,true)
                .create()
            holder.binding.tvRightMark.text = ssb
        }else{
            holder.binding.tvRightMark.visibility = View.GONE
        }

        // true marks the left horn and false the right one; the position is the one captured when
        // the row was bound.
        holder.binding.ivLeftHorn.setOnClickListener {
            onItemClick.invoke(true, position, item)
        }
        holder.binding.ivRightHorn.setOnClickListener {
            onItemClick.invoke(false, position, item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The views are looked up by id from itemView because this override receives a plain
        // RecyclerView.ViewHolder, not the typed VH with its binding.
        CoilUtils.dispose(holder.itemView.findViewById<ImageView>(R.id.iv_left_horn))
        CoilUtils.dispose(holder.itemView.findViewById<ImageView>(R.id.iv_right_horn))
    }

    class VH(parent: ViewGroup, val binding: ItemDialogueRecordReportBinding = ItemDialogueRecordReportBinding.inflate(
        android.view.LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
