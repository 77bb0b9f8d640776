// Stand-in for Cling's RemoteDevice (org.fourthline.cling.model.meta): a device found on the network.
package org.fourthline.cling.model.meta;

import java.util.List;

public class RemoteDevice extends Device<Object, RemoteDevice, Service> {

    public RemoteDevice(DeviceDetails details, List<Service> services) {
        super(details, services);
    }
}
