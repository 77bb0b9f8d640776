/*
 * Shows a modal confirmation dialog for phone registration, phone-number takeover binding or
 * WeChat binding, with a countdown after which confirming is blocked. Each public show method
 * fills the bound views and funnels into showContent, which wires the buttons, starts the expiry
 * countdown and sizes the window. The expired, confirming and closing flags are shared by the
 * click handler, the countdown callbacks and dismissal, so a confirm runs only while the dialog is
 * live and unexpired. Dismissing, or destruction of the host activity, cancels the countdown and
 * drops the callback and lifecycle observer.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.coilLoadCircle
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogPhoneConfirmBinding
import com.mitario.enplanet.ktx.countDownCoroutines
import com.mitario.enplanet.model.bean.PhoneAccountPreview
import kotlinx.coroutines.Job

class PhoneConfirmDialog(
    private val activity: AppCompatActivity
) : Dialog(activity, R.style.DialogStyles) {
    private val ui: DialogPhoneConfirmBinding by DialogViewBinding(
        DialogPhoneConfirmBinding::class.java, activity.lifecycle
    )

    /**
     * Countdown coroutine on the activity's lifecycleScope; replaced on every show and cancelled
     * in release.
     */
    private var countdownJob: Job? = null
    /**
     * Set from outside through setConfirming; while true, confirm taps are ignored.
     */
    private var confirming = false
    /**
     * Set on dismiss so countdown callbacks that arrive during or after closing do not mark the
     * dialog expired or show a toast.
     */
    private var closing = false
    private var onConfirm: ((PhoneConfirmDialog) -> Unit)? = null

    /**
     * Dismisses the dialog when the host activity is destroyed, so the window does not outlive it.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) { safeDismiss() }
    }

    private var expired = false
    /**
     * Completes the expiry texts; each merge-confirm variant overwrites it, and it is not reset
     * afterwards.
     */
    private var expireAction = "重新获取验证码"

    init { activity.lifecycle.addObserver(lifecycleObserver) }

    fun showRegister(
        message: String,
        expireSeconds: Int,
        onConfirm: (PhoneConfirmDialog) -> Unit
    ) {
        showContent(
            ui.tvTipMessage,
            "该手机号尚未注册:\n・已有微信账号：请先使用微信登录，登录后可在我的-绑定手机号中绑定手机号；\n・首次使用：点击下方按钮注册新账号。",
            "确认注册", null, expireSeconds, onConfirm
        )
    }

    fun showBindTakeover(
        message: String,
        account: PhoneAccountPreview?,
        expireSeconds: Int,
        onConfirm: (PhoneConfirmDialog) -> Unit
    ) {
        showMergeConfirm(
            message = message,
            account = account,
            expireSeconds = expireSeconds,
            expireAction = "重新获取验证码",
            title = "温馨提示",
            confirmText = "确认绑定",
            cancelText = "取消",
            onConfirm = onConfirm
        )
    }

    fun showBindWechat(
        message: String,
        expireSeconds: Int,
        onConfirm: (PhoneConfirmDialog) -> Unit
    ) {
        showMergeConfirm(
            message = message,
            account = null,
            expireSeconds = expireSeconds,
            expireAction = "重新扫码绑定",
            title = "绑定微信",
            confirmText = "我已知晓，继续绑定",
            cancelText = "取消绑定",
            onConfirm = onConfirm
        )
    }

    private fun showMergeConfirm(
        message: String,
        account: PhoneAccountPreview?,
        expireSeconds: Int,
        expireAction: String,
        title: String,
        confirmText: String,
        cancelText: String,
        onConfirm: (PhoneConfirmDialog) -> Unit
    ) {
        this.expireAction = expireAction
        // Taller than the default 0.64, and it stays in effect for later shows on this instance.
        heightFactor = 0.78
        val padH = activity.resources.getDimensionPixelSize(R.dimen.dp24)
        val padV = activity.resources.getDimensionPixelSize(R.dimen.dp12)
        val btnSize = activity.resources.getDimension(R.dimen.sp40)
        ui.tvTitle.text = title
        ui.tvCancel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, btnSize)
        ui.tvConfirm.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, btnSize)
        // 统一内边距 + 居中
        ui.tvCancel.setPadding(padH, padV, padH, padV)
        ui.tvConfirm.setPadding(padH, padV, padH, padV)
        ui.tvCancel.gravity = Gravity.CENTER
        ui.tvConfirm.gravity = Gravity.CENTER
        showContent(
            ui.tvTipMessage, message, confirmText, account, expireSeconds, onConfirm,
            cancelText = cancelText
        )
    }

    /**
     * Confirm stays disabled while either a confirm is running or the countdown has expired.
     */
    fun setConfirming(value: Boolean) {
        confirming = value
        ui.tvConfirm.isEnabled = !value && !expired
    }

    /**
     * A dialog that is not showing still gets release, so an unshown instance does not keep its
     * observer or countdown.
     */
    fun safeDismiss() { if (isShowing) dismiss() else release() }

    /**
     * closing is set before release so markExpired ignores any late tick; a failure in the
     * platform dismiss is swallowed after cleanup has already run.
     */
    override fun dismiss() {
        closing = true
        release()
        runCatching { super.dismiss() }
    }

    /**
     * Width share of the screen, used as is on tablets and reduced by 0.06 on phones.
     */
    private var widthFraction = 0.58
    private var heightFactor = 0.64

    private fun showContent(
        tv: TextView,
        message: String,
        confirmText: String,
        account: PhoneAccountPreview?,
        expireSeconds: Int,
        onConfirm: (PhoneConfirmDialog) -> Unit,
        cancelText: String = "取消"
    ) {
        // A dying activity cannot host a window, so nothing is shown or started.
        if (activity.isFinishing || activity.isDestroyed) return
        closing = false
        // release removes the observer, so it is re-added here; adding the same observer again
        // while it is registered has no effect.
        activity.lifecycle.addObserver(lifecycleObserver)
        this.onConfirm = onConfirm
        tv.visibility = View.VISIBLE
        tv.text = message
        bindAccount(account)
        ui.tvCancel.text = cancelText
        ui.tvConfirm.text = confirmText
        ui.tvCancel.clickThrottle { dismiss() }
        ui.tvConfirm.clickThrottle {
            // An expired tap repeats the expiry toast rather than calling the callback; a tap
            // while confirming does nothing.
            if (!confirming && !expired) onConfirm(this) else if (expired) toasterShow("验证已过期，请$expireAction")
        }
        // A zero or negative duration becomes 1 second, so the dialog always expires.
        startExpireCountdown(expireSeconds.coerceAtLeast(1))
        showInternal()
    }

    private fun bindAccount(account: PhoneAccountPreview?) {
        // Without an account the account row is hidden entirely.
        if (account == null) { ui.layoutAccount.visibility = View.GONE; return }
        ui.layoutAccount.visibility = View.VISIBLE
        // Blank or missing values fall back to placeholders, e.g. a null phone shows "--".
        ui.tvNickname.text = account.nickname?.takeUnless { it.isBlank() } ?: "未设置昵称"
        ui.tvPhone.text = "手机号：${account.mobilePhoneNumber?.takeUnless { it.isBlank() } ?: "--"}"
        ui.ivHead.coilLoadCircle(account.headPortrait)
    }

    private fun startExpireCountdown(seconds: Int) {
        // Cancelling the previous job stops its callbacks before expired is cleared for the new
        // run.
        countdownJob?.cancel()
        expired = false
        countdownJob = countDownCoroutines(
            total = seconds,
            scope = activity.lifecycleScope,
            onTick = { remaining ->
                if (isShowing) {
                    // Both a tick reaching 0 and onFinish can call markExpired; its guard keeps
                    // the toast to one per countdown.
                    if (remaining <= 0) markExpired()
                    else ui.tvExpire.text = "请在${remaining}秒内确认，超时需$expireAction"
                }
            },
            onFinish = { if (isShowing && !closing) markExpired() }
        )
    }

    private fun markExpired() {
        // Returns early when already expired or closing, so each countdown disables the button and
        // toasts once.
        if (expired || closing) return
        expired = true
        ui.tvConfirm.isEnabled = false
        ui.tvExpire.text = "验证已过期，请$expireAction"
        toasterShow("验证已过期，请$expireAction")
    }

    private fun release() {
        countdownJob?.cancel()
        countdownJob = null
        onConfirm = null
        // Removal may be called when the observer is already gone; any exception is ignored.
        runCatching { activity.lifecycle.removeObserver(lifecycleObserver) }
    }

    private fun showInternal() {
        super.show()
        window?.let { win ->
            setCanceledOnTouchOutside(false)
            // Back press may close the dialog but outside taps may not.
            setCancelable(true)
            win.updateAttributes {
                gravity = Gravity.CENTER
                // 平板按屏幕百分比
                val widthRatio = (widthFraction - 0.06).coerceAtLeast(0.5)  // 取 widthFraction-6%，不低于 50%
                // With a 1080 px phone screen the ratio is 0.58 − 0.06 = 0.52, giving 561 px; a
                // 2000 px tablet gets 2000 × 0.58 = 1160 px.
                val widthPx = if (DeviceUtils.isTablet()) {
                    (ScreenUtils.getAppScreenWidth() * widthFraction).toInt()
                } else (ScreenUtils.getAppScreenWidth() * widthRatio).toInt()
                width = widthPx
                // Height follows width, not screen height: 561 × 0.64 = 359 px, or 437 px after a
                // merge-confirm sets 0.78.
                height = (widthPx * heightFactor).toInt()
                horizontalMargin = 0f; verticalMargin = 0f
            }
            // Clears the window background so only the layout's own background shows.
            win.decorView.background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    // 忽略 500ms 内的重复点击，开启提示音时点击播放音效
    private fun View.clickThrottle(action: () -> Unit) {
        // The timer starts at binding time, so a tap within 500 ms of showing is also ignored; the
        // time is updated only when the action runs.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                action()
                lastClickTimeMs = now
            }
        }
    }
}
