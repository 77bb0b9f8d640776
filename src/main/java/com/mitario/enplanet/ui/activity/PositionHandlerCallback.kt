/*
 * Mirrors cast-device position results onto VideoListActivity's progress bar; failures are
 * ignored.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.lib_dian.dmc.control.ServiceActionCallback
import org.fourthline.cling.support.model.PositionInfo

/**
 * [VideoListActivity] 投屏播放进度查询回调。
 */
internal class PositionHandlerCallback(
    private val activity: VideoListActivity
) : ServiceActionCallback<PositionInfo> {

    override fun onSuccess(res: PositionInfo) {
        // The duration is filled only once, while it is still 0, converting seconds to
        // milliseconds; for example, 90 s becomes 90000.
        if (activity.durationMillSeconds == 0L) {
            activity.durationMillSeconds = res.trackDurationSeconds * 1000
        }
        activity.mBinding.controlBarProgress.progress = res.elapsedPercent
    }

    override fun onFailure(errorMsg: String) {

    }
}
