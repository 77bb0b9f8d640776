/*
 * A settings screen for two persisted sound switches. initView reads the flags "bgSoundSwitch" and
 * "tipSoundSwitch" from SPStaticUtils, and initEvent writes each change back under the same keys.
 * The background switch also starts or stops AudioPlayer at once, while the tip switch only stores
 * its flag. startPage opens the screen from any Activity.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityMusicControlBinding
import com.mitario.enplanet.player.AudioPlayer

class MusicControlActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMusicControlBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        // Both flags default to true, so on a fresh install the switches start checked.
        val bgVoice = SPStaticUtils.getBoolean("bgSoundSwitch", true)
        binding.swBackgroundMusic.setChecked(bgVoice)
        val tipVoice = SPStaticUtils.getBoolean("tipSoundSwitch", true)
        binding.swTipAudio.setChecked(tipVoice)
    }

    override fun initEvent() {
        // Seeded with the time initEvent ran, so a back click within 500 ms of setup is also
        // dropped; for example, with the seed at 1000, a click at 1400 is ignored and one at 1600
        // finishes.
        var lastClickTimeMs = System.currentTimeMillis()
        binding.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks within 500 ms of the previous accepted one
            if (currentTimeMillis - lastClickTimeMs > 500) {
                // When isTrumpet() holds, createPlayer runs on the stack's current activity before
                // this one finishes.
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
        binding.swBackgroundMusic.setOnCheckedChangeListener { buttonView, isChecked ->
            SPStaticUtils.put("bgSoundSwitch", isChecked)
            // The flag is saved before playback changes; if getInstance returns null, the save
            // still happens and nothing plays or stops.
            if (isChecked) {
                AudioPlayer.getInstance()?.play(null, "audio/my_page.mp3", true)
            } else {
                AudioPlayer.getInstance()?.cancel()
            }
        }
        binding.swTipAudio.setOnCheckedChangeListener { buttonView, isChecked ->
            SPStaticUtils.put("tipSoundSwitch", isChecked)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, MusicControlActivity::class.java))
        }
    }
}
