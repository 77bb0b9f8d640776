/*
 * Shows a dialog that takes a phone number and an SMS code, asks the repository to send a code,
 * and then binds the phone. Click handlers are wired once by ensureInitialized, which runs on the
 * first call to addContent, addCancel or show. A sent code starts a 60-step countdown that locks
 * the code button. A bind result either finishes the flow or opens a PhoneConfirmDialog, whose
 * confirmation calls confirmBindPhone and completes the account merge. Work runs in the activity's
 * lifecycleScope; UI results pass through runOnUiIfShowing, and dismissal or activity destruction
 * cancels the jobs and removes the lifecycle observer.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.telvoro.base.helper.ResponseEmptyException
import com.mitario.baselib.inject
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.onSingleClick
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.ktx.updateAttributes
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.LoginSession
import com.mitario.enplanet.databinding.DialogBindPhoneBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.countDownCoroutines
import com.mitario.enplanet.model.bean.BindPhoneOutcome
import com.mitario.enplanet.model.bean.mergeConfirmMessage
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.utils.ExceptionUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * Needs an AppCompatActivity because its lifecycle drives the view binding, the coroutine scope
 * and the destroy observer.
 */
class BindPhoneDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.DialogStyles) {

    private val mBinding by DialogViewBinding(DialogBindPhoneBinding::class.java, activity.lifecycle)
    private val repository: Repository by inject()

    /**
     * Guards against registering listeners twice, since addContent, addCancel and show all call
     * ensureInitialized.
     */
    private var initialized = false
    private var countdownJob: kotlinx.coroutines.Job? = null
    private var sendCodeJob: kotlinx.coroutines.Job? = null
    private var bindJob: kotlinx.coroutines.Job? = null
    /**
     * Kept apart from bindJob because it stays true while the takeover confirm dialog is open,
     * after bindJob has finished; only resetBindButton and dismiss clear it.
     */
    private var bindingInProgress = false
    private var confirmDialog: PhoneConfirmDialog? = null

    /**
     * Dismisses the dialog when the activity is destroyed, so it does not outlive its window.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            safeDismiss()
        }
    }

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun addContent(): BindPhoneDialog {
        ensureInitialized()
        return this
    }

    /**
     * The given click handler is registered on ivExit after ensureInitialized has set its own exit
     * handler; by default it just dismisses.
     */
    fun addCancel(click: (Dialog) -> Unit = { dialog -> dialog.dismiss() }): BindPhoneDialog {
        ensureInitialized()
        mBinding.ivExit.onSingleClick { click(this) }
        return this
    }

    override fun show() {
        // Skips showing on an activity that is finishing or destroyed, whose window can no longer
        // host a dialog.
        if (activity.isFinishing || activity.isDestroyed) return
        ensureInitialized()
        showInternal(true)
    }

    /**
     * Closes the child confirm dialog first, then cancels the jobs, unlocks binding and detaches
     * the observer; super.dismiss is wrapped because the window may already be gone.
     */
    override fun dismiss() {
        confirmDialog?.safeDismiss()
        confirmDialog = null
        releaseJobs()
        bindingInProgress = false
        removeLifecycleObserver()
        runCatching { super.dismiss() }
    }

    fun safeDismiss() {
        // When the dialog is not showing, dismiss is skipped but the jobs and the observer are
        // still released.
        if (isShowing) dismiss() else {
            releaseJobs()
            removeLifecycleObserver()
        }
    }

    private fun removeLifecycleObserver() {
        runCatching { activity.lifecycle.removeObserver(lifecycleObserver) }
    }

    private fun ensureInitialized() {
        if (initialized) return
        initialized = true

        mBinding.tvCode.onSingleClick { getCode() }
        mBinding.tvBindPhone.onSingleClick { bindPhone() }
        mBinding.ivExit.onSingleClick { dismiss() }
        // Repeats the cleanup on the dismiss callback; running it twice is harmless because the
        // job fields are nulled and observer removal is wrapped in runCatching.
        setOnDismissListener {
            releaseJobs()
            removeLifecycleObserver()
        }
    }

    private fun getCode() {
        // Ignores taps while a send request or a countdown is active, so one tap produces at most
        // one request.
        if (sendCodeJob?.isActive == true || countdownJob?.isActive == true) return
        val phoneNumber = readPhone() ?: return
        mBinding.etCode.requestFocus()
        // Locks the button before the request starts; the exception handler unlocks it if the send
        // fails.
        setCodeButtonCounting(true)
        sendCodeJob = activity.lifecycleScope.launchIO(
            CoroutineExceptionHandler { _, throwable ->
                ExceptionUtil.catchException(throwable)
                runOnUiIfShowing { resetCodeButton() }
            }
        ) {
            // Each emission from sendCode starts the countdown on the main thread.
            repository.sendCode(LoginConfig.sendCodeRequestBody(phoneNumber, 2))
                .collect { runOnUiIfShowing { startCodeCountdown() } }
        }
    }

    private fun bindPhone() {
        if (bindingInProgress) return
        val phoneNumber = readPhone() ?: return
        val code = mBinding.etCode.text.toString().trim()
        // An empty code only shows a toast and leaves binding unlocked.
        if (code.isEmpty()) { "请输入验证码".toasterShow(); return }
        // Locks binding before the coroutine starts, so a second tap returns at the check above.
        bindingInProgress = true
        mBinding.tvBindPhone.isEnabled = false
        bindJob = activity.lifecycleScope.launchIO(
            CoroutineExceptionHandler { _, throwable ->
                ExceptionUtil.catchException(throwable)
                runOnUiIfShowing { resetBindButton() }
            }
        ) {
            repository.bindPhone(MapToJsonUtil.MapToJSon(mapOf("phone" to phoneNumber, "smsCode" to code)))
                .collect { outcome ->
                    runOnUiIfShowing {
                        // Success ends the flow here; NeedTakeover leaves binding locked until the
                        // confirm dialog resolves.
                        when (outcome) {
                            BindPhoneOutcome.Success -> onBindSuccess(phoneNumber)
                            is BindPhoneOutcome.NeedTakeover -> showTakeoverConfirm(phoneNumber, outcome)
                        }
                    }
                }
        }
    }

    private fun showTakeoverConfirm(phoneNumber: String, outcome: BindPhoneOutcome.NeedTakeover) {
        // Closes any earlier confirm dialog so that only one is tracked in confirmDialog.
        confirmDialog?.safeDismiss()
        val dialog = PhoneConfirmDialog(activity)
        confirmDialog = dialog
        dialog.showBindTakeover(outcome.tipMsg.mergeConfirmMessage(outcome.tipCode, outcome.account), outcome.account, outcome.expireSeconds) {
            confirmTakeover(outcome.ticket, dialog, phoneNumber)
        }
        // Closing the confirm dialog without a successful confirmation unlocks the bind button so
        // the user can retry.
        dialog.setOnDismissListener { resetBindButton() }
    }

    private fun confirmTakeover(ticket: String, dialog: PhoneConfirmDialog, phoneNumber: String) {
        dialog.setConfirming(true)
        bindJob = activity.lifecycleScope.launchIO(
            CoroutineExceptionHandler { _, throwable ->
                ExceptionUtil.catchException(throwable)
                runOnUiIfShowing {
                    // A ResponseEmptyException closes the confirm dialog. Any other error keeps it
                    // open and re-enables its confirm action.
                    if (throwable is ResponseEmptyException) dialog.safeDismiss() else dialog.setConfirming(false)
                    resetBindButton()
                }
            }
        ) {
            repository.confirmBindPhone(LoginConfig.ticketRequestBody(ticket))
                .collect {
                    runOnUiIfShowing {
                        // Clears the listener first so that closing on success does not unlock
                        // binding just before the main dialog closes.
                        dialog.setOnDismissListener(null)
                        dialog.safeDismiss()
                        dismiss()
                        // The merge runs only after both dialogs have been dismissed.
                        LoginSession.completeAccountMerge(activity, phoneNumber)
                    }
                }
        }
    }

    private fun onBindSuccess(phoneNumber: String) {
        SPStaticUtils.put("phoneNumber", phoneNumber)
        "绑定手机号成功".toasterShow()
        Event.mineInfoEnum.postValue(true)
        dismiss()
    }

    private fun readPhone(): String? {
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) { "请输入手机号码".toasterShow(); return null }
        // Accepts exactly 11 digits starting with 1. Ten digits, or a first digit of 2, fails with
        // a toast.
        if (!PHONE_REGEX.matches(phone)) { "请输入正确的手机号码".toasterShow(); return null }
        return phone
    }

    private fun startCodeCountdown() {
        // Cancels any running countdown so that two timers never write to the same button.
        countdownJob?.cancel()
        // Passes 60 as the count to countDownCoroutines, in the activity scope. The text and reset
        // lambdas check isShowing so they never touch a closed dialog.
        countdownJob = countDownCoroutines(
            60,
            activity.lifecycleScope,
            { second -> if (isShowing) mBinding.tvCode.text = "${second}s后重发" },
            { setCodeButtonCounting(true) },
            { if (isShowing) resetCodeButton() },
        )
    }

    private fun setCodeButtonCounting(counting: Boolean) {
        mBinding.tvCode.isEnabled = !counting
        mBinding.tvCode.setTextColor(ContextCompat.getColor(activity, if (counting) R.color.color_c1bfbf else R.color.white))
    }

    private fun resetCodeButton() {
        mBinding.tvCode.isEnabled = true
        mBinding.tvCode.setTextColor(ContextCompat.getColor(activity, R.color.white))
        mBinding.tvCode.text = "获取验证码"
    }

    private fun resetBindButton() {
        bindingInProgress = false
        mBinding.tvBindPhone.isEnabled = true
    }

    /**
     * Nulling the fields keeps the isActive checks in getCode from seeing stale jobs.
     */
    private fun releaseJobs() {
        countdownJob?.cancel()
        countdownJob = null
        sendCodeJob?.cancel()
        sendCodeJob = null
        bindJob?.cancel()
        bindJob = null
    }

    private fun runOnUiIfShowing(block: () -> Unit) {
        // Repository callbacks arrive off the main thread, so the block is posted to the UI
        // thread. State is checked when the block runs, which drops results that arrive after
        // dismissal or after the activity ends.
        activity.runOnUiThread {
            if (isShowing && !activity.isFinishing && !activity.isDestroyed) block()
        }
    }

    private fun showInternal(cancel: Boolean) {
        super.show()
        window?.let { window ->
            setCanceledOnTouchOutside(cancel)
            setCancelable(cancel)
            window.updateAttributes {
                gravity = Gravity.CENTER
                // The window width is 58% of the app screen width on tablets and 52% otherwise. A
                // 1000 px phone screen gives 520 px wide and (520 × 0.58) 301 px high.
                width = if (DeviceUtils.isTablet()) (ScreenUtils.getAppScreenWidth() * 0.58).toInt() else (ScreenUtils.getAppScreenWidth() * 0.52).toInt()
                height = (width * 0.58).toInt()
                horizontalMargin = 0f
                verticalMargin = 0f
            }
            // A transparent decor background lets only the layout's own background show.
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    companion object {
        private val PHONE_REGEX = Regex("^1\\d{10}$")
    }
}
