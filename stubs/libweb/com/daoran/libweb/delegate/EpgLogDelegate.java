// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: runs script in the
// page of one web view, on the main thread.
package com.daoran.libweb.delegate;

import android.os.Handler;
import android.os.Looper;

import com.daoran.libweb.iml.IWebView;

public class EpgLogDelegate {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IWebView webView;

    public EpgLogDelegate(IWebView webView) {
        this.webView = webView;
    }

    /** Runs the script, e.g. "onKeyDown(21)", in the page. */
    public void webLoadJavascript(String script) {
        if (webView == null || script == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl("javascript:" + script);
        } else {
            mainHandler.post(() -> webView.loadUrl("javascript:" + script));
        }
    }
}
