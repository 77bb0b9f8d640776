// Stand-in for Cling's ChannelMute (org.fourthline.cling.support.model): the value of RenderingControl's Mute in a
// LastChange event.
package org.fourthline.cling.support.model;

public class ChannelMute {

    private final Boolean mute;

    public ChannelMute(Boolean mute) {
        this.mute = mute;
    }

    public Boolean getMute() {
        return mute;
    }
}
