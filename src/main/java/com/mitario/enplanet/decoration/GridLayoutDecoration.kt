/*
 * Adds horizontal gaps between the items of a RecyclerView grid. It splits one column spacing
 * across each item's left and right insets so that every column gives up the same width.
 */
package com.mitario.enplanet.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class GridLayoutDecoration(
    context: Context,
    itemSpace: Float = 10f,
    itemCount: Int = 6,
    itemSpaceTop: Float = itemSpace,
    topOrBottom: Boolean = true
) : RecyclerView.ItemDecoration() {
    private val mColumnSpacing: Int
    private val mRowSpacing: Int
    // 设置 Item 横向间距
    private val mItemSpace: Float
    // 设置 Item 数量
    private val mItemCount: Int
    private val topOrBottom: Boolean

    init {
        mItemCount = itemCount
        mItemSpace = itemSpace
        this.topOrBottom = topOrBottom
        // The dp values are converted to pixels once here, because outRect takes pixel values.
        mColumnSpacing = SizeUtils.dp2px(itemSpace)
        mRowSpacing = SizeUtils.dp2px(itemSpaceTop)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) //item position
        // The column is the adapter position modulo mItemCount, so mItemCount must equal the
        // number of columns and must not be zero.
        val column = position % mItemCount
        outRect.right = getRightSpace(column)
        outRect.left = getLeftSpace(column)

    }

    /**
     * With 30px spacing and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
     * and column 2 gets 20 and 0. Neighbouring insets add up to 30, and each item loses 20.
     * Integer division truncates when the spacing is not divisible by the count.
     */
    private fun getLeftSpace(column: Int, spanCount: Int = mItemCount) = column * mColumnSpacing / spanCount

    private fun getRightSpace(column: Int, spanCount: Int = mItemCount) = mColumnSpacing - (column + 1) * mColumnSpacing / spanCount
}
