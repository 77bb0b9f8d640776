/*
 * Stores the running Application in a static holder during onCreate, so code without a Context can
 * reach it. Reading it before onCreate throws UninitializedPropertyAccessException.
 */
package com.mitario.baselib.base

import android.app.Application
import android.content.Context

/**
 * 应用基类：保存全局 Application，供工具类取用
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
            private set

        val context: Context
            get() = application

        @JvmName("applicationOf") fun getApplication(): Application = application
    }
}
