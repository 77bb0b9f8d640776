/*
 * Applies collected power info on the UI thread. VIP is set only for a non-null value with a
 * logged-in user, and only in that case does the bean handle channel tab visibility.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.PowerBean
import kotlinx.coroutines.flow.FlowCollector

class MainActivityInitDataPowerCollector(private val activity: MainActivity) : FlowCollector<PowerBean?> {
    override suspend fun emit(value: PowerBean?) {
        activity.runOnUiThread {
            Constant.isVip = value != null && LoginConfig.isLogin()
            // 展示频道配置 Tab：服务端优先，否则用本地已解锁状态
            if (value != null && LoginConfig.isLogin()) {
                value.notifyShowChannelPzIfNeeded()
            } else {
                // The visibility flag is cleared only when there is no local unlock, but
                // syncChannelPzViews(false) runs either way.
                if (!activity.isChannelPzUnlocked()) {
                    Event.showChannelPzVisible = false
                }
                activity.syncChannelPzViews(false)
            }
        }
    }
}
