/*
 * Signals value-free events through LiveData: call and post emit a fixed byte, and an observer
 * skips its first delivery when a value already exists, so a late subscriber does not replay an
 * old event. Lifecycle observers are wrapped inline, while forever observers get wrappers stored
 * in a map so removeObserver can unregister the wrapper registered for the original.
 */
package com.telvoro.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 说明: 不带数据的 LiveData，等同于Event，但是用了Byte，不用Void
 * 订阅时如果已有值，会忽略一次回调通知，避免黏性事件导致重复响应
 */
class StateLessLiveData : LiveData<Byte>() {

    companion object {
        /**
         * 空数据
         */
        private const val DEFAULT_VALUE: Byte = 0
    }

    /**
     * observeForever 注册的原始订阅者与实际注册的包装订阅者的对应关系
     */
    private val foreverWrappers = HashMap<Observer<in Byte>, Observer<in Byte>>()

    /**
     * 订阅订阅数据并且配置通知
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Byte>) {
        // 标记当前数据是否无效，如果当前数据有效，标记为忽略一次回调通知
        var isIgnore: Boolean = value != null
        super.observe(owner) {
            // LiveData replays an existing value on registration; this flag swallows only that one
            // replay.
            if (isIgnore){
                isIgnore = false
            }else{
                observer.onChanged(DEFAULT_VALUE)
            }
        }
    }

    /**
     * 订阅订阅数据并且配置通知
     */
    override fun observeForever(observer: Observer<in Byte>) {
        // 标记当前数据是否无效，如果当前数据有效，标记为忽略一次回调通知
        var isIgnore: Boolean = value != null
        val wrapper = Observer<Byte> {
            if (isIgnore) {
                isIgnore = false
            } else {
                // 当前值非空时通知订阅者
                value?.let {
                    observer.onChanged(it)
                }
            }
        }
        foreverWrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in Byte>) {
        // Falls back to the observer itself when no forever wrapper was registered for it.
        val registered: Observer<in Byte> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    /**
     * 通知消息到订阅者
     *
     */
    fun call() {
        value = DEFAULT_VALUE
    }

    fun post() {
        postValue(DEFAULT_VALUE)
    }
}
