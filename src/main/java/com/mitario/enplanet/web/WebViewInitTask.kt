/*
 * Starts the QbSdk web engine, then prepares WebViewCacheHolder, both from a single init call made
 * with the application.
 */
package com.mitario.enplanet.web

import android.app.Application
import android.content.Context
import android.util.Log

import com.tencent.smtt.sdk.QbSdk

object WebViewInitTask {

    fun init(application: Application) {
        initWebView(application)
        WebViewCacheHolder.init(application)
    }

    private fun initWebView(context: Context) {
        // Lets the engine core download over mobile data; the loader flags are set before
        // initX5Environment so they apply when it starts.
        QbSdk.setDownloadWithoutWifi(true)
        val map = mutableMapOf<String, Any>()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                // These callbacks only log the result, so nothing here waits on them.
                Log.i("RobustWebView", "onViewInitFinished: $isX5Core")
            }

            override fun onCoreInitFinished() {
                Log.i("RobustWebView", "onCoreInitFinished")
            }
        })
    }
}
