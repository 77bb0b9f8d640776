package com.mitario.enplanet.player;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.tencent.rtmp.TXVodPlayer;

/**
 * Player-like facade over TXVodPlayer, in ExoPlayer's terms: positions in ms, playback state
 * 1 idle / 2 buffering / 3 ready / 4 ended, repeat mode and playback parameters. Position and
 * duration are the last ones the player reported through ExoControlPlayer (updateProgress), so
 * they stay as they were while paused.
 */
public class VodPlayer {

    private final TXVodPlayer txPlayer;
    private long currentPosition;
    private long duration;
    private int playbackState = Player.STATE_IDLE;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public VodPlayer(TXVodPlayer txPlayer) {
        this.txPlayer = txPlayer;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return txPlayer.isPlaying();
    }

    public boolean isLooping() {
        return repeatMode != Player.REPEAT_MODE_OFF;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

    public void updateProgress(long positionMs, long durationMs) {
        currentPosition = Math.max(positionMs, 0);
        if (durationMs > 0) duration = durationMs;
    }

    public void markEnded() {
        playbackState = Player.STATE_ENDED;
        currentPosition = duration;
    }

    public void resetProgress() {
        currentPosition = 0;
        duration = 0;
        playbackState = Player.STATE_IDLE;
    }

    /** Hands the chosen speed and loop to the player, before a new play starts. */
    public void applyRateAndLoop() {
        txPlayer.setRate(playbackParameters.speed);
        txPlayer.setLoop(isLooping());
    }

    public void seekTo(long positionMs) {
        long target = Math.max(positionMs, 0);
        if (duration > 0) target = Math.min(target, duration);
        txPlayer.seek(target / 1000f);
        currentPosition = target;
        if (playbackState == Player.STATE_ENDED) playbackState = Player.STATE_READY;
    }

    public void play() {
        txPlayer.resume();
    }

    public void seekBack() {
        seekTo(currentPosition - C.DEFAULT_SEEK_BACK_INCREMENT_MS);
    }

    public void seekForward() {
        seekTo(currentPosition + C.DEFAULT_SEEK_FORWARD_INCREMENT_MS);
    }

    /** Player.REPEAT_MODE_OFF (0) or REPEAT_MODE_ONE (1). */
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        txPlayer.setLoop(isLooping());
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
        txPlayer.setRate(playbackParameters.speed);
    }
}
