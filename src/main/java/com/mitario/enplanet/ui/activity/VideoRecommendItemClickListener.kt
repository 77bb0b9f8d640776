/*
 * Handles a tap on a recommended video. When isTrumpet() holds, it first creates a player on the
 * current activity. It then calls VideoListActivity.video with the tapped CurriculumListBean's id,
 * title, description and url, tagged with the cartoon duration report. Finally it finishes the
 * hosting activity.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.ui.adapter.VideoRecommendListAdapter

class VideoRecommendItemClickListener<T : Any>(
    private val recommendAdapter: VideoRecommendListAdapter, private val activity: VideoListActivity
): OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        if(isTrumpet())ActivityStackManager.currentActivity?.createPlayer()
        // A null item still reaches video(), with an empty id and description, the default title
        // "视频播放" and a null url.
        val item = adapter.getItem(position) as CurriculumListBean?
        VideoListActivity.video(
            recommendAdapter.context,
            item?.elementValue ?: "",
            item?.title ?: "视频播放",
            item?.curriculumDesc ?: "",
            url = item?.url,
            reportEnum = DurationReportEnum.CARTOON_REPORT
        )
        // Runs only after video() returns, so the list screen closes once the new video has been
        // requested.
        activity.finish()
    }
}
