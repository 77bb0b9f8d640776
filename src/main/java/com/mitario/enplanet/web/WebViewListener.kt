package com.mitario.enplanet.web

import com.mitario.enplanet.ui.view.X5WebView

/** 页面监听接口，默认空实现 */
interface WebViewListener {
    /** 进度变化回调 */
    fun onProgressChanged(webView: X5WebView, progress: Int) {}

    /** 页面加载完成回调 */
    fun onPageFinished(webView: X5WebView, url: String) {}

    /** 接收页面标题回调 */
    fun onReceivedTitle(webView: X5WebView, title: String) {}
}
