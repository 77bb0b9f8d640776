/*
 * Declares what a view must provide: an initialized flag, data loading that tells first loads from
 * load-more, and event setup.
 */
package com.mitario.baselib.base

interface IBaseView {

    /**
     * 数据模型初始化标记
     */
    fun isInitialize(): Boolean

    fun setInitialize(initialize: Boolean)

    /**
     * 数据加载
     * [isLoadMore] 数据加载是否是加载更多
     */
    fun loadData(isLoadMore: Boolean)

    /**
     * 初始化视图
     */
    fun initView() {}


    /**
     * 初始化事件
     */
    fun initEvent()

}
