// Stand-in for Cling's Registry (org.fourthline.cling.registry): the devices a control point has found, each
// reported once to the listeners.
package org.fourthline.cling.registry;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Tells listeners of additions synchronously, and shutdown only clears, without Cling's
 * beforeShutdown and afterShutdown calls.
 */
public class Registry {

    private final Set<RegistryListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<RemoteDevice> devices = new CopyOnWriteArraySet<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<RemoteDevice> getRemoteDevices() {
        return Collections.unmodifiableSet(devices);
    }

    public void addDevice(RemoteDevice device) {
        if (devices.add(device)) {
            for (RegistryListener listener : listeners) listener.remoteDeviceAdded(this, device);
        }
    }

    public void shutdown() {
        listeners.clear();
        devices.clear();
    }
}
