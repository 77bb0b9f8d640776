/*
 * Converts dp to px. Adding 0.5 then calling toInt rounds, so 3dp at density 1.5 gives 5.
 */
package com.mitario.authsdk.util

import android.content.Context

object DpPxUtils {
    /**
     * dp 转 px（四舍五入）
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
