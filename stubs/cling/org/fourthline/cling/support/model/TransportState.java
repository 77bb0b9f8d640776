// Stand-in for Cling's TransportState (org.fourthline.cling.support.model): the AVTransport states of a renderer.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED,
    PLAYING,
    PAUSED_PLAYBACK,
    NO_MEDIA_PRESENT
}
