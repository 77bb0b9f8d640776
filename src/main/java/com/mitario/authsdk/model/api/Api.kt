/*
 * Declares the Retrofit endpoints the SDK calls under yuedaocms/app: login, membership, pricing,
 * order placement, prepay and payment polling, redemption, QR login, course and video data, search
 * and the visitor id. Each method returns an unexecuted Call whose body is wrapped in BaseData, so
 * callers choose enqueue or execute and read code, msg and data from the wrapper. The paths are
 * relative, so the base URL of the Retrofit instance decides the host.
 */
package com.mitario.authsdk.model.api

import com.mitario.authsdk.base.BaseData
import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.authsdk.model.bean.CurriculumBean
import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.authsdk.model.bean.CurriculumListEntity
import com.mitario.authsdk.model.bean.ExchangeBean
import com.mitario.authsdk.model.bean.GetPlayInfoBean
import com.mitario.authsdk.model.bean.GetQrCodeBean
import com.mitario.authsdk.model.bean.LoginBean
import com.mitario.authsdk.model.bean.OrderPayQueryPollingBean
import com.mitario.authsdk.model.bean.PowerBean
import com.mitario.authsdk.model.bean.PowerListBean
import com.mitario.authsdk.model.bean.PrepayBean
import com.mitario.authsdk.model.bean.PriceListBean
import com.mitario.authsdk.model.bean.ProductPackageBean
import com.mitario.authsdk.model.bean.PurchaseCourseBean
import com.mitario.authsdk.model.bean.PurchaseCoursePackageBean
import com.mitario.authsdk.model.bean.ResourceIdBean
import com.mitario.authsdk.model.bean.ResourceInfoBean
import com.mitario.authsdk.model.bean.SubscribeInfoBean
import com.mitario.authsdk.model.bean.VideoInfoBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {
    /**
     * Takes a prebuilt RequestBody, so the caller decides the fields and the content type.
     */
    @POST("yuedaocms/app/login")
    fun login(@Body body: RequestBody): Call<BaseData<LoginBean>>

    //领取会员
    @POST("yuedaocms/app/member/receive")
    fun receive(): Call<BaseData<LoginBean?>>

    /**
     * PowerBean data is declared nullable, so a reply may carry code 200 with no data.
     */
    @GET("yuedaocms/app/member/power")
    fun power(): Call<BaseData<PowerBean?>>

    /**
     * Returns a single PriceListBean, while getPriceListByMemberCategoryIds returns a list of
     * them.
     */
    @GET("yuedaocms/app/productPrice/priceList")
    fun priceList(): Call<BaseData<PriceListBean>>

    @GET("yuedaocms/app/productPrice/listByMemberCategoryIds")
    fun getPriceListByMemberCategoryIds(
        @Query("memberCategoryIds") memberCategoryIds: Array<Int>
    ): Call<BaseData<List<PriceListBean>>>

    /**
     * Places an order from query parameters alone, with no body. The ConfirmBean it returns
     * carries the orderCode that prepay takes.
     */
    @POST("yuedaocms/app/order/confirm")
    fun confirm(
        @Query("product") product: String,
        @Query("placeOrderEntry") placeOrderEntry: String,
        @Query("entryCurriculumId") entryCurriculumId: String,
        @Query("productPriceListId") productPriceListId: String,
        @Query("remark") remark: String,
        @Query("memberCategoryId") memberCategoryId: Int,
        @Query("clientServiceValue") clientServiceValue: String,
    ): Call<BaseData<ConfirmBean?>>

    /**
     * Takes a channel and an orderCode from an order call. Returns codeUrl, the content of the
     * payment QR code.
     */
    @POST("yuedaocms/app/pay/prepay")
    fun prepay(
        @Query("channel") channel: String,
        @Query("orderCode") orderCode: String
    ): Call<BaseData<PrepayBean>>

    /**
     * Takes the same channel and orderCode pair as prepay, so both must name the same order.
     */
    @GET("yuedaocms/app/pay/orderPayQueryPolling")
    fun orderPayQueryPolling(
        @Query("channel") channel: String,
        @Query("orderCode") orderCode: String
    ): Call<BaseData<OrderPayQueryPollingBean>>

    /**
     * Declared to return a MutableList, so callers can change the list they receive.
     */
    @GET("yuedaocms/app/member/powerList")
    fun powerList(): Call<BaseData<MutableList<PowerListBean>>>

    /**
     * placeOrderEntry is an Int here but a String in confirm. Both go out as query text.
     */
    @POST("yuedaocms/app/order/purchaseCourse")
    fun purchaseCourse(
        @Query("curriculumId") curriculumId: String,
        @Query("placeOrderEntry") placeOrderEntry: Int,
        @Query("remark") remark: String
    ): Call<BaseData<PurchaseCourseBean?>>

    /**
     * Takes the same parameters as purchaseCourse plus packageType. The order data may be null.
     */
    @POST("yuedaocms/app/order/purchaseCoursePackage")
    fun purchaseCoursePackage(
        @Query("packageType") packageType: String,
        @Query("curriculumId") curriculumId: String,
        @Query("placeOrderEntry") placeOrderEntry: Int,
        @Query("remark") remark: String
    ): Call<BaseData<PurchaseCoursePackageBean?>>

    /**
     * Takes placeOrderEntry as an Int and the price-list id as text. The order data may be null.
     */
    @POST("yuedaocms/app/order/productPackage")
    fun productPackage(
        @Query("placeOrderEntry") placeOrderEntry: Int,
        @Query("entryCurriculumId") entryCurriculumId: String,
        @Query("productPriceListId") productPriceListId: String
    ): Call<BaseData<ProductPackageBean?>>

    /**
     * A POST that sends the code as a query parameter, with no request body.
     */
    @POST("yuedaocms/app/exchange")
    fun exchange(@Query("code") code: String): Call<BaseData<ExchangeBean>>

    /**
     * The GetQrCodeBean data supplies the qrCodeUrl and userCode that the login dialog displays.
     */
    @GET("yuedaocms/app/getQrCode")
    fun getQrCode(@Query("wxApps") wxApps: String): Call<BaseData<GetQrCodeBean>>

    @GET("yuedaocms/app/subscribeInfo")
    fun subscribeInfo(@Query("userCode") userCode: String): Call<BaseData<SubscribeInfoBean>>

    /**
     * Retrofit URL-encodes curriculumId into the {curriculumId} segment. For example, "12" gives
     * yuedaocms/app/curriculum/info/12.
     */
    @GET("yuedaocms/app/curriculum/info/{curriculumId}")
    fun curriculumId(
        @Path("curriculumId") curriculumId: String,
        @Query("groupType") groupType: Int
    ): Call<BaseData<CurriculumBean?>>

    //课程章节列表
    @GET("yuedaocms/app/card/resourceInfo")
    fun resourceInfoId(@Query("curriculumId") id: String): Call<BaseData<List<ResourceIdBean>>>

    @GET("yuedaocms/app/video/resourceInfoAndPlayInfo")
    fun getResourceInfoList(
        @Query("curriculumId") curriculumId: String,
        @Query("addrKey") addrKey: String
    ): Call<BaseData<List<ResourceInfoBean>>>

    /**
     * videoId is a Long, while curriculumId stays a String.
     */
    @GET("yuedaocms/app/video/info")
    fun videoInfo(
        @Query("curriculumId") curriculumId: String,
        @Query("videoId") videoId: Long,
        @Query("groupType") groupType: Int
    ): Call<BaseData<VideoInfoBean>>

    /**
     * Sends its parameters as a prebuilt RequestBody rather than as query values.
     */
    @POST("yuedaocms/app/video/getPlayInfo")
    fun getPlayInfo(@Body body: RequestBody): Call<BaseData<GetPlayInfoBean>>

    /**
     * attributeIds is expanded into one repeated query parameter per element, alongside the paging
     * values.
     */
    @GET("yuedaocms/app/search/getCurriculumByLibrary")
    fun getCurriculumByLibrary(
        @Query("curPage") curPage: Long,
        @Query("pageSize") pageSize: Long,
        @Query("searchId") searchId: Long,
        @Query("attributeIds") attributeIds: Array<Long>
    ): Call<BaseData<CurriculumLibraryBean>>

    /**
     * tagIds expands like attributeIds. An empty array sends no tagIds parameter.
     */
    @GET("yuedaocms/app/search/getTagsList")
    fun getTagsList(
        @Query("curPage") curPage: Long,
        @Query("pageSize") pageSize: Long,
        @Query("tagIds") tagIds: Array<Long>
    ): Call<BaseData<CurriculumListEntity>>

    /**
     * Takes no parameters. The data is a plain String.
     */
    @GET("yuedaocms/app/getVisitorId")
    fun getVisitorId(): Call<BaseData<String>>
}
