/*
 * Sends AVTransport actions to one renderer through a cling ControlPoint and follows its
 * AVTransport and RenderingControl events. Every action goes through execute. execute builds an
 * ActionInvocation for instance 0, runs it asynchronously and posts the parsed result or the
 * failure message to the main thread. Subscription events are posted the same way to onEvent,
 * which forwards every value and picks out three of them. DLNACastManager creates each control,
 * calls connect to start the subscriptions and calls disconnect to end them.
 */
package com.mitario.lib_dian.dmc.control

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.mitario.lib_dian.dmc.DLNACastManager
import org.fourthline.cling.controlpoint.ActionCallback
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.controlpoint.SubscriptionCallback
import org.fourthline.cling.model.ModelUtil
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.lastchange.EventedValue
import org.fourthline.cling.support.model.ChannelMute
import org.fourthline.cling.support.model.ChannelVolume
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportState

/**
 * 控制一台已连接的投屏设备：AVTransport 的设置地址、播放、暂停、跳转、查询进度，
 * 并把设备的 LastChange 事件转给 [OnDeviceControlListener]。结果和事件都回到主线程
 */
class DeviceControl internal constructor(
    private val controlPoint: ControlPoint,
    private val device: Device<*, *, *>,
    private val listener: OnDeviceControlListener
) {
    /**
     * Every listener and callback call is posted through this main-thread handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null for a device without AVTransport, but DeviceAdapter only lists devices that have it.
     */
    private val avTransport = device.findService(DLNACastManager.AV_TRANSPORT)

    /** 播放状态和音量的事件订阅 */
    private val subscriptions =
        listOfNotNull(avTransport, device.findService(DLNACastManager.RENDERING_CONTROL)).map { service ->
            object : SubscriptionCallback(service) {
                override fun eventReceived(lastChange: List<EventedValue<*>>) {
                    // Posting moves the values off the subscription's thread and keeps them in
                    // arrival order.
                    handler.post { lastChange.forEach { onEvent(it) } }
                }
            }
        }

    internal fun connect() {
        // Executing each SubscriptionCallback starts its subscription. A device without
        // RenderingControl gets only the AVTransport one, since listOfNotNull dropped the missing
        // service.
        subscriptions.forEach { controlPoint.execute(it) }
        // onConnected is posted once the subscriptions have been requested, not once the device
        // confirms them.
        handler.post { listener.onConnected(device) }
    }

    internal fun disconnect() {
        // onDisconnected is posted right after end() is called on each subscription.
        subscriptions.forEach { it.end() }
        handler.post { listener.onDisconnected(device) }
    }

    private fun onEvent(value: EventedValue<*>) {
        // Every value reaches onEventChanged first, including names not handled below.
        listener.onEventChanged(value)
        // Matches the LastChange variable names. The casts rely on these values arriving as
        // TransportState, ChannelVolume and ChannelMute.
        when (value.name) {
            "TransportState" -> listener.onAvTransportStateChanged(value.value as TransportState)
            "Volume" -> listener.onRendererVolumeChanged((value.value as ChannelVolume).volume)
            "Mute" -> listener.onRendererVolumeMuteChanged((value.value as ChannelMute).mute)
        }
    }

    /** 把视频地址和标题交给设备 */
    fun setAVTransportURI(url: String, title: String, callback: ServiceActionCallback<Unit>) {
        // metadata escapes the title and the URL with htmlEncode, so an & in a query string stays
        // valid XML inside the DIDL-Lite. The empty result lambda yields Unit.
        execute("SetAVTransportURI", callback, "CurrentURI" to url, "CurrentURIMetaData" to metadata(url, title)) {}
    }

    /**
     * Speed "1" requests normal playback.
     */
    fun play() = execute<Unit>("Play", null, "Speed" to "1") {}

    fun pause() = execute<Unit>("Pause", null) {}

    /** 跳到 [millSeconds] 毫秒处，设备按秒跳转 */
    fun seek(millSeconds: Long) =
        execute<Unit>("Seek", null, "Unit" to "REL_TIME", "Target" to ModelUtil.toTimeString(millSeconds / 1000)) {}

    fun getPositionInfo(callback: ServiceActionCallback<PositionInfo>) {
        // The answer's TrackDuration and RelTime outputs are passed to PositionInfo in that order.
        execute("GetPositionInfo", callback) { PositionInfo(it.getOutput("TrackDuration"), it.getOutput("RelTime")) }
    }

    /**
     * result parses the answer on the cling thread inside success, and only its value is posted to
     * the main thread.
     */
    private fun <T> execute(
        action: String,
        callback: ServiceActionCallback<T>?,
        vararg input: Pair<String, String>,
        result: (ActionInvocation) -> T
    ) {
        val invocation = ActionInvocation(avTransport, action)
        // Every action here addresses instance 0 before its own inputs are added.
        invocation.setInput("InstanceID", "0")
        input.forEach { (name, value) -> invocation.setInput(name, value) }
        // execute returns at once, and success or failure runs later on a cling thread.
        controlPoint.execute(object : ActionCallback(invocation) {
            override fun success(invocation: ActionInvocation) {
                val res = result(invocation)
                handler.post { callback?.onSuccess(res) }
            }

            override fun failure(invocation: ActionInvocation, defaultMsg: String) {
                // Play, pause and seek pass no callback, so their failures only reach the log.
                Log.w(TAG, "$action: $defaultMsg")
                // A null callback makes this post do nothing beyond the log line above.
                handler.post { callback?.onFailure(defaultMsg) }
            }
        })
    }

    /** DIDL-Lite 描述，设备从中读出标题 */
    private fun metadata(url: String, title: String) =
        "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"" +
            " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">" +
            "<dc:title>${TextUtils.htmlEncode(title)}</dc:title><upnp:class>object.item.videoItem</upnp:class>" +
            "<res protocolInfo=\"http-get:*:*:*\">${TextUtils.htmlEncode(url)}</res></item></DIDL-Lite>"

    companion object {
        private const val TAG = "DeviceControl"
    }
}
