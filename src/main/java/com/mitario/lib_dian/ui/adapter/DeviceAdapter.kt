/*
 * RecyclerView adapter that is also a cling RegistryListener. DLNACastManager registers it with
 * the service registry, and each remote device that offers AVTransport is appended on the main
 * thread. Only additions are handled: updated or vanished devices keep their rows, and local
 * devices are ignored. Tapping a row passes its device to onItemClick.
 */
package com.mitario.lib_dian.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitario.lib_dian.R
import com.mitario.lib_dian.dmc.DLNACastManager
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.LocalDevice
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.registry.RegistryListener

/**
 * 投屏设备列表，监听设备注册表，列出搜到的投屏设备
 */
class DeviceAdapter(private val context: Context, private val onItemClick: (Device<*, *, *>) -> Unit) :
    RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>(), RegistryListener {

    /**
     * Main-thread handler that every list change is posted through.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Devices in discovery order, changed only on the main thread.
     */
    private val list = ArrayList<Device<*, *, *>>()

    override fun remoteDeviceAdded(registry: Registry, device: RemoteDevice) {
        // Only renderers that play a given URI (AVTransport) can be cast to.
        if (device.findService(DLNACastManager.AV_TRANSPORT) == null) return
        // The registry reports on its own thread; the list changes on the main thread.
        handler.post {
            // DLNACastManager replays known devices on each registration, and the registry may
            // report a device again, so contains (by equals) skips rows already shown.
            if (!list.contains(device)) {
                list.add(device)
                // Inserting at the new last index updates one row instead of rebinding the whole
                // list.
                notifyItemInserted(list.size - 1)
            }
        }
    }

    override fun remoteDeviceDiscoveryStarted(registry: Registry, device: RemoteDevice) {}

    override fun remoteDeviceDiscoveryFailed(registry: Registry, device: RemoteDevice, ex: Exception?) {}

    override fun remoteDeviceUpdated(registry: Registry, device: RemoteDevice) {}

    /**
     * Removal is ignored, so a device that leaves the network stays listed.
     */
    override fun remoteDeviceRemoved(registry: Registry, device: RemoteDevice) {}

    override fun localDeviceAdded(registry: Registry, device: LocalDevice) {}

    override fun localDeviceRemoved(registry: Registry, device: LocalDevice) {}

    override fun beforeShutdown(registry: Registry) {}

    override fun afterShutdown() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false))
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = list[position]
        holder.tvName.text = device.details.friendlyName
        // The click listener captures the device bound here, so a recycled holder reports its
        // current row's device.
        holder.itemView.setOnClickListener { onItemClick(device) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder. Without tvDeviceName in item_device, the null result fails
         * the non-null declaration when the holder is created.
         */
        val tvName: TextView = itemView.findViewById(R.id.tvDeviceName)
    }
}
