// Stand-in for Cling's ChannelVolume (org.fourthline.cling.support.model): the value of RenderingControl's Volume
// in a LastChange event.
package org.fourthline.cling.support.model;

public class ChannelVolume {

    private final Integer volume;

    public ChannelVolume(Integer volume) {
        this.volume = volume;
    }

    public Integer getVolume() {
        return volume;
    }
}
