/*
 * Counts how many activities are currently started, using lifecycle callbacks registered on the
 * Application, and reports to the listener when that count crosses zero. Every appTrack call
 * registers another callback set on the same shared counter, so the count matches the started
 * activities only when appTrack is called once per process.
 */
package com.mitario.enplanet.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * App 前后台监测：以已启动（onStart 未 onStop）的页面数为准，0 → 1 时回到前台，1 → 0 时切到后台
 */
object AppStateMonitor {

    /**
     * Lifecycle callbacks arrive on the main thread, so this counter is only read and written
     * there.
     */
    private var startedCount = 0

    fun appTrack(application: Application, listener: AppStateChangeListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) listener.appTurnForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                // When one activity opens another, the new one starts before the old one stops, so
                // the count goes 1 → 2 → 1 and neither event fires.
                startedCount--
                if (startedCount == 0) listener.appTurnBackground()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    interface AppStateChangeListener {
        fun appTurnBackground()
        fun appTurnForeground()
    }
}
