/*
 * Every side of every item gets space / 2, so adjacent items sit space apart while the list's
 * outer edge gets half; odd values round down, e.g. 9 gives 8 between items.
 */
package com.mitario.enplanet.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 统一间距：每项四周各留 [space] 的一半，相邻两项之间即为 [space]（像素）。
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
