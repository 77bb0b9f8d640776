package com.mitario.authsdk.base

/**
 * 加载UI的intent
 */
sealed class LoadUiIntent {
    /**
     * loading
     * @property isShow true为显示false为隐藏
     * @constructor
     */
    data class Loading(var isShow: Boolean) : LoadUiIntent()

    /**
     * 显示主界面
     */
    object ShowMainView : LoadUiIntent()

    /**
     * 错误消息
     * @property msg String
     * @constructor
     */
    data class Error(val msg: String) : LoadUiIntent()
}
