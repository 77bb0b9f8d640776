// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: plays the sounds a
// page asks for: a raw resource when getRawId finds one, else an asset path or a URL. The host activity is
// kept in the private field mContext.
package com.daoran.libweb.delegate;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

public class AudioJavaScriptDelegate {

    private Activity mContext;
    protected VideoView mVideoView;
    protected MediaPlayer mMediaPlayer;
    private boolean looping;
    private boolean firstCanSoundPool = true;
    private SoundPool soundPool;

    public AudioJavaScriptDelegate(Activity context, VideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    /** Whether raw sounds may go through a SoundPool (short effects) instead of the MediaPlayer. */
    public void setFirstCanSoundPool(boolean canSoundPool) {
        firstCanSoundPool = canSoundPool;
    }

    @JavascriptInterface
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @JavascriptInterface
    public void playRaw(String fileName) {
        Activity context = mContext;
        if (context == null || fileName == null) return;
        int rawId = getRawId(fileName);
        if (rawId > 0 && firstCanSoundPool && !looping) {
            if (soundPool == null) {
                soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME).build()).build();
                soundPool.setOnLoadCompleteListener((pool, id, status) -> {
                    if (status == 0) pool.play(id, 1f, 1f, 1, 0, 1f);
                });
            }
            soundPool.load(context, rawId, 1);
            return;
        }
        stopAudio();
        try {
            if (rawId > 0) {
                mMediaPlayer = MediaPlayer.create(context, rawId);
                if (mMediaPlayer == null) return;
            } else {
                mMediaPlayer = new MediaPlayer();
                if (fileName.contains("://")) {
                    mMediaPlayer.setDataSource(fileName);
                } else {
                    try (AssetFileDescriptor fd = context.getAssets().openFd(fileName)) {
                        mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                    }
                }
                mMediaPlayer.prepare();
            }
            mMediaPlayer.setLooping(looping);
            mMediaPlayer.start();
        } catch (Exception e) {
            stopAudio();
        }
    }

    /** Id of the raw resource named like the file (without extension), or 0 when there is none. */
    public int getRawId(String fileName) {
        Activity context = mContext;
        if (context == null) return 0;
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    void stopAudio() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    void release() {
        stopAudio();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
