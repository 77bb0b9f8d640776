/*
 * Wraps the library video delegate. It logs each path before handing it to the base class, and it
 * always reports player errors as handled after the base error handler has run.
 */
package com.mitario.enplanet.delegate;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.daoran.libweb.delegate.VideoJavaScriptDelegate;
import com.daoran.libweb.util.LogUtils;

public class AppVideoJavaScriptDelegate extends VideoJavaScriptDelegate {
    protected String TAG = "AppVideoJavaScriptDelegate";

    public AppVideoJavaScriptDelegate(VideoView videoView) {
        super(videoView);
    }

    @Override
    @JavascriptInterface
    public boolean setVideoPath(String path) {
        LogUtils.i(TAG, "setVideoPath: " + path);
        return super.setVideoPath(path);
    }

    protected String getTestPlayUrl() {
        return "http://203.0.113.10:6060/sample/vod/sample0001/sample0001?UserToken=USER_TOKEN_PLACEHOLDER";
    }

    /**
     * The base handler's return value is discarded. Returning true stops MediaPlayer from treating
     * the error as unhandled.
     */
    @Override
    public boolean onVideoError(MediaPlayer mp, int arg1, int arg2) {
        super.onVideoError(mp, arg1, arg2);
        return true;
    }
}
