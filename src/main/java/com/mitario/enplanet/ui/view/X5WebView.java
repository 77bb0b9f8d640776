/*
 * Subclass of the Tencent X5 WebView that implements IWebView. Both constructors apply one fixed
 * set of browser settings, and setWebClienCallback installs page and chrome clients that forward
 * page start, page finish and URL-loading events to an IWebCallback while logging other events.
 * initWebView passes video parameters through the X5 extension when one exists. onDestroy detaches
 * the clients, clears state and destroys the view, so it must be the last call made on an
 * instance.
 */
package com.mitario.enplanet.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.daoran.libweb.iml.IWebView;
import com.daoran.libweb.util.LogUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * initWebSetting and shouldOverrideKeyEvent have empty bodies, so configuration happens only
 * through the constructors and the methods below.
 */
public class X5WebView extends WebView implements IWebView {

    private static final String TAG = "X5WebView";

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    /**
     * Runs from both constructors, so every instance has these settings before any page can load.
     */
    private void initWebViewSettings() {
        setLayerType(View.LAYER_TYPE_NONE, null);
        LogUtils.e("xxxxxxxxx", "" + isHardwareAccelerated());
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setSavePassword(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(false);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cap on the application cache.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);

        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // Pages loaded from file URLs may read other file URLs, but universal access from file
        // URLs stays off, so such pages cannot reach content from other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // Lets pages start media playback without a user gesture.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public void initWebSetting() {
    }

    @Override
    public void initWebView() {
        // The extension can be null, so the misc-method call below only happens when one is
        // returned.
        IX5WebViewExtension ix5wve = getX5WebViewExtension();
        LogUtils.i(TAG, "initWebView: " + ix5wve );

        if(null != ix5wve) {
            final Bundle data = new Bundle();
            SPStaticUtils.put("standardFullScreen",SPStaticUtils.getBoolean("standardFullScreen",false));
            // The Bundle passed here has no entries added to it.
            ix5wve.invokeMiscMethod("setVideoParams", data);
        }

    }

    @Override
    public void shouldOverrideKeyEvent(KeyEvent event) {}


    @Override
    public void setWebClienCallback(IWebCallback webCallback) {
        // Each call replaces any earlier clients. webCallback is captured by the anonymous classes
        // and null-checked in each handler, so a null callback leaves default behaviour with
        // logging.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if(webCallback != null) {
                    webCallback.onPageStart(s);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.i(TAG, "onPageFinished: "  );
                if(webCallback != null) {
                    webCallback.onPageStop(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A callback that returns true consumes the navigation; otherwise the super
                // implementation decides how the URL loads.
                if(webCallback != null && webCallback.onUrlLoading(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError err) {
                super.onReceivedError(webView, req, err);
                LogUtils.i(TAG, "onReceivedError: " + err.getDescription() );
            }

            // The older error overload supplies an error code, a description and the failing URL
            // instead of request and error objects.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                LogUtils.i(TAG, "onReceivedError: s=" + s + " ;s1= " + s1);
            }
        });

        // Every override calls super, so default chrome behaviour is kept and the overrides only
        // add logging.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view,customViewCallback);
                LogUtils.i(TAG, "onShowCustomView: "  );
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, i, customViewCallback);
                LogUtils.i(TAG, "onShowCustomView: "  );
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
                LogUtils.i(TAG, "onGeolocationPermissionsHidePrompt: " );
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
                LogUtils.i(TAG, "onGeolocationPermissionsShowPrompt: " + s);
            }



            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                LogUtils.i(TAG, "onJsConfirm: ");
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                LogUtils.i(TAG, "onJsAlert: ");
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
                LogUtils.i(TAG, "onJsBeforeUnload: s= " + s + " s1=" + s1);
                return super.onJsBeforeUnload(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsTimeout() {
                // The super result is stored so it can be logged and then returned unchanged.
                boolean b = super.onJsTimeout();
                LogUtils.i(TAG, "onJsTimeout: " + b );
                return b;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Loads an empty HTML document first, replacing the current page before JavaScript is
        // turned off and the clients are removed.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getSettings().setJavaScriptEnabled(false);

        // Clearing both clients stops further events from reaching the captured webCallback during
        // teardown.
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();
        clearCache(true);
        clearHistory();
        freeMemory();
        // destroy() comes after all cleanup calls; the instance should not be used after this.
        destroy();

    }

    @Override
    public void requestDRFocus() {
        // requestDRFocus maps directly to the standard requestFocus.
        requestFocus();
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Behaves like the inherited method, adding only a log entry.
        super.setOnTouchListener(l);
        LogUtils.i(TAG, "setOnTouchListener: " );
    }
}
