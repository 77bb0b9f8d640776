/*
 * Holds the chosen cast device in one app-wide MutableResult.
 */
package com.mitario.lib_dian.event

import com.mitario.baselib.livedata.MutableResult
import org.fourthline.cling.model.meta.Device

object Event {
    /**
     * 选中的投屏设备
     */
    val dlnaCastDevice = MutableResult<Device<*, *, *>>()
}
