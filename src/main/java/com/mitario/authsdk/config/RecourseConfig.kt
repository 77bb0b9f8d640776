package com.mitario.authsdk.config

import android.annotation.SuppressLint
import android.app.Application

class RecourseConfig {
    companion object {
        /**
         * Stays null until assigned; it holds an Application, not an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        var context: Application? = null
        val instance: RecourseConfig by lazy {
            RecourseConfig()
        }
    }


}
