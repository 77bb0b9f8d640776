package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.LearningProcessBean
import com.mitario.enplanet.model.bean.LogoutBean
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.PageMenuBean
import com.mitario.enplanet.model.bean.PowerBean
import com.mitario.enplanet.model.bean.ResourceInfoBean
import com.mitario.enplanet.model.bean.SubscribeInfoBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

// Request functions that fetch power, subscription, logout, user info, menus, pages,
// curriculum, resources and video data through the API service.
class Repository : BaseRepository() {

     // - 学生端我的-公共权限-查询学生权限接口
    suspend fun requestPower(): BaseData<PowerBean> =
        executeRequest { service.power() }

    //- 根据用户编码获取用户今天、是否有订阅

    suspend fun requestSubscribeInfo(userCode: String): BaseData<SubscribeInfoBean> =
        executeRequest { service.subscribeInfo(userCode) }


    // -   退出登录
    suspend fun requestLogout(): BaseData<LogoutBean> =
        executeRequest { service.logout() }

    suspend fun requestUpdateUserInfo(body: RequestBody): BaseData<UserInfo> =
        executeRequest { service.updateUserInfo(body) }

    // 获取左侧单元菜单，以及底部左下角的底部按钮
    suspend fun requestGetMenu(unit: Int): Flow<PageMenuBean> =
        request { data ->
            val result = service.getMenuAndWeekSpeed(unit)
            // The emit runs inside responseCodeExceptionHandler with the response code and
            // message, so whether any item reaches collectors depends on how that handler treats
            // result.code.
            responseCodeExceptionHandler(result.code, result.msg) {
                data.emit(result.data)
            }
        }

    //    根据页面Id, 查询页面基础数据接口
    suspend fun requestHomePageByEnPlanet(pageId: String): Flow<PageBean> =
        request { data ->
            val result = service.homePageByEnPlanet(pageId)
            // Same pattern as the menu request: the emit is handed to responseCodeExceptionHandler
            // rather than run directly.
            responseCodeExceptionHandler(result.code, result.msg) {
                data.emit(result.data)
            }
        }

    //次单元左侧综合数据（查询当前学科，当前学科单元，当前子单元，当前子单元积木）
    suspend fun requestListBindingCurriculum(collectionId: String): BaseData<LearningProcessBean> =
        executeRequest { service.listBindingCurriculum(collectionId) }

    // 根据课程ID和标签ID查询资源信息
    suspend fun resourceInfoId(
        curriculumId: String,
        tagId: String
    ): BaseData<MutableList<ResourceInfoBean>> =
        executeRequest {
            service.resourceInfoId(curriculumId, tagId)
            }

    //用于人工智能子弹幕 互动视频
    // 根据视频的resId和userCode（学生用户code）查询人工智能评估列表
    suspend fun getVideoInfoAndPlayInfo(body: RequestBody) =
        executeRequest {
            // The return type is inferred from the service call, so changing that service method's
            // signature also changes this function's public type.
            service.getVideoInfoAndPlayInfo(body)
        }

    // 根据小节ID（课程ID）， 查询这一小节（一个课程）是否订绑定习题
    suspend fun listBindingQuestion(curriculumId: String)=
        executeRequest {
            // The return type is inferred from the service call here as well.
            service.listBindingQuestion(curriculumId)
        }

}
