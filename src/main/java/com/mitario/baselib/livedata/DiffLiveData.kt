/*
 * LiveData that dispatches a value only when it differs, by equals, from the last one given to
 * set, post or the constructor. Both methods return whether a dispatch happened.
 */
package com.mitario.baselib.livedata

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicReference

open class DiffLiveData<T> : LiveData<T> {

    /**
     * Starts null with the no-arg constructor, so a first set(null) returns false and dispatches
     * nothing.
     */
    private val oldValue = AtomicReference<T>()

    constructor() : super()
    constructor(value: T) : super(value) {
        oldValue.set(value)
    }

    fun set(newValue: T): Boolean {
        val oldValue = oldValue.getAndSet(newValue)
        return if (oldValue == newValue) {
            false
        } else {
            setValue(newValue)
            true
        }
    }

    fun post(newValue: T): Boolean {
        val oldValue = oldValue.getAndSet(newValue)
        return if (oldValue == newValue) {
            false
        } else {
            postValue(newValue)
            true
        }
    }
}
