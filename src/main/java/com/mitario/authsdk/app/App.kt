/*
 * Initializes the auth config singleton, screen density adaptation and the Toaster library once,
 * when the application process starts.
 */
package com.mitario.authsdk.app

import android.app.Application
import com.hjq.toast.Toaster
import com.mitario.authsdk.config.AuthConfig
import com.mitario.authsdk.utils.AdaptationUtils

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AuthConfig.getInstance().init(this)
        AdaptationUtils.initAppDensity(this)
        Toaster.init(this)
    }
}
