// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: plays the video a page
// asks for in the host's VideoView.
package com.daoran.libweb.delegate;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.daoran.libweb.iml.VideoJavaScriptInterface;

public class VideoJavaScriptDelegate implements VideoJavaScriptInterface {

    protected VideoView mVideoView;
    protected EpgLogDelegate mEpgLogDelegate;

    public VideoJavaScriptDelegate(VideoView videoView) {
        mVideoView = videoView;
        if (videoView != null) {
            videoView.setOnErrorListener(this::onVideoError);
        }
    }

    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        mEpgLogDelegate = epgLogDelegate;
    }

    /** Plays path; false when there is no video view or no path. */
    @Override
    @JavascriptInterface
    public boolean setVideoPath(String path) {
        VideoView videoView = mVideoView;
        if (videoView == null || path == null || path.isEmpty()) return false;
        videoView.post(() -> {
            videoView.setVideoPath(path);
            videoView.start();
        });
        return true;
    }

    /** Tells the page the video failed; false leaves the error to the VideoView as well. */
    public boolean onVideoError(MediaPlayer mp, int what, int extra) {
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.webLoadJavascript("onVideoError(" + what + "," + extra + ")");
        }
        return false;
    }
}
