/*
 * Shows a web page full screen, with the URL passed in the "url" extra; webView is the entry
 * point.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.enplanet.databinding.ActivityWebBinding

/**
 * 协议页（用户协议、儿童隐私协议、会员协议）：网页全屏展示
 */
class AgreementWebViewActivity : BaseActivity() {
    private val binding by ActivityViewBinding(ActivityWebBinding::class.java, this)

    companion object {
        fun webView(context: Context, url: String) {
            val intent = Intent(context, AgreementWebViewActivity::class.java)
            intent.putExtra("url", url)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.webview.requestDRFocus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a url extra, nothing is loaded.
        binding.webview.loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun initEvent() {

    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        binding.webview.onDestroy()
        super.onDestroy()
    }
}
