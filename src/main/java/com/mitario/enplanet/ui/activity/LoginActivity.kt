/*
 * Drives the sign-in screen, offering WeChat QR-code login and, on the Huawei channel only, phone
 * number plus SMS code login, with every login action gated by the agreement checkbox. The WeChat
 * path is a chain of asynchronous OkHttp callbacks: weChatLogin fetches a client token,
 * getSdkTicket turns it into a signed ticket, sign starts the SDK's QR authorisation, and
 * onAuthFinish exchanges the code so getWxUserInfo can post the profile to Event.wxLoginEnum. The
 * observer registered in initEvent receives that profile and runs wxLoginObserve, which logs in
 * through Repository. Both paths end in saveLoginSession, which writes the token and profile to
 * SPStaticUtils, and then enterAfterLogin, which opens PersonalActivity and finishes this page.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadFade
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.onSingleClick
import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.databinding.ActivityLoginBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.countDownCoroutines
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.dialog.AddCustomerServiceDialog
import com.mitario.enplanet.ui.dialog.PhoneConfirmDialog
import com.mitario.enplanet.utils.ExceptionUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import com.mitario.enplanet.wxapi.EncryptUtils
import com.mitario.enplanet.wxapi.WxUserInfoResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.io.IOException
import java.util.HashMap
import java.util.Random

class LoginActivity : BaseActivity() {
    private val binding by ActivityViewBinding(ActivityLoginBinding::class.java, this)
    private val repository: Repository by inject()
    /**
     * Category id forwarded to PersonalActivity on success. It defaults to 1 when the launching
     * intent lacks the extra, which is the case for startPage since that adds no extras.
     */
    private val memberCategoryId by lazy { intent.getIntExtra("memberCategoryId", 1) }
    /**
     * Shared by the WeChat and phone login coroutines: it logs the throwable and toasts a failure
     * on the main thread. The toast is skipped if the activity is already destroyed, because the
     * handler may run after the page has closed.
     */
    private val loginExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ExceptionUtil.catchException(throwable)
        runOnUiThread {
            if (!isDestroyed) {
                toasterShow("登录失败")
            }
        }
    }

    private var phoneConfirmDialog: PhoneConfirmDialog? = null
    private var mCountdownJob: Job? = null

    companion object {
        /**
         * Accepts exactly 11 digits with a leading 1, checked after trimming. "13800000000"
         * passes, while "2380000000" (wrong lead, 10 digits) and "138000000001" (12 digits) fail.
         */
        private val PHONE_REGEX = Regex("^1\\d{10}$")
        /**
         * Both hosts read the same system property, so when it is set, the agreement pages and the
         * WeChat API calls go to one server. The getters re-read the property on each access.
         */
        private val AGREEMENT_HOST get() = System.getProperty("enplanet.server") ?: "http://agreement.example:25603/"
        private val WX_API get() = System.getProperty("enplanet.server") ?: "https://api.weixin.qq.com/"
        fun startPage(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // A non-Activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.headImg.coilLoad(R.drawable.ic_logo)
        // The phone login entry is shown only for the Huawei channel, and showDefaultLoginEntries
        // repeats this rule when the phone panel closes.
        binding.ivPhoneLogin.visibility = if (ProjectConfig.isChannelHuawei()) View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        binding.ivBack.onSingleClick { finish() }
        // Both buttons start the same WeChat flow, and the QR code shows up in imgQrCode once the
        // SDK delivers it.
        binding.imgLogin.onSingleClick { requireAgree { weChatLogin() } }
        binding.imgScanLogin.onSingleClick { requireAgree { weChatLogin() } }
        // Opening the phone panel does not hide the WeChat buttons. Back press calls
        // showDefaultLoginEntries to close the panel.
        binding.ivPhoneLogin.onSingleClick { binding.includedPhoneLogin.root.visibility = View.VISIBLE }
        binding.includedPhoneLogin.apply {
            tvCode.onSingleClick { requireAgree { getCode() } }
            tvLonginByPhone.onSingleClick { requireAgree { loginByPhone() } }
        }
        binding.viewBg.onSingleClick { }
        binding.userAgreement.onSingleClick { AgreementWebViewActivity.webView(this@LoginActivity, AGREEMENT_HOST + "epg/txt/yyxq/user.html") }
        binding.agreement.onSingleClick { AgreementWebViewActivity.webView(this@LoginActivity, AGREEMENT_HOST + "epg/txt/yyxq/user.html") }
        binding.child.onSingleClick { AgreementWebViewActivity.webView(this@LoginActivity, AGREEMENT_HOST + "epg/txt/yyxq/child.html") }

        // The event keeps its last value: a WeChat sign-in from before this page opened is not replayed.
        val earlier = Event.wxLoginEnum.value
        // Reference inequality is used rather than equals, so a new sign-in with identical profile
        // fields is still handled; only the exact object held before observing is skipped. The !!
        // assumes the posted value is non-null.
        Event.wxLoginEnum.observe(this){
            if (it !== earlier) wxLoginObserve(it!!)
        }

        // While the phone panel is visible, back closes it and restores the default entries
        // instead of leaving the page.
        onBackPressed {
            if (binding.includedPhoneLogin.root.visibility == View.VISIBLE) {
                showDefaultLoginEntries()
            } else {
                finish()
            }
        }
    }

    private fun showDefaultLoginEntries() {
        binding.includedPhoneLogin.root.visibility = View.GONE
        binding.imgLogin.visibility = View.VISIBLE
        binding.imgScanLogin.visibility = View.VISIBLE
        binding.ivPhoneLogin.visibility = if (ProjectConfig.isChannelHuawei()) View.VISIBLE else View.GONE
    }

    /**
     * 微信鉴权登录
     */
    fun weChatLogin() {
        // This is step one of the WeChat chain, where a client-credential access_token is
        // requested. On success, the callback thread continues straight into getSdkTicket. A fresh
        // OkHttpClient is built for this call and for each later step.
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(
            WX_API + "cgi-bin/token?grant_type=client_credential&appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET"
        ).get().build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("微信鉴权失败---->", "-->" + e.message)
                runOnUiThread {
                    if (!isDestroyed) {
                        toasterShow("微信鉴权失败")
                    }
                }
            }

            // Runs on an OkHttp worker thread, so UI work goes through runOnUiThread. A missing
            // body, malformed JSON or an absent access_token all land in the catch and show the
            // same failure toast.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = response.body!!.string()
                    val obj = JSONObject(json)
                    val token = obj.getString("access_token")
                    Log.d("微信鉴权成功---->", "-->")
                    getSdkTicket(token)
                } catch (e: Exception) {
                    Log.d("微信鉴权失败---->", "-->" + e.message)
                    runOnUiThread {
                        if (!isDestroyed) {
                            toasterShow("微信鉴权失败")
                        }
                    }
                }
            }
        })
    }


    /**
     * 微信鉴权登录结果
     */
    private fun wxLoginObserve(wxUserInfo: WxUserInfoResp) {
        // The WeChat account (unionid, else openid) logs in as the member; saveLoginSession keeps it.
        (wxUserInfo.unionid?.takeIf { it.isNotBlank() } ?: wxUserInfo.openid)?.let { SPStaticUtils.put("member_Id", it) }
        // collect keeps only the last LoginBean emitted. If the flow emits nothing, loginBean
        // stays null and the failure branch below runs.
        launchIO(lifecycleScope, loginExceptionHandler) {
            var loginBean: LoginBean? = null
            repository.login(LoginConfig.getRequestBody()).collect { loginBean = it }
            //鉴权成功，允许登录
            val bean = loginBean
            val token = bean?.token
            if (bean == null || token.isNullOrEmpty()) {
                runOnUiThread {
                    if (!isDestroyed) {
                        toasterShow("登录失败")
                    }
                }
                return@launchIO
            }
            // replaceMemberId=false keeps the WeChat id written above instead of overwriting it
            // with the server's memberId.
            if (!saveLoginSession(bean, replaceMemberId = false)) {
                runOnUiThread {
                    if (!isDestroyed) {
                        toasterShow("登录失败")
                    }
                }
                return@launchIO
            }
            // The WeChat nickname and avatar override what saveLoginSession stored from the
            // server's userInfo, but only when they are non-empty.
            val nickName = wxUserInfo.nickname
            if (!nickName.isNullOrEmpty()) {
                SPStaticUtils.put("nickName", nickName)
            }
            val headUrl = wxUserInfo.headimgurl
            if (!headUrl.isNullOrEmpty()) {
                SPStaticUtils.put("head_url", headUrl)
            }
            // Profile sync is best effort: any exception in this block is logged through
            // ExceptionUtil and the user still reaches enterAfterLogin.
            try {
                val editUserInfoBody = MapToJsonUtil.MapToJSon(HashMap<String, Any>().apply {
                    put("nickname", nickName!!)
                    put("sex", wxUserInfo.sex)
                    put("headPortrait", headUrl!!)
                })
                repository.updateUserInfo(editUserInfoBody).collect { }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
            runOnUiThread {
                enterAfterLogin()
            }

        }
    }

    /**
     * 微信鉴权登录获取getticket
     */
    private fun getSdkTicket(token: String) {
        // This is step two, where the access token from weChatLogin is exchanged for a ticket with
        // type=2. The signature below is built from that ticket.
        val ticketUrl = WX_API + "cgi-bin/ticket/getticket?access_token=$token&type=2"
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(ticketUrl).get().build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("微信获取ticket失败---->", "-->" + e.message)
                runOnUiThread {
                    if (!isDestroyed) {
                        toasterShow("获取二维码失败")
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = response.body!!.string()
                    Log.d("微信获取ticket成功---->", "-->")
                    val obj = JSONObject(json)
                    val ticket = obj.getString("ticket")
                    // nonceStr is eight random decimal digits, since 0..7 runs eight times, for
                    // example "40918273". timeStamp is whole seconds, so 12345678 ms becomes
                    // "12345".
                    val sb = StringBuilder()
                    val random = Random()
                    for (i in 0..7) {
                        sb.append(random.nextInt(10))
                    }
                    val nonceStr = sb.toString()
                    val timeStamp = (System.currentTimeMillis() / 1000).toString()
                    // 计算签名
                    val sign = EncryptUtils.getSHA(
                        String.format(
                            "appid=%s&noncestr=%s&sdk_ticket=%s&timestamp=%s",
                            "YOUR_WX_APP_ID", nonceStr, ticket, timeStamp
                        )
                    )

                    sign(nonceStr, timeStamp, sign)
                } catch (e: Exception) {
                    Log.d("微信获取ticket失败---->", "-->" + e.message)
                    runOnUiThread {
                        if (!isDestroyed) {
                            toasterShow("获取二维码失败")
                        }
                    }
                }
            }
        })
    }


    /**
     * sdk 无 UI 微信授权登录
     */
    private fun sign(nonceStr: String, timeStamp: String, sign: String) {
        // Listeners, any running auth and any attachment are cleared before starting, so a second
        // tap restarts the flow instead of stacking listeners. onDestroy performs the same
        // teardown.
        val diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
        diffDevOAuth.removeAllListeners()
        diffDevOAuth.stopAuth()
        diffDevOAuth.detach()
        diffDevOAuth.auth(
            "YOUR_WX_APP_ID",
            "snsapi_userinfo",
            nonceStr,
            timeStamp,
            sign,
            object : OAuthListener {
                // Called with the QR image bytes. Null or undecodable bytes return early and leave
                // the current image unchanged. The bitmap is loaded on the main thread only while
                // the activity is alive.
                override fun onAuthGotQrcode(s: String?, bytes: ByteArray?) {
                    Log.e("微信登录二维码生成----->", "--->$s")
                    val bitmap: Bitmap = ConvertUtils.bytes2Bitmap(bytes) ?: return
                    runOnUiThread {
                        if (!isDestroyed) {
                            binding.imgQrCode.coilLoadFade(bitmap, 13f)
                        }
                    }
                }

                override fun onQrcodeScanned() {
                    Log.d("微信登录用户扫码----->", "---")
                }

                // Any error code, or OK without a code, ends in the generic login-failed toast.
                // Otherwise, the code is exchanged for a user access_token and openid, which
                // getWxUserInfo then uses.
                override fun onAuthFinish(oAuthErrCode: OAuthErrCode?, authCode: String?) {
                    Log.d("微信登录授权----->", "--->")
                    if (oAuthErrCode != OAuthErrCode.WechatAuth_Err_OK || authCode.isNullOrEmpty()) {
                        showWxLoginFailed()
                        return
                    }
                    val tokenUrl = WX_API + "sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$authCode&grant_type=authorization_code"
                    val okHttpClient = OkHttpClient()
                    val request = Request.Builder().url(tokenUrl).get().build()
                    okHttpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Log.d("微信获取access_token失败---->", "-->" + e.message)
                            showWxLoginFailed()
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                val json = response.body!!.string()
                                val obj = JSONObject(json)
                                getWxUserInfo(obj.getString("openid"), obj.getString("access_token"))
                            } catch (e: Exception) {
                                Log.d("微信获取access_token失败---->", "-->" + e.message)
                                showWxLoginFailed()
                            }
                        }
                    })
                }
            })
    }


    /**
     * 获取微信用户信息
     */
    fun getWxUserInfo(openId: String,token: String) {
        // This is the last step: the profile is parsed into WxUserInfoResp and posted, not set,
        // because it runs on a worker thread. The observer in initEvent then calls wxLoginObserve.
        // Failures at this step are only logged.
        val userInfoUrl = WX_API + "sns/userinfo?access_token=$token&openid=$openId"
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(userInfoUrl).get().build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("获取微信用户信息失败---->", "-->" + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = response.body!!.string()
                    val userInfo = GsonUtils.fromJson(json, WxUserInfoResp::class.java)
                    Event.wxLoginEnum.postValue(userInfo)
                } catch (e: Exception) {
                    Log.d("获取微信用户信息失败---->", "-->" + e.message)
                }
            }
        })
    }

    /**
     * 获取手机登录验证码
     */
    fun getCode() {
        // Validation mirrors loginByPhone: empty input and a regex mismatch get separate toasts.
        val phone = binding.includedPhoneLogin.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            toasterShow("请输入手机号码")
            return
        }
        if (!PHONE_REGEX.matches(phone)) {
            toasterShow("请输入正确的手机号码")
            return
        }
        binding.includedPhoneLogin.etCode.requestFocus()
        // The button is disabled before the request so repeated taps cannot send more codes. If
        // sending fails, the exception handler re-enables it through resetCodeButton.
        setCodeButtonCounting(true)
        val getCodeExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.catchException(throwable)
            runOnUiThread { resetCodeButton() }
        }
        launchIO(lifecycleScope, getCodeExceptionHandler) {
            val sendCodeBody = LoginConfig.sendCodeRequestBody(phone)
            // The countdown starts on each emission, not when the call begins. startCodeCountdown
            // cancels any earlier countdown, so a second emission restarts it from 60.
            repository.sendCode(sendCodeBody).collect {
                runOnUiThread { startCodeCountdown() }
            }
        }
    }

    /**
     * 手机登录
     */
    fun loginByPhone() {
        val phone = binding.includedPhoneLogin.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            toasterShow("请输入手机号码")
            return
        }
        if (!PHONE_REGEX.matches(phone)) {
            toasterShow("请输入正确的手机号码")
            return
        }
        val code = binding.includedPhoneLogin.etCode.text.toString().trim()
        if (code.isEmpty()) {
            toasterShow("请输入验证码")
            return
        }
        // The outcome decides the next step: NeedRegister opens the confirmation dialog, Success
        // stores the session with the typed phone, and any other outcome is ignored here.
        launchIO(lifecycleScope, loginExceptionHandler) {
            val body = LoginConfig.loginByPhoneRequestBody(phone, code)
            repository.loginByPhone(body).collect { outcome ->
                runOnUiThread {
                    when (outcome) {
                        is PhoneLoginOutcome.NeedRegister -> showRegisterConfirm(outcome)
                        is PhoneLoginOutcome.Success -> loginSuccess(outcome.loginBean, phone)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Returns false on an empty token, in which case nothing is stored. It also returns false on
     * missing userInfo, but by then the token is already saved to SPStaticUtils and AuthConfig.
     * Profile fields are written only when non-empty, so older values survive gaps, while
     * loginType is always written.
     */
    private fun saveLoginSession(
        loginBean: LoginBean,
        replaceMemberId: Boolean = true
    ): Boolean {
        val token = loginBean.token
        if (token.isNullOrEmpty()) return false
        SPStaticUtils.put("token", token)
        AuthConfig.getInstance().setToken(this, token)
        val userInfo = loginBean.userInfo ?: return false
        if (replaceMemberId) {
            userInfo.memberId
                ?.takeIf { it.isNotEmpty() }
                ?.let { SPStaticUtils.put("member_Id", it) }
        }
        SPStaticUtils.put("loginType", userInfo.loginType)
        userInfo.nickname?.takeIf { it.isNotEmpty() }?.let { SPStaticUtils.put("nickName", it) }
        userInfo.headPortrait?.takeIf { it.isNotEmpty() }?.let { SPStaticUtils.put("head_url", it) }
        userInfo.mobilePhoneNumber?.takeIf { it.isNotEmpty() }?.let { SPStaticUtils.put("phoneNumber", it) }
        return true
    }

    fun loginSuccess(loginBean: LoginBean?, phone: String? = null) {
        loginBean ?: return
        if (!saveLoginSession(loginBean)) {
            toasterShow("登录失败")
            return
        }
        // The typed phone overrides the mobilePhoneNumber written by saveLoginSession.
        // Registration confirm passes no phone, so the server value stays in that case.
        phone?.takeIf { it.isNotEmpty() }?.let { SPStaticUtils.put("phoneNumber", it) }
        enterAfterLogin()
    }

    private fun enterAfterLogin() {
        // Guards against callbacks arriving after the page has started closing.
        if (isFinishing || isDestroyed) return
        // The customer-service dialog shows until its dismiss callback has set isShowLogin once.
        // After that, logins go straight to the personal page.
        if (!SPStaticUtils.getBoolean("isShowLogin")) {
            AddCustomerServiceDialog(this).initView(
                "本套课程体系产品\n为学员提供1V1伴学服务"
            ).addCancel().addDismiss {
                SPStaticUtils.put("isShowLogin", true)
                openPersonalPage()
            }.show()
        } else {
            openPersonalPage()
        }
    }

    private fun openPersonalPage() {
        if (!isFinishing && !isDestroyed) {
            PersonalActivity.startPage(this, memberCategoryId)
            finish()
        }
    }

    /**
     * Only one confirm dialog is kept: any earlier one is dismissed first, so onDestroy only has
     * to dismiss the current one.
     */
    fun showRegisterConfirm(outcome: PhoneLoginOutcome.NeedRegister) {
        phoneConfirmDialog?.safeDismiss()
        val dialog = PhoneConfirmDialog(this)
        phoneConfirmDialog = dialog
        dialog.showRegister(
            outcome.message,
            outcome.expireSeconds
        ) {
            confirmRegister(outcome.ticket, dialog)
        }
    }

    /**
     * true greys out and disables the button. false re-enables it with white text but keeps the
     * label, unlike resetCodeButton, which also restores the text.
     */
    private fun setCodeButtonCounting(counting: Boolean) {
        binding.includedPhoneLogin.tvCode.isEnabled = !counting
        binding.includedPhoneLogin.tvCode.setTextColor(
            ContextCompat.getColor(
                this,
                if (counting) R.color.color_c1bfbf else R.color.white
            )
        )
    }

    fun resetCodeButton() {
        binding.includedPhoneLogin.tvCode.isEnabled = true
        binding.includedPhoneLogin.tvCode.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.includedPhoneLogin.tvCode.text = "获取验证码"
    }

    fun startCodeCountdown() {
        mCountdownJob?.cancel()
        // The countdown is tied to lifecycleScope, and its handle is cancelled in onDestroy. The
        // label shows the remaining count, so 42 displays "42s后重发", and resetCodeButton restores
        // the button.
        mCountdownJob = countDownCoroutines(60, lifecycleScope, {
            binding.includedPhoneLogin.tvCode.text = "${it}s后重发"
        }, {
            setCodeButtonCounting(true)
        }, {
            resetCodeButton()
        })
    }

    private fun confirmRegister(ticket: String, dialog: PhoneConfirmDialog) {
        // Confirm is locked while the request runs, and only a failure unlocks it. On success the
        // dialog is dismissed and loginSuccess is called without a phone.
        dialog.setConfirming(true)
        val confirmExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.catchException(throwable)
            runOnUiThread { dialog.setConfirming(false) }
        }
        launchIO(lifecycleScope, confirmExceptionHandler) {
            repository.confirmRegisterByPhone(LoginConfig.ticketRequestBody(ticket))
                .collect { loginBean ->
                    runOnUiThread {
                        dialog.safeDismiss()
                        loginSuccess(loginBean)
                    }
                }
        }
    }

    /**
     * Callable from SDK and OkHttp threads, because it switches to the main thread before
     * toasting.
     */
    private fun showWxLoginFailed() {
        runOnUiThread {
            if (!isDestroyed) {
                toasterShow("登录失败")
            }
        }
    }

    /**
     * WeChat login, code sending and phone login all pass through this gate, and none of them runs
     * until the agreement checkbox is checked.
     */
    private fun requireAgree(action: () -> Unit) {
        if (binding.checkBox.isChecked) {
            action()
        } else {
            toasterShow("请勾选用户隐私协议")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Repeats the teardown in sign so the SDK keeps no listener tied to this destroyed activity.
     * The countdown job and the confirm dialog are released as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountdownJob?.cancel()
        mCountdownJob = null
        phoneConfirmDialog?.safeDismiss()
        phoneConfirmDialog = null
        val diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
        diffDevOAuth.removeAllListeners()
        diffDevOAuth.stopAuth()
        diffDevOAuth.detach()
    }
}
