// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), which the registry does not serve. The real
// player decodes natively; this one is a device stand-in: it opens the media it is given (http(s) URL or
// local path), reads its length from the MP4 header (or the HLS playlist), and then reports the player's
// events on the main thread as playback time passes: prepared, begin, progress every interval, end (or an
// error code below 0 when the media can't be read). Placeholder media whose header carries no length plays
// for the length given by the setting liteav.media.seconds. It draws no frames and plays no sound.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TXVodPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private boolean autoPlay = true;
    private boolean loop;
    private float rate = 1f;
    private float startTimeSec;

    /** Bumped by every start and stop, so results of an older start are dropped. */
    private int generation;
    private long durationMs = -1;
    private long positionMs;
    private long lastTickAt;
    private boolean prepared;
    private boolean playing;

    private final Runnable tick = this::onTick;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /**
     * The render mode is ignored here, unlike the LiteAV player, which uses it to choose between
     * filling the view and fitting the picture to the video's resolution.
     */
    public void setRenderMode(int mode) {
    }

    /**
     * This stub always returns true and changes nothing, unlike the LiteAV player, which reports
     * whether hardware decoding could be turned on.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config == null ? new TXVodPlayConfig() : config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setRate(float rate) {
        advance();
        this.rate = rate;
    }

    /** Start position of the next startVodPlay, in seconds. */
    public void setStartTime(float seconds) {
        startTimeSec = seconds;
    }

    public int startVodPlay(String url) {
        stopPlay(true);
        final int gen = generation;
        new Thread(() -> {
            long duration;
            int error = 0;
            try {
                duration = probeDurationMs(url);
                if (duration <= 0) error = TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND;
            } catch (IOException e) {
                duration = -1;
                error = TXLiveConstants.PLAY_ERR_NET_DISCONNECT;
            }
            final long d = duration;
            final int err = error;
            mainHandler.post(() -> onProbed(gen, d, err));
        }, "TXVodPlayer-probe").start();
        return 0;
    }

    /**
     * clearLastFrame is ignored here, unlike the LiteAV player, which uses it to choose whether
     * the view keeps showing the last picture after stopping.
     */
    public int stopPlay(boolean clearLastFrame) {
        generation++;
        mainHandler.removeCallbacks(tick);
        playing = false;
        prepared = false;
        positionMs = 0;
        durationMs = -1;
        return 0;
    }

    public void pause() {
        advance();
        playing = false;
        mainHandler.removeCallbacks(tick);
    }

    public void resume() {
        if (!prepared || playing) return;
        if (positionMs >= durationMs) positionMs = 0;
        playing = true;
        lastTickAt = SystemClock.uptimeMillis();
        scheduleTick();
    }

    public void seek(float seconds) {
        advance();
        positionMs = Math.max(0, (long) (seconds * 1000));
        if (durationMs > 0) positionMs = Math.min(positionMs, durationMs);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds played. */
    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    /** Length of the media in seconds, 0 until it is known. */
    public float getDuration() {
        return Math.max(durationMs, 0) / 1000f;
    }

    private void onProbed(int gen, long duration, int error) {
        if (gen != generation) return;
        if (error < 0) {
            Bundle bundle = new Bundle();
            bundle.putString("EVT_MSG", "media could not be read");
            notifyEvent(error, bundle);
            return;
        }
        durationMs = duration;
        positionMs = Math.min((long) (startTimeSec * 1000), duration);
        startTimeSec = 0;
        prepared = true;
        notifyEvent(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (gen != generation || !autoPlay) return;
        playing = true;
        lastTickAt = SystemClock.uptimeMillis();
        notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        if (gen != generation) return;
        notifyEvent(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, new Bundle());
        if (gen != generation || !playing) return;
        scheduleTick();
    }

    private void onTick() {
        if (!playing) return;
        int gen = generation;
        advance();
        notifyProgress();
        if (gen != generation || !playing) return;
        if (positionMs >= durationMs) {
            playing = false;
            notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            if (gen == generation && loop) {
                positionMs = 0;
                resume();
            }
            return;
        }
        scheduleTick();
    }

    private void scheduleTick() {
        mainHandler.removeCallbacks(tick);
        mainHandler.postDelayed(tick, Math.max(config.progressIntervalMs, 16));
    }

    /** Moves the position on by the time played since the last look, at the current rate. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing && durationMs > 0) {
            positionMs = Math.min(durationMs, positionMs + (long) ((now - lastTickAt) * rate));
        }
        lastTickAt = now;
    }

    private void notifyProgress() {
        Bundle bundle = new Bundle();
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, bundle);
    }

    private void notifyEvent(int event, Bundle bundle) {
        ITXVodPlayListener l = listener;
        if (l != null) l.onPlayEvent(this, event, bundle);
    }

    // ---- media length ----

    private static long probeDurationMs(String url) throws IOException {
        if (url == null || url.isEmpty()) return -1;
        byte[] data = read(url);
        String head = new String(data, 0, Math.min(data.length, 7), StandardCharsets.US_ASCII);
        if (head.startsWith("#EXTM3U")) return hlsDurationMs(new String(data, StandardCharsets.UTF_8));
        long duration = mp4DurationMs(data, 0, data.length);
        if (duration > 0) return duration;
        return Long.getLong("liteav.media.seconds", -1L) * 1000;
    }

    private static byte[] read(String url) throws IOException {
        InputStream in;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
            in = conn.getInputStream();
        } else {
            in = new FileInputStream(url.startsWith("file://") ? url.substring(7) : url);
        }
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = s.read(buf)) > 0 && out.size() < 64 << 20) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** Finds moov/mvhd and returns duration / timescale in ms, or -1. */
    private static long mp4DurationMs(byte[] d, int from, int to) {
        int pos = from;
        while (pos + 8 <= to) {
            long size = u32(d, pos);
            String type = new String(d, pos + 4, 4, StandardCharsets.US_ASCII);
            int header = 8;
            if (size == 1 && pos + 16 <= to) {
                size = (u32(d, pos + 8) << 32) | u32(d, pos + 12);
                header = 16;
            } else if (size == 0) {
                size = to - pos;
            }
            if (size < header || pos + size > to) return -1;
            if (type.equals("moov")) return mp4DurationMs(d, pos + header, (int) (pos + size));
            if (type.equals("mvhd")) {
                int p = pos + header;
                int version = d[p] & 0xff;
                long timescale;
                long duration;
                if (version == 1) {
                    timescale = u32(d, p + 20);
                    duration = (u32(d, p + 24) << 32) | u32(d, p + 28);
                } else {
                    timescale = u32(d, p + 12);
                    duration = u32(d, p + 16);
                }
                return timescale > 0 ? duration * 1000 / timescale : -1;
            }
            pos += (int) size;
        }
        return -1;
    }

    private static long hlsDurationMs(String playlist) {
        double seconds = 0;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String v = line.substring(8);
                int comma = v.indexOf(',');
                if (comma >= 0) v = v.substring(0, comma);
                try {
                    seconds += Double.parseDouble(v);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return seconds > 0 ? (long) (seconds * 1000) : -1;
    }

    private static long u32(byte[] d, int p) {
        return ((d[p] & 0xffL) << 24) | ((d[p + 1] & 0xffL) << 16) | ((d[p + 2] & 0xffL) << 8) | (d[p + 3] & 0xffL);
    }
}
