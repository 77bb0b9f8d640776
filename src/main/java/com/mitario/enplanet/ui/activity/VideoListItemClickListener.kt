/*
 * Handles a tap on an episode in the video list. When isTrumpet() holds, it first creates a player
 * on the current activity, then either opens the VIP purchase screen or plays the tapped episode.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.model.bean.LyricBean

class VideoListItemClickListener<T : Any>(private val activity: VideoListActivity):
    OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        if(isTrumpet())ActivityStackManager.currentActivity?.createPlayer()
        (adapter.getItem(position) as LyricBean?)?.let {
            // Only the id "-401" leads to openBuyVip, and every other id plays the episode at the
            // tapped position.
            if(it.id == "-401"){
                activity.openBuyVip()
            }else{
                activity.playEpisode(position, false)
            }
        }
    }
}
