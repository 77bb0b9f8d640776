// Stand-in for Cling's UpnpServiceImpl (org.fourthline.cling), which the registry does not serve: the UPnP stack
// of a control point, a registry of the devices found and the control point that searches for and controls them.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpServiceImpl {

    protected final Registry registry = new Registry();
    protected final ControlPoint controlPoint = new ControlPoint(registry);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.shutdown();
    }
}
