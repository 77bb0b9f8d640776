/*
 * A knowledge screen that is opened through skip() and only handles its toolbar back button. Taps
 * are debounced to 500 ms, counted from setup or from the last accepted tap. An accepted tap plays
 * the click sound when sound is on, then finishes the activity.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityKnowledgeBinding

class KnowledgePlanetActivity : BaseActivity() {
    private val binding by ActivityViewBinding(ActivityKnowledgeBinding::class.java,this)

    companion object {

        // Starts the screen with no extras.
        fun skip(context: Context) {
            context.startActivity(Intent(context, KnowledgePlanetActivity::class.java))
        }

    }
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        // 防止重复点击：两次点击间隔需超过 500ms
        var lastClickTimeMs = System.currentTimeMillis()
        // With setup at 0 ms, a tap at 400 ms is dropped and one at 600 ms closes the screen.
        binding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                // 开启声音时播放点击音效
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }
}
