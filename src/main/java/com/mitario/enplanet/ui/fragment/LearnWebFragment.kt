/*
 * Shows a web page in a pooled X5 WebView taken from WebViewCacheHolder. initView moves that view
 * into this fragment's container, initRequestData loads the url kept in arguments, and later
 * addresses posted on Event.refreshLearnWebEvent replace the page. Resume and pause are forwarded
 * to the WebView; when the fragment's view is destroyed, the WebView is destroyed and the holder
 * is asked to prepare another one.
 */
package com.mitario.enplanet.ui.fragment

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mitario.baselib.base.LazyBaseFragment
import com.mitario.enplanet.databinding.FragmentLearnWebBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ui.view.X5WebView
import com.mitario.enplanet.web.WebViewCacheHolder

/**
 * 同步学的网页页签（学单词 / 测试习题 / 听力习题 / 错题本）：X5 WebView 打开 [url]，
 * 之后切换页签或年级时，新地址由 Event.refreshLearnWebEvent 发来。
 */
class LearnWebFragment() : LazyBaseFragment<FragmentLearnWebBinding>() {

    /** 地址放在 arguments 里，系统重建页面时用无参构造也能取回。 */
    constructor(url: String) : this() {
        arguments = bundleOf("url" to url)
    }

    /**
     * requireArguments throws when no arguments were set, and the !! throws when they hold no
     * "url" entry.
     */
    private val url by lazy { requireArguments().getString("url")!! }

    private var webView: X5WebView? = null

    /**
     * LiveData 会把上一次发出的地址立即交给新的观察者，那个地址属于之前打开的页面，不再加载。
     */
    private val staleUrl = Event.refreshLearnWebEvent.value

    override fun createVB(): FragmentLearnWebBinding = FragmentLearnWebBinding.inflate(layoutInflater)

    override fun FragmentLearnWebBinding.initView() {
        webView = WebViewCacheHolder.acquireWebViewInternal(requireActivity()).also {
            (it.parent as? ViewGroup)?.removeView(it)
            // 页面内的跳转留在本 WebView 中
            it.setWebClienCallback(null)
            webViewContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initEvent() {
        Event.refreshLearnWebEvent.observe(this) {
            // The comparison is by reference, so only the exact value held when this fragment was
            // built is skipped; an equal address posted later still loads.
            if (it !== staleUrl) webView?.loadUrl(it)
        }
    }

    override fun initRequestData() {
        webView?.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        webView?.onDestroy()
        // Cleared so that lifecycle callbacks arriving after the view is gone no longer touch the
        // destroyed WebView.
        webView = null
        WebViewCacheHolder.prepareWebView()
        super.onDestroyView()
    }
}
