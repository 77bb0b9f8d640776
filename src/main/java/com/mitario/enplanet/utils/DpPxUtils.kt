/*
 * Converts dp to pixels using the system display metrics: 8dp at density 2.0 gives 16px.
 */
package com.mitario.enplanet.utils

import android.content.res.Resources
import android.util.TypedValue

object DpPxUtils {
    fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            Resources.getSystem().displayMetrics
        )
    }
}
