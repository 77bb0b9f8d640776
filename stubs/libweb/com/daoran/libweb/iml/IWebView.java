// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: the web view
// the bridge drives. loadUrl and addJavascriptInterface are the WebView methods the bridge calls on it.
package com.daoran.libweb.iml;

import android.view.KeyEvent;

public interface IWebView {
    void initWebSetting();

    void initWebView();

    void shouldOverrideKeyEvent(KeyEvent event);

    void setWebClienCallback(IWebCallback webCallback);

    void onDestroy();

    void requestDRFocus();

    void loadUrl(String url);

    void addJavascriptInterface(Object object, String name);

    /** Page events the web view reports to its host. */
    interface IWebCallback {
        void onPageStart(String url);

        void onPageStop(String url);

        /** True when the host handled the URL itself. */
        boolean onUrlLoading(Object url);

        void onReceivedTitle(String title);

        void onError(String error);
    }
}
