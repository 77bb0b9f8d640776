package com.mitario.enplanet.web

/** 页面监听接口，默认空实现 */
interface WebViewListener {
    /** 进度变化回调 */
    fun onProgressChanged(webView: RobustWebView, progress: Int) {}

    /** 页面加载完成回调 */
    fun onPageFinished(webView: RobustWebView, url: String) {}

    /** 接收页面标题回调 */
    fun onReceivedTitle(webView: RobustWebView, title: String) {}
}
