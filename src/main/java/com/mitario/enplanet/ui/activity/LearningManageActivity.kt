/*
 * Shows and edits a user's learning settings: three time limits in minutes, a learning mode, and
 * switches for background and tip sound. initData collects the config from the repository on an IO
 * coroutine, copies each value into the activity fields and into SPStaticUtils keys, then
 * setViewInfo draws them. Event.userConfigEvent refreshes the fields and views the same way but
 * writes no local keys. Each user edit updates a field and its local key, then calls
 * saveOrUpdateConfig, which sends all six fields as one JSON map. setViewInfo raises
 * ignoreSwitchCallback while it sets the switches, so loading a config is not saved back.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.get
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityLearningManageBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.ui.dialog.TimeSettingDialog
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LearningManageActivity : BaseActivity() {
    internal val binding: ActivityLearningManageBinding by ActivityViewBinding(ActivityLearningManageBinding::class.java, this)
    /**
     * Resolved through get(Repository::class, null) on first use, not at construction.
     */
    private val repository by lazy { get(Repository::class, null) }
    /**
     * True only inside setViewInfo while it sets the switches, so their listeners return early and
     * do not save or touch audio.
     */
    private var ignoreSwitchCallback = false
    /**
     * Minutes; 0 means no limit and is shown as "不限时间". The same encoding holds for animationTime
     * and talkTime.
     */
    internal var studyTime: Int = 0
    internal var animationTime: Int = 0
    internal var talkTime: Int = 0
    /**
     * 1 marks tvOrderLearning as chosen and 2 marks tvCustomLearning; setViewInfo treats any value
     * other than 2 like 1.
     */
    internal var studyType: Int = 2
    /**
     * 1 means on and 2 means off, as for helpMusic; setViewInfo and the stored booleans treat only
     * 1 as on.
     */
    internal var bgMusic: Int = 2
    internal var helpMusic: Int = 2
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = "学习管理"
        binding.ivAppletCode.coilLoad(R.mipmap.ic_applet_code, 20f)
        // Both switches start off until a config arrives and setViewInfo sets them.
        binding.swBackgroundMusic.isChecked = false
        binding.swTipAudio.isChecked = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Collection runs off the main thread, and each emission is moved to Main because it
        // touches views. Null configs are skipped.
        lifecycleScope.launchIO {
            repository.getUserConfig().collect {
                withContext(Dispatchers.Main) {
                    it?.let { config ->
                        studyTime = config.studyTime
                        // Each value is mirrored under its own SPStaticUtils key. The two sound
                        // settings are stored as booleans, so bgMusic 1 becomes true and 2 becomes
                        // false.
                        SPStaticUtils.put("HD_LEARNING_TIME", config.studyTime)
                        animationTime = config.animationTime
                        SPStaticUtils.put("CARTOON_TIME", config.animationTime)
                        talkTime = config.talkTime
                        SPStaticUtils.put("TALK_TIME", config.talkTime)
                        studyType = config.studyType
                        SPStaticUtils.put("learning_style", studyType)
                        bgMusic = config.bgMusic
                        SPStaticUtils.put("bgSoundSwitch", bgMusic == 1)
                        helpMusic = config.helpMusic
                        SPStaticUtils.put("tipSoundSwitch", helpMusic == 1)
                        setViewInfo()
                    }
                }
            }
        }
    }

    // Ignores clicks that come within 500 ms of the previous click or of registration
    private fun View.clicks(action: () -> Unit) {
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: after registration at t, a click at t+300 is ignored, one at t+600 runs and
            // moves the window, and the next is accepted only after t+1100.
            if (currentTimeMillis - lastClickTimeMs > 500) {
                action()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    override fun initEvent() {
        binding.toolbar.ivBack.clicks {
            // When isTrumpet() is true, each click handler first calls createPlayer on the
            // activity ActivityStackManager reports as current, then does its own work.
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            finish()
        }
        binding.ivTip.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // All three tip icons toggle the same tvTip view.
            binding.tvTip.isVisible = !binding.tvTip.isVisible
        }
        binding.ivVideoTip.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            binding.tvTip.isVisible = !binding.tvTip.isVisible
        }
        binding.ivTalkTip.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            binding.tvTip.isVisible = !binding.tvTip.isVisible
        }
        binding.tvTime.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // The dialog returns hour and minute as strings. "0" and "0" means no limit and stores
            // 0. Otherwise the total is hour*60+min, so "1" and "30" give 90, shown as "90分钟".
            // toInt throws on text that is not a number.
            TimeSettingDialog(this).addConfirm { hour, min ->
                if (hour == "0" && min == "0") {
                    binding.tvTime.text = "不限时间"
                    studyTime = 0
                    SPStaticUtils.put("HD_LEARNING_TIME", 0)
                } else {
                    binding.tvTime.text = "${hour.toInt() * 60 + min.toInt()}分钟"
                    studyTime = hour.toInt() * 60 + min.toInt()
                    SPStaticUtils.put("HD_LEARNING_TIME", hour.toInt() * 60 + min.toInt())
                }
                // The field is set before this call because saveOrUpdateConfig reads fields, not
                // preferences. Cancel only dismisses and saves nothing.
                saveOrUpdateConfig()
            }.addCancel {
                it.dismiss()
            }.show()
        }
        binding.tvVideoTime.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // Same flow as the study time, but it sets animationTime and the CARTOON_TIME key.
            TimeSettingDialog(this).addConfirm { hour, min ->
                if (hour == "0" && min == "0") {
                    binding.tvVideoTime.text = "不限时间"
                    animationTime = 0
                    SPStaticUtils.put("CARTOON_TIME", 0)
                } else {
                    binding.tvVideoTime.text = "${hour.toInt() * 60 + min.toInt()}分钟"
                    animationTime = hour.toInt() * 60 + min.toInt()
                    SPStaticUtils.put("CARTOON_TIME", hour.toInt() * 60 + min.toInt())
                }
                saveOrUpdateConfig()
            }.addCancel {
                it.dismiss()
            }.show()
        }
        binding.tvTalkTime.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // Same flow again, for talkTime and the TALK_TIME key.
            TimeSettingDialog(this).addConfirm { hour, min ->
                if (hour == "0" && min == "0") {
                    binding.tvTalkTime.text = "不限时间"
                    talkTime = 0
                    SPStaticUtils.put("TALK_TIME", 0)
                } else {
                    binding.tvTalkTime.text = "${hour.toInt() * 60 + min.toInt()}分钟"
                    talkTime = hour.toInt() * 60 + min.toInt()
                    SPStaticUtils.put("TALK_TIME", hour.toInt() * 60 + min.toInt())
                }
                saveOrUpdateConfig()
            }.addCancel {
                it.dismiss()
            }.show()
        }
        binding.tvOrderLearning.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            // The two mode icons act as a pair of radio buttons: the chosen one gets the checked
            // image, the other gets the plain circle.
            binding.tvOrderLearning.setImageResource(R.mipmap.ic_checked_green)
            binding.tvCustomLearning.setImageResource(R.drawable.shape_green_circle)
            studyType = 1
            SPStaticUtils.put("learning_style", studyType)
            saveOrUpdateConfig()
        }
        binding.tvCustomLearning.clicks {
            if (isTrumpet()) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            binding.tvOrderLearning.setImageResource(R.drawable.shape_green_circle)
            binding.tvCustomLearning.setImageResource(R.mipmap.ic_checked_green)
            studyType = 2
            // Saving before the SPStaticUtils write sends the same data, since the save reads
            // studyType directly.
            saveOrUpdateConfig()
            SPStaticUtils.put("learning_style", studyType)
        }
        binding.swBackgroundMusic.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ignoreSwitchCallback) {
                return@setOnCheckedChangeListener
            }
            SPStaticUtils.put("bgSoundSwitch", isChecked)
            if (isChecked) {
                bgMusic = 1
                // Turning on starts "audio/my_page.mp3" through AudioPlayer.instance. If the
                // instance is null, nothing plays.
                AudioPlayer.instance?.play(null, "audio/my_page.mp3", true)
            } else {
                bgMusic = 2
                AudioPlayer.instance?.cancel()
            }
            saveOrUpdateConfig()
        }
        binding.swTipAudio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ignoreSwitchCallback) {
                return@setOnCheckedChangeListener
            }
            // The tip switch only records its state; it starts or stops no audio here.
            SPStaticUtils.put("tipSoundSwitch", isChecked)
            helpMusic = if (isChecked) {
                1
            } else {
                2
            }
            saveOrUpdateConfig()
        }
        // Fields and views follow the event, but no SPStaticUtils keys are written and nothing is
        // saved back.
        Event.userConfigEvent.observe(this) {
            studyTime = it.studyTime
            animationTime = it.animationTime
            talkTime = it.talkTime
            studyType = it.studyType
            bgMusic = it.bgMusic
            helpMusic = it.helpMusic
            setViewInfo()
        }
    }

    private fun setViewInfo() {
        if (studyTime == 0) {
            binding.tvTime.text = "不限时间"
        } else {
            binding.tvTime.text = "${studyTime}分钟"
        }
        if (animationTime == 0) {
            binding.tvVideoTime.text = "不限时间"
        } else {
            binding.tvVideoTime.text = "${animationTime}分钟"
        }
        if (talkTime == 0) {
            binding.tvTalkTime.text = "不限时间"
        } else {
            binding.tvTalkTime.text = "${talkTime}分钟"
        }
        if (studyType == 2) {
            binding.tvOrderLearning.setImageResource(R.drawable.shape_green_circle)
            binding.tvCustomLearning.setImageResource(R.mipmap.ic_checked_green)
        } else {
            binding.tvOrderLearning.setImageResource(R.mipmap.ic_checked_green)
            binding.tvCustomLearning.setImageResource(R.drawable.shape_green_circle)
        }
        // Setting isChecked to its current value fires no listener. The flag covers the case where
        // the value changes.
        ignoreSwitchCallback = true
        binding.swBackgroundMusic.isChecked = bgMusic == 1
        binding.swTipAudio.isChecked = helpMusic == 1
        ignoreSwitchCallback = false
        // Audio follows bgMusic here directly, because the suppressed listener will not start or
        // stop it.
        if (bgMusic == 1) {
            AudioPlayer.instance?.play(null, "audio/my_page.mp3", true)
        } else {
            AudioPlayer.instance?.cancel()
        }
    }

    private fun saveOrUpdateConfig() {
        lifecycleScope.launchIO {
            // All six fields are sent on every change, not just the edited one. Each call launches
            // its own coroutine, so quick edits send separate requests.
            val map = mapOf(
                "studyTime" to studyTime,
                "animationTime" to animationTime,
                "talkTime" to talkTime,
                "studyType" to studyType,
                "bgMusic" to bgMusic,
                "helpMusic" to helpMusic
            )
            val json = MapToJsonUtil.MapToJSon(map)
            // Collecting with an empty body only runs the flow; its results are ignored.
            repository.saveOrUpdateConfig(json).collect {
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen loads its state from the repository.
         */
        fun startPage(context: Activity) {
            val intent = Intent(context, LearningManageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
