/*
 * Gathers app-wide MutableResult holders that carry login, logout, settlement, star, config,
 * refresh, timing and power updates between parts of the app. It also keeps a per-unit cache of
 * PageMenuBean that is safe to use across threads. As a singleton object, all of this state lives
 * for the whole process.
 */
package com.mitario.enplanet.event

import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.livedata.MutableResult
import com.mitario.enplanet.ktx.ReportTime
import com.mitario.enplanet.model.bean.PageMenuBean
import com.mitario.enplanet.model.bean.ScoreListBean
import com.mitario.enplanet.model.bean.UserConfig
import com.mitario.enplanet.wxapi.WxUserInfoResp
import java.util.concurrent.ConcurrentHashMap

object Event {
    /**
     * 存储微信登录成功后用户数据
     */
    val wxLoginEnum = MutableResult<WxUserInfoResp>()

    /**
     * 通知更新我的页面UI
     */
    val mineInfoEnum = MutableResult<Boolean>()

    /**
     * 通用登出事件
     */
    val logoutEnum = MutableResult<Long>()
    /**
     * 结算成功
     */
    val settleAccountsEnum = MutableResult<Boolean>()
    val userStarEvent = MutableResult<ScoreListBean>()
    val userConfigEvent = MutableResult<UserConfig>()
    val refreshVideoEvent = MutableResult<String>()
    val refreshLearnWebEvent = MutableResult<String>()
    val durationReportEnum = MutableResult<DurationReportEntity>()
    val timeControlEnum = MutableResult<UseTimeEnum>()
    val timeReportEvent = MutableResult<ReportTime>()
    val powerEvent = MutableResult<Boolean>()
    /**
     * Marked volatile so that a write from one thread is seen by reads on other threads without
     * locking.
     */
    @Volatile
    var showChannelPzVisible = false
    val showChannelPzEvent = MutableResult<Boolean>()

    val requestMsgEvent = MutableResult<String>()
    /**
     * The ConcurrentHashMap lets different threads update and read entries. A second update for
     * the same unit replaces the earlier bean.
     */
    private val userWeekMenuCache = ConcurrentHashMap<Int, PageMenuBean>()
    fun updateUserWeekMenu(unit: Int, bean: PageMenuBean) {
        userWeekMenuCache[unit] = bean
    }

    /**
     * Returns null when no bean has been stored for that unit.
     */
    fun getUserWeekMenu(unit: Int): PageMenuBean? = userWeekMenuCache[unit]

    fun notifyLogout() {
        // The payload is the current time in milliseconds, so each logout carries its own value
        // unless two calls land in the same millisecond.
        logoutEnum.setValue(System.currentTimeMillis())
    }

    val catchException = MutableResult<String>()
}
