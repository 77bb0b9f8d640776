// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: its own web view, a
// system WebView that reports page events to an IWebCallback.
package com.daoran.libweb.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daoran.libweb.iml.IWebView;

public class DRWebView extends WebView implements IWebView {

    public DRWebView(Context context) {
        this(context, null);
    }

    public DRWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSetting();
    }

    @Override
    public void initWebSetting() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public void initWebView() {
    }

    @Override
    public void shouldOverrideKeyEvent(KeyEvent event) {
    }

    @Override
    public void setWebClienCallback(IWebCallback webCallback) {
        if (webCallback == null) {
            setWebViewClient(new WebViewClient());
            setWebChromeClient(null);
            return;
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webCallback.onPageStart(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webCallback.onPageStop(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return webCallback.onUrlLoading(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                webCallback.onError(String.valueOf(error.getDescription()));
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                webCallback.onReceivedTitle(title);
            }
        });
    }

    @Override
    public void onDestroy() {
        setWebViewClient(new WebViewClient());
        setWebChromeClient(null);
        destroy();
    }

    @Override
    public void requestDRFocus() {
        requestFocus();
    }
}
