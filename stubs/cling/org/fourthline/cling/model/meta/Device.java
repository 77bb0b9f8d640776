// Stand-in for Cling's Device (org.fourthline.cling.model.meta): a UPnP device with its details and services.
package org.fourthline.cling.model.meta;

import java.util.List;
import org.fourthline.cling.model.types.UDAServiceType;

/**
 * Holds only details and services, and findService searches no embedded devices, unlike Cling's.
 */
public class Device<DI, D extends Device, S extends Service> {

    private final DeviceDetails details;
    private final List<S> services;

    public Device(DeviceDetails details, List<S> services) {
        this.details = details;
        this.services = services;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public S findService(UDAServiceType serviceType) {
        for (S service : services) {
            if (service.getServiceType().equals(serviceType)) return service;
        }
        return null;
    }
}
