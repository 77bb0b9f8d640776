// Stand-in for Cling's ControlPoint (org.fourthline.cling.controlpoint): searches the LAN for devices and runs
// actions and event subscriptions on them. This machine's LAN is in-process: a search finds the renderers started
// here (stub.renderer.StubRenderer), and actions and events go to and from them directly, on the caller's thread.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import stub.renderer.StubRenderer;

public class ControlPoint {

    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        for (RemoteDevice device : StubRenderer.announced()) registry.addDevice(device);
    }

    public void execute(ActionCallback callback) {
        callback.run();
    }

    public void execute(SubscriptionCallback callback) {
        callback.run();
    }
}
