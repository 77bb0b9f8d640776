// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: calls a page
// makes on the app bridge (registered as "AndroidWebView").
package com.daoran.libweb.iml;

public interface AppJavascriptInterface {
    void onClickElement(String params);

    void openPay(String params);

    void reqAuth(String params);
}
