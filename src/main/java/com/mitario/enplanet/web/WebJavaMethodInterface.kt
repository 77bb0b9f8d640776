/*
 * Exposes methods that scripts in a web page can call. They store and read strings in shared
 * preferences, post named event bus messages (loading on or off, reload, next level) for other
 * screens to handle, close the current activity, and open another web page. Values go back to the
 * script only as strings.
 */
package com.mitario.enplanet.web

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.event.EventBusMessage
import com.mitario.enplanet.ui.activity.AgreementWebViewActivity

import org.greenrobot.eventbus.EventBus

class WebJavaMethodInterface {

    @JavascriptInterface
    fun getDevices(): String {
        return "yingyuxingqiu"
    }

    @JavascriptInterface
    fun saveWebString(key: String, value: String) {
        SPStaticUtils.put(key, value)
    }

    @JavascriptInterface
    fun getWebString(key: String): String {
        // A key that was never saved yields the empty default.
        val value = SPStaticUtils.getString(key, "")
        return value ?: ""
    }

    @JavascriptInterface
    fun openLoading() {
        EventBus.getDefault().post(EventBusMessage("openLoading"))
    }


    @JavascriptInterface
    fun hideLoading() {
        EventBus.getDefault().post(EventBusMessage("hideLoading"))
    }

    @JavascriptInterface
    fun reloadUrl() {
        EventBus.getDefault().post(EventBusMessage("reloadUrl"))
    }

    @JavascriptInterface
    fun finishWeb(type:Int){
        // Closes whichever activity the stack manager reports as current, not necessarily the web
        // page, and does nothing if there is none.
        ActivityStackManager.getCurrentActivity()?.finish()
    }

    //下一关跳转
    @JavascriptInterface
    fun toNextLevel(){
        EventBus.getDefault().post(EventBusMessage("toNextLevel"))
    }

    @JavascriptInterface
    fun openWebUi(url: String) {

        AgreementWebViewActivity.webView(BaseApp.application, url)
    }
}
