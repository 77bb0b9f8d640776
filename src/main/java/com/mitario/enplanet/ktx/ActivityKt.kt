/*
 * Registers a back-press handler on an activity's dispatcher. It also offers a plain function form
 * for Java callers.
 */
@file:JvmName("ActivityKt")

package com.mitario.enplanet.ktx

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.onBackPressed(
    callback: () -> Unit
) {
    // Passing the activity as owner ties the callback to its lifecycle. Being enabled from the
    // start, it takes over back presses, so the default back action no longer runs.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        /**
         * Callback for handling the [OnBackPressedDispatcher.onBackPressed] event.
         */
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

/**
 * 函数形式：onBackPressed(activity) { }
 */
@JvmName("onBackPressedOf")
fun onBackPressed(activity: AppCompatActivity, callback: () -> Unit) = activity.onBackPressed(callback)
