/*
 * Extension functions that put a gate in front of click callbacks. The View version drops any
 * click that comes within interval milliseconds of the last accepted one. Both versions call
 * createPlayer on the current activity before the callback when isTrumpet() is true; the adapter
 * version does not take an isNeedBell switch.
 */
package com.mitario.baselib.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet

/**
 *    desc   : 点击事件扩展
 */
fun View.onSingleClick(interval: Int = 500, isNeedBell: Boolean = true, block: (View) -> Unit) {
    // This starts at the time the listener is set, so a click within interval ms of setting it is
    // also dropped; e.g. with 500, a tap at +300 ms is ignored and one at +600 ms runs.
    var lastClickTimeMs: Long = System.currentTimeMillis()
    this.setOnClickListener {
        val currentTimeMs = System.currentTimeMillis()

        if (currentTimeMs - lastClickTimeMs > interval) {

            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.getCurrentActivity()?.createPlayer()
            }
            block(it)
            // The time moves only when a click is accepted, so ignored taps never extend the wait.
            lastClickTimeMs = currentTimeMs
        }
    }
}

//带有一个ItemClickListener修饰的BaseQuickAdapter扩展函数
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setOnDebouncedItemClick(
    block: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit
) {
    //需要导入import com.chad.library.adapter4.util.setOnDebouncedItemClick
    setOnDebouncedItemClick { adapter, view, position ->
        //创建音频播放
        if (isTrumpet()){
            ActivityStackManager.getCurrentActivity()?.createPlayer()
        }
        block(adapter, view, position)
    }
}
