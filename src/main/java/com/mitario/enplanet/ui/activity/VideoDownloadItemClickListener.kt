/*
 * Handles download-list taps for VideoListActivity. When isTrumpet() holds, it calls createPlayer
 * on the current activity, then routes the tapped LyricBean to openBuyVip or to a download task.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.model.bean.LyricBean

/**
 * [VideoListActivity] 下载列表的点击回调。
 */
internal class VideoDownloadItemClickListener<T : Any>(
    private val activity: VideoListActivity
) : BaseQuickAdapter.OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        if (isTrumpet()) {
            ActivityStackManager.currentActivity?.let {
                createPlayer(it)
            }
        }

        (adapter.getItem(position) as LyricBean?)?.let { lyric ->
            if (lyric.id == "-401") {
                activity.openBuyVip()
            } else {
                activity.createDownLoadTask(position, lyric)
            }
        }
    }
}
