/*
 * Holds one shared cling UPnP service for all bound contexts and drives device search and control
 * through it. Binding contexts are kept in a set, so the service lives from the first
 * bindCastService to the last unbindCastService. registerDeviceListener feeds a DeviceAdapter from
 * the registry and schedules a main-thread check for an empty result. connectDevice keeps one
 * DeviceControl per device. With no service bound, registration only schedules the empty check,
 * and connectDevice throws.
 */
package com.mitario.lib_dian.dmc

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mitario.lib_dian.dmc.control.DeviceControl
import com.mitario.lib_dian.dmc.control.OnDeviceControlListener
import com.mitario.lib_dian.ui.adapter.DeviceAdapter
import org.fourthline.cling.UpnpServiceImpl
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.types.UDAServiceType

/**
 * DLNA 投屏管理：绑定 UPnP 服务，在局域网里搜索投屏设备，连接并控制设备
 */
object DLNACastManager {
    /** 投屏设备(MediaRenderer)播放地址用的服务 */
    internal val AV_TRANSPORT = UDAServiceType("AVTransport")
    /**
     * DeviceControl subscribes to this service for volume and mute events.
     */
    internal val RENDERING_CONTROL = UDAServiceType("RenderingControl")

    /** 搜索这么久还没有设备，就算没有找到 */
    private const val SEARCH_TIMEOUT = 5000L

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A set, so binding the same context twice counts once and a single unbind removes it.
     */
    private val bindings = HashSet<Context>()
    private var upnpService: UpnpServiceImpl? = null
    /**
     * Pending empty-result checks per adapter, kept so that re-registering or unregistering can
     * cancel the timer.
     */
    private val emptyChecks = HashMap<DeviceAdapter, Runnable>()
    /**
     * Live controls by device. Connecting again or disconnecting ends the stored control first.
     */
    private val controls = HashMap<Device<*, *, *>, DeviceControl>()

    fun bindCastService(context: Context) {
        bindings.add(context)
        // Only the first bind creates the service, and later binds reuse it.
        if (upnpService == null) upnpService = UpnpServiceImpl()
    }

    /** The service shuts down when the last context that bound it unbinds. */
    fun unbindCastService(context: Context) {
        bindings.remove(context)
        if (bindings.isEmpty()) {
            // Clearing the field after shutdown lets the next bind create a fresh service.
            upnpService?.shutdown()
            upnpService = null
        }
    }

    /**
     * Lists the devices found so far in [listener] and searches for more; [onEmpty] runs when the
     * list is still empty after the search time.
     */
    fun registerDeviceListener(listener: DeviceAdapter, onEmpty: () -> Unit) {
        // Unregistering first drops the adapter's earlier registration and cancels its pending
        // check, so re-registering does not stack timers.
        unregisterListener(listener)
        upnpService?.run {
            registry.addListener(listener)
            // Devices already in the registry are replayed, so devices found by an earlier search
            // appear without waiting for new announcements.
            registry.remoteDevices.forEach { listener.remoteDeviceAdded(registry, it) }
            // Sends a new discovery request. Answers reach the adapter through remoteDeviceAdded.
            controlPoint.search()
        }
        // The check removes its own entry before running, so a later unregister finds nothing to
        // cancel.
        val check = Runnable {
            emptyChecks.remove(listener)
            // One listed device after SEARCH_TIMEOUT (5000 ms) is enough to suppress onEmpty.
            if (listener.itemCount == 0) onEmpty()
        }
        emptyChecks[listener] = check
        handler.postDelayed(check, SEARCH_TIMEOUT)
    }

    fun unregisterListener(listener: DeviceAdapter) {
        emptyChecks.remove(listener)?.let { handler.removeCallbacks(it) }
        upnpService?.registry?.removeListener(listener)
    }

    /** Connecting a device again replaces its earlier control. */
    fun connectDevice(device: Device<*, *, *>, listener: OnDeviceControlListener): DeviceControl {
        // Ends any control left for this device, so the stored control is always the newest.
        disconnectDevice(device)
        // Throws NullPointerException when no context has bound the service.
        return DeviceControl(upnpService!!.controlPoint, device, listener).also {
            controls[device] = it
            // The control is stored in the map before connect starts its subscriptions.
            it.connect()
        }
    }

    fun disconnectDevice(device: Device<*, *, *>) {
        controls.remove(device)?.disconnect()
    }
}
