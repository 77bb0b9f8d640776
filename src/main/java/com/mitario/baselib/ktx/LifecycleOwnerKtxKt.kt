/*
 * Wraps a lifecycle-bound observe on MutableResult so the action only ever runs with non-null
 * values.
 */
package com.mitario.baselib.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mitario.baselib.livedata.MutableResult

/**
 * 观察 liveData，只在值不为 null 时回调 action
 */
fun <T> LifecycleOwner.observeLiveData(liveData: MutableResult<T>, action: (T) -> Unit) {
    liveData.observe(this, Observer { it?.let { a -> action(a) } })
}
