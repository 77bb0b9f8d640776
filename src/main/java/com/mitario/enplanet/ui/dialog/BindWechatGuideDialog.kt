/*
 * Shows a guide dialog with skip and bind buttons, sized as a fraction of the app screen width and
 * tied to the host activity's lifecycle. The constructor registers an observer that closes the
 * dialog when the activity is destroyed, and the dismiss override unregisters it. show(onBind)
 * re-registers the observer, installs both click listeners, shows the dialog and then sizes the
 * window. The back key closes the dialog, but a touch outside it does not.
 */
package com.mitario.enplanet.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogBindWechatGuideBinding
import android.app.Dialog

/**
 * 绑定微信引导弹窗
 *
 * 点击「去绑定」后 → dismiss() → onBind() 回调
 */
class BindWechatGuideDialog(
    private val activity: AppCompatActivity
) : Dialog(activity, R.style.DialogStyles) {

    /** 宽度占屏幕比例 */
    private var widthFraction: Double = 0.58
    /** 高度 / 宽度比例 */
    private var heightFactor: Double = 0.64

    private val ui by DialogViewBinding<DialogBindWechatGuideBinding>(
        DialogBindWechatGuideBinding::class.java,
        activity.lifecycle
    )

    /**
     * Ensures the dialog is closed when its activity is destroyed, and only if it is still
     * showing.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            safeDismiss()
        }
    }

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * 显示弹窗
     * @param onBind 点击绑定按钮后的回调，由调用方决定后续行为
     */
    fun show(onBind: () -> Unit) {
        // Nothing is wired or shown for an activity that is finishing or gone.
        if (activity.isFinishing || activity.isDestroyed) return
        // LifecycleRegistry ignores an observer that is already registered; this re-adds it after
        // an earlier dismiss removed it.
        activity.lifecycle.addObserver(lifecycleObserver)
        // 500ms 内的重复点击忽略，需要时播放按键音
        var skipLastClickTimeMs = System.currentTimeMillis()
        ui.tvSkip.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - skipLastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { currentActivity ->
                        createPlayer(currentActivity)
                    }
                }
                dismiss()
                skipLastClickTimeMs = currentTimeMillis
            }
        }

        var bindLastClickTimeMs = System.currentTimeMillis()
        ui.tvBind.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - bindLastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { currentActivity ->
                        createPlayer(currentActivity)
                    }
                }
                // Dismissing first means onBind runs with the dialog closed and the observer
                // removed.
                dismiss()
                onBind()
                bindLastClickTimeMs = currentTimeMillis
            }
        }

        super.show()
        window?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            updateAttributes {
                gravity = Gravity.CENTER
                // 非平板使用略小的宽度比例，且不低于 0.5
                val paramsWidth = (widthFraction-.06).coerceAtLeast(.5)
                // takeIf yields null on non-tablets, so the elvis operator falls back to the
                // narrower phone width.
                width = (ScreenUtils.getAppScreenWidth() * widthFraction).toInt()
                    .takeIf { DeviceUtils.isTablet() } ?: (ScreenUtils.getAppScreenWidth() * paramsWidth).toInt()
                height = (width * heightFactor).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            decorView.background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    fun safeDismiss() {
        if (isShowing) dismiss()
    }

    override fun dismiss() {
        // Exceptions from either step are discarded, and the base dismiss still runs if removing
        // the observer fails.
        runCatching { activity.lifecycle.removeObserver(lifecycleObserver) }
        runCatching { super.dismiss() }
    }
}
