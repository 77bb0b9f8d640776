/*
 * Shows a centered dialog that runs a WeChat QR authorization, binds the returned WeChat identity
 * to the account, then copies the WeChat nickname, avatar and sex into the user profile. Control
 * runs from show through ensureInitialized, showInternal and startQrAuth. QR callbacks lead to
 * onWxUser and bind, and the outcome goes either to onBindSuccess and syncWechatProfile or to a
 * PhoneConfirmDialog whose confirm button calls confirmBind. Background results reach the views
 * through runOnUiIfShowing, so they are dropped once the dialog is hidden or the activity is
 * finishing. release stops the QR authorization, cancels the stored job and unregisters the
 * lifecycle observer.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.telvoro.base.helper.ResponseEmptyException
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.get
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.LoginSession
import com.mitario.enplanet.databinding.DialogBindWechatBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.BindLoginIdentityOutcome
import com.mitario.enplanet.model.bean.mergeConfirmMessage
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.utils.ExceptionUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import com.mitario.enplanet.wxapi.WeChatQrAuth
import com.mitario.enplanet.wxapi.WxUserInfoResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * 绑定微信对话框
 */
@Suppress("DEPRECATION")
class BindWechatDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.DialogStyles) {

    /**
     * The binding is tied to the activity's lifecycle rather than the dialog's.
     */
    private val mBinding: DialogBindWechatBinding by DialogViewBinding(
        DialogBindWechatBinding::class.java,
        activity.lifecycle
    )
    /**
     * Resolved through get on first use.
     */
    private val repository: Repository by lazy { get(Repository::class) }

    /**
     * Replaced on each startQrAuth call; nulled once a WeChat user arrives or on release.
     */
    private var qrAuth: WeChatQrAuth? = null
    /**
     * Holds the latest bind or confirm request so release can cancel it; the profile-sync job is
     * not stored here, so dismissing does not cancel it.
     */
    private var bindJob: Job? = null
    /**
     * Conflict confirmation dialog, closed together with this dialog.
     */
    private var confirmDialog: PhoneConfirmDialog? = null
    /**
     * Makes ensureInitialized run once, so repeated show calls do not register listeners again.
     */
    private var initialized = false
    /**
     * Set on the first dismiss and never reset, so later dismiss calls return at once.
     */
    private var closing = false
    /**
     * Lets finishBind show its toast and post its event only once.
     */
    private var bindFinished = false
    /**
     * Set in onWxUser and read later by syncWechatProfile and by confirmBind for its nickname
     * fallback.
     */
    private var wxNickname: String? = null
    private var wxHeadUrl: String? = null
    /**
     * 0 means no sex is sent, since syncWechatProfile only sends values above 0.
     */
    private var wxSex: Int = 0
    private var memberId: String? = null
    /** 授权失败时最多自动刷新二维码 1 次 */
    private var authRetry = 0
    /** 绑定请求进行中 */
    private var bindingInProgress = false
    /** 绑定已成功 */
    private var bindSucceeded = false

    /**
     * When the activity is destroyed, the dialog and its pending work are torn down.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            safeDismiss()
        }
    }

    init {
        // Registered at construction and removed in release.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    override fun show() {
        // Returns without showing or starting authorization if the activity is already going away.
        if (activity.isFinishing || activity.isDestroyed) return
        ensureInitialized()
        showInternal()
        startQrAuth()
    }

    override fun dismiss() {
        if (closing) return
        closing = true
        // The listener is cleared first because the confirm dialog's listener calls this dismiss
        // when bindSucceeded is false.
        confirmDialog?.setOnDismissListener(null)
        confirmDialog?.safeDismiss()
        confirmDialog = null
        release()
        // Any exception from dismissing the window is swallowed.
        runCatching { super.dismiss() }
    }

    fun safeDismiss() {
        // When not showing, release still runs, so the QR authorization, job and observer are
        // cleaned up.
        if (isShowing) dismiss() else release()
    }

    private fun ensureInitialized() {
        if (initialized) return
        initialized = true
        // Starts at setup time, so clicks within 500 ms of the first show are ignored. For
        // example, a click at +300 ms does nothing and one at +600 ms closes the dialog.
        var _lastClickTimeMills = System.currentTimeMillis()

        mBinding.ivExit.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - _lastClickTimeMills > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                dismiss()
                _lastClickTimeMills = currentTime
            }
        }
        // release can run twice (here and in dismiss); it tolerates this because each field is
        // nulled after use.
        setOnDismissListener { release() }
    }

    private fun startQrAuth() {
        // Stops the previous authorization so a refresh never leaves two running.
        qrAuth?.stop()
        mBinding.pbLoading.visibility = View.VISIBLE  // 加载中
        mBinding.tvStatus.text = "二维码加载中"
        qrAuth = WeChatQrAuth(
            onQrCode = { bitmap -> runOnUiIfShowing { showQrCode(bitmap) } },
            onScanned = {
                runOnUiIfShowing { mBinding.tvStatus.text = "扫码成功，请在手机上确认" }
            },
            onAuthorized = { user ->
                runOnUiIfShowing { onWxUser(user) }
            },
            onError = { msg ->
                runOnUiIfShowing {
                    // 授权失败时自动刷新一次二维码
                    if (msg == "微信授权失败" && authRetry < 1) {
                        // authRetry is never reset, so each dialog instance refreshes at most
                        // once, and only for this exact message. A second such error shows the
                        // message instead.
                        authRetry++
                        mBinding.tvStatus.text = "授权未完成，正在刷新二维码"
                        startQrAuth()
                        // Skips the error UI for the retried case.
                        return@runOnUiIfShowing
                    }
                    mBinding.pbLoading.visibility = View.GONE
                    toasterShow(msg)
                    mBinding.tvStatus.text = msg
                }
            }
        ).apply { start() }
    }

    private fun showQrCode(bitmap: Bitmap) {
        mBinding.pbLoading.visibility = View.GONE  // 加载完成
        mBinding.ivQr.coilLoadFade(bitmap, 13f)
        mBinding.tvStatus.text = "请使用微信扫一扫完成绑定"
    }

    private fun onWxUser(user: WxUserInfoResp) {
        // Ignores further authorization callbacks while a bind request is running.
        if (bindingInProgress) return
        // The unionid is preferred and blank values count as missing. For example, unionid "" with
        // openid "o1" gives "o1".
        val openid = user.unionid?.takeIf { it.isNotBlank() } ?: user.openid?.takeIf { it.isNotBlank() }
        if (openid.isNullOrEmpty()) {
            toasterShow("获取微信信息失败")
            mBinding.tvStatus.text = "获取微信信息失败"
            // The QR authorization is not stopped on this path.
            return
        }
        wxNickname = user.nickname
        wxHeadUrl = user.headimgurl
        wxSex = user.sex
        memberId = openid
        // 停止二维码轮询
        qrAuth?.stop()
        // Stopped and dropped before binding, so no further QR callbacks reach onWxUser.
        qrAuth = null
        bind(openid)
    }

    private fun bind(memberId: String) {
        if (bindingInProgress) return
        bindingInProgress = true
        mBinding.tvStatus.text = "正在绑定..."
        bindJob = launchIO(
            activity.lifecycleScope,
            CoroutineExceptionHandler { _, e ->
                ExceptionUtil.catchException(e)
                runOnUiIfShowing {
                    // The flag is cleared on failure so a later bind call is not blocked.
                    bindingInProgress = false
                    // An empty response shows only a status line without a toast.
                    if (e is ResponseEmptyException) {
                        mBinding.tvStatus.text = "绑定未完成"
                    } else {
                        toasterShow("绑定失败")
                        mBinding.tvStatus.text = "绑定失败，请关闭后重试"
                    }
                }
            }
        ) {
            val body = LoginConfig.bindMemberIdRequestBody(memberId)
            // Each emitted outcome is handled on the UI thread: Success saves the id and syncs the
            // profile, and NeedConfirm opens the conflict dialog.
            repository.bindLoginIdentity(body).collect { outcome ->
                runOnUiIfShowing {
                    when (outcome) {
                        is BindLoginIdentityOutcome.Success -> onBindSuccess(outcome.userInfo, memberId)
                        is BindLoginIdentityOutcome.NeedConfirm -> showConflictConfirm(outcome)
                    }
                }
            }
        }
    }

    private fun showConflictConfirm(outcome: BindLoginIdentityOutcome.NeedConfirm) {
        // Any earlier confirm dialog is closed before a new one replaces it.
        confirmDialog?.safeDismiss()
        val dialog = PhoneConfirmDialog(activity)
        confirmDialog = dialog
        dialog.showBindWechat(
            mergeConfirmMessage(outcome.tipMsg, outcome.tipCode, outcome.account),
            outcome.expireSeconds,
        ) {
            confirmBind(outcome.ticket, dialog)
        }
        // Closing the confirm dialog without success also closes this dialog; the success path
        // clears this listener first.
        dialog.setOnDismissListener {
            if (!bindSucceeded) {
                dismiss()
            }
        }
    }

    private fun confirmBind(ticket: String, dialog: PhoneConfirmDialog) {
        // The confirm dialog shows its busy state until the request ends. It is reverted on
        // ordinary failure.
        dialog.setConfirming(true)
        bindJob = launchIO(
            activity.lifecycleScope,
            CoroutineExceptionHandler { _, e ->
                ExceptionUtil.catchException(e)
                runOnUiIfShowing {
                    if (e is ResponseEmptyException) {
                        // Closing it here fires its listener, which dismisses this dialog because
                        // bindSucceeded is still false.
                        dialog.safeDismiss()
                    } else {
                        dialog.setConfirming(false)
                    }
                }
            }
        ) {
            val body = LoginConfig.ticketRequestBody(ticket)
            repository.confirmBindLoginIdentity(body).collect { info ->
                runOnUiIfShowing {
                    // The order matters: bindSucceeded is set and the listener cleared before
                    // dismissing, so the listener cannot dismiss again. The merge path then calls
                    // completeAccountMerge instead of syncWechatProfile and finishBind.
                    bindSucceeded = true
                    dialog.setOnDismissListener(null)
                    dialog.safeDismiss()
                    dismiss()
                    val nick = wxNickname?.takeIf { it.isNotBlank() } ?: "微信"
                    LoginSession.completeAccountMerge(activity, nick)
                }
            }
        }
    }

    private fun onBindSuccess(userInfo: UserInfo?, fallbackMemberId: String) {
        bindSucceeded = true

        // A null userInfo yields null.
        val memberIdFromResponse = runCatching { userInfo?.memberId }.getOrNull()
        // 绑定成功后用响应里的 memberId；没有就用传进来的 openid
        val finalMemberId =
            if (!memberIdFromResponse.isNullOrEmpty()) memberIdFromResponse else fallbackMemberId
        if (finalMemberId.isNotEmpty()) SPStaticUtils.put("member_Id", finalMemberId)

        // 同步微信昵称和头像到资料
        syncWechatProfile()
    }

    private fun syncWechatProfile() {
        val nickname = wxNickname?.takeIf { it.isNotBlank() }
        val headUrl = wxHeadUrl?.takeIf { it.isNotBlank() }
        // Values are copied into locals before the coroutine starts.
        val sex = wxSex
        mBinding.tvStatus.text = "正在更新头像和昵称..."
        launchIO(
            activity.lifecycleScope,
            CoroutineExceptionHandler { _, e ->
                ExceptionUtil.catchException(e)
                // On failure finishBind still runs, so the dialog closes with the success toast
                // even if the profile update failed.
                activity.runOnUiThread { finishBind() }
            }
        ) {
            // No request is sent when both nickname and avatar are missing, since sex is never
            // sent alone. For example, nickname "Tom", a blank avatar and sex 1 send {nickname,
            // sex}.
            if (nickname != null || headUrl != null) {
                val fields = HashMap<String, Any>()
                if (nickname != null) fields["nickname"] = nickname
                if (headUrl != null) fields["headPortrait"] = headUrl
                if (sex > 0) fields["sex"] = sex
                // The flow is collected only to run the request; its values are ignored.
                repository.updateUserInfo(MapToJsonUtil.MapToJSon(fields)).collect { }
                // Local preferences are written only after the update flow completes without
                // error.
                if (nickname != null) SPStaticUtils.put("nickName", nickname)
                if (headUrl != null) SPStaticUtils.put("head_url", headUrl)
            }
            // Uses runOnUiThread rather than runOnUiIfShowing; finishBind checks the activity
            // state itself.
            activity.runOnUiThread { finishBind() }
        }
    }

    private fun finishBind() {
        if (bindFinished || activity.isFinishing || activity.isDestroyed) return
        bindFinished = true

        toasterShow("绑定微信成功")
        Event.mineInfoEnum.postValue(true)
        dismiss()
    }

    private fun release() {
        qrAuth?.stop()
        qrAuth = null
        bindJob?.cancel()
        bindJob = null
        // Removal is wrapped in runCatching.
        runCatching { activity.lifecycle.removeObserver(lifecycleObserver) }
    }

    private fun runOnUiIfShowing(block: () -> Unit) {
        activity.runOnUiThread {
            // Runs the block only while this dialog is visible and the activity is alive.
            if (isShowing && !activity.isFinishing && !activity.isDestroyed) {
                block()
            }
        }
    }

    private fun showInternal() {
        super.show()
        window?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            updateAttributes {
                gravity = Gravity.CENTER
                // Tablets use 58% of the app screen width and other devices 52%. For example, at
                // 2000 px this gives 1160 or 1040, with heights 719 or 644 from the 0.62 factor.
                width = (ScreenUtils.getAppScreenWidth() * 0.58).toInt().takeIf { DeviceUtils.isTablet() }
                    ?: (ScreenUtils.getAppScreenWidth() * 0.52).toInt()
                height = (width * 0.62).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // The transparent decor background lets the layout's own background show.
            decorView.background = ColorDrawable(Color.TRANSPARENT) // 透明背景
        }
    }
}
