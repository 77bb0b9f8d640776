/*
 * Plays a bundled intro video with Tencent's VOD player, then hands off to RoleChoicesActivity.
 * initView builds the player, binds it to the video view and autostarts the normalized asset URL.
 * Its listener calls openRoleChoices when playback ends or reports a negative event code.
 * openRoleChoices launches the next screen with a fixed theme id and a cartoon flag, then
 * finishes. onDestroy stops the player and releases the view.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.mitario.baselib.base.BaseActivity
import com.mitario.enplanet.databinding.ActivityCartoonPlayerBinding
import com.mitario.enplanet.player.TencentPlayerConfig

class CartoonPlayerActivity : BaseActivity() {

    private val mBinding by ActivityViewBinding<ActivityCartoonPlayerBinding>()
    private var player: TXVodPlayer? = null
    /**
     * Guard so the hand-off happens once, even if both an end event and a negative event arrive.
     */
    private var finishedPlay = false

    override fun initView(savedInstanceState: Bundle?) {
        player = TXVodPlayer(this).apply {
            setPlayerView(mBinding.videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            setLoop(false)
            setAutoPlay(true)
            enableHardwareDecode(true)
            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
                    // Move on when playback ends or fails
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event < 0) {
                        openRoleChoices()
                    }
                }

                override fun onNetStatus(txVodPlayer: TXVodPlayer?, param: Bundle?) = Unit
            })
            // Playback begins on this call because setAutoPlay(true) was set first.
            startVodPlay(TencentPlayerConfig.normalizePlayUrl("asset:///cartoon.mp4"))
        }
    }

    private fun openRoleChoices() {
        if (finishedPlay) {
            return
        }
        finishedPlay = true
        startActivity(Intent(this, RoleChoicesActivity::class.java).apply {
            putExtra("themeId", "1808393516997414914")
            putExtra("isCartoon", true)
        })
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun initEvent() = Unit

    override fun onDestroy() {
        // Stopped before the view is destroyed; the true argument also clears the last rendered
        // frame.
        player?.stopPlay(true)
        mBinding.videoView.onDestroy()
        player = null
        super.onDestroy()
    }
}
