/*
 * Plays short sound resources through one static SoundPool and measures a resource's length with a
 * temporary MediaPlayer. create builds the pool lazily and reuses it until releaseSoundPool frees
 * it. A later create call then builds a new one.
 */
package com.mitario.enplanet.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import java.io.IOException;

/**
 * @Description: SoundPool 工具类
 */
public class SoundPoolUtil {
    private static SoundPool mSoundPool;


    public static SoundPool create(Context context, int resId, int loop) {
        int sourceId;
        if (mSoundPool == null) {
            // At most 5 streams play at once; the last argument is the sample-rate quality, which
            // is left at 0.
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        sourceId = mSoundPool.load(context, resId, 1);
        // The pool has one load listener and each call replaces it; the listener plays this call's
        // sourceId whichever sample's load triggered it.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // Full volume on both channels, priority 1, normal rate; loop 0 plays once, -1
                // repeats forever, n plays n extra times.
                soundPool.play(sourceId, 1, 1, 1, loop, 1);
            }
        });

        return mSoundPool;
    }


    /**
     * @return 时间毫秒
     */
    public static int getDuration(Context context, int resourceId) {
        try {
            int duration = 0;
            // 初始化mediaPlayer
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(context, uri);
                // 以流的形式传输音乐
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();

                duration = mediaPlayer.getDuration();
                return duration;
            } finally {
                // The player is released in finally, so it is freed on both the success path and
                // the IOException path.
                mediaPlayer.release();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned when the resource cannot be opened or prepared.
        return 0;
    }


    public static void releaseSoundPool() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
