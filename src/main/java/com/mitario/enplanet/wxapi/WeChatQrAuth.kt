/*
 * Runs a WeChat QR-code login for use on another device. It fetches a client access token,
 * exchanges it for an SDK ticket, signs the auth parameters and hands them to the OpenSDK, which
 * supplies the QR image and reports when it is scanned and the final auth code. That code is
 * exchanged for a user access token and openid, and then for the profile that is passed to
 * onAuthorized. Each async OkHttp call or SDK callback starts the next step, so calling start()
 * once drives the whole chain. The volatile stopped flag is checked along the chain, so once
 * stop() sets it, pending results and errors are dropped silently.
 */
package com.mitario.enplanet.wxapi

import android.graphics.Bitmap
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.mitario.enplanet.utils.GsonTools
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Random

class WeChatQrAuth(
    private val onQrCode: (Bitmap) -> Unit,
    private val onScanned: () -> Unit,
    private val onAuthorized: (WxUserInfoResp) -> Unit,
    private val onError: (String) -> Unit
) {
    private val client = OkHttpClient()
    /**
     * This is a getter, so the base is read again from the enplanet.server system property on
     * every request and falls back to the public WeChat API base when the property is unset.
     */
    private val wxApi get() = System.getProperty("enplanet.server") ?: "https://api.weixin.qq.com/"

    /**
     * Volatile because stop() writes it while OkHttp dispatcher threads and SDK callbacks read it.
     */
    @Volatile
    private var stopped = false

    fun start() {
        if (stopped) return

        // A response without access_token, such as an error object, makes getString throw, and the
        // catch block reports it through fail.
        val url =
            wxApi + "cgi-bin/token?grant_type=client_credential&appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET"
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail("微信鉴权失败")
            }

            override fun onResponse(call: Call, response: Response) {
                if (stopped) return
                try {
                    val body = response.body?.string().orEmpty()
                    val jsonObject = JSONObject(body)
                    val accessToken = jsonObject.getString("access_token")
                    requestSdkTicket(accessToken)
                } catch (_: Exception) {
                    fail("微信鉴权失败")
                }
            }
        })
    }

    /**
     * A second call returns at once.
     */
    fun stop() {
        if (stopped) return
        // The flag is set before cancelAll, so the onFailure callbacks raised by cancelled calls
        // reach fail and are suppressed rather than reported as errors.
        stopped = true
        client.dispatcher.cancelAll()
        // Errors from SDK teardown are swallowed, so stop never throws from here.
        runCatching {
            val diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
            diffDevOAuth.removeAllListeners()
            diffDevOAuth.stopAuth()
            diffDevOAuth.detach()
        }
    }

    private fun requestSdkTicket(accessToken: String) {
        if (stopped) return

        val url =
            wxApi + "cgi-bin/ticket/getticket?access_token=$accessToken&type=2"
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail("获取二维码失败")
            }

            override fun onResponse(call: Call, response: Response) {
                if (stopped) return
                try {
                    val body = response.body?.string().orEmpty()
                    val jsonObject = JSONObject(body)
                    val sdkTicket = jsonObject.getString("ticket")

                    // Eight random decimal digits, for example "40271938", used as the nonce in
                    // both the signature and the auth call.
                    val nonceStr = buildString {
                        val random = Random()
                        repeat(8) { append(random.nextInt(10)) }
                    }

                    // Unix seconds as text; for example, 12345678 ms becomes "12345".
                    val timeStamp = (System.currentTimeMillis() / 1000).toString()
                    // The keys are in alphabetical order, and the same nonce and timestamp strings
                    // are passed on to auth with the hash.
                    val signatureContent = String.format(
                        "appid=%s&noncestr=%s&sdk_ticket=%s&timestamp=%s",
                        "YOUR_WECHAT_APP_ID", nonceStr, sdkTicket, timeStamp
                    )
                    val signature = EncryptUtils.getSHA(signatureContent)
                    auth(nonceStr, timeStamp, signature)
                } catch (_: Exception) {
                    fail("获取二维码失败")
                }
            }
        })
    }

    private fun auth(nonceStr: String, timeStamp: String, signature: String) {
        if (stopped) return
        // Any earlier session on the SDK instance is stopped and its listeners removed first, so a
        // stale listener cannot fire into this login.
        val diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
        diffDevOAuth.removeAllListeners()
        diffDevOAuth.stopAuth()
        diffDevOAuth.detach()
        diffDevOAuth.auth(
            "YOUR_WECHAT_APP_ID",
            "snsapi_userinfo",
            nonceStr,
            timeStamp,
            signature,
            object : OAuthListener {
                override fun onQrcodeScanned() {
                    if (stopped) return
                    onScanned()
                }

                override fun onAuthGotQrcode(qrcode: String?, bytes: ByteArray?) {
                    if (stopped) return
                    // A callback without image bytes returns without notifying the caller.
                    val qrCode = bytes?.let { ConvertUtils.bytes2Bitmap(it) } ?: return
                    onQrCode(qrCode)
                }

                override fun onAuthFinish(errCode: OAuthErrCode?, authCode: String?) {
                    if (stopped) return
                    // errCode is never examined; only a non-empty auth code decides between
                    // continuing and failing.
                    val code = authCode
                    if (!code.isNullOrEmpty()) {
                        requestOpenId(code)
                    } else {
                        fail("微信授权失败")
                    }
                }
            })
    }

    /**
     * Exchanges the one-time auth code for the user access token and openid, which requestUserInfo
     * needs together.
     */
    private fun requestOpenId(authCode: String) {
        val url =
            wxApi + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$authCode&grant_type=authorization_code"
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail("获取微信信息失败")
            }

            override fun onResponse(call: Call, response: Response) {
                if (stopped) return
                try {
                    val body = response.body?.string().orEmpty()
                    val jsonObject = JSONObject(body)
                    val accessToken = jsonObject.getString("access_token")
                    val openId = jsonObject.getString("openid")
                    requestUserInfo(openId, accessToken)
                } catch (_: Exception) {
                    fail("获取微信信息失败")
                }
            }
        })
    }

    private fun requestUserInfo(openId: String, accessToken: String) {
        val url =
            wxApi + "sns/userinfo?access_token=$accessToken&openid=$openId"
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail("获取微信信息失败")
            }

            override fun onResponse(call: Call, response: Response) {
                if (stopped) return
                try {
                    val body = response.body?.string().orEmpty()
                    // A null result from the Gson helper and any parse exception both end in the
                    // same error message.
                    val wxUserInfoResp =
                        GsonTools.changeGsonToBean(body, WxUserInfoResp::class.java)
                    if (wxUserInfoResp != null) {
                        onAuthorized(wxUserInfoResp)
                    } else {
                        fail("获取微信信息失败")
                    }
                } catch (_: Exception) {
                    fail("获取微信信息失败")
                }
            }
        })
    }

    /**
     * All errors leave through this method, so no error reaches onError after stop().
     */
    private fun fail(message: String) {
        if (stopped) return
        onError(message)
    }
}
