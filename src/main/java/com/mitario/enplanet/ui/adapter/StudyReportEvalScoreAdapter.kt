/*
 * Lists evaluated words with their scores, one row per EvalScoreBean, with a divider under every
 * row but the last.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemStudyReportEvalScoreBinding
import com.mitario.enplanet.model.bean.EvalScoreBean

/**
 * 学习报告评测成绩
 */
class StudyReportEvalScoreAdapter:BaseQuickAdapter<EvalScoreBean,StudyReportEvalScoreAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: EvalScoreBean?) {
        item?.let {
            // With 3 items, position 2 hides its divider and positions 0 and 1 keep theirs. GONE,
            // unlike INVISIBLE, frees the divider's space.
            holder.viewBinding.line.visibility = if (position == itemCount-1) View.GONE else View.VISIBLE
            holder.viewBinding.tvWord.text = it.wordName
            // wordScore is shown exactly as given, with no formatting.
            holder.viewBinding.tvScore.text = it.wordScore
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val inflate = ItemStudyReportEvalScoreBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(inflate)
    }

    class ItemVH(val viewBinding: ItemStudyReportEvalScoreBinding):RecyclerView.ViewHolder(viewBinding.root)

}
