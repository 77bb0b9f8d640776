/*
 * Debounced click handler that may play a sound, then calls CurriculumListActivity.curriculum with
 * a fixed title, category id and cartoon report type, with no login check.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import kotlin.jvm.internal.Ref

class CartoonListClickListener(private val lastClickTimeMs: Ref.LongRef,
                               private val interval: Int,
                               private val isNeedBell: Boolean,
                               private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 判断两次点击间隔是否大于指定的间隔时间，防止重复触发点击事件
        if (currentTimeMillis - lastClickTimeMs.element > interval) {
            if (isTrumpet() && isNeedBell) {
                // 获取当前Activity，用于播放声音
                val currentActivity = ActivityStackManager.getCurrentActivity()
                if (currentActivity != null) {
                    currentActivity.createPlayer()
                }
            }
            // 分发点击事件
            CurriculumListActivity.curriculum(context = activity, title = "英语动画片", categoryId = "2059882172448813058", reportEnum = DurationReportEnum.CARTOON_REPORT)
            // 更新上次点击时间
            lastClickTimeMs.element = currentTimeMillis
        }
    }
}
