// Stand-in for hi-dhl's view-binding delegates (com.hi.dhl.binding), which the registry does not serve:
// the delegates find the binding's static inflate(LayoutInflater) or bind(View) by reflection, as the library does.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.inflate(inflater: LayoutInflater): T =
    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T

@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.bind(view: View): T =
    getMethod("bind", View::class.java).invoke(null, view) as T

/** Inflates the binding on first use and makes its root the activity's content view. */
class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity? = null) :
    ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: run {
        val owner = activity ?: thisRef
        classes.inflate(owner.layoutInflater).also {
            owner.setContentView(it.root)
            binding = it
        }
    }
}

/** The no-argument form: the binding class is the type argument. */
inline fun <reified T : ViewBinding> ActivityViewBinding(): ActivityViewBinding<T> = ActivityViewBinding(T::class.java)

/** Inflates the binding on first use and makes its root the dialog's content view; dropped when [lifecycle] ends. */
class DialogViewBinding<T : ViewBinding>(private val classes: Class<T>, lifecycle: Lifecycle? = null) :
    ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    init {
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
    }

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T = binding ?: classes.inflate(thisRef.layoutInflater).also {
        thisRef.setContentView(it.root)
        binding = it
    }
}

/** Binds the view of a fragment made from a layout id; dropped with the fragment's view. */
class FragmentViewBinding<T : ViewBinding>(private val classes: Class<T>, fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: classes.bind(thisRef.requireView()).also { binding = it }
}
