// Stand-in for Cling's RegistryListener (org.fourthline.cling.registry): told of each device the registry adds.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {

    void remoteDeviceAdded(Registry registry, Device<?, ?, ?> device);
}
