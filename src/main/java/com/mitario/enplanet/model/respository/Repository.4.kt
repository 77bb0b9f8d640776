package com.mitario.enplanet.model.respository

import com.mitario.authsdk.model.bean.ConfirmBean
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.OrderListBean
import com.mitario.enplanet.model.bean.ThemeBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.model.bean.UserScoreBean
import com.mitario.enplanet.model.bean.WXPayResp
import kotlinx.coroutines.flow.Flow

/**
 * Each method makes one service call inside request and passes the response data on through
 * responseCodeExceptionHandler, so all of them follow the same code and msg path.
 */
class Repository : BaseRepository() {

    suspend fun orderList(): Flow<OrderListBean> {
        return request {
            val resp = service.orderList()
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg,
            ) {
                // emit sits inside the handler's block, so the data reaches the collector only if
                // responseCodeExceptionHandler runs that block for this code and msg.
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
            // Arguments are positional, and several share the type String, so swapping two of them
            // still compiles; keep this order in step with service.confirm.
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
            // Only tagId varies; the other three arguments are the same fixed values on every
            // call.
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
            val resp = service.getUserAllStar(groupType)
            responseCodeExceptionHandler(
                code = resp.code,
                msg = resp.msg
            ) {
                emit(resp.data)
            }
        }
    }

}
