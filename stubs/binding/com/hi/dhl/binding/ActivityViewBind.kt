// Stand-in for hi-dhl's view-binding delegates (com.hi.dhl.binding): the activity extension its callers import from the
// library's root package.
package com.hi.dhl.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind(): ActivityViewBinding<T> = ActivityViewBinding(T::class.java, this)
