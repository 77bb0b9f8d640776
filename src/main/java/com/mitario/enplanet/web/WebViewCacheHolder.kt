/*
 * Keeps up to two X5WebView instances for reuse between pages: a blank spare created ahead of
 * time, and one parked after a page closed with its page still loaded. init stores the Application
 * and must run before prepareWebView does anything. acquireWebViewInternal and takeHotWebView hand
 * a view out and clear its slot. parkHotWebView takes a view back, detaches it from its parent and
 * rebases its context on the Application so it no longer refers to the closed activity.
 */
package com.mitario.enplanet.web

import android.app.Activity
import android.app.Application
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.mitario.enplanet.ui.view.X5WebView

/**
 * WebView 预热缓存：
 * - 预创建一个空白 WebView（prepared），打开网页时直接取用，省去创建内核的耗时；
 * - 页面关闭时可把已加载页面的 WebView 暂存（hot），下次打开时原样取回。
 * 每个 WebView 都建在 MutableContextWrapper 上，取用时换成当前 Activity，暂存时换回 Application。
 */
object WebViewCacheHolder {

    /**
     * The Application that parked and spare views use as their base context.
     */
    private lateinit var application: Application
    private var preparedWebView: X5WebView? = null
    private var hotWebView: X5WebView? = null

    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    /**
     * Creates the spare web view when there is none, after the main thread's current work.
     */
    fun prepareWebView() {
        // Returns early before init, because the spare's wrapper needs the Application, and also
        // when a spare already exists.
        if (!::application.isInitialized || preparedWebView != null) return
        // The spare is built on a later main-looper pass, off the current work. The second null
        // check makes two posts queued before either runs create only one spare.
        Handler(Looper.getMainLooper()).post {
            if (preparedWebView == null) {
                preparedWebView = X5WebView(MutableContextWrapper(application))
            }
        }
    }

    /**
     * 取回暂存的 WebView（保留上次的页面），没有时返回 null
     */
    fun takeHotWebView(activity: Activity): X5WebView? {
        // Clearing the slot gives the view to the caller, so a second call returns null until
        // parkHotWebView runs again.
        val webView = hotWebView ?: return null
        hotWebView = null
        (webView.context as? MutableContextWrapper)?.baseContext = activity
        return webView
    }

    /**
     * 取一个可用的 WebView：优先用预创建的，没有时新建
     */
    fun acquireWebViewInternal(activity: Activity): X5WebView {
        // The spare slot stays empty until prepareWebView runs again. Without a spare, a view is
        // built directly on the activity's wrapper.
        val webView = preparedWebView?.also { preparedWebView = null }
            ?: return X5WebView(MutableContextWrapper(activity))
        (webView.context as? MutableContextWrapper)?.baseContext = activity
        return webView
    }

    /**
     * 暂存页面关闭后的 WebView，之前暂存的会被销毁
     */
    fun parkHotWebView(webView: X5WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        (webView.context as? MutableContextWrapper)?.baseContext = application
        // Only a different parked view is destroyed, so parking the same view twice keeps it
        // alive.
        hotWebView?.takeIf { it !== webView }?.onDestroy()
        hotWebView = webView
    }
}
