// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), which the registry does not serve: the
// play options the app sets.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    boolean enableAccurateSeek = true;
    int progressIntervalMs = 500;

    public void setEnableAccurateSeek(boolean enable) {
        enableAccurateSeek = enable;
    }

    /** Interval of the progress events, in milliseconds. */
    public void setProgressInterval(int intervalMs) {
        progressIntervalMs = intervalMs;
    }
}
