/*
 * Shows a static screen of reporting contacts: a toolbar title and one styled text block whose
 * link segments open web pages through ACTION_VIEW intents. initView chains the append extension
 * to build a SpannableStringBuilder, giving each link a click span and a green color span. It then
 * passes the text to the view with LinkMovementMethod so those spans receive taps. initEvent wires
 * the back button to close the screen with a debounce.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.append
import com.mitario.baselib.ktx.clickSpan
import com.mitario.baselib.ktx.colorSpan
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityReportZoneBinding

class ReportZoneActivity : BaseActivity() {

    private val binding: ActivityReportZoneBinding by ActivityViewBinding(ActivityReportZoneBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.apply {
            visibility = View.VISIBLE
            text = "举报专区"
        }

        val text = SpannableStringBuilder("不良信息举报邮箱：report@mail.example\n" +
                "不良信息举报电话： 0755-00000000\n" +
                "\n\n").append(" 互联网违法和不良信息举报中心：").append(
            "https://cyberpolice.mps.gov.cn/#/",
            clickSpan {
                // The opened URI matches the visible link text.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://cyberpolice.mps.gov.cn/#/")))
            },
            colorSpan(R.color.color_5eb200)
        ).append(
            "\n\n" +
                    "网上有害信息举报专区："
        ).append(
            "中国互联网违法和不良信息举报中心",
            clickSpan {
                // This segment shows a name instead of its address, and its URI carries extra
                // query parameters.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.12377.cn/?l_a=1&l_u=&s_appid=1&s_app_version=3.8.4&s_sdk_version=6.6.63&l_s")))
            },
            colorSpan(R.color.color_5eb200)
        ).append(
            "\n\n" +
                    "广东省网络辟谣平台："
        ).append(
            "https://www.gdjubao.cn/piyao/",
            clickSpan {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gdjubao.cn/piyao/")))
            },
            colorSpan(R.color.color_5eb200)
        )

        binding.text.apply {
            // Tablets get 35 and other devices 45; the float setter is in sp.
            textSize = if (DeviceUtils.isTablet()) 35f else 45f
            setText(text)
            // Without this movement method the click spans never receive touch events.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the tapped span from being shaded.
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        // Ignore clicks closer than 500 ms apart; play the click sound when enabled
        var lastClickTimeMs = System.currentTimeMillis()
        binding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    // If no current activity is known, no sound plays but finish still runs.
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                finish()
                // The stamp moves only on an accepted tap, so ignored taps do not extend the
                // window.
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

}
