/*
 * Reserves gaps between grid cells sized by the divider drawable: its intrinsic width is the
 * column gap and its intrinsic height the row gap. The column is the adapter position modulo the
 * GridLayoutManager's span count, or a single column for any other manager. getItemOffsets splits
 * each gap so every cell gives up the same total width, and onDraw paints the drawable into the
 * strips right of and below each visible child.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：分割图的宽为列间距、高为行间距，并画在格子右侧和下方；includeEdge 时四周也留出间距
 */
class GridDividerDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The !! throws at construction if the resource cannot be loaded as a drawable.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Assumes every item spans exactly one column.
        val column = position % spanCount
        val space = divider.intrinsicWidth
        val rowSpace = divider.intrinsicHeight
        // 每列分到的左右间距之和相同，列宽才一致
        if (includeEdge) {
            // With space 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, column 2 gets 10 and 30. Each cell loses 40, and adjacent cells sit 10 + 20
            // = 30 apart.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = rowSpace
            outRect.bottom = rowSpace
        } else {
            // Without edges, 30 over 3 columns gives left/right of 0/20, 10/10 and 20/0, so each
            // cell loses 20 and the outer edges stay flush.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = rowSpace
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The right-hand strip runs to bottom plus the row gap so it also fills the corner
            // where it meets the strip below.
            divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
            divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
