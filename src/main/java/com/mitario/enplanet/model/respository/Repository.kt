package com.mitario.enplanet.model.respository

import com.mitario.baselib.base.BaseData
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.api.Api
import com.mitario.enplanet.model.bean.PowerBean
import com.mitario.enplanet.model.bean.QrCodeBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import org.koin.core.component.inject

class Repository : BaseRepository() {

    /**
     * Api is resolved lazily through Koin on first use, so it must be registered in a Koin module
     * before any request runs.
     */
    private val service: Api by inject()

    /**
     * 调用请求Vistor Id
     */
    suspend fun requestVisitorId(): BaseData<String> = executeRequest { service.getVisitorId() }


    /**
     * Same endpoint as login, but it returns the raw BaseData instead of a Flow.
     */
    suspend fun requestLogin(body: okhttp3.RequestBody): BaseData<LoginBean> = executeRequest { service.login(body) }


    // 登陆
    suspend fun login(body: okhttp3.RequestBody): Flow<LoginBean> = request {
        service.login(body).run {
            // emit is passed as the handler's block, so data reaches the collector only if
            // responseCodeExceptionHandler runs that block for this code and msg.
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


}
