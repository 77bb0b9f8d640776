/*
 * Shows a list of integers as plain text rows, using QuickViewHolder with the item_update_birthday
 * layout.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.mitario.enplanet.R

class YearsAdapter : BaseQuickAdapter<Int, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_update_birthday, parent)


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Int?
    ) {
        // A null item shows the text "null", because toString is called on the nullable Int.
        holder.getView<TextView>(R.id.tv).text = item.toString()
    }
}
