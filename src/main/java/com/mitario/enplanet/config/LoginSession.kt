/*
 * Handles an expired login token and a completed account merge. Token-invalid notices pass a
 * stale-token check and three AtomicBoolean gates, so at most one handler runs at a time, on a
 * background coroutine. That handler logs out and silently logs in again as a visitor. Then, on
 * the main thread, it broadcasts logout, opens at most one login page and shows a toast. An
 * account merge sets its own flag, so invalidation notices are dropped until the user confirms its
 * dialog.
 */
package com.mitario.enplanet.config

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.get
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.activity.LoginActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录态失效的一次性处理器。
 *
 * 多个请求都可能触发 [onTokenInvalid]，但同一时间只处理一次：
 * - [handling] 保证同一时间只有一次 token 失效处理在跑；后续通知直接丢弃。
 * - 处理时先以游客身份静默登录（见 [loginAsVisitor]）拿到新 token，再提示并打开登录页。
 * - 全局同一时刻至多一个登录页实例（见 [openLoginPage]）。
 */
object LoginSession {

    /** 一次性并发锁：token 失效处理中 */
    private val handling = AtomicBoolean(false)

    /** 游客静默刷新进行中：期间忽略 token 失效通知，避免刚刷新出来的 token 又被误判失效 */
    private val refreshingVisitor = AtomicBoolean(false)

    /**
     * 账号合并后等待用户在对话框中确认回登录页：
     * 期间忽略 token 失效通知，不再弹出独立的「登录失效」提示或二次拉起登录页。
     */
    private val deferLoginNavigation = AtomicBoolean(false)

    /**
     * SupervisorJob stops one failed launch from cancelling later ones, and the empty handler
     * swallows any uncaught exception instead of crashing.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    /**
     * 账号合并成功：执行退出 → 提示重新登录 → 跳转登录页。
     * 不经过 [onTokenInvalid] 的失效提示，不会连续出现两次登录相关提示。
     */
    fun completeAccountMerge(activity: FragmentActivity, accountName: String) {
        // Set before logging out, so any token-invalid notice raised meanwhile returns early in
        // onTokenInvalid.
        deferLoginNavigation.set(true)
        LoginConfig.loginOut()
        // A finishing or destroyed activity cannot host the dialog, so the flag is cleared and the
        // login page is opened directly.
        if (activity.isFinishing || activity.isDestroyed) {
            deferLoginNavigation.set(false)
            openLoginPage()
            return
        }
        YYAlertDialog(activity, false)
            .addTitle("账号绑定成功")
            .addMsg(
                "$accountName " + "账号已绑定成功！\n请重新登录，登录完成后账号合并即可生效！",
                com.mitario.enplanet.R.color.color_333
            )
            .addKnow(com.mitario.enplanet.R.mipmap.ic_know) { dialog ->
                dialog.dismiss()
                // The activity may have finished while the dialog was open.
                if (activity.isFinishing || activity.isDestroyed) {
                    openLoginPage()
                } else {
                    LoginActivity.startPage(activity)
                    activity.finish()
                }
                // Cleared only after the user taps the button; until then every invalidation
                // notice is ignored.
                deferLoginNavigation.set(false)
            }
            .show()
    }

    /**
     * 收到 token 失效响应时调用。
     * @param requestToken 发起该请求时使用的 token。与当前 token 不一致的响应属于
     *                     刷新前残留的陈旧响应，直接忽略。
     * @param message      服务端返回的失效提示（可空）
     */
    fun onTokenInvalid(requestToken: String?, message: String?) {
        if (deferLoginNavigation.get()) return
        // A missing stored token compares as an empty string.
        val currentToken = SPStaticUtils.getString("token") ?: ""
        // 陈旧响应：请求发起时的 token 已被刷新，忽略
        if (requestToken != null && requestToken != currentToken) return
        // 正在以游客身份刷新 token，忽略
        if (refreshingVisitor.get()) return
        // 一次性：已在处理中则丢弃本次
        if (!handling.compareAndSet(false, true)) return
        // Runs only for the caller that won the compareAndSet on handling.
        scope.launch {
            try {
                // Checked again because the token may have been refreshed between the first check
                // and this coroutine starting.
                if (requestToken != null && requestToken != (SPStaticUtils.getString("token") ?: "")) return@launch
                // If a login page is already in the stack, nothing more is done, though the
                // finally block still resets both flags.
                if (withContext(Dispatchers.Main) { isLoginPageShowing() }) return@launch

                // Set before logout so that responses failing during the refresh are dropped
                // instead of starting another round.
                refreshingVisitor.set(true)
                try {
                    // 清除失效 token
                    LoginConfig.loginOut()
                    // 静默以游客身份登录，拿到新 token
                    loginAsVisitor()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; all other failures
                    // fall through to the prompt.
                    throw e
                } catch (_: Exception) {
                    // 刷新失败时忽略，继续提示并打开登录页
                }

                // A null or blank server message falls back to the default text.
                val msg = message?.takeIf { it.isNotBlank() } ?: "token已失效，请重新登录"
                // Runs on the main thread because it starts an activity and shows a toast.
                withContext(Dispatchers.Main) {
                    Event.notifyLogout()
                    // 全局只保留一个登录页实例
                    if (!isLoginPageShowing()) {
                        openLoginPage()
                    }
                    Toaster.show(msg)
                }
            } finally {
                // Resetting both flags here, even on early return or exception, lets the next
                // invalidation be handled.
                refreshingVisitor.set(false)
                handling.set(false)
            }
        }
    }

    /**
     * token 过期后静默以游客身份重新登录，使 [SPStaticUtils] 中的 token 恢复为有效值。
     * 游客登录：游客ID 换 token（登录后视同游客）。
     */
    private suspend fun loginAsVisitor() {
        // If the repository cannot be obtained, the refresh is skipped silently.
        val repo = try {
            get<Repository>()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return
        }

        // A visitor id is fetched only when none is stored; a stored id is reused.
        if (SPStaticUtils.getString("visitor_Id").isNullOrEmpty()) {
            val idResponse = repo.requestVisitorId()
            val visitorId = idResponse.data
            // A non-200 code or an empty id aborts without logging in.
            if (idResponse.code != 200 || visitorId.isNullOrEmpty()) return
            SPStaticUtils.put("visitor_Id", visitorId)
        }

        val loginResponse = repo.requestLogin(LoginConfig.getRequestBody())
        val token = loginResponse.data?.token
        // Nothing is stored unless the code is 200 and the token is non-empty.
        if (loginResponse.code == 200 && !token.isNullOrEmpty()) {
            SPStaticUtils.put("token", token)
            // 同步刷新 AuthConfig 中的 token
            AuthConfig.getInstance().setToken(BaseApp.context, token)
            // Stored as -1 when the response carries no login type.
            val loginType = loginResponse.data?.userInfo?.loginType ?: -1
            SPStaticUtils.put("loginType", loginType)
        }
    }

    /** 当前栈中是否已存在登录页 */
    private fun isLoginPageShowing(): Boolean =
        ActivityStackManager.isContainsActivity(LoginActivity::class.java)

    /** 启动登录页，保证全局只有一个登录页实例 */
    private fun openLoginPage() {
        val top = ActivityStackManager.currentActivity
        // A login page already on top means nothing is started.
        if (top is LoginActivity) return
        if (top != null && !top.isFinishing && !top.isDestroyed) {
            LoginActivity.startPage(top)
        } else {
            // Without a usable activity, the app context needs FLAG_ACTIVITY_NEW_TASK to start an
            // activity.
            val intent = Intent(BaseApp.context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApp.context.startActivity(intent)
        }
    }
}
