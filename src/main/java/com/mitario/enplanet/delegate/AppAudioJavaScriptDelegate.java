/*
 * Adapts the library audio delegate for calls from page JavaScript. The constructor passes false
 * to setFirstCanSoundPool. bindActivity moves the delegate to another Activity: it overwrites the
 * base class's private context and swaps in a fresh VideoView. setLooping and playRaw run the base
 * behaviour first and then also act on the base's mMediaPlayer. stopPlayback leaves that player
 * reset rather than released, so it can be reused.
 */
package com.mitario.enplanet.delegate;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import com.daoran.libweb.delegate.AudioJavaScriptDelegate;

import java.lang.reflect.Field;

public class AppAudioJavaScriptDelegate extends AudioJavaScriptDelegate {
    private static final String TAG = "AppAudioJavaScript";

    public AppAudioJavaScriptDelegate(Activity context, VideoView videoView) {
        super(context, videoView);
        setFirstCanSoundPool(false);
    }

    /**
     * Stops the old VideoView before it is dropped. A null activity leaves mVideoView null. If the
     * reflection fails, the error is swallowed and the base keeps its old context.
     */
    public void bindActivity(Activity activity) {
        // The base class keeps its context private, so it is replaced via reflection.
        try {
            Field field = AudioJavaScriptDelegate.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(this, activity);
        } catch (Exception ignored) {
        }

        if (mVideoView != null) {
            try {
                mVideoView.stopPlayback();
            } catch (Exception ignored) {
            }
        }

        if (activity == null) {
            mVideoView = null;
            return;
        }

        VideoView videoView = new VideoView(activity);
        // Made non-focusable so it cannot take focus away from other views.
        videoView.setFocusable(false);
        mVideoView = videoView;
    }

    @Override
    @JavascriptInterface
    public void setLooping(boolean isLooping) {
        super.setLooping(isLooping);
        // Also set directly on the player once super has run. It is skipped when no player exists
        // yet.
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(isLooping);
        }
    }

    @Override
    @JavascriptInterface
    public void playRaw(String fileName) {
        super.playRaw(fileName);
        if (mMediaPlayer != null) {
            // Returning true marks the error as handled, so MediaPlayer does not go on to call its
            // completion listener.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
        }
    }

    /**
     * Logs the requested name and returns -1 for every name.
     */
    @Override
    public int getRawId(String fileName) {
        Log.i(TAG, "getRawId: " + fileName);
        return -1;
    }

    public void stopPlayback() {
        if (mMediaPlayer == null) {
            return;
        }
        // Each step has its own try block, so a failing stop() still lets reset() return the
        // player to its idle state.
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (Exception ignored) {
        }
        try {
            mMediaPlayer.reset();
        } catch (Exception ignored) {
        }
    }
}
