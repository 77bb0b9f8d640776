/*
 * Gives every item the same offsets, half of each gap on every side, so the list's outer edge gets
 * only half a gap. Odd values lose a pixel: horizontal 15 gives 7 + 7 = 14 between items.
 */
package com.mitario.enplanet.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：每项左右各留 [horizontal] 的一半、上下各留 [vertical] 的一半，相邻两项之间即为完整间距（像素）。
 */
class GridMarginItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2)
    }
}
