/*
 * Wraps an Api service injected through Koin and gives callers either the raw BaseData envelope,
 * through executeRequest, or a Flow built with request. Most Flow methods follow one pattern: call
 * the service, pass code and msg to responseCodeExceptionHandler, and emit the payload inside its
 * block, so data only flows when the handler runs that block. The phone login and binding methods
 * work differently. They branch on specific codes (200, 441, 442, 444) and emit outcome objects
 * that carry a confirmation ticket, parsing the JsonElement payloads with the private Gson helpers
 * at the end of the class. Any other code in those methods goes to the handler with an empty
 * block, so nothing is emitted for it. The service is resolved lazily, so Koin must be started
 * with an Api definition before the first request touches it.
 */
package com.mitario.enplanet.model.respository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.authsdk.model.bean.CurriculumLibraryBean
import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.api.Api
import com.mitario.enplanet.model.bean.BindLoginIdentityOutcome
import com.mitario.enplanet.model.bean.BindPhoneOutcome
import com.mitario.enplanet.model.bean.CurriculumRecordBean
import com.mitario.enplanet.model.bean.GetByIdBean
import com.mitario.enplanet.model.bean.InfoByUserBean
import com.mitario.enplanet.model.bean.LearningProcessBean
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
import com.mitario.enplanet.model.bean.PhoneConfirmTicket
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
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
import com.mitario.enplanet.utils.GsonTools
import com.telvoro.base.helper.ResponseEmptyException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Extends BaseRepository, which supplies executeRequest and request, and implements KoinComponent
 * so that inject() can be used without a constructor parameter.
 */
class Repository : BaseRepository(), KoinComponent {
    /**
     * Koin's inject() is a lazy delegate, so the lookup happens on first access, not when the
     * Repository is constructed. If no Api is registered, the failure surfaces inside whichever
     * request runs first.
     */
    internal val service: Api by inject()

    /**
     * Returns the same lazily injected instance as service. Methods below mix service and
     * getService(), but both reach one Api object.
     */
    fun getService(): Api = service

    /**
     * Emits only the payload of the envelope and drops code and msg. getPage and getPages call it
     * only after the handler has accepted the response.
     */
    private suspend fun <T> FlowCollector<T>.emitData(data: BaseData<T>) = emit(data.data)

    /**
     * 调用请求Vistor Id
     */
    suspend fun requestVisitorId(): BaseData<String> = executeRequest { service.getVisitorId() }


    /**
     * Uses the same endpoint as login below, but returns the envelope without any code check, so
     * the caller must inspect code itself. login instead emits only after the handler accepts the
     * response.
     */
    suspend fun requestLogin(body: okhttp3.RequestBody): BaseData<LoginBean> = executeRequest { service.login(body) }


    // 登陆
    suspend fun login(body: okhttp3.RequestBody): Flow<LoginBean> = request {
        // run makes code, msg and data members of the response available as receivers. The handler
        // decides whether the emit block runs at all.
        service.login(body).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    // 更新用户信息
    suspend fun updateUserInfo(requestBody: RequestBody): Flow<UserInfo> = request {
        service.updateUserInfo(requestBody).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    // 获取用户信息
    suspend fun getUserInfo(): Flow<UserInfo> = request {
        service.getUserInfo().run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    // 注销
    suspend fun deleteAccount(): Flow<Any> = request {
        service.deleteAccount().run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    // 权益会员
    suspend fun power(memberCategoryId: Int = 1): Flow<PowerBean> = request {
        service.power(memberCategoryId).run {
            responseCodeExceptionHandler(code, msg) {
                emit(data)
            }
        }
    }

    // 获取二维码
    suspend fun requestGetQrCode(wxApps: String): BaseData<QrCodeBean> =
        executeRequest { service.getQrCode(wxApps)  }

    // Request functions that fetch power, subscription, logout, user info, menus, pages,
    // curriculum, resources and video data through the API service.
     // - 学生端我的-公共权限-查询学生权限接口
    suspend fun requestPower(): BaseData<PowerBean> =
        executeRequest { service.power() }

    //- 根据用户编码获取用户今天、是否有订阅

    suspend fun requestSubscribeInfo(userCode: String): BaseData<SubscribeInfoBean> =
        executeRequest { service.subscribeInfo(userCode) }


    // -   退出登录
    suspend fun requestLogout(): BaseData<LogoutBean> =
        executeRequest { service.logout() }

    /**
     * Hits the same endpoint as updateUserInfo, but hands back the unchecked envelope instead of a
     * validated Flow.
     */
    suspend fun requestUpdateUserInfo(body: RequestBody): BaseData<UserInfo> =
        executeRequest { service.updateUserInfo(body) }

    // 获取左侧单元菜单，以及底部左下角的底部按钮
    suspend fun requestGetMenu(unit: Int): Flow<PageMenuBean> =
        request {
            // The unit number is passed straight through. The returned PageMenuBean is emitted
            // only when the handler accepts result.code.
            val result = service.getMenuAndWeekSpeed(unit)
            responseCodeExceptionHandler(result.code, result.msg) {
                emit(result.data)
            }
        }

    //    根据页面Id, 查询页面基础数据接口
    suspend fun requestHomePageByEnPlanet(pageId: String): Flow<PageBean> =
        request {
            val result = service.homePageByEnPlanet(pageId)
            responseCodeExceptionHandler(result.code, result.msg) {
                emit(result.data)
            }
        }

    //次单元左侧综合数据（查询当前学科，当前学科单元，当前子单元，当前子单元积木）
    suspend fun requestListBindingCurriculum(collectionId: String): BaseData<LearningProcessBean> =
        executeRequest { service.listBindingCurriculum(collectionId) }

    // 根据课程ID和标签ID查询资源信息
    suspend fun resourceInfoId(
        curriculumId: String,
        tagId: String
    ): BaseData<List<ResourceInfoBean>> =
        executeRequest {
            service.resourceInfoId(curriculumId, tagId)
            }

    //用于人工智能子弹幕 互动视频
    // 根据视频的resId和userCode（学生用户code）查询人工智能评估列表
    suspend fun getVideoInfoAndPlayInfo(body: RequestBody) =
        executeRequest {
            // No return type is declared, so the BaseData type here is inferred from what the
            // service method returns.
            service.getVideoInfoAndPlayInfo(body)
        }

    // 根据小节ID（课程ID）， 查询这一小节（一个课程）是否订绑定习题
    suspend fun listBindingQuestion(curriculumId: String)=
        executeRequest {
            service.listBindingQuestion(curriculumId)
        }

    /**
     * 添加用户学习信息 包含 添加用户习惯分、添加答题成绩、添加课程完成进度
     */
    suspend fun addUserScore(body: RequestBody): BaseData<UserScoreBean> =
        executeRequest({ getService().addUserScore(body) })

    /**
     * 获取用户（某个游戏）得分和那个游戏的通过率
     */
    suspend fun getUserScore(collectionId: String): BaseData<UserScoreBean> =
        executeRequest({ getService().getUserScore(collectionId) })

    /**
     * 课程结算接口
     */
    suspend fun settleAccounts(collectionId: String, isDone: Int): BaseData<UserScoreBean> =
        executeRequest({ getService().settleAccounts(collectionId, isDone) })
    /**
     * 习惯绘本相关外部游戏和目录信息
     */
    suspend fun getPictureBookInfo(curriculumId: String): BaseData<PictureBookInfoBean> =
        executeRequest({ getService().getPictureBookInfo(curriculumId) })

    /**
     * 获取页面信息
     */
    suspend fun getHomePage(pageId: String): BaseData<PageBean> =
        executeRequest({ getService().homePage(pageId) })

    /**
     * 获取程序页面
     */
    suspend fun getHomePages(pageIds: Array<String>): BaseData<List<PagesBean>> =
        executeRequest({ getService().homePages(pageIds) })

    /**
     * elementValue goes to the service unchanged as the lookup key.
     */
    suspend fun getById(elementValue: String): BaseData<GetByIdBean> =
        executeRequest({ getService().getById(elementValue) })

    /**
     * 根据id 及 类型查询课程视频及其播放信息
     */
    suspend fun listVideoInfoAndPlayInfo(body: RequestBody): BaseData<List<VideoInfoAndPlayInfoBean>> =
        executeRequest({ getService().listVideoInfoAndPlayInfo(body) })


    /**
     * 以 Flow 形式获取页面信息，响应码由 responseCodeExceptionHandler 校验后再发射数据
     */
    suspend fun getPage(pageId: String): Flow<PageBean> =
        request {
            // let keeps the envelope as it, so the handler can check its code and msg before
            // emitData unwraps data.
            getService().homePage(pageId).let {
                responseCodeExceptionHandler(it.code, it.msg) { emitData(it) }
            }
        }
    /**
     * 以 Flow 形式获取多个页面信息，响应码由 responseCodeExceptionHandler 校验后再发射数据
     */
    suspend fun getPages(pageIds: Array<String>): Flow<List<PagesBean>> =
        request {
            getService().homePages(pageIds).let {
                responseCodeExceptionHandler(it.code, it.msg) { emitData(it) }
            }
        }

    /**
     * Same check-then-emit pattern, written with named code and msg arguments; the order list
     * payload is emitted as is.
     */
    suspend fun orderList(): Flow<OrderListBean> {
        return request {
            val resp = service.orderList()
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                emit(resp.data)
            }
        }
    }

    suspend fun confirm(
        product: String,
        placeOrderEntry: Int,
        entryCurriculumId: String,
        productPriceListId: String,
        remark: String,
        memberCategoryId: Int,
        clientServiceValue: String
    ): Flow<ConfirmBean> {
        return request {
            // The seven order parameters are forwarded positionally, in exactly this order.
            // Reordering the parameters of this signature or of the service's would silently swap
            // values of the same type, such as the two Int or several String arguments.
            val resp = service.confirm(
                product,
                placeOrderEntry,
                entryCurriculumId,
                productPriceListId,
                remark,
                memberCategoryId,
                clientServiceValue
            )
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                emit(resp.data)
            }
        }
    }

    suspend fun prepay(
        channel: String,
        orderCode: String,
        appId: String
    ): Flow<WXPayResp> {
        return request {
            // channel, orderCode and appId are forwarded in this order. The emitted WXPayResp is
            // whatever the service returns in data.
            val resp = service.prepay(channel, orderCode, appId)
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                emit(resp.data)
            }
        }
    }

    suspend fun getLastSpeed(): Flow<UserScoreBean> {
        return request {
            val resp = service.getLastSpeed()
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                emit(resp.data)
            }
        }
    }

    suspend fun getThemeList(tagId: String): Flow<ThemeBean> {
        return request {
            // Only tagId varies. The three trailing arguments are fixed constants, so callers
            // cannot change them through this method.
            val resp = service.getThemeByTagId(tagId, 1, -1, 1)
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                emit(resp.data)
            }
        }
    }

    suspend fun getUserAllStar(groupType: String): Flow<UserAllStarBean> {
        return request {
            // groupType is a String here, while curriculumInfo takes it as an Int, so callers must
            // pass the form each method expects.
            val resp = service.getUserAllStar(groupType)
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg
            ) {
                emit(resp.data)
            }
        }
    }

    // Network request functions: each wraps an API call in a flow and hands the
    // response to the shared response code handler, which emits the data on success.
    suspend fun getTalkMode(themeId: String): Flow<TalkModeBean> = request {
        // The three trailing arguments are fixed, so every call returns the same slice for a given
        // themeId.
        val response = getService().getTalkMode(themeId, 1, 100, 1)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    suspend fun getListSentenceByModeId(modelId: String): Flow<ModeInfoBean> = request {
        // Uses the same fixed trailing arguments as getTalkMode, with the mode id as the only
        // input.
        val response = getService().getListSentenceByModeId(modelId, 1, 100, 1)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    suspend fun submitScore(body : RequestBody): Flow<ScoreListBean> = request {
        // The body is forwarded untouched, and the resulting ScoreListBean is emitted after the
        // code check.
        val response = getService().submitScore(body)
        responseCodeExceptionHandler(response.code, response.msg){
            emit(response.data)
        }
    }

    suspend fun getUserConfig(): Flow<UserConfig> = request {
        // Takes no arguments, so the identity comes from whatever the Api layer attaches to the
        // request.
        val response = getService().getUserConfig()
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    suspend fun saveOrUpdateConfig(body: RequestBody): Flow<Any> = request {
        // Returns Flow<Any>, so collectors that need the payload must cast it. Most callers only
        // treat a completed emission as success.
        val response = getService().saveOrUpdateConfig(body)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    suspend fun resourceInfoAndPlayInfo(curriculumId: String): Flow<List<LyricBean>> = request {
        // Emits the whole LyricBean list in a single emission, not one item per element.
        val response = getService().resourceInfoAndPlayInfo(curriculumId)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }
    suspend fun curriculumInfo(curriculumId: String, groupType: Int): Flow<Any> = request {
        // Also typed Flow<Any>, so the payload shape is not fixed by this signature.
        val response = getService().curriculumInfo(curriculumId, groupType)
        responseCodeExceptionHandler(response.code, response.msg) {
            emit(response.data)
        }
    }

    /**
     * 根据人员id和课件id获取课件记录
     */
    suspend fun curriculumResumeInfo(
        curriculumId: String,
        groupType: String = "10",
    ): Flow<CurriculumRecordBean?> = request {
        // The entire envelope, not just data, is handed to emitCurriculumResumeInfo inside the
        // handler block. That extension decides what is emitted, which is why the Flow element
        // type is nullable.
        getService()
            .curriculumResumeInfo(curriculumId, groupType)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emitCurriculumResumeInfo(it)
                }
            }
    }

    /**
     * 根据人员id获取课件记录
     */
    suspend fun curriculumRecords(groupType: String = "10"): Flow<List<CurriculumRecordBean>> = request {
        // Mirrors curriculumResumeInfo. The envelope is passed whole to emitCurriculumRecords once
        // the handler accepts the code.
        getService().curriculumRecords(groupType)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emitCurriculumRecords(it)
                }
            }
    }

    /**
     * 保存视频观看时间记录
     */
    suspend fun saveVideoLookTime(
        curriculumId: String,
        videoId: String,
        lookTime: Int,
        groupType: String = "10",
    ): Flow<Unit> = request {
        // The helper (SaveVideoLookTimeFlow) takes groupType before videoId, unlike this
        // function's own parameter order, so keep the order in mind when editing either signature.
        saveVideoLookTime(this@Repository, curriculumId, groupType, videoId, lookTime)
    }

    /**
     * 根据课程体系持久化查询课件列表
     */
    suspend fun getCurriculumByLibrary(
        curPage: Int,
        pageSize: Int,
        searchId: Long,
        attributeIds: Array<Long>
    ): Flow<CurriculumLibraryBean> = request {
        // The four paging and filter values are forwarded in order. attributeIds is sent as a Long
        // array exactly as given, so an empty array is passed through unchanged.
        getService().getCurriculumByLibrary(curPage, pageSize, searchId, attributeIds)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 添加用户课程观看时长记录
     */
    suspend fun addLookTime(body: RequestBody): Flow<Any> = request {
        // Emits data as Any once the code is accepted. Callers only learn that the watch-time
        // record was stored.
        getService().addLookTime(body)
            .let {
                responseCodeExceptionHandler(it.code, it.msg) {
                    emit(it.data)
                }
            }
    }

    /**
     * 统计标签
     */
    suspend fun listTagCount(
        startTime: String,
        endTime: String,
    ): Flow<ListTagCountBean> = request {
        // Named arguments keep startTime and endTime from being swapped, since both are Strings
        // and a positional swap would compile.
        getService().listTagCount(
            startTime = startTime,
            endTime = endTime
        ).let {
            responseCodeExceptionHandler(it.code, it.msg) {
                emit(it.data)
            }
        }
    }

    suspend fun listVideoCount(
        tagId: String,
        startTime: String,
        endTime: String,
    ): Flow<ListVideoCountBean> = request {
        // Named arguments again protect the three String parameters from positional mix-ups.
        getService().listVideoCount(
            tagId = tagId,
            startTime = startTime,
            endTime = endTime
        ).let {
            responseCodeExceptionHandler(it.code, it.msg) {
                emit(it.data)
            }
        }
    }

    suspend fun listBindingQuestionAndAddrBatch(curriculumIds: Array<String>): Flow<List<ListQuestionAndAddrBatchBean>> {
        return request {
            // All curriculum ids go out in one batched call. The list in data comes back as a
            // single emission.
            val listBindingQuestionAndAddrBatch =
                getService().listBindingQuestionAndAddrBatch(curriculumIds = curriculumIds)
            responseCodeExceptionHandler(listBindingQuestionAndAddrBatch.code, listBindingQuestionAndAddrBatch.msg) {
                emit(listBindingQuestionAndAddrBatch.data)
            }
        }
    }


    suspend fun getInfoByUser(): Flow<InfoByUserBean> {
        return request {
            // No parameters, so the user is identified by the request context the Api layer uses.
            val response = getService().getInfoByUser()
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }

        }
    }



    suspend fun sendCode(body: RequestBody): Flow<Any> {

        return request {
            // Sends the verification-code request and emits its payload as Any. Callers typically
            // treat the emission as a signal that sending succeeded.
            val sendCode = getService().sendCode(body)

            responseCodeExceptionHandler(sendCode.code, sendCode.msg) {
                emit(sendCode.data)

            }
        }

    }

    /** 手机号验证码登录（未注册时返回 442 + 确认 ticket） */
    suspend fun loginByPhone(body: RequestBody): Flow<PhoneLoginOutcome> {
        return request {
            // The raw response is inspected directly instead of going through the handler first,
            // because 442 is an expected answer and not an error.
            val response = getService().loginByPhone(body)

            // On 200, data is treated as a JsonElement and parsed with parseLoginBean. That parse
            // returns null for JSON null or non-object payloads.
            if (response.code == 200) {
                val user = parseLoginBean(response.data as JsonElement)
                // A missing bean or an empty token counts as failure. The message, or "登录失败" when
                // msg is null, is shown as a toast, and ResponseEmptyException ends the flow so no
                // tokenless login is emitted.
                if (user == null || user.token.isEmpty()) {
                    toasterShow(response.msg ?: "登录失败")
                    throw ResponseEmptyException()
                }
                emit(PhoneLoginOutcome.Success(user))
            } else if (response.code == 442) {
                // 442 signals an unregistered number. The payload must be a ticket object whose
                // ticket string is neither null nor empty, otherwise the same toast-and-throw path
                // runs.
                val ticket = parsePhoneTicket(response.data as JsonElement)
                if (ticket == null || ticket.ticket.isNullOrEmpty()) {
                    toasterShow(response.msg ?: "登录失败")
                    throw ResponseEmptyException()
                }
                // Missing fields get defaults: expireSeconds becomes 300 and msg becomes an empty
                // string. For example, {"ticket":"t1"} with msg null emits NeedRegister("t1", 300,
                // "").
                emit(
                    PhoneLoginOutcome.NeedRegister(
                        ticket.ticket!!,
                        ticket.expireSeconds ?: 300,
                        response.msg ?: ""
                    )
                )
            } else {
                // Any other code goes to the handler with an empty block. This branch never emits,
                // and whether the flow fails depends on the handler.
                responseCodeExceptionHandler(response.code, response.msg) {
                }
            }
        }
    }

    /** 绑定已存在账号手机号（返回 444 时需确认接管） */
    suspend fun bindPhone(body: RequestBody): Flow<BindPhoneOutcome> {
        return request {
            val response = getService().bindPhone(body)

            // 200 emits Success without reading data. 444 means the number belongs to an existing
            // account that needs a takeover confirmation.
            when (response.code) {
                200 -> emit(BindPhoneOutcome.Success)
                444 -> {
                    // The ticket must be present and non-empty, otherwise the toast uses "绑定失败" as
                    // the fallback text and the flow throws.
                    val ticket = parsePhoneTicket(response.data as JsonElement)
                    if (ticket == null || ticket.ticket.isNullOrEmpty()) {
                        toasterShow(response.msg ?: "绑定失败")
                        throw ResponseEmptyException()
                    }
                    // account, tipMsg and tipCode are copied from the ticket as they are and may
                    // be null. The expiry falls back to 300 when absent, as in loginByPhone.
                    emit(
                        BindPhoneOutcome.NeedTakeover(
                            ticket = ticket.ticket!!,
                            expireSeconds = ticket.expireSeconds ?: 300,
                            message = response.msg ?: "",
                            account = ticket.userInfo,
                            tipMsg = ticket.tipMsg,
                            tipCode = ticket.tipCode
                        )
                    )
                }
                else -> responseCodeExceptionHandler(response.code, response.msg) {
                }
            }
        }
    }

    /** 确认绑定手机号 */
    suspend fun confirmBindPhone(body: RequestBody): Flow<Unit> = request {
        // apply keeps the response as the receiver. On success Unit is emitted, and the payload is
        // never read.
        service.confirmBindPhone(body).apply {
            responseCodeExceptionHandler(code, msg) {
                emit(Unit)
            }
        }
    }

    /** 绑定登录身份，可能返回 441 进入二次确认 */
    suspend fun bindLoginIdentity(body: RequestBody): Flow<BindLoginIdentityOutcome> = request {
        val res = service.bindLoginIdentity(body)
        // 200 emits Success wrapping parseUserInfo, which can be null when data is not a JSON
        // object or fails to parse. 441 asks for a second confirmation.
        when (res.code) {
            200 -> {
                emit(BindLoginIdentityOutcome.Success(parseUserInfo(res.data)))
            }
            441 -> {
                val ticketInfo = parsePhoneTicket(res.data)
                val ticket = ticketInfo?.ticket
                // isNullOrEmpty smart-casts ticket to a non-null String after this check, so no !!
                // is needed below, unlike in bindPhone.
                if (ticketInfo == null || ticket.isNullOrEmpty()) {
                    toasterShow(res.msg ?: "绑定失败")
                    throw ResponseEmptyException()
                }
                // Same defaults as the other ticket paths: expireSeconds falls back to 300. No
                // message field is passed here, since NeedConfirm is built without one.
                emit(
                    BindLoginIdentityOutcome.NeedConfirm(
                        ticket = ticket,
                        expireSeconds = ticketInfo.expireSeconds ?: 300,
                        account = ticketInfo.userInfo,
                        tipMsg = ticketInfo.tipMsg,
                        tipCode = ticketInfo.tipCode
                    )
                )
            }
            else -> {
                responseCodeExceptionHandler(res.code, res.msg) {}
            }
        }
    }

    /**
     * On 200 it may emit null when the payload is absent or unparsable, which is why the element
     * type is UserInfo?. Other codes go to the handler with an empty block.
     */
    suspend fun confirmBindLoginIdentity(body: RequestBody): Flow<UserInfo?> = request {
        val res = service.confirmBindLoginIdentity(body)
        if (res.code == 200) {
            emit(parseUserInfo(res.data))
        } else {
            responseCodeExceptionHandler(res.code, res.msg) {}
        }
    }

    /** 手机号注册确认 */
    suspend fun confirmRegisterByPhone(body: RequestBody): Flow<LoginBean> = request {
        // After the code check, a null LoginBean from parseLoginBean becomes
        // ResponseEmptyException, so the flow never emits null.
        service.confirmRegisterByPhone(body).apply {
            responseCodeExceptionHandler(code, msg) {
                emit(parseLoginBean(data) ?: throw ResponseEmptyException())
            }
        }
    }

    /**
     * The default memberCategoryId of 1 matches power(). A null payload is turned into
     * ResponseEmptyException instead of being emitted.
     */
    suspend fun powerAndVirtual(memberCategoryId: Int = 1): Flow<PowerAndVirtual> = request {
        service.powerAndVirtual(memberCategoryId).apply {
            responseCodeExceptionHandler(code, msg) {
                emit(data ?: throw ResponseEmptyException())
            }
        }
    }

    /**
     * Returns null for a Kotlin null, a JSON null, or any non-object element such as an array or
     * primitive. Gson deserialization errors are not caught here and propagate into the calling
     * flow.
     */
    private fun parsePhoneTicket(data: JsonElement?): PhoneConfirmTicket? {
        val d = data ?: return null
        if (d.isJsonNull || !d.isJsonObject) return null
        return Gson().fromJson(d, PhoneConfirmTicket::class.java)
    }

    /**
     * Same guards as parsePhoneTicket. In addition, runCatching turns any Gson exception into
     * null, so callers only ever see a UserInfo or null.
     */
    private fun parseUserInfo(data: JsonElement?): UserInfo? {
        val d = data ?: return null
        if (d.isJsonNull || !d.isJsonObject) return null
        return runCatching { Gson().fromJson(d, UserInfo::class.java) }.getOrNull()
    }

    /**
     * Re-serializes the element to a string and delegates to GsonTools.changeGsonToBean. The
     * result on malformed input is whatever that helper returns.
     */
    private fun parseLoginBean(data: JsonElement?): LoginBean? {
        val d = data ?: return null
        if (d.isJsonNull || !d.isJsonObject) return null
        return GsonTools.changeGsonToBean(d.toString(), LoginBean::class.java)
    }
}
