/*
 * Shows a login dialog that loads a QR image from a URL and polls AuthConfig with the user code
 * until a reply reports a subscription, then dismisses itself and calls the success callback.
 * Polling runs on a single-thread scheduler created with the dialog and starts in the constructor,
 * not when the dialog is shown. onDetachedFromWindow cancels the scheduled task and shuts that
 * scheduler down, so an instance cannot poll again once its window has been detached.
 */
package com.mitario.authsdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mitario.authsdk.R
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.util.DpPxUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class LoginDialog(
    context: Context,
    codeUrl: String,
    userCode: String,
    callBackSuccess: () -> Unit,
) : Dialog(context, R.style.CustomDialogStyle) {

    private val ui: View = LayoutInflater.from(context).inflate(R.layout.dialog_login, null, false)

    private val mExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var mFuture: ScheduledFuture<*>? = null

    init {
        // ui was inflated without a parent, so its rootView is ui itself.
        setContentView(ui.rootView)

        window?.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            updateAttributes(this) {
                it.width = DpPxUtils.dip2px(context, 1346f)
                it.height = DpPxUtils.dip2px(context, 653f)
                it.horizontalMargin = 0f
                it.verticalMargin = 0f
            }

            decorView.background = ColorDrawable(Color.TRANSPARENT)
        }

        //二维码图片
        findViewById<ImageView>(R.id.iv_code).let {
            Glide.with(context)
                .load(codeUrl)
                .into(it)
        }

        // The first run has no delay, and each later run is scheduled 3000 ms after the previous
        // run returns.
        mFuture = mExecutor.scheduleWithFixedDelay({
            //轮询是否已扫码关注，关注后关闭二维码并回调登录成功
            AuthConfig.getInstance().subscribeInfo(userCode, {
                // A null reply or a false subscribe flag keeps polling going. The second callback
                // given to subscribeInfo is empty, so anything it receives is ignored.
                if (it?.subscribe == true) {
                    dismiss()
                    callBackSuccess()
                }
            }, {})
        }, 0L, 3000L, TimeUnit.MILLISECONDS)
    }

    fun setAppName(appName: String) = apply {
        ui.findViewById<TextView>(R.id.tv_app_name).text = appName
    }

    private fun updateAttributes(window: Window, block: (WindowManager.LayoutParams) -> Unit) {
        window.attributes.apply {
            block(this)
        }
        // Writing the params back is what applies the changed size and margins to the window;
        // changing the object alone may have no effect.
        window.attributes = window.attributes
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if ((mFuture != null) && !mFuture!!.isCancelled) {
            mFuture!!.cancel(true)
        }
        mExecutor.shutdown()
    }
}
