package com.mitario.enplanet.model.respository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.telvoro.base.helper.ResponseEmptyException
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.bean.UserInfo
import com.mitario.baselib.helper.responseCodeExceptionHandler
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.repository.BaseRepository
import com.mitario.enplanet.model.bean.BindLoginIdentityOutcome
import com.mitario.enplanet.model.bean.PhoneConfirmTicket
import com.mitario.enplanet.model.bean.PowerAndVirtual
import com.mitario.enplanet.utils.GsonTools
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

// This file is an excerpt of the Repository class: the part that wraps the
// login, phone binding and power-and-virtual requests as flows, plus the
// helpers that parse their JSON payloads. Members used here but declared
// elsewhere in the class:
//   service (getService(): Api)
class Repository : BaseRepository() {

    /** 确认绑定手机号 */
    suspend fun confirmBindPhone(body: RequestBody): Flow<Unit> = request {
        service.confirmBindPhone(body).apply {
            responseCodeExceptionHandler(code, msg) {
                it.emit(Unit)
            }
        }
    }

    /** 绑定登录身份，可能返回 441 进入二次确认 */
    suspend fun bindLoginIdentity(body: RequestBody): Flow<BindLoginIdentityOutcome> = request { collector ->
        val res = service.bindLoginIdentity(body)
        when (res.code) {
            200 -> {
                // Success may carry a null UserInfo when data is absent, JSON null or not an
                // object.
                collector.emit(BindLoginIdentityOutcome.Success(parseUserInfo(res.data)))
            }
            441 -> {
                val ticketInfo = parsePhoneTicket(res.data)
                val ticket = ticketInfo?.ticket
                // A 441 without a usable ticket cannot be confirmed, so the server message (or a
                // fallback) is shown and the flow fails instead of emitting NeedConfirm with an
                // empty ticket.
                if (ticketInfo == null || ticket.isNullOrEmpty()) {
                    toasterShow(res.msg ?: "绑定失败")
                    throw ResponseEmptyException()
                }
                // When the server omits the expiry, the confirmation window defaults to 300
                // seconds.
                collector.emit(
                    BindLoginIdentityOutcome.NeedConfirm(
                        ticket = ticket,
                        expireSeconds = ticketInfo.expireSeconds ?: 300,
                        userInfo = ticketInfo.userInfo,
                        tipMsg = ticketInfo.tipMsg,
                        tipCode = ticketInfo.tipCode
                    )
                )
            }
            else -> {
                // Codes other than 200 and 441 emit nothing here and are left to
                // responseCodeExceptionHandler.
                responseCodeExceptionHandler(res.code, res.msg) {}
            }
        }
    }

    suspend fun confirmBindLoginIdentity(body: RequestBody): Flow<UserInfo?> = request { collector ->
        val res = service.confirmBindLoginIdentity(body)
        if (res.code == 200) {
            collector.emit(parseUserInfo(res.data))
        } else {
            responseCodeExceptionHandler(res.code, res.msg) {}
        }
    }

    /** 手机号注册确认 */
    suspend fun confirmRegisterByPhone(body: RequestBody): Flow<LoginBean> = request { collector ->
        service.confirmRegisterByPhone(body).apply {
            responseCodeExceptionHandler(code, msg) {
                // A missing or unparseable login payload fails the flow with
                // ResponseEmptyException.
                collector.emit(parseLoginBean(data) ?: throw ResponseEmptyException())
            }
        }
    }

    suspend fun powerAndVirtual(memberCategoryId: Int = 1): Flow<PowerAndVirtual> = request {
        service.powerAndVirtual(memberCategoryId).apply {
            responseCodeExceptionHandler(code, msg) {
                // A null payload fails the flow instead of emitting.
                it.emit(data ?: throw ResponseEmptyException())
            }
        }
    }

    private fun parsePhoneTicket(data: JsonElement?): PhoneConfirmTicket? {
        val d = data ?: return null
        // Arrays, primitives and JSON null give null instead of reaching Gson.
        if (d.isJsonNull || !d.isJsonObject) return null
        return Gson().fromJson(d, PhoneConfirmTicket::class.java)
    }

    private fun parseUserInfo(data: JsonElement?): UserInfo? {
        val d = data ?: return null
        if (d.isJsonNull || !d.isJsonObject) return null
        // A payload that Gson cannot map gives null instead of throwing.
        return runCatching { Gson().fromJson(d, UserInfo::class.java) }.getOrNull()
    }

    private fun parseLoginBean(data: JsonElement?): LoginBean? {
        val d = data ?: return null
        if (d.isJsonNull || !d.isJsonObject) return null
        return GsonTools.changeGsonToBean(d.toString(), LoginBean::class.java)
    }
}
