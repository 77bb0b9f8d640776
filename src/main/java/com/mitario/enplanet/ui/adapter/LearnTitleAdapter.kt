/*
 * Shows title images in a RecyclerView and scales each row's background image and current-item
 * indicator to the list's inner height, keeping each drawable's aspect ratio. Binding calls
 * adaptToRowHeight, which reads rowHeight() and applies the weighted heights through
 * applyAspectSize. While the adapter is attached, a layout-change listener rebinds every row when
 * the list height changes. The text label is shown only on the first row, and the indicator only
 * where select is true.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.enplanet.databinding.ItemLearnTitleBinding
import com.mitario.enplanet.model.bean.LearnTitleBean

import kotlin.math.roundToInt

class LearnTitleAdapter : BaseQuickAdapter<LearnTitleBean, LearnTitleAdapter.VH>() {

    // 适配规则：
    // - 先按 137px 高的标题带算总高度；标题使用 110px，当前项指示器使用 42px。
    private val rowHeightListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            // Requiring oldHeight above 0 skips the first layout, and the rebind is posted so it
            // runs after the current layout pass.
            if (oldHeight > 0 && newHeight > 0 && newHeight != oldHeight && itemCount > 0) {
                view.post {
                    if (itemCount > 0) {
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing first stops a repeated attach from registering the same listener twice.
        recyclerView.removeOnLayoutChangeListener(rowHeightListener)
        recyclerView.addOnLayoutChangeListener(rowHeightListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnLayoutChangeListener(rowHeightListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LearnTitleBean?) {
        item?.run {
            // The icon must be set before sizing, because applyAspectSize reads the drawable's
            // intrinsic size.
            holder.binding.ivBg.setImageResource(icon)
        }
        adaptToRowHeight(holder)
        holder.binding.tv.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.binding.ivIndicator.visibility =
            if (item?.select == true) View.VISIBLE else View.GONE

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    private fun adaptToRowHeight(holder: VH, allowPost: Boolean = true) {
        val baseRowHeight = rowHeight()
        // Before the list is measured the height is 0, so sizing is retried once from a posted
        // runnable, and only if the holder still has an adapter position.
        if (baseRowHeight <= 0) {
            if (allowPost) {
                holder.itemView.post {
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        adaptToRowHeight(holder, allowPost = false)
                    }
                }
            }
            return
        }

        val titleHeight =
            (baseRowHeight * TITLE_HEIGHT_WEIGHT / ROW_HEIGHT_WEIGHT).roundToInt()
        holder.binding.ivBg.applyAspectSize(titleHeight)

        val indicatorHeight =
            (baseRowHeight * INDICATOR_HEIGHT_WEIGHT / ROW_HEIGHT_WEIGHT).roundToInt()
        holder.binding.ivIndicator.applyAspectSize(indicatorHeight)

    }

    private fun rowHeight(): Int {
        // Falls back to measuredHeight before the view is laid out, then subtracts vertical
        // padding and never returns less than 0.
        val totalHeight = recyclerView.height.takeIf { it > 0 } ?: recyclerView.measuredHeight
        return (totalHeight - recyclerView.paddingTop - recyclerView.paddingBottom)
            .coerceAtLeast(0)
    }

    private fun ImageView.applyAspectSize(targetHeight: Int) {
        val drawable = this.drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        if (drawableWidth <= 0 || drawableHeight <= 0 || targetHeight <= 0) {
            return
        }
        // For example, a 200 by 100 drawable at target height 220 gets width 440; the params are
        // reassigned only when the size differs, which avoids extra layout requests.
        val targetWidth =
            (targetHeight * drawableWidth.toFloat() / drawableHeight.toFloat()).roundToInt()
        val params = layoutParams
        if (params.width == targetWidth && params.height == targetHeight) {
            return
        }
        params.width = targetWidth
        params.height = targetHeight
        layoutParams = params

    }

    class VH(
        parent: ViewGroup,
        val binding: ItemLearnTitleBinding = ItemLearnTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ROW_HEIGHT_WEIGHT = 137f
        private const val TITLE_HEIGHT_WEIGHT = 110f
        private const val INDICATOR_HEIGHT_WEIGHT = 42f
        private const val INDICATOR_OVERLAP_WEIGHT = 15f
    }
}
