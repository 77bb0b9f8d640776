/*
 * Defers a fragment's event, observer and request-data setup to its first onResume and runs them
 * once, in that order.
 */
package com.mitario.baselib.base

import androidx.viewbinding.ViewBinding

abstract class LazyBaseFragment<VB : ViewBinding> : BaseFrameFragment<VB>() {

    /**
     * Held per instance, so a recreated fragment runs the setup again.
     */
    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            initEvent()
            initObserve()
            initRequestData()
            isFirstLoad = false
        }
    }
}
