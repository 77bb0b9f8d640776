/*
 * On a click, opens ImageLongActivity on the parent guide image, optionally after a sound, and
 * ignores clicks arriving within interval milliseconds of the last accepted one.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

/**
 * 家长指南点击监听器
 */
class ParentGuideClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTimeMs.element
        if (delta > interval) {
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            ImageLongActivity.skip(
                activity,
                (System.getProperty("enplanet.server") ?: "http://media.example:25603/") + "yingyu/yunying/jiazhang.jpg"
            )
            lastClickTimeMs.element = now
        }
    }
}
