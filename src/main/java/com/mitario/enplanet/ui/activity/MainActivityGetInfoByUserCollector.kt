/*
 * Decides whether to show the user's power-up popup from the configuration it collects. A null
 * value, or a current time outside the start-to-end window, does nothing. Otherwise it moves to
 * the main dispatcher to show the dialog and record the show in SharedPreferences, and that record
 * enforces the daily or weekly frequency.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.mitario.enplanet.model.bean.InfoByUserBean
import com.mitario.enplanet.utils.DateUtils
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MainActivityGetInfoByUserCollector(private val activity: MainActivity) : FlowCollector<InfoByUserBean?> {
    override suspend fun emit(value: InfoByUserBean?) {
        if (value != null) {
            val start = DateUtils.convertToTimestamp(value.startTime)
            val end = DateUtils.convertToTimestamp(value.endTime)
            val time = Date().time
            val coverImgUrl = TelvoroImgJsonUtil.getImageUrl(value.imageJson, "img1")
            // Both ends are inclusive: with start 1000 and end 2000, times 1000 and 2000 both
            // pass.
            if(time >= start && time <= end) {
                withContext(Dispatchers.Main) {
                    // Any isOpen other than 1 shows nothing.
                    if (value.isOpen == 1) {
                        //弹窗 1固定弹窗 2每日弹窗 其他每周弹窗
                        when (value.displayType) {
                            1 -> {
                                activity.showPowerUpDialog(coverImgUrl, value.clickType, value.clickValue)
                            }
                            2 -> {
                                // An empty saved time means the daily popup has not been shown
                                // yet, so it shows at once; otherwise it shows only when the saved
                                // time is not today, and the time is rewritten after each show.
                                if (!SPStaticUtils.getString("dayPowerUpTime", "").isNullOrEmpty()) {
                                    if (!TimeUtils.isToday(SPStaticUtils.getString("dayPowerUpTime", ""))) {
                                        activity.showPowerUpDialog(coverImgUrl, value.clickType, value.clickValue)
                                        SPStaticUtils.put("dayPowerUpTime", TimeUtils.getNowString())
                                    }
                                } else {
                                    activity.showPowerUpDialog(coverImgUrl, value.clickType, value.clickValue)
                                    SPStaticUtils.put("dayPowerUpTime", TimeUtils.getNowString())
                                }
                            }
                            else -> {
                                // Any difference from the saved week key, including no saved key,
                                // shows the popup and stores the new key.
                                val weekPowerUpTime = DateUtils.getMondayNumber()
                                if (SPStaticUtils.getString("weekPowerUpTime", "") != weekPowerUpTime) {
                                    activity.showPowerUpDialog(coverImgUrl, value.clickType, value.clickValue)
                                    SPStaticUtils.put("weekPowerUpTime", weekPowerUpTime)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
