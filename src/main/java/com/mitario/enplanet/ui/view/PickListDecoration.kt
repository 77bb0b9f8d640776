/*
 * Gives every item a fixed gap of dpValue dp, converted to pixels once. Horizontal lists get the
 * gap on the right of each item and vertical lists get it above each item.
 */
package com.mitario.enplanet.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class PickListDecoration(
    val dpValue: Float = 15f,
    val orientation: Int
) : RecyclerView.ItemDecoration() {

    private val itemSpace: Int = SizeUtils.dp2px(dpValue)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No position check, so the first and last items get the gap too; any other orientation
        // value leaves outRect untouched.
        when (orientation) {
            RecyclerView.HORIZONTAL -> outRect.right = itemSpace
            RecyclerView.VERTICAL -> outRect.top = itemSpace
        }
    }

}
