/*
 * Collects user config values from a flow and saves each setting with SPStaticUtils. It starts or
 * stops background music only when the bgMusic flag changes, then reposts the same config to
 * Event.userConfigEvent.
 */
package com.mitario.enplanet.ui.activity

import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.UserConfig
import com.mitario.enplanet.player.AudioPlayer
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigCollector(private val activity: MainActivity) :
    FlowCollector<UserConfig?> {
    override suspend fun emit(value: UserConfig?) {
        // A null emission is skipped entirely, so nothing is saved, played or posted.
        value?.apply {
            SPStaticUtils.put("HD_LEARNING_TIME", studyTime)
            SPStaticUtils.put("CARTOON_TIME", animationTime)
            SPStaticUtils.put("TALK_TIME", talkTime)
            SPStaticUtils.put("learning_style", studyType)
            // Both sound switches are stored as booleans that are true only when the value is 1.
            SPStaticUtils.put("bgSoundSwitch", bgMusic == 1)
            SPStaticUtils.put("tipSoundSwitch", helpMusic == 1)
            // activity.oldBgMusic holds the last applied flag, so repeated emissions with the same
            // bgMusic neither restart nor cancel playback.
            if (activity.oldBgMusic != value.bgMusic) {
                this@ConfigCollector.activity.oldBgMusic = value.bgMusic
                if (value.bgMusic == 1) {
                    //播放背景音乐
                    AudioPlayer.instance?.play(
                        null, "audio/my_page.mp3", true
                    )
                } else {
                    //停止播放背景音乐
                    AudioPlayer.instance?.cancel()
                }
            }
            Event.userConfigEvent.postValue(this)
        }
    }
}
