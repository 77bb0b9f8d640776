/*
 * Wraps an HTTP API for login, memberships, orders, payment and course content behind one shared
 * instance. init stores the Application and builds the Api proxy, and every request method needs
 * that done first. Each public method turns its arguments into one request, enqueues it
 * asynchronously and passes the result to a handler object or anonymous Callback, which reports to
 * the caller's success or fail lambdas. Some flows chain two requests: powerWithReceive can go on
 * to receive, confirmWithPrepay and the three purchase methods create an order and then call
 * prepay with its order code, and getCurriculumChapterList looks up a course before fetching its
 * chapters. Login sends an ordered JSON body signed with a SHA-256 digest of product, channel
 * code, user id and request time.
 */
package com.mitario.authsdk.config

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.constant.Constant
import com.mitario.authsdk.model.api.Api
import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.authsdk.model.bean.CurriculumBean
import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.authsdk.model.bean.CurriculumListEntity
import com.mitario.authsdk.model.bean.GetPlayInfoBean
import com.mitario.authsdk.model.bean.GetQrCodeBean
import com.mitario.authsdk.model.bean.LoginBean
import com.mitario.authsdk.model.bean.PowerBean
import com.mitario.authsdk.model.bean.PowerListBean
import com.mitario.authsdk.model.bean.PriceListBean
import com.mitario.authsdk.model.bean.ProductPackageBean
import com.mitario.authsdk.model.bean.PurchaseCourseBean
import com.mitario.authsdk.model.bean.PurchaseCoursePackageBean
import com.mitario.authsdk.model.bean.ResourceIdBean
import com.mitario.authsdk.model.bean.ResourceInfoBean
import com.mitario.authsdk.model.bean.SubscribeInfoBean
import com.mitario.authsdk.model.bean.VideoInfoBean
import com.mitario.authsdk.network.createHttpClient
import com.mitario.authsdk.network.createRetrofit
import com.mitario.authsdk.util.DateUtils
import com.mitario.authsdk.util.MapToJsonUtil
import com.mitario.authsdk.util.SPUtils
import com.mitario.authsdk.util.Sha256Util
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance holds its own Api proxy. getInstance returns one lazily created shared instance,
 * but the constructor stays public, so an AuthConfig built separately starts with no proxy and
 * needs its own init call.
 */
class AuthConfig {
    internal val TAG = "AuthConfig"
    /**
     * Assigned only by init. Because it is lateinit, calling any request method before init throws
     * UninitializedPropertyAccessException and sends nothing. Calling init again replaces the
     * proxy with one built on a new HTTP client.
     */
    private lateinit var create: Api

    companion object {
        /**
         * Shared by all instances and set only by init. It holds the Application, which lives as
         * long as the process, rather than an Activity.
         */
        var context: Application? = null

        //用委托懒加载单例
        private val singleAuthConfig: AuthConfig by lazy { AuthConfig() }

        @JvmStatic
        fun getInstance(): AuthConfig = singleAuthConfig
    }

    /**
     * 将时间和标识转sha256
     */
    private fun getEncryptionStr(
        productId: String,
        encryptionStr: String,
        uniqueId: String,
        dateStr: String,
    ): Any {
        // The time has one-second precision, so two logins in the same second with the same inputs
        // produce the same digest.
        // The digest covers productId, channel code, uniqueId and the current time, joined in that
        // order with no separator. For example "p1" + "c9" + "u7" + the time as "yyyy-MM-dd
        // HH:mm:ss". Changing the order or the time pattern changes the hash the server receives.
        return Sha256Util.getSHA256(productId + encryptionStr + uniqueId + dateStr)
    }

    /**
     * 同步token
     */
    fun setToken(context: Context, token: String) {
        // The token is written through SPUtils under the key sp_token. This method makes no
        // network call and does not use the Api proxy.
        SPUtils.saveString(context, "sp_token", token)
    }

    /**
     * 初始化方法
     */
    fun init(application: Application) {
        context = application
        // A plain Gson instance and the client from createHttpClient go into createRetrofit, and
        // the resulting proxy serves every request method below.
        create = createRetrofit(createHttpClient(), Gson()).create(Api::class.java)
    }

    /**
     * 登录，返回登录后的用户信息及token
     * uniqueId：用户平台的unid（必传）
     * memberId：采销会员id（选传）
     * channelId：采销渠道id
     * productId ：采销产品id
     * encryptionStr：渠道编码
     */
    fun login(
        uniqueId: String,
        memberId: String,
        channelId: String,
        productId: String,
        encryptionStr: String,
        callBackSuccess: (LoginBean?) -> Unit,
        callBackFail: (String?) -> Unit,
    ) {
        // LinkedHashMap keeps insertion order, so entries come out as memberId (when present),
        // uniqueId, channelId, productId, encryptionStr, nodeId and requestTime, in the order they
        // are put.
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        // TextUtils.isEmpty is true for an empty string, so memberId "" leaves the key out
        // entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(memberId)) {
            map["memberId"] = memberId
        }
        map["uniqueId"] = uniqueId
        map["channelId"] = channelId
        map["productId"] = productId
        // The time is formatted once and used both inside the digest and as the requestTime field,
        // so the two always carry the same second. Formatting it twice could straddle a second
        // boundary and make them differ.
        val requestTime = DateUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        // The raw channel code passed as encryptionStr is never sent. Only its digest goes out,
        // under that same key name.
        map["encryptionStr"] =
            getEncryptionStr(productId, encryptionStr, uniqueId, requestTime)
        // Fixed value, identical in login and loginWithLj.
        map["nodeId"] = 40100
        map["requestTime"] = requestTime
        val jsonObject = MapToJsonUtil.MapToJSon(map)
        // The request is sent asynchronously, so this method returns before any callback fires.
        // LoginCallback receives the fail lambda first, then the success one.
        create.login(jsonObject)
            .enqueue(LoginCallback(callBackFail, callBackSuccess))
    }


    /**
     * 使用固定渠道登录，返回登录后的用户信息及token
     * uniqueId：用户平台的unid（必传）
     * memberId：采销会员id（选传）
     * channelId：采销渠道id（必传）
     * productId ：采销产品id（必传）
     * encryptionStr：渠道编码（必传）
     */
    fun loginWithLj(
        uniqueId: String,
        memberId: String,
        callBackSuccess: (LoginBean?) -> Unit,
        callBackFail: (String?) -> Unit,
    ) {
        // Same body layout and digest as login, but the channel id, product id and channel code
        // are fixed inside the method instead of passed by the caller.
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        if (!TextUtils.isEmpty(memberId)) {
            map["memberId"] = memberId
        }
        val channelIdConst = "YOUR_CHANNEL_ID"
        val productIdConst = "YOUR_PRODUCT_ID"
        val encryptionStrConst = "YOUR_ENCRYPTION_STR"
        map["uniqueId"] = uniqueId
        map["channelId"] = channelIdConst
        map["productId"] = productIdConst
        val requestTime = DateUtils.dateFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        // Only the fixed product id and channel code enter the digest, together with uniqueId and
        // the time. The fixed channel id is sent as its own field but is not hashed, just as in
        // login.
        map["encryptionStr"] =
            getEncryptionStr(productIdConst, encryptionStrConst, uniqueId, requestTime)
        map["nodeId"] = 40100
        map["requestTime"] = requestTime
        val jsonObject = MapToJsonUtil.MapToJSon(map)
        create.login(jsonObject)
            .enqueue(LoginWithLjCallback(callBackFail, callBackSuccess))
    }

    /**
     * 领取会员
     */
    fun receive(
        callBackSuccess: () -> Unit,
        callBackFail: (String?) -> Unit,
    ) {
        // ReceiveCallback gets this instance as well as the two lambdas.
        create.receive().enqueue(ReceiveCallback(callBackFail, this, callBackSuccess))
    }

    /**
     * 查询当前会员
     */
    fun power(
        callBackSuccess: (PowerBean?, Boolean) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // PowerCallback takes the success lambda first, then the fail one, the reverse of the
        // login handlers.
        create.power().enqueue(PowerCallback(callBackSuccess, callBackFail))
    }

    /**
     * 查询当前会员，如果用户没有会员，自动领取试用会员
     */
    fun powerWithReceive(
        callBackSuccess: (String, Boolean) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        create.power().enqueue(object : Callback<BaseData<PowerBean?>> {
            override fun onResponse(
                call: Call<BaseData<PowerBean?>>,
                response: Response<BaseData<PowerBean?>>
            ) {
                // A missing body also counts as failure: body() is null, so code reads as null,
                // which is not 200, and the fail lambda gets a null message.
                if (response.body()?.code != 200) {
                    callBackFail(response.body()?.msg)
                } else if (response.body()?.data == null) {
                    // A 200 with no data means there is no current membership, so the flow goes on
                    // to receive. The wrapper objects adapt receive's no-argument success and
                    // message-only failure to this method's callbacks.
                    receive(PowerWithReceiveSuccess(callBackSuccess), PowerWithReceiveFail(callBackFail))
                } else {
                    // The membership reaches the caller as its toString() text, not as the bean,
                    // with true as the flag.
                    callBackSuccess(response.body()?.data.toString(), true)
                }
            }

            // Transport errors such as a timeout arrive here instead of onResponse, so only the
            // exception message is reported.
            override fun onFailure(call: Call<BaseData<PowerBean?>>, t: Throwable) {
                callBackFail(t.message)
            }
        })
    }

    /**
     * 获取所有产品及对应价格列表信息接口
     */
    fun priceList(callBackSuccess: (PriceListBean?) -> Unit, callBackFail: (String?) -> Unit) {
        create.priceList()
            .enqueue(PriceListCallback(callBackSuccess, callBackFail))
    }

    fun getPriceListByMemberCategoryIds(
        memberCategoryIds: Array<Int>,
        callBackSuccess: (List<PriceListBean>?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // The id array is forwarded unchanged. An empty array is sent as it is, with no check
        // here.
        create.getPriceListByMemberCategoryIds(memberCategoryIds)
            .enqueue(GetPriceListByMemberCategoryIdsCallback(callBackSuccess, callBackFail))
    }

    /**
     * 确认订单(生成订单)
     * placeOrderEntry:   下单订单来源(必传)
     * entryCurriculumId:   选传  下单选中课程的ID
     * productPriceListId(priceListId): 必传  下单选中价目表的ID
     * remark:         备注
     * clientServiceValue: 选传  CPS 客服唯一标识 clientServiceValue 字段传递
     */
    fun confirmWithShowQrcode(
        context: Context,
        placeOrderEntry: String,
        entryCurriculumId: String,
        productPriceListId: String,
        channel: String,
        appName: String,
        lengthOfTime: Int,
        timeUnitStr: String,
        priceListName: String,
        remark: String = "",
        memberCategoryId: Int,
        clientServiceValue: String,
        callBackSuccess: (String?) -> Unit,
        callBackFail: (String?) -> Unit,
        callBackPaySuccess: () -> Unit
    ) {
        // The first argument is always the literal "Other", and the remaining ones follow the
        // order the Api method expects, with remark before memberCategoryId. timeUnitStr,
        // priceListName, lengthOfTime, channel and appName are not part of this request. They go
        // only to ConfirmWithShowQrcodeCallback, together with this instance and the context.
        create.confirm(
            "Other",
            placeOrderEntry,
            entryCurriculumId,
            productPriceListId,
            remark,
            memberCategoryId,
            clientServiceValue
        )
            .enqueue(
                ConfirmWithShowQrcodeCallback(
                    timeUnitStr,
                    priceListName,
                    lengthOfTime,
                    this,
                    channel,
                    context,
                    appName,
                    callBackSuccess,
                    callBackPaySuccess,
                    callBackFail
                )
            )
    }

    /**
     * 确认订单,预支付，拉起支付
     * placeOrderEntry:   下单订单来源(必传)
     * entryCurriculumId:   选传  下单选中课程的ID
     * productPriceListId(priceListId): 必传  下单选中价目表的ID
     * remark:         备注
     * clientServiceValue: 选传  CPS 客服唯一标识 clientServiceValue 字段传递
     */
    fun confirmWithPrepay(
        placeOrderEntry: String,
        entryCurriculumId: String,
        productPriceListId: String,
        channel: String,
        remark: String = "",
        memberCategoryId: Int,
        clientServiceValue: String,
        callBackSuccess: (String?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // Because remark has a default but is followed by required parameters, Kotlin callers who
        // omit it must pass the later arguments by name.
        create.confirm(
            "Other",
            placeOrderEntry,
            entryCurriculumId,
            productPriceListId,
            remark,
            memberCategoryId,
            clientServiceValue
        )
            .enqueue(object : Callback<BaseData<ConfirmBean?>> {
                override fun onResponse(
                    call: Call<BaseData<ConfirmBean?>>,
                    response: Response<BaseData<ConfirmBean?>>
                ) {
                    // Only a 200 response leads on to prepay, which receives the order code from
                    // the confirm result. The wrappers adapt prepay's outcome to this method's two
                    // callbacks.
                    if (response.body()?.code == 200) {
                        val orderCode = response.body()?.data?.orderCode
                        prepay(
                            channel,
                            orderCode!!,
                            ConfirmWithPrepaySuccess(callBackSuccess),
                            ConfirmWithPrepayFail(callBackFail)
                        )
                    }
                }

                // Transport failures before any response reach the caller's fail lambda directly.
                override fun onFailure(call: Call<BaseData<ConfirmBean?>>, t: Throwable) {
                    callBackFail(t.message)
                }
            })
    }

    /**
     * 预支付
     */
    fun prepay(
        channel: String,
        orderCode: String,
        callBackSuccess: (String?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // Both the payment channel and the order code go to the server. confirmWithPrepay and the
        // three purchase methods all end here once their order exists.
        create.prepay(channel, orderCode)
            .enqueue(PrepayCallback(callBackSuccess, callBackFail))
    }

    /**
     * 轮询订单支付结果
     */
    internal fun orderPayQueryPolling(
        channel: String,
        orderCode: String,
        callBackSuccess: () -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // Internal, so callers outside this module cannot start a payment status query directly.
        create.orderPayQueryPolling(channel, orderCode)
            .enqueue(OrderPayQueryPollingCallback(callBackSuccess))
    }

    /**
     * 查询会员列表
     */
    fun powerList(
        callBackSuccess: (List<PowerListBean>?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        create.powerList().enqueue(PowerListCallback(callBackSuccess, callBackFail))
    }

    /**
     * 购买课程
     */
    fun purchaseCourse(
        context: Context,
        channel: String,
        curriculumId: String,
        placeOrderEntry: Int,
        curriculumName: String,
        remark: String = "",
        callBackSuccess: (PurchaseCourseBean?) -> Unit,
        callBackFail: (String?) -> Unit,
        callBackPaySuccess: () -> Unit
    ) {
        // The order is created first, and prepay runs only after this request returns 200, so each
        // purchase makes two requests in sequence.
        create.purchaseCourse(curriculumId, placeOrderEntry, remark)
            .enqueue(object : Callback<BaseData<PurchaseCourseBean?>> {
                override fun onResponse(
                    call: Call<BaseData<PurchaseCourseBean?>>,
                    response: Response<BaseData<PurchaseCourseBean?>>
                ) {
                    if (response.body()?.code != 200) {
                        // A null body also takes this branch and reports a null message.
                        callBackFail(response.body()?.msg)
                    } else {
                        val orderCode = response.body()?.data?.orderCode
                        // Builds the amount text handed to the success handler. For example,
                        // paidPrice 9.9 gives "需支付9.9元", and a missing price puts the text null in
                        // that spot.
                        val str = "需支付${response.body()?.data?.paidPrice}元"
                        // orderCode.toString() turns a null code into the text null, and that text
                        // is what prepay then sends. The success handler also receives the whole
                        // response, this instance, the channel and the raw order code, besides the
                        // display strings.
                        prepay(
                            channel,
                            orderCode.toString(),
                            PurchaseCourseSuccess(
                                context,
                                curriculumName,
                                str,
                                callBackSuccess,
                                response,
                                this@AuthConfig,
                                channel,
                                orderCode,
                                callBackPaySuccess
                            ),
                            PurchaseCourseFail(callBackFail, response)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<BaseData<PurchaseCourseBean?>>,
                    t: Throwable
                ) {
                    callBackFail(t.message)
                }
            })
    }

    /**
     * 购买课程包
     */
    fun purchaseCoursePackage(
        context: Context,
        channel: String,
        packageType: String,
        curriculumId: String,
        placeOrderEntry: Int,
        curriculumName: String,
        remark: String = "",
        callBackSuccess: (PurchaseCoursePackageBean?) -> Unit,
        callBackFail: (String?) -> Unit,
        callBackPaySuccess: () -> Unit
    ) {
        // Same order-then-prepay flow as purchaseCourse, with packageType added to the order
        // request.
        create.purchaseCoursePackage(packageType, curriculumId, placeOrderEntry, remark)
            .enqueue(object : Callback<BaseData<PurchaseCoursePackageBean?>> {
                override fun onResponse(
                    call: Call<BaseData<PurchaseCoursePackageBean?>>,
                    response: Response<BaseData<PurchaseCoursePackageBean?>>
                ) {
                    if (response.body()?.code != 200) {
                        callBackFail(response.body()?.msg)
                    } else {
                        val orderCode = response.body()?.data?.orderCode
                        // Same amount text format as in purchaseCourse, taken from this package
                        // order's paidPrice.
                        val str = "需支付${response.body()?.data?.paidPrice}元"
                        prepay(
                            channel,
                            orderCode.toString(),
                            PurchaseCoursePackageSuccess(
                                context,
                                curriculumName,
                                str,
                                callBackSuccess,
                                response,
                                this@AuthConfig,
                                channel,
                                orderCode,
                                callBackPaySuccess
                            ),
                            PurchaseCoursePackageFail(callBackFail, response)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<BaseData<PurchaseCoursePackageBean?>>,
                    t: Throwable
                ) {
                    callBackFail(t.message)
                }
            })
    }

    /**
     * 购买套餐
     */
    fun productPackage(
        context: Context,
        channel: String,
        placeOrderEntry: Int,
        entryCurriculumId: String,
        productPriceListId: String,
        curriculumName: String,
        callBackSuccess: (ProductPackageBean?) -> Unit,
        callBackFail: (String?) -> Unit,
        callBackPaySuccess: () -> Unit
    ) {
        // Same order-then-prepay flow, but the order is built from a price list id and an entry
        // course id, with no remark.
        create.productPackage(placeOrderEntry, entryCurriculumId, productPriceListId)
            .enqueue(object : Callback<BaseData<ProductPackageBean?>> {
                override fun onResponse(
                    call: Call<BaseData<ProductPackageBean?>>,
                    response: Response<BaseData<ProductPackageBean?>>
                ) {
                    if (response.body()?.code != 200) {
                        callBackFail(response.body()?.msg)
                    } else {
                        val orderCode = response.body()?.data?.orderCode
                        val str = "需支付${response.body()?.data?.paidPrice}元"
                        prepay(
                            channel,
                            orderCode.toString(),
                            ProductPackageSuccess(
                                context,
                                curriculumName,
                                str,
                                callBackSuccess,
                                response,
                                this@AuthConfig,
                                channel,
                                orderCode,
                                callBackPaySuccess
                            ),
                            ProductPackageFail(callBackFail, response)
                        )
                    }
                }

                override fun onFailure(
                    call: Call<BaseData<ProductPackageBean?>>,
                    t: Throwable
                ) {
                    callBackFail(t.message)
                }
            })
    }

    /**
     * 兑换码兑换
     */
    fun exchange(code: String, callBackSuccess: () -> Unit, callBackFail: (String?) -> Unit) {
        // ExchangeCallback takes a no-argument success lambda, so a successful redemption passes
        // no data back to the caller.
        create.exchange(code)
            .enqueue(ExchangeCallback(callBackSuccess, callBackFail))
    }

    /**
     * 获取渠道二维码接口
     */
    fun getQrCode(
        context: Context,
        wxApps: String,
        appName: String,
        callBackSuccess: (GetQrCodeBean?) -> Unit,
        callBackFail: (String?) -> Unit,
        callBackLoginSuccess: (GetQrCodeBean?) -> Unit
    ) {
        // Only wxApps goes into the request. The context, appName and a separate login-success
        // lambda are handed only to GetQrCodeCallback.
        create.getQrCode(wxApps).enqueue(
            GetQrCodeCallback(
                context,
                appName,
                callBackSuccess,
                callBackFail,
                callBackLoginSuccess
            )
        )
    }

    /**
     * 订阅信息接口
     */
    fun subscribeInfo(
        userCode: String,
        callBackSuccess: (SubscribeInfoBean?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        create.subscribeInfo(userCode)
            .enqueue(SubscribeInfoCallback(callBackSuccess, callBackFail))
    }

    /**
     * 根据课程id获得课程信息以及课程章节列表信息接口
     * curriculumId:获得自己想要的课程ID
     */
    fun getCurriculumChapterList(
        curriculumId: String,
        callBackSuccess: (List<ResourceIdBean>?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // First of two steps: it looks up the course with curriculumId and the fixed value 10,
        // then uses the returned course id to fetch the chapters.
        create.curriculumId(curriculumId, 10).enqueue(object :
            Callback<BaseData<CurriculumBean?>> {
            override fun onResponse(
                call: Call<BaseData<CurriculumBean?>>,
                response: Response<BaseData<CurriculumBean?>>
            ) {
                if (response.body()?.code == 200) {
                    // let returns the Unit from getChapterList, which is never null, so the elvis
                    // branch runs only when data or its id is missing. In that case the fail
                    // lambda gets the message of an otherwise successful response.
                    response.body()?.data?.id?.let {
                        getChapterList(
                            it, GetCurriculumChapterListSuccess(callBackSuccess),
                            GetCurriculumChapterListFail(callBackFail, response)
                        )
                    } ?: callBackFail(response.body()?.msg)
                } else {
                    callBackFail(response.body()?.msg)
                }
            }

            override fun onFailure(call: Call<BaseData<CurriculumBean?>>, t: Throwable) {
                callBackFail(t.message)
            }
        })
    }

    /**
     * 点播课程章节列表接口
     * id：当前课程的ID
     */
    fun getChapterList(
        id: String,
        callBackSuccess: (List<ResourceIdBean>?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // The id is passed straight through, which lets getCurriculumChapterList reuse this method
        // as its second step.
        create.resourceInfoId(id).enqueue(GetChapterListCallback(callBackSuccess, callBackFail))
    }

    /**
     * 课程资源列表（含播放信息）
     * curriculumId：课程ID
     * addrKey：播放地址的清晰度键，如 HD
     */
    fun getResourceInfoList(
        curriculumId: String,
        addrKey: String,
        callBackSuccess: (List<ResourceInfoBean>?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        create.getResourceInfoList(curriculumId, addrKey)
            .enqueue(ResourceInfoListCallback(callBackSuccess, callBackFail))
    }

    /**
     * 点播课程课件信息接口
     * curriculumId：传递课程ID
     * videoId:当前课件ID
     */
    fun getVideoInfo(
        curriculumId: String, videoId: Long,
        callBackSuccess: (VideoInfoBean?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // The trailing 10 matches the value passed to curriculumId in getCurriculumChapterList.
        create.videoInfo(curriculumId, videoId, 10)
            .enqueue(GetVideoInfoCallback(callBackSuccess, callBackFail))
    }

    /**
     * 获取VodAuthentication
     * playbackAddress:vod的playbackAddress
     */
    fun getPlayInfo(
        playbackAddress: String,
        callBackSuccess: (GetPlayInfoBean) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // Parsing happens synchronously before any request. Text that is not a JSON object throws
        // JSONException to the caller instead of reaching callBackFail.
        val jsonObject = JSONObject(playbackAddress)
        // Only the HD entry is read. A missing key throws JSONException and a non-string value
        // throws ClassCastException, again before anything is sent. For example, {"HD":"abc"}
        // yields videoId abc.
        val hd = jsonObject.get("HD") as String
        val map: MutableMap<String, Any> =
            HashMap()
        // A HashMap is enough here because, unlike login, no digest depends on the order of these
        // two keys.
        map["playConfig"] = Constant.playConfig
        map["videoId"] = hd
        create.getPlayInfo(MapToJsonUtil.MapToJSon(map)).enqueue(GetPlayInfoCallback(callBackSuccess, callBackFail))
    }

    /**
     * 【课程资料库】根据模板查询素材列表
     * curPage：第几页
     * pageSize：一页加载多少条
     * searchId：模板ID
     * attributeIds：属性筛选数组
     */
    fun getCurriculumByLibrary(
        curPage: Long,
        pageSize: Long,
        searchId: Long,
        attributeIds: Array<Long>,
        callBackSuccess: (CurriculumLibraryBean?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // Paging and filter values are forwarded unchanged, and no bounds are checked here.
        create.getCurriculumByLibrary(curPage, pageSize, searchId, attributeIds)
            .enqueue(GetCurriculumByLibraryCallback(callBackSuccess, callBackFail))
    }

    /**
     * 【课程标签】获取课程标签库及课程列表
     * curPage：第几页
     * pageSize：一页加载多少条
     * tagIds：被选中标签ID数组
     */
    fun getTagsList(
        curPage: Long,
        pageSize: Long,
        tagIds: Array<Long>,
        callBackSuccess: (CurriculumListEntity?) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        create.getTagsList(curPage, pageSize, tagIds)
            .enqueue(GetTagsListCallback(callBackSuccess, callBackFail))
    }

    /**
     * 获取游客ID
     */
    fun getVisitorId(
        callBackSuccess: (String) -> Unit,
        callBackFail: (String?) -> Unit
    ) {
        // GetVisitorIdCallback takes the fail lambda first, as the login handlers do, so keep the
        // argument order in line with its constructor when editing.
        create.getVisitorId().enqueue(GetVisitorIdCallback(callBackFail, callBackSuccess))
    }
}
