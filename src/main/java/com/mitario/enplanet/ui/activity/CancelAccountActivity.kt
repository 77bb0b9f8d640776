/*
 * Account-cancellation screen. initEvent wires three debounced buttons: back finishes the screen,
 * the agreement link opens a web page, and the logout button opens a confirm dialog only when the
 * checkbox is ticked. The page URL is built from the "enplanet.server" system property, or a
 * fallback base when that property is unset. Confirming collects repository.deleteAccount() in
 * lifecycleScope, and each emitted value dismisses the dialog, clears login state, broadcasts
 * logout and returns the stack to MainActivity. When the box is unticked, the button only shows a
 * toast.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.get
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.databinding.ActivityCancelAccountBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import androidx.lifecycle.lifecycleScope

/**
 * Click listener that ignores clicks closer together than [interval] ms and
 * plays the click sound when the trumpet is enabled.
 */
private inline fun View.onSingleClick(
    interval: Int = 500,
    isNeedBell: Boolean = true,
    crossinline action: (View) -> Unit
) {
    // Seeded with the time the listener is set, so a click within interval ms of setup is also
    // dropped. For example, a tap 300 ms after initEvent is ignored with the default of 500.
    var lastClickTimeMs = System.currentTimeMillis()
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strictly greater, so a click exactly interval ms after the last
        // accepted one is still ignored.
        if (currentTimeMillis - lastClickTimeMs > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.let { createPlayer(it) }
            }
            action(view!!)
            // Updated only for accepted clicks, so ignored taps do not extend the blocking window.
            lastClickTimeMs = currentTimeMillis
        }
    }
}

class CancelAccountActivity : BaseActivity() {
    private val binding by ActivityViewBinding<ActivityCancelAccountBinding>()
    /**
     * Resolved on first use, which is when the user confirms deletion.
     */
    private val repository by lazy { get<Repository>() }
    companion object {
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }

    override fun initEvent() {
        binding.ivBack.onSingleClick { finish() }
        binding.agreement.onSingleClick {
            AgreementWebViewActivity.webView(this, (System.getProperty("enplanet.server") ?: "http://app.example:25603/") + "epg/txt/yyxq/user.html")
        }
        binding.ivLogout.onSingleClick {
            // The checkbox is the consent gate: deletion can only be requested while it is ticked.
            if(binding.checkBox.isChecked){
                YYAlertDialog(this).addTitle("确定注销账号吗？")
                    .addConfirm(R.mipmap.ic_cancellation){ dialog ->
                        lifecycleScope.launchIO {
                            // Each value the flow emits runs the logout steps below; if the flow
                            // completes without emitting, none of them run.
                            repository.deleteAccount().collect {
                                // The collector runs inside launchIO's coroutine, so dialog, view
                                // and navigation work is posted to the main thread.
                                runOnUiThread {
                                    dialog.dismiss()
                                    // Login state is cleared before listeners are notified and
                                    // before the stack is unwound.
                                    LoginConfig.loginOut()
                                    Event.notifyLogout()
                                    ActivityStackManager.backToSpecifyActivity(MainActivity::class.java)
                                }
                            }
                        }

                    }
                    .addCancel(R.mipmap.ic_think_again){
                        it.dismiss()
                    }
                    .show()
            }else{
                toasterShow("请勾选用户隐私协议")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
