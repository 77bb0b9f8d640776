// Stand-in for Cling's UDAServiceType (org.fourthline.cling.model.types): a standard UPnP service type such as
// AVTransport (urn:schemas-upnp-org:service:AVTransport:1).
package org.fourthline.cling.model.types;

public class UDAServiceType {

    private final String type;

    public UDAServiceType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDAServiceType && ((UDAServiceType) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
