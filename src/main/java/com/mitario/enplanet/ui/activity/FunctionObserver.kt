package com.mitario.enplanet.ui.activity

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Wrappers of the same function are equal with matching hashes, acting as one key.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
