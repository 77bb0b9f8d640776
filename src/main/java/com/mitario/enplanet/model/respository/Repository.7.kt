package com.mitario.enplanet.model.respository

import com.google.gson.JsonElement
import com.telvoro.base.helper.ResponseEmptyException
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.BindPhoneOutcome
import com.mitario.enplanet.model.bean.InfoByUserBean
import com.mitario.enplanet.model.bean.ListQuestionAndAddrBatchBean
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class Repository : BaseRepository() {

    suspend fun listBindingQuestionAndAddrBatch(curriculumIds: Array<String>): Flow<List<ListQuestionAndAddrBatchBean>> {
        return request {
            val listBindingQuestionAndAddrBatch =
                getService().listBindingQuestionAndAddrBatch(curriculumIds = curriculumIds)
            // Emission happens only inside the handler's block.
            responseCodeExceptionHandler(listBindingQuestionAndAddrBatch.code, listBindingQuestionAndAddrBatch.msg) {
                emit(listBindingQuestionAndAddrBatch.data)
            }
        }
    }


    suspend fun getInfoByUser(): Flow<InfoByUserBean> {
        return request {
            val response = getService().getInfoByUser()
            responseCodeExceptionHandler(response.code, response.msg) {
                emit(response.data)
            }

        }
    }



    suspend fun sendCode(body: RequestBody): Flow<Any> {

        return request {
            val sendCode = getService().sendCode(body)

            responseCodeExceptionHandler(sendCode.code, sendCode.msg) {
                emit(sendCode.data)

            }
        }

    }

    /** 手机号验证码登录（未注册时返回 442 + 确认 ticket） */
    suspend fun loginByPhone(body: RequestBody): Flow<PhoneLoginOutcome> {
        return request {
            val response = getService().loginByPhone(body)

            if (response.code == 200) {
                // Success needs a parsed user with a non-empty token. Otherwise the server
                // message, or a fallback, is shown and ResponseEmptyException ends the flow.
                val user = parseLoginBean(response.data as JsonElement)
                if (user == null || user.token.isEmpty()) {
                    toasterShow(response.msg ?: "登录失败")
                    throw ResponseEmptyException()
                }
                emit(PhoneLoginOutcome.Success(user))
            } else if (response.code == 442) {
                // A 442 carries a registration ticket instead of a user. A missing or empty ticket
                // is treated as an empty response, so NeedRegister is never emitted without one.
                val ticket = parsePhoneTicket(response.data as JsonElement)
                if (ticket == null || ticket.ticket.isNullOrEmpty()) {
                    toasterShow(response.msg ?: "登录失败")
                    throw ResponseEmptyException()
                }
                // The ticket was checked non-empty just above, so the !! cannot fail. A missing
                // expiry defaults to 300 seconds.
                emit(
                    PhoneLoginOutcome.NeedRegister(
                        ticket.ticket!!,
                        ticket.expireSeconds ?: 300,
                        response.msg ?: ""
                    )
                )
            } else {
                // Any other code goes to the shared handler with an empty block, so this flow
                // emits nothing for it.
                responseCodeExceptionHandler(response.code, response.msg) {
                }
            }
        }
    }

    /** 绑定已存在账号手机号（返回 444 时需确认接管） */
    suspend fun bindPhone(body: RequestBody): Flow<BindPhoneOutcome> {
        return request {
            val response = getService().bindPhone(body)

            when (response.code) {
                // Success has no payload, so the response data is not read.
                200 -> emit(BindPhoneOutcome.Success)
                444 -> {
                    // A 444 follows the same empty-ticket rule as login, but it also passes the
                    // preview account and tip fields to the takeover outcome.
                    val ticket = parsePhoneTicket(response.data as JsonElement)
                    if (ticket == null || ticket.ticket.isNullOrEmpty()) {
                        toasterShow(response.msg ?: "绑定失败")
                        throw ResponseEmptyException()
                    }
                    emit(
                        BindPhoneOutcome.NeedTakeover(
                            confirmTicket = ticket.ticket!!,
                            expireSeconds = ticket.expireSeconds ?: 300,
                            message = response.msg ?: "",
                            previewAccount = ticket.userInfo,
                            pendingDescription = ticket.tipMsg,
                            pendingLevel = ticket.tipCode
                        )
                    )
                }
                else -> responseCodeExceptionHandler(response.code, response.msg) {
                }
            }
        }
    }
}
