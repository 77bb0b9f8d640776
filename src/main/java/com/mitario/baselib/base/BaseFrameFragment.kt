/*
 * Provides a fragment base that builds its view from createVB and calls initView on the binding.
 * The binding is held only between onCreateView and onDestroyView.
 */
package com.mitario.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFrameFragment<VB : ViewBinding> : Fragment(), FrameView<VB> {

    private var _binding : VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createVB()
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView is called with the binding as its receiver.
        _binding?.let { it.initView() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView.
     */
    val mBinding get() = _binding!!

}
