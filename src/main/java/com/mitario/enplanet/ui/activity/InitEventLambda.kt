/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.mitario.enplanet.ui.activity

internal object InitEventLambda : (Boolean) -> Unit {
    // 结果不做处理
    override fun invoke(it: Boolean) {
    }
}
