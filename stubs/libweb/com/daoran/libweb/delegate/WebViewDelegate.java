// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: ties a web view to the
// page bridges: it loads the page, registers the video ("AndroidVideo") and audio ("AndroidAudio") bridges,
// runs script through its EpgLogDelegate and tells from the page title whether the page failed to load.
package com.daoran.libweb.delegate;

import com.daoran.libweb.iml.IWebView;
import com.daoran.libweb.iml.VideoJavaScriptInterface;

import java.util.Locale;

public class WebViewDelegate {

    private static final String[] ERROR_TITLES = {"404", "500", "502", "503", "error", "not available",
            "网页无法打开", "找不到网页", "无法访问"};

    private final IWebView webView;
    private final EpgLogDelegate epgLogDelegate;
    private AudioJavaScriptDelegate audioDelegate;
    private boolean loadError;

    public WebViewDelegate(IWebView webView, JavaScriptDelegate javaScriptDelegate) {
        this.webView = webView;
        this.epgLogDelegate = new EpgLogDelegate(webView);
        javaScriptDelegate.setEpgLogDelegate(epgLogDelegate);
    }

    public EpgLogDelegate getInstance() {
        return epgLogDelegate;
    }

    public void setVideoJavaScriptDelegate(VideoJavaScriptInterface videoDelegate) {
        webView.addJavascriptInterface(videoDelegate, "AndroidVideo");
    }

    public void setAudioJavaScriptDelegate(AudioJavaScriptDelegate audioDelegate) {
        this.audioDelegate = audioDelegate;
        webView.addJavascriptInterface(audioDelegate, "AndroidAudio");
    }

    /** Loads url in the web view. */
    public void goLinuxView(String url) {
        loadError = false;
        webView.loadUrl(url);
    }

    /** The user left the app: the page's sounds stop. */
    public void onUserLeaveHint() {
        if (audioDelegate != null) audioDelegate.stopAudio();
    }

    public void onDestroy() {
        if (audioDelegate != null) audioDelegate.release();
        audioDelegate = null;
    }

    public boolean isLoadError() {
        return loadError;
    }

    public void onReceivedTitle(String title) {
        if (title == null) return;
        String lower = title.toLowerCase(Locale.ROOT);
        for (String marker : ERROR_TITLES) {
            if (lower.contains(marker)) {
                loadError = true;
                return;
            }
        }
    }
}
