// Stand-in for Cling's PositionInfo (org.fourthline.cling.support.model): the answer to AVTransport's
// GetPositionInfo, with the track's length and the time played in seconds and as a percentage.
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;

public class PositionInfo {

    private final String trackDuration;
    private final String relTime;

    public PositionInfo(String trackDuration, String relTime) {
        this.trackDuration = trackDuration;
        this.relTime = relTime;
    }

    public long getTrackDurationSeconds() {
        return trackDuration == null || trackDuration.equals("NOT_IMPLEMENTED") ? 0 : ModelUtil.fromTimeString(trackDuration);
    }

    public long getTrackElapsedSeconds() {
        return relTime == null || relTime.equals("NOT_IMPLEMENTED") ? 0 : ModelUtil.fromTimeString(relTime);
    }

    public int getElapsedPercent() {
        long elapsed = getTrackElapsedSeconds(), total = getTrackDurationSeconds();
        return elapsed == 0 || total == 0 ? 0 : (int) (elapsed * 100 / total);
    }
}
