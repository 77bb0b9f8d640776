/*
 * Lists the setup hooks of a ViewBinding screen: only creating the binding and initializing views
 * on it are required, and the rest default to doing nothing.
 */
package com.mitario.baselib.base

import androidx.viewbinding.ViewBinding

interface FrameView<out VB : ViewBinding> {
    /**
     * 创建视图对象
     *
     * @return VB ViewBinding类型的视图对象
     */
    fun createVB(): VB

    /**
     * 初始化视图对象，接收者为VB类型的视图对象
     */
    fun (@UnsafeVariance VB).initView()

    /**
     * 初始化数据观察
     */
    fun initObserve() {}

    /**
     * 设置点击事件等
     */
    fun initEvent() {}

    /**
     * 初始化请求数据
     */
    fun initRequestData() {}

}
