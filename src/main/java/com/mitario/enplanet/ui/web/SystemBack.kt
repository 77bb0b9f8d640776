/*
 * Registers and removes an Android 13+ back callback on an activity, and hands the callback back
 * as Any so callers never name the platform type.
 */
package com.mitario.enplanet.ui.web

import android.app.Activity
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

internal object SystemBack {

    fun register(activity: Activity, onBack: () -> Unit): Any {
        val callback = OnBackInvokedCallback { onBack() }
        // PRIORITY_OVERLAY makes this callback take back gestures ahead of default-priority
        // callbacks.
        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            callback
        )
        return callback
    }

    fun unregister(activity: Activity, callback: Any?) {
        // A null or foreign object is ignored, so unregister can be called even when nothing was
        // registered.
        val invokedCallback = callback as? OnBackInvokedCallback ?: return
        activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback)
    }
}
