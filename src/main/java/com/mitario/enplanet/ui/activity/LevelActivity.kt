/*
 * Shows a level-selection screen where each level label opens its level activity, the back icon
 * closes the screen and the bookmark icon shows a dialog. initView builds a Spine scene via
 * SpineLevel, and once it reports creation the cloud images slide off screen and a page sound
 * plays. Every click handler goes through setOnJumpListener, which drops rapid repeat taps and may
 * play a click sound.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityLevelBinding
import com.mitario.enplanet.spine.SpineLevel
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.Bookmark
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LevelActivity : BaseSpineActivity() {
    private val binding by ActivityViewBinding(ActivityLevelBinding::class.java, this)
    override fun initView(savedInstanceState: Bundle?) {
        initSpine()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        binding.ivBack.setOnJumpListener {
            finish()
        }
        binding.tvLevelOne.setOnJumpListener {
            Level1Activity.startPage(this)
        }
        binding.tvLevelTwo.setOnJumpListener {
            Level2Activity.startPage(this)
        }
        binding.tvLevelThree.setOnJumpListener {
            Level3Activity.startPage(this)
        }
        binding.tvLevelFour.setOnJumpListener {
            Level4Activity.startPage(this)
        }
        binding.ivBookmark.setOnJumpListener {
            enterBookmark()
        }
    }

    // Ignores clicks within 500 ms of the previous one and plays the click sound when enabled
    private inline fun View.setOnJumpListener(crossinline action: (View) -> Unit) {
        // The timestamp starts when the listener is installed, not at zero, so a tap within 500 ms
        // of setup is also ignored; each view keeps its own timestamp in this closure.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                action(view)
                // Only accepted clicks move the timestamp, so ignored taps do not extend the
                // window: accept at 0 ms, tap at 300 ms is ignored, tap at 600 ms is accepted
                // because 600 - 0 > 500.
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    private fun initSpine() {
        val applicationListener = SpineLevel(2,
            object : OnCreatedListener {
                override fun onCreated() {
                    // Running in lifecycleScope means the delayed animations and sound are
                    // cancelled if the activity is destroyed before they start.
                    lifecycleScope.launch {
                        delay(200)
                        AnimationUtil.translateLeftOut(this@LevelActivity, binding.ivCloudLeft)
                        AnimationUtil.translateRightOut(this@LevelActivity, binding.ivCloudRight)
                        playSound("audio/level2_page.mp3")
                    }
                }
            })
        generateBoyGLSurfaceView(applicationListener, binding.flSpine, binding.tvLevelOne)
    }

    private fun enterBookmark(){
        Bookmark.showEnterDialog(this,"您还没有加入书签内容哦~")
    }

    companion object {
        fun skip(context: Context) {
            context.startActivity(Intent(context, LevelActivity::class.java))
        }
    }
}
