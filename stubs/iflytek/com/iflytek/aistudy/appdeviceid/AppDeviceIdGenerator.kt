// Stand-in for iflytek's device-id SDK (com.iflytek.aistudy.appdeviceid), a private SDK the registry does
// not serve: it derives a stable device id from the device's ANDROID_ID (SHA-256, hex). Codes: "1000" id
// made, "1002" the device has no ANDROID_ID, "1003" the id could not be made.
package com.iflytek.aistudy.appdeviceid

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppDeviceIdGenerator {

    class Result(val code: String, val data: String?)

    suspend fun getDeviceId(context: Context): Result = withContext(Dispatchers.IO) {
        try {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId.isNullOrEmpty()) {
                Result("1002", null)
            } else {
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest((context.packageName + ":" + androidId).toByteArray())
                Result("1000", digest.joinToString("") { "%02x".format(it) })
            }
        } catch (e: Exception) {
            Result("1003", null)
        }
    }
}
