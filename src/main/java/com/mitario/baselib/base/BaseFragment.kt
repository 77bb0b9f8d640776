/*
 * Provides a fragment base whose initView, initEvent and loadData(false) run once per view, either
 * at once or when the view first resumes. The isInitialize flag guards against repeats and is
 * cleared with the view.
 */
package com.mitario.baselib.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class BaseFragment(val layoutId: Int) : Fragment(layoutId), IBaseView {

    /**
     * 是否已加载
     */
    private var isInitialize = false

    /**
     * 子类是否支持懒加载
     */
    open fun enableLazyLoad(): Boolean {
        return true
    }

    override fun isInitialize() = isInitialize

    override fun setInitialize(isInitialize: Boolean) {
        this.isInitialize = isInitialize
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the lazy path, a view that never reaches RESUMED is never initialized.
        if (enableLazyLoad()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs initialize the first time the view reaches RESUMED, so initView, initEvent
                // and loadData(false) run once per view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (!isInitialize()) {
                        initialize()
                    }
                }
            }
        } else {
            initialize()
        }
    }

    /**
     * The flag is set only after loadData returns, so an exception in an earlier step leaves the
     * fragment uninitialized.
     */
    open fun initialize() {
        initView()
        initEvent()
        loadData(false)
        setInitialize(true)
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so clearing the flag makes the next view initialize
        // again.
        setInitialize(false)
        super.onDestroyView()
    }
}
