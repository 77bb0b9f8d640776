// Stand-in for Cling's LocalDevice (org.fourthline.cling.model.meta): a device this program itself hosts.
package org.fourthline.cling.model.meta;

import java.util.List;

public class LocalDevice extends Device<Object, LocalDevice, Service> {

    public LocalDevice(DeviceDetails details, List<Service> services) {
        super(details, services);
    }
}
