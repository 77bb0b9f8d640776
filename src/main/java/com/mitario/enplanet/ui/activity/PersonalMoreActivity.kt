/*
 * A settings-style screen opened with a membership end time. It offers back, about, agreement,
 * account-cancel, report and membership-date actions, each through a debounced click helper.
 * initData collects the repository's power/virtual flow and stores the virtual end time, which the
 * membership-date dialog prefers over the intent extra. Visibility of the about entry is
 * recomputed in initView, on every onResume and whenever Event.showChannelPzEvent emits.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.databinding.ActivityPersonalMoreBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * 防重复点击：距上次有效点击（或注册时刻）超过 [interval] 毫秒才响应，需要时播放提示音
 */
private inline fun View.onSingleClick(
    interval: Int = 500,
    isNeedBell: Boolean = true,
    crossinline action: (View) -> Unit
) {
    // Starts at registration time, so taps within interval ms of setting the listener are dropped
    // too; with 500, a tap 300 ms after registration is ignored.
    var lastClickTimeMs = System.currentTimeMillis()
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTimeMs > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { createPlayer(it) }
            }
            action(view)
            // Updated only after an accepted click, so rejected taps do not extend the wait.
            lastClickTimeMs = currentTimeMillis
        }
    }
}

class PersonalMoreActivity : BaseActivity() {
    private val binding: ActivityPersonalMoreBinding by ActivityViewBinding(ActivityPersonalMoreBinding::class.java, this)
    private val repository: Repository by inject()
    /**
     * Read lazily on the first membership-date tap and throws if the extra is absent, so launch
     * through startPage.
     */
    private val vipEndTime by lazy { intent.getStringExtra("vipEndTime")!! }
    /**
     * Stays empty until the flow emits, and a null emission resets it to empty.
     */
    private var virtualEndTime = ""

    companion object {
        fun startPage(context: Activity, vipEndTime: String) {
            val intent = Intent(context, PersonalMoreActivity::class.java)
            intent.putExtra("vipEndTime", vipEndTime)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        syncChannelPzViews()
        binding.tvVersion.text = "版本号：${AppUtils.getAppVersionName()}"
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launchIO {
            repository.powerAndVirtual().collect {
                // Written on the main thread, where the click handler reads it.
                withContext(Dispatchers.Main) {
                    virtualEndTime = it?.virtualEndTime ?: ""
                }
            }
        }
    }

    override fun initEvent() {
        binding.ivBack.onSingleClick {
            finish()
        }

        binding.ivAbout.onSingleClick {
            startActivity(Intent(this, IntroductionActivity::class.java))
        }

        binding.ivAgreement.onSingleClick {
            // The system property, when set, replaces the default base; the page path is appended
            // directly, so the base must end with a slash.
            AgreementWebViewActivity.webView(this, (System.getProperty("enplanet.server") ?: "http://app.sample-host.example:25603/") + "epg/txt/yyxq/user.html")
        }

        binding.ivLogout.onSingleClick {
            CancelAccountActivity.startPage(this)
        }

        binding.ivReport.onSingleClick {
            startActivity(Intent(this, ReportZoneActivity::class.java))
        }

        binding.ivMembershipDate.onSingleClick {
            val endTime = if (virtualEndTime.isNotEmpty()) {
                // Keeps only the text before the first space, dropping any trailing time portion.
                virtualEndTime.split(" ").first()
            } else {
                vipEndTime
            }
            YYAlertDialog(this)
                .addMsg(endTime, R.color.color_8d3b43)
                .addKnow(R.mipmap.ic_know) {
                    it.dismiss()
                }
                .show()
        }

        // The non-null assertion throws if the event posts null.
        Event.showChannelPzEvent.observe(this) { show ->
            syncChannelPzViews(show!!)
        }
    }

    /**
     * 华为 / 小米渠道下，根据解锁标记及登录状态刷新“关于”入口的显示
     */
    private fun syncChannelPzViews(show: Boolean = Event.showChannelPzVisible) {
        // Channels other than the two checked always show the entry.
        if (!ProjectConfig.isChannelHuawei() && !ProjectConfig.isChannelXiaomi()) {
            showChannelPzViews()
            return
        }

        // A persisted unlock overrides both the event flag and login state.
        val cachedUnlock = SPStaticUtils.getBoolean("channel_pz_unlocked", false)
        if (cachedUnlock) {
            showChannelPzViews()
            return
        }

        // Otherwise the entry needs both the event flag and a logged-in user, and is hidden if
        // either is missing.
        if (show && LoginConfig.isLogin()) {
            showChannelPzViews()
        } else {
            hideChannelPzViews()
        }
    }

    private fun showChannelPzViews() {
        binding.apply {
            ivAbout.visibility = View.VISIBLE
        }
    }

    private fun hideChannelPzViews() {
        binding.apply {
            ivAbout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs on return so a login or unlock made on another screen is reflected.
        syncChannelPzViews()
    }
}
