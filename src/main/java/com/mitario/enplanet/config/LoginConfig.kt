/*
 * Builds JSON request bodies for generic signed calls, phone login, SMS codes, ticket and member
 * binding, and user-info updates, and keeps login state in SPStaticUtils preferences. Signed
 * bodies hash the product id, ProjectConfig's encryption string, call-specific fields and a time
 * string formatted to the second with SHA-256. The same time string is sent as requestTime.
 * loginOut clears the member id and loginType that getRequestBody and isLogin read, so after it
 * isLogin is false and getRequestBody uses the visitor id.
 */
package com.mitario.enplanet.config

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseApp
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.utils.DateUtils
import com.mitario.enplanet.utils.MapToJsonUtil
import com.mitario.enplanet.utils.Sha256Util

import java.util.Date
import java.util.HashMap

import okhttp3.RequestBody

object LoginConfig {

    /**
     * 是否已同意隐私政策（AI 课、备课师入口前需同意）
     */
    var isAgreePrivacyPolicy: Boolean
        get() = SPStaticUtils.getBoolean("isAgreePrivacyPolicy", false)
        set(value) = SPStaticUtils.put("isAgreePrivacyPolicy", value)

    /**
     * 构建带签名的通用请求体
     */
    fun getRequestBody(): RequestBody {

        val map = mutableMapOf<String, Any>()
        // The id comes from member_Id, then visitor_Id, then the literal "123456"; memberId is
        // sent only when a member id exists. For example, an empty member_Id and visitor_Id "v1"
        // give uniqueId "v1" and no memberId key.
        var uniqueId = SPStaticUtils.getString("member_Id")
        if (uniqueId.isNullOrEmpty()) {
            uniqueId = SPStaticUtils.getString("visitor_Id")
            if (uniqueId.isNullOrEmpty()) uniqueId = "123456"
        } else {
            map["memberId"] = uniqueId
        }
        val channelId = channelId()
        // The !! cannot fail here, because each branch above leaves a non-empty string.
        map["uniqueId"] = uniqueId!!
        map["channelId"] = channelId //渠道id
        map["nodeId"] = 40100 //节点id
        map["productId"] = ProjectConfig.getProductId() //产品id
        // The hash is over productId, encryptionStr, uniqueId and a time string formatted to the
        // second, the same string that is sent as requestTime.
        val requestTime = DateUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        map["encryptionStr"] =
            getEncryptionStr(ProjectConfig.getProductId(), ProjectConfig.getEncryptionStr(), uniqueId, requestTime)
        map["requestTime"] = requestTime

        return MapToJsonUtil.MapToJSon(map)
    }


    /**
     * 清除用户信息
     */
    fun loginOut() {
        // Storing -1 makes isLogin return false, since it needs a value above 0.
        SPStaticUtils.put("loginType", -1)
        SPStaticUtils.put("member_Id", "")
        SPStaticUtils.put("token", "")
        // A failure while clearing the auth SDK token is ignored, so the remaining fields are
        // still cleared.
        try {
            AuthConfig.getInstance().setToken(BaseApp.context, "")
        } catch (e: Exception) {
        }
        SPStaticUtils.put("open_Id", "")
        SPStaticUtils.put("nickName", "")
        SPStaticUtils.put("head_url", "")
        SPStaticUtils.put("birthDay", "")
        SPStaticUtils.put("phoneNumber", "")
        SPStaticUtils.put("isVip", false)
        //初始化VIP
        Constant.isVip = false
        // The channel entry stays visible only when its unlock flag was saved as true.
        val isChannelPzUnlocked = SPStaticUtils.getBoolean("channel_pz_unlocked", false)
        if (!isChannelPzUnlocked) { //未解锁时隐藏
            Event.showChannelPzVisible = false
        }
    }

    /**
     * 置更新用户信息需要的数据
     */
    fun getUpdateUserInfoBody(
        nickname: String,
        headPortrait: String,
        birthday: String
    ): RequestBody {
        // cityName and grade are always sent as an empty string and 0, whatever the user had
        // before.
        val map = HashMap<String, Any>()
        map["nickname"] = nickname
        map["headPortrait"] = headPortrait
        map["cityName"] = ""
        map["grade"] = 0
        map["birthday"] = birthday

        return MapToJsonUtil.MapToJSon(map)
    }

    /**
     * The four parts are joined with no separator before hashing, in the order productId,
     * encryption string, uniqueId, time.
     */
    private fun getEncryptionStr(productId: String, encryptionStr: String, uniqueId: String, requestTime: String): Any =
        Sha256Util.getSHA256("$productId$encryptionStr$uniqueId$requestTime")

    /**
     * 手机登录
     */
    fun loginByPhoneRequestBody(phone: String, smsCode: String): RequestBody {
        // The hash here covers phone and smsCode instead of a user id; channelId and the app
        // version code are sent but not hashed.
        val requestTime = DateUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        return MapToJsonUtil.MapToJSon(mapOf("phone" to phone,
            "channelId" to channelId(),
            "productId" to ProjectConfig.getProductId(),
            "encryptionStr" to getLoginByPhoneEncryptionStr(phone, smsCode, requestTime),
            "requestTime" to requestTime,
            "productVersionCode" to AppUtils.getAppVersionCode(),
            "smsCode" to smsCode))
    }

    /**
     * The hashed string is productId, the encryption string, phone, smsCode and time, joined with
     * no separator.
     */
    private fun getLoginByPhoneEncryptionStr(phone: String, smsCode: String, time: String): String =
        Sha256Util.getSHA256("${ProjectConfig.getProductId()}${ProjectConfig.getEncryptionStr()}$phone$smsCode$time")!!


    /**
     * 发送验证码
     */
    fun sendCodeRequestBody(phone: String, scene: Int = 1): RequestBody {
        // scene defaults to 1 and is both sent and hashed; unlike the login body, this one carries
        // no channelId.
        val requestTime = DateUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        return MapToJsonUtil.MapToJSon(mapOf("phone" to phone,
            "productId" to ProjectConfig.getProductId(),
            "encryptionStr" to getCodeEncryptionStr(phone, scene, requestTime),
            "requestTime" to requestTime,
            "scene" to scene))
    }

    /**
     * ticket 请求体
     */
    fun ticketRequestBody(ticket: String): RequestBody {
        // This body is unsigned: no productId, time or hash is added, just the single field.
        return MapToJsonUtil.MapToJSon(mapOf("ticket" to ticket))
    }


    /**
     * 绑定 memberId 的请求体
     */
    fun bindMemberIdRequestBody(memberId: String): RequestBody {
        return MapToJsonUtil.MapToJSon(mapOf("memberId" to memberId))
    }

    private fun getCodeEncryptionStr(phone: String, scene: Int, time: String): String =
        Sha256Util.getSHA256("${ProjectConfig.getProductId()}${ProjectConfig.getEncryptionStr()}$phone$scene$time")!!

    /**
     * 当前用户是否登录
     */
    fun isLogin(): Boolean {
        // Only a positive loginType counts as logged in; loginOut stores -1.
        val loginType = SPStaticUtils.getInt("loginType")
        return loginType > 0
    }

    fun channelId(): String {
        // Tablets and phones send different fixed channel ids, chosen again on each call.
        return if (DeviceUtils.isTablet()) "1612347137339691009" else "1612278886278631425"
    }
}
