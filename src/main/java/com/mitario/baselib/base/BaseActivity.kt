/*
 * Provides a base activity that puts the window into immersive mode, records the activity in
 * ActivityStackManager, and then calls the subclass hooks initView, initData and initEvent in that
 * order. When the device is offline and the subclass allows it, a retry dialog runs after those
 * hooks and can call initData again. getResources applies AutoSize density conversion on every
 * main-thread call, and onDestroy removes the activity from the stack.
 */
package com.mitario.baselib.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.NetworkUtils
import com.mitario.baselib.R
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.baselib.utils.SystemBarUtils
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Immersive mode and stack registration happen before the hooks, so every hook sees a
     * registered activity. The offline check runs only after initEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtils.immersive(this)
        ActivityStackManager.addActivityToStack(this)
        initView(savedInstanceState)
        initData(savedInstanceState)
        initEvent()
        if (!NetworkUtils.isConnected() && isNeedShowNetwork()) {
            networkDialog(savedInstanceState)
        }
    }

    /**
     * Subclasses return false to skip the offline dialog.
     */
    open fun isNeedShowNetwork(): Boolean {
        return true
    }

    /**
     * While the device is still offline, Try again dismisses this dialog and builds a fresh one.
     * Once the device is connected, it calls initData a second time with the original bundle.
     * Cancel closes the activity.
     */
    private fun networkDialog(savedInstanceState: Bundle?) {
        YYAlertDialog(this, false).addTitle("啊呀,网络出错咯..\n快检查一下网络吧~")
            .addConfirm(R.mipmap.ic_try_again) {
                it.dismiss()
                if (!NetworkUtils.isConnected()) {
                    networkDialog(savedInstanceState)
                } else {
                    initData(savedInstanceState)
                }
            }.addCancel(R.mipmap.ic_cancal) {
                it.dismiss()
                finish()
            }.show()
    }

    /**
     * Density conversion is reapplied on each call from the main thread. Calls from other threads
     * get the resources unconverted.
     */
    override fun getResources(): Resources {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, false)
        }
        return super.getResources()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // 每次聚焦都隐藏下
            SystemBarUtils.immersive(this)
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Can run twice: once from onCreate and again after a successful network retry.
     */
    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initEvent()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addActivityToStack in onCreate.
        ActivityStackManager.popActivityToStack(this)
    }

}
