/*
 * Declares the Retrofit service for the app's backend. Each member is a suspend function bound by
 * annotation to a relative path under yuedaocms/app, so Retrofit supplies the implementation and
 * resolves each path against the base URL of whatever Retrofit instance creates it. Every call
 * returns a BaseData envelope around a typed bean, an untyped Any or a raw JsonElement. Inputs
 * travel as query parameters, path segments or a RequestBody that the caller builds in full, media
 * type included. Kotlin default arguments apply only when a Kotlin caller omits them.
 */
package com.mitario.enplanet.model.api

import com.google.gson.JsonElement
import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.bean.UserInfo
import com.mitario.enplanet.model.bean.GetByIdBean
import com.mitario.enplanet.model.bean.InfoByUserBean
import com.mitario.enplanet.model.bean.LearningProcessBean
import com.mitario.enplanet.model.bean.ListBindingQuestionBean
import com.mitario.enplanet.model.bean.ListQuestionAndAddrBatchBean
import com.mitario.enplanet.model.bean.ListTagCountBean
import com.mitario.enplanet.model.bean.ListVideoCountBean
import com.mitario.enplanet.model.bean.LogoutBean
import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.ModeInfoBean
import com.mitario.enplanet.model.bean.OrderListBean
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.PageMenuBean
import com.mitario.enplanet.model.bean.PagesBean
import com.mitario.enplanet.model.bean.PictureBookInfoBean
import com.mitario.enplanet.model.bean.PowerAndVirtual
import com.mitario.enplanet.model.bean.PowerBean
import com.mitario.enplanet.model.bean.QrCodeBean
import com.mitario.enplanet.model.bean.ResourceInfoBean
import com.mitario.enplanet.model.bean.ScoreListBean
import com.mitario.enplanet.model.bean.SubscribeInfoBean
import com.mitario.enplanet.model.bean.TalkModeBean
import com.mitario.enplanet.model.bean.ThemeBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.model.bean.UserConfig
import com.mitario.enplanet.model.bean.UserScoreBean
import com.mitario.enplanet.model.bean.VideoInfoAndPlayInfoBean
import com.mitario.enplanet.model.bean.WXPayResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Renaming a Kotlin method or parameter changes nothing on the wire; only the strings inside the
 * annotations decide what the server receives.
 */
interface Api {
    /**
     * Being suspend, it must run in a coroutine; Retrofit throws on a non-2xx response instead of
     * returning a BaseData.
     */
    @GET("yuedaocms/app/getVisitorId")
    suspend fun getVisitorId(): BaseData<String>

    /**
     * A call with no arguments requests page 1 with pageSize 200 and orderStatus 2, and these
     * numbers go out unchanged.
     */
    @GET("yuedaocms/app/order/list")
    suspend fun orderList(
        @Query("curPage") curPage: Int = 1,
        @Query("pageSize")  pageSize:Int =200,
        @Query("orderStatus")  orderStatus:Int =2
    ): BaseData<OrderListBean>

    /**
     * Shares its URL pattern with curriculumResumeInfo but sends groupType as an Int defaulting to
     * 111 and leaves the payload typed as Any. Retrofit URL-encodes curriculumId into the path.
     */
    @GET("yuedaocms/app/curriculum/info/{curriculumId}")
    suspend fun curriculumInfo(@Path("curriculumId")curriculumId:String,
                               @Query("groupType")groupType:Int = 111
                               ): BaseData<Any>
    @POST("yuedaocms/app/usercurriculumlooktime/addLookTime")
    suspend fun addLookTime(
        @Body body: RequestBody
    ): BaseData<Any>

    @POST("yuedaocms/app/login")
    suspend fun login(
        @Body body: RequestBody
    ): BaseData<LoginBean>

    @POST("yuedaocms/app/logout")
    suspend fun logout(): BaseData<LogoutBean>

    @GET("yuedaocms/app/getQrCode")
    suspend fun getQrCode(@Query("wxApps")wxApps:String): BaseData<QrCodeBean>
    @GET("yuedaocms/app/home/page")
    suspend fun homePage(@Query("pageId")pageId:String
                         ): BaseData<PageBean>
    @GET("yuedaocms/app/englishPlanet/page")
    suspend fun homePageByEnPlanet(@Query("pageId")pageId:String

    ): BaseData<PageBean>
    /**
     * Retrofit expands an array into one repeated key per element, so ["a","b"] becomes
     * pageIds=a&pageIds=b, and an empty array sends no pageIds key at all.
     */
    @GET("yuedaocms/app/home/pages")
    suspend fun homePages(@Query("pageIds")pageIds:Array<String>
                         ): BaseData<List<PagesBean>>

    /**
     * attributeIds is expanded the same way, with one attributeIds entry per Long.
     */
    @GET("yuedaocms/app/search/getCurriculumByLibrary")
    suspend fun getCurriculumByLibrary(@Query("curPage")curPage:Int,
                                       @Query("pageSize")pageSize:Int,
                                       @Query("searchId")searchId:Long,
                                       @Query("attributeIds")attributeIds:Array<Long>)
        : BaseData<CurriculumLibraryBean>

    /**
     * The parameter is named addrKey but the key is addrKeys, and the default sends a single
     * addrKeys=HD. nodeId 401000 and pageSize -1 pass through untouched. curriculumIds has no
     * default and follows defaulted parameters, so callers who omit the others must pass it by
     * name.
     */
    @GET("yuedaocms/app/curriculum/listBindingQuestionAndAddrBatch")
    suspend fun listBindingQuestionAndAddrBatch(
        @Query("addrKeys" )addrKey:Array<String> = arrayOf("HD"),
        @Query("nodeId" )nodeId:String = "401000",
        @Query("curPage" )curPage:Long = 1,
        @Query("pageSize" )pageSize:Long = -1,
        @Query("curriculumIds" )curriculumIds:Array<String>
    ): BaseData<List<ListQuestionAndAddrBatchBean>>

    /**
     * Unlike the batch call above, the key here is the singular addrKey, sent as one string.
     */
    @GET("yuedaocms/app/video/resourceInfoAndPlayInfo")
    suspend fun resourceInfoAndPlayInfo(
        @Query("curriculumId" )curriculumId:String,
        @Query("addrKey" )addrKey:String = "HD",
    ): BaseData<List<LyricBean>>

    @GET("yuedaocms/app/card/resourceInfo")
    suspend fun resourceInfoId(
        @Query("curriculumId" )curriculumId:String,
        @Query("tagId" )tagId:String
    ): BaseData<List<ResourceInfoBean>>

    @GET("yuedaocms/app/curriculum/listBindingQuestion")
    suspend fun listBindingQuestion(
        @Query("curriculumId" )curriculumId:String,
        @Query("curPage" )curPage:Long= 1,
        @Query("pageSize" )pageSize:Long= 10
    ): BaseData<ListBindingQuestionBean>

    @GET("yuedaocms/app/karaoke/getById")
    suspend fun getById(
        @Query("id" )id:String,
        @Query("groupType" )groupType:Int=10
    ): BaseData<GetByIdBean>

    /**
     * Two overloads hit member/power: this one sends no memberCategoryId, and the next one adds
     * it, so the only difference the server sees is whether that key is present.
     */
    @GET("yuedaocms/app/member/power")
    suspend fun power(): BaseData<PowerBean>
    @GET("yuedaocms/app/member/power")
    suspend fun power(@Query("memberCategoryId")memberCategoryId:Int): BaseData<PowerBean>
    @GET("yuedaocms/app/subscribeInfo")
    suspend fun subscribeInfo(@Query("userCode")userCode:String): BaseData<SubscribeInfoBean>

    @GET("yuedaocms/app/getUserInfo")
    suspend fun getUserInfo(): BaseData<UserInfo>

    @GET("yuedaocms/app/usersettings/getUserConfig")
    suspend fun getUserConfig(): BaseData<UserConfig>

    @PUT("yuedaocms/app/updateUserInfo")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseData<UserInfo>

    @POST("yuedaocms/app/usersettings/saveOrUpdateConfig")
    suspend fun saveOrUpdateConfig(
        @Body body: RequestBody
    ): BaseData<Any>

    /**
     * tagId, startTime and endTime are required strings that are only URL-encoded, so their format
     * must already match what the server parses. Because they follow defaulted parameters, a
     * caller who skips curPage or pageSize must name them.
     */
    @GET("yuedaocms/app/usercurriculumlooktime/listVideoCount")
    suspend fun listVideoCount(@Query("curPage")curPage:Long=1,
                               @Query("pageSize")pageSize:Long=-1,
                               @Query("tagId")tagId:String,
                               @Query("startTime")startTime:String,
                               @Query("endTime")endTime:String
                               ): BaseData<ListVideoCountBean>

    @GET("yuedaocms/app/usercurriculumlooktime/listTagCount")
    suspend fun listTagCount(@Query("curPage")curPage:Long=1,
                             @Query("pageSize")pageSize:Long=-1,
                             @Query("startTime")startTime:String,
                             @Query("endTime")endTime:String
    ): BaseData<ListTagCountBean>

    @GET("yuedaocms/app/popup/getInfoByUser")
    suspend fun getInfoByUser(
    ): BaseData<InfoByUserBean>

    @POST("yuedaocms/app/deleteAccount")
    suspend fun deleteAccount(
    ): BaseData<Any>

    @GET("yuedaocms/app/curriculum/getPictureBookInfo")
    suspend fun getPictureBookInfo(@Query("curriculumId")curriculumId:String,
                                    @Query("curPage")curPage:Long=1,
                                    @Query("pageSize")pageSize:Long=10): BaseData<PictureBookInfoBean>

    @POST("yuedaocms/app/video/saveVideoLookTime")
    suspend fun saveVideoLookTime(
        @Body body: RequestBody
    ): BaseData<Any>
    /**
     * The payload stays a raw JsonElement for the caller to walk. groupType is a String here,
     * while other calls send it as an Int.
     */
    @GET("yuedaocms/app/curriculum/curriculumRecords")
    suspend fun curriculumRecords(@Query("groupType")groupType:String
                                  ):BaseData<JsonElement>

    /**
     * Builds the same URL as curriculumInfo for equal values. It differs only in requiring a
     * String groupType and returning a JsonElement, so the two methods read the same response in
     * different ways.
     */
    @GET("yuedaocms/app/curriculum/info/{curriculumId}")
    suspend fun curriculumResumeInfo(@Path("curriculumId")curriculumId:String,
                               @Query("groupType")groupType:String
    ):BaseData<JsonElement>

    /**
     * The aiTalk calls set no defaults, so every call must supply curPage, pageSize and groupType.
     */
    @GET("yuedaocms/app/aiTalk/listThemeByTagId")
    suspend fun getThemeByTagId(@Query("tagId")tagId:String,
                                @Query("curPage")curPage:Int,
                                @Query("pageSize")pageSize:Int,
                                @Query("groupType")groupType:Int
    ):BaseData<ThemeBean>

    @GET("yuedaocms/app/aiTalk/getTalkMode")
    suspend fun getTalkMode(@Query("themeId")themeId:String,
                            @Query("curPage")curPage:Int,
                            @Query("pageSize")pageSize:Int,
                            @Query("groupType")groupType:Int
    ):BaseData<TalkModeBean>

    /**
     * The parameter modeId is sent under the key modelId, and addrKey is sent under addrKeys as a
     * single string defaulting to HD.
     */
    @GET("yuedaocms/app/aiTalk/listSentenceByModeId")
    suspend fun getListSentenceByModeId(@Query("modelId")modeId:String,
                                        @Query("curPage")curPage:Int,
                                        @Query("pageSize")pageSize:Int,
                                        @Query("groupType")groupType:Int,
                                        @Query("addrKeys")addrKey:String ="HD"

    ):BaseData<ModeInfoBean>

    @POST("yuedaocms/app/aiTalk/submitScore")
    suspend fun submitScore(
            @Body body: RequestBody
    ): BaseData<ScoreListBean>

    @GET("yuedaocms/app/aiTalk/getUserAllStar")
    suspend fun getUserAllStar(@Query("groupType")groupType:String
    ): BaseData<UserAllStarBean>

    @GET("yuedaocms/app/englishPlanet/getMenuAndWeekSpeed")
    suspend fun getMenuAndWeekSpeed(@Query("unit")unit:Int
    ): BaseData<PageMenuBean>

    @GET("yuedaocms/app/englishPlanet/getLastSpeed")
    suspend fun getLastSpeed(
    ): BaseData<UserScoreBean>

    /**
     * The trailing comma after requestBody is legal Kotlin and has no effect on the request.
     */
    @POST("yuedaocms/app/englishPlanet/addUserScore")
    suspend fun addUserScore(@Body requestBody: RequestBody,
    ): BaseData<UserScoreBean>

    @GET("yuedaocms/app/englishPlanet/getUserScore/{collectionId}")
    suspend fun getUserScore(@Path("collectionId")collectionId:String,
    ): BaseData<UserScoreBean>

    /**
     * A POST that uses a path segment and an Int query but no body.
     */
    @POST("yuedaocms/app/englishPlanet/settleAccounts/{collectionId}")
    suspend fun settleAccounts(@Path("collectionId")collectionId:String,
        @Query("isDone")isDone:Int,
    ): BaseData<UserScoreBean>
    @POST("yuedaocms/app/video/getVideoInfoAndPlayInfo")
    suspend fun getVideoInfoAndPlayInfo(@Body requestBody: RequestBody):BaseData<VideoInfoAndPlayInfoBean>

    @POST("yuedaocms/app/video/listVideoInfoAndPlayInfo")
    suspend fun listVideoInfoAndPlayInfo(@Body requestBody: RequestBody):BaseData<List<VideoInfoAndPlayInfoBean>>

    /**
     * Each phone-binding and phone-login call takes one caller-built body and returns JsonElement
     * or Any, so the caller defines the request fields and parses the response.
     */
    @POST("yuedaocms/app/bindPhone")
    suspend fun bindPhone(@Body vo: RequestBody):BaseData<JsonElement>

    @POST("yuedaocms/app/confirmBindPhone")
    suspend fun confirmBindPhone(@Body vo: RequestBody):BaseData<JsonElement>

    @POST("yuedaocms/app/sms/send")
    suspend fun sendCode(@Body vo: RequestBody):BaseData<Any>

    @POST("yuedaocms/app/bindLoginIdentity")
    suspend fun bindLoginIdentity(@Body vo: RequestBody):BaseData<JsonElement>

    @POST("yuedaocms/app/confirmBindLoginIdentity")
    suspend fun confirmBindLoginIdentity(@Body vo: RequestBody):BaseData<JsonElement>

    @POST("yuedaocms/app/loginByPhone")
    suspend fun loginByPhone(@Body vo: RequestBody):BaseData<JsonElement>

    @POST("yuedaocms/app/confirmRegisterByPhone")
    suspend fun confirmRegisterByPhone(@Body vo: RequestBody):BaseData<JsonElement>



    /**
     * collectionId travels as a query here, while the score and settlement calls put it in the
     * path.
     */
    @GET("yuedaocms/app/englishPlanet/listBindingCurriculum")
    suspend fun listBindingCurriculum(
        @Query("collectionId")collectionId: String,
        @Query("curPage") curPage:Long=1,
        @Query("pageSize")pageSize:Long=10,
    ): BaseData<LearningProcessBean>

    /**
     * All three values travel in the query string and none in a body; the response is deserialized
     * into WXPayResp.
     */
    @POST("yuedaocms/app/pay/prepay")
    suspend fun prepay(
        @Query("channel") channel: String,
        @Query("orderCode") orderCode: String,
        @Query("appId") appId: String
    ): BaseData<WXPayResp>

    /**
     * All seven query values are required. An empty String is still sent, as key= with no value.
     */
    @POST("yuedaocms/app/order/confirm")
    suspend fun confirm(
        @Query("product") product: String,
        @Query("placeOrderEntry") placeOrderEntry: Int,
        @Query("entryCurriculumId") entryCurriculumId: String,
        @Query("productPriceListId") productPriceListId: String,
        @Query("remark") remark: String,
        @Query("memberCategoryId") memberCategoryId: Int,
        @Query("clientServiceValue") clientServiceValue: String,
    ): BaseData<ConfirmBean>

    /**
     * memberCategoryId defaults to 1, so a call with no arguments still sends the key, unlike the
     * parameterless power overload.
     */
    @GET("yuedaocms/app/member/powerAndVirtual")
    suspend fun powerAndVirtual(
        @Query("memberCategoryId") memberCategoryId: Int = 1,
    ): BaseData<PowerAndVirtual>

}
