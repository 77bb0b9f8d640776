/*
 * Tracks activities in an ordered list whose last entry is the top; the class queries compare
 * exact runtime classes, so a subclass never matches its parent's Class.
 */
package com.mitario.baselib.utils

import android.app.Activity

/**
 * Activity 栈：BaseActivity 创建时入栈、销毁时出栈
 */
object ActivityStackManager {
    private val activityStack = mutableListOf<Activity>()

    /** 栈顶 Activity */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = activityStack.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    fun addActivityToStack(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }

    fun isContainsActivity(clazz: Class<out Activity>): Boolean = activityStack.any { it.javaClass == clazz }

    fun isCurrentActivity(clazz: Class<out Activity>): Boolean = currentActivity?.javaClass == clazz

    /**
     * 关闭 clazz 之上的所有 Activity，回到 clazz
     */
    fun backToSpecifyActivity(clazz: Class<out Activity>) {
        // Each top entry is removed before finish is called, and if clazz is absent every activity
        // is finished and the list ends empty; for example, going back to A from [A, B, C]
        // finishes C, then B.
        while (activityStack.isNotEmpty() && activityStack.last().javaClass != clazz) {
            activityStack.removeAt(activityStack.lastIndex).finish()
        }
    }
}
