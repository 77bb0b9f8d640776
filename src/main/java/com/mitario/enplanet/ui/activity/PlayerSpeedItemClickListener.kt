/*
 * Handles taps in the playback-speed list of VideoListActivity. When isTrumpet() holds, it first
 * calls createPlayer on the current activity. It then marks the tapped row as selected and pushes
 * the chosen PlayerSpeed into the activity's state, labels and player.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import androidx.media3.common.PlaybackParameters
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.model.bean.PlayerSpeed
import com.mitario.enplanet.ui.adapter.PlayerSpeedAdapter

/**
 * [VideoListActivity] 倍速列表的点击回调。
 */
internal class PlayerSpeedItemClickListener<T : Any>(
    private val activity: VideoListActivity
) : BaseQuickAdapter.OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        if (isTrumpet()) {
            ActivityStackManager.currentActivity?.let {
                createPlayer(it)
            }
        }
        //更新列表数据
        (adapter as? PlayerSpeedAdapter)?.updateSelection(position)
        (adapter.getItem(position) as PlayerSpeed?)?.let { speed ->
            //修改选择的速度
            activity.playerSpeed = speed
            //修改之前选择按钮的文字
            activity.mBinding.speed.text = speed.strSpeed
            //设置播放器参数
            activity.mBinding.player.player?.playbackParameters = PlaybackParameters(speed.floatSpeed)
            //修改选中按钮文字
            activity.mBinding.tvSpeed.text = (adapter.getItem(position) as PlayerSpeed?)?.strSpeed
            activity.hideSpeedPanel()
        }
    }
}
