/*
 * Binds GridEventBean data into a text cell and sizes that cell from the screen, one sixteenth of
 * the screen width wide and one ninth of the screen height tall, on every bind.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mitario.enplanet.R
import com.mitario.enplanet.model.bean.GridEventBean

/**
 * 事件网格的adapter
 */
class GridEventAdapter : BaseQuickAdapter<GridEventBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_grid_event, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GridEventBean?) {
        val tv = holder.getView<TextView>(R.id.tv)
        tv.text = item?.data
        val params = tv.layoutParams
        // For example, a 1920 by 1080 pixel screen gives 120 by 120 pixel cells; a null item
        // leaves the text empty.
        params.width = ScreenUtils.getScreenWidth() / 16
        params.height = ScreenUtils.getScreenHeight() / 9
        tv.layoutParams = params
    }
}
