/*
 * DeviceControl calls onEventChanged for each LastChange value before the matching typed callback,
 * so for TransportState, Volume and Mute both fire. Connection callbacks come once per connect and
 * once per disconnect.
 */
package com.mitario.lib_dian.dmc.control

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.lastchange.EventedValue
import org.fourthline.cling.support.model.TransportState

/**
 * 已连接投屏设备的事件，在主线程回调；不关心的事件保持默认的空实现
 */
interface OnDeviceControlListener {
    fun onConnected(device: Device<*, *, *>) {}

    fun onDisconnected(device: Device<*, *, *>) {}

    /** 设备 LastChange 事件里的每个值 */
    fun onEventChanged(eventedValue: EventedValue<*>?) {}

    fun onAvTransportStateChanged(state: TransportState) {}

    fun onRendererVolumeChanged(volume: Int) {}

    fun onRendererVolumeMuteChanged(mute: Boolean) {}
}
