/*
 * Creates the ViewBinding through the constructor lambda and sets it as content before the base
 * setup runs.
 */
package com.mitario.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding>(val block: (LayoutInflater) -> VB) :
    BaseActivity() {

    private var _binding: VB? = null

    /**
     * Throws once onDestroy has cleared the binding.
     */
    protected val binding get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = block(layoutInflater)
        setContentView(binding.root)
        // The binding is set up before this call so the hooks run inside it can use it.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
