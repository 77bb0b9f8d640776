/*
 * A parental-control screen that shows the fixed title "家长管控" in its shared toolbar. It wires only
 * the toolbar's back button, which finishes the activity after a 500 ms click guard and may first
 * call createPlayer on the current activity. It loads no data.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityParentalControlBinding

class ParentalControlActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityParentalControlBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        // The title view starts hidden in the included toolbar, so it is shown before its text is
        // set.
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = "家长管控"
    }

    override fun initEvent() {
        // Seeded when initEvent runs, so a tap in the first 500 ms after setup does not close the
        // screen.
        var lastClickTimeMs = System.currentTimeMillis()
        binding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks within 500 ms of the previous accepted one
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, ParentalControlActivity::class.java))
        }
    }
}
