/*
 * Maps a thrown error to a short Chinese message by its type and posts it to Event.catchException.
 * For a Retrofit HttpException, the "msg" field of the JSON error body is preferred. Timeouts and
 * host or network failures get fixed text, and ResponseException supplies its own message. Any
 * other error is only logged as "未知错误" and is not posted.
 */
package com.mitario.enplanet.utils

import android.accounts.NetworkErrorException
import android.util.Log
import com.telvoro.base.helper.ResponseException
import com.mitario.enplanet.event.Event
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionUtil {
    fun catchException(e: Throwable) {
        val errorMsg: String? = when (e) {
            is HttpException -> {
                parseHttpError(e) ?: "网络请求失败"
            }
            is SocketTimeoutException -> {
                "请求超时"
            }
            is UnknownHostException, is NetworkErrorException -> {//这个是网络断开后请求抛出的异常
                "网络不可用"
            }
            is ResponseException -> {
                e.message ?: "服务异常"
            }
            else -> {
                "未知错误"
            }
        }
        Log.i("tao", "errorMsg:$errorMsg")
        if ("未知错误" != errorMsg) {
            Event.catchException.postValue(errorMsg)
        }
    }

    /**
     * Returns the body's "msg" when the body exists and parses. With no body it returns null, and
     * the caller then uses "网络请求失败". If reading or JSON parsing fails, including a missing "msg"
     * key, it returns the fallback text.
     */
    private fun parseHttpError(e: HttpException): String? {
        var message: String? = "解析错误信息失败"
        try {
            val result = e.response()?.errorBody()?.string()
            if (result != null) {
                return JSONObject(result).getString("msg")
            }
            message = null
        } catch (e: Exception) {
            // 解析失败时返回默认提示
        }
        return message
    }
}
