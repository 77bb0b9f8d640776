/*
 * Spaces grid items with gaps given in dp, converted to pixels once when the decoration is built.
 * The span count is read from the GridLayoutManager on each call, or taken as 1 for any other
 * manager. Each column splits the horizontal gap so every cell loses the same width, and
 * includeEdge decides whether the outer edges get a gap too.
 */
package com.mitario.enplanet.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 网格列表间距：列间 [horizontalDp]、行间 [verticalDp]（dp）；[includeEdge] 时外沿也留同样的间距。
 */
class PickListDecoration2(
    horizontalDp: Int,
    verticalDp: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Converted with the display density at construction; later density changes are not picked up.
     */
    private val horizontal: Int = SizeUtils.dp2px(horizontalDp.toFloat())
    private val vertical: Int = SizeUtils.dp2px(verticalDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // With 16 px and 2 columns: column 0 gets left 16 and right 8, column 1 gets 8 and 16;
            // each cell loses 24 and the middle gap is 16.
            outRect.left = horizontal - column * horizontal / spanCount
            outRect.right = (column + 1) * horizontal / spanCount
            // Only the first row gets a top offset while every row gets a bottom one, so
            // consecutive rows are one gap apart.
            if (position < spanCount) outRect.top = vertical
            outRect.bottom = vertical
        } else {
            outRect.left = column * horizontal / spanCount
            outRect.right = horizontal - (column + 1) * horizontal / spanCount
            // Without edges the first row gets no top offset and no row gets a bottom one.
            if (position >= spanCount) outRect.top = vertical
        }
    }
}
