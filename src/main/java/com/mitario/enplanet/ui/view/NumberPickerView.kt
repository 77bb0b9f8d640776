/*
 * NumberPicker set up from XML. A text array makes the range 0 to size - 1 with the texts as
 * labels, wrapping follows its attribute with a default of true, and focus is kept off the
 * picker's children.
 */
package com.mitario.enplanet.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.mitario.enplanet.R

/**
 * 数字选择器：可选值由 npv_TextArray 给出（如 00~23 时），value 从 0 开始对应其下标
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView).apply {
            getTextArray(R.styleable.NumberPickerView_npv_TextArray)?.let { texts ->
                minValue = 0
                maxValue = texts.size - 1
                displayedValues = Array(texts.size) { texts[it].toString() }
            }
            wrapSelectorWheel = getBoolean(R.styleable.NumberPickerView_npv_WrapSelectorWheel, true)
        }.recycle()
        // Blocking descendant focus keeps the inner text field from taking focus, so the value is
        // chosen by scrolling rather than typing.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
