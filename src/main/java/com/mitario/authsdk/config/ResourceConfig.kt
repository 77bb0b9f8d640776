/*
 * Holds a process-wide Application reference and a lazily created shared instance, both kept in
 * the companion object.
 */
package com.mitario.authsdk.config

import android.annotation.SuppressLint
import android.app.Application

class ResourceConfig {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var context: Application? = null
        val instance: ResourceConfig by lazy {
            ResourceConfig()
        }
    }


}
