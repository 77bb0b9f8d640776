/*
 * Binds word-score rows so they look like one rounded panel. The first row gets top corners, the
 * last gets bottom corners and middle rows get a plain centre shape. Every row except the last
 * shows a divider line.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mitario.enplanet.R
import com.mitario.enplanet.model.bean.EvalScoreBean

class OralEvalScoreAdapter : BaseQuickAdapter<EvalScoreBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_oral_eval_score, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EvalScoreBean?) {
        // With a single item, position 0 is also the last position, so this branch wins: the row
        // gets the top shape while its divider line is still hidden.
        if (position == 0) {
            //第一个，要设置上面的圆角
            holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_oral_eval_top)
        } else if (position == itemCount - 1) {
            //最后一个，要设置下面的圆角
            holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_oral_eval_bottom)
        } else {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.shape_oral_eval_centre)
        }

        //最后一个不要显示底部线
        if (position == itemCount - 1) {
            holder.setVisible(R.id.line, false)
        } else {
            holder.setVisible(R.id.line, true)
        }

        holder.setText(R.id.tv_word, item?.wordName)
            .setText(R.id.tv_score, item?.wordScore)
    }

}
