/*
 * Shows a 180-second countdown screen that closes itself when the time runs out. Its progress is
 * kept in SharedPreferences through SPStaticUtils, so relaunching the screen resumes the countdown
 * instead of restarting it. initView works out the seconds left, then starts countDownCoroutines,
 * whose ticks save the remaining seconds and redraw the label. A natural finish and a confirmed
 * skip both go through clearTime, which resets the stored counters and posts the UseTimeEnum on
 * Event.timeControlEnum.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityLearningLimitBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.countDownCoroutines
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.ui.dialog.ConfirmIdentityDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LearningLimitActivity : BaseActivity() {


    private val binding by ActivityViewBinding(ActivityLearningLimitBinding::class.java, this)
    /**
     * Read lazily from the extra that startAct stores under "useTime"; opening this activity
     * without that extra makes the cast fail on first use.
     */
    private val useTime by lazy {
        intent.getSerializableExtra("useTime") as UseTimeEnum
    }
    private var mCountdownJob: Job? = null

    companion object{
        fun startAct(context: Context,useTime:UseTimeEnum){
           val intent = Intent(context,LearningLimitActivity::class.java)
            intent.putExtra("useTime",useTime)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A stored value under 180 means a countdown was already running; 180 is also the default
        // when nothing is stored.
        var remainingTime = SPStaticUtils.getInt("limitRemainingTime",180)
        if(remainingTime<180){
            // resume the countdown from the moment it was first started
            val timeStamp = SPStaticUtils.getLong("limitTimeStamp",0)
            // Recomputes from wall-clock time rather than the last saved tick, so time spent away
            // still counts: a countdown started 50 seconds ago gives 180 - 50 = 130.
            remainingTime = 180- TimeUtils.getTimeSpan(System.currentTimeMillis(),timeStamp,TimeConstants.SEC).toInt()
        }else{
            // On a fresh start, records the timestamp that a later resume measures from.
            SPStaticUtils.put("limitTimeStamp", System.currentTimeMillis())
        }
        // The job is kept so onDestroy can cancel it; each tick saves the remaining seconds and
        // shows them as zero-padded minutes and seconds, e.g. 125 gives "02: 05".
        mCountdownJob = countDownCoroutines(
            remainingTime,
            lifecycleScope,
            onTick = {
                SPStaticUtils.put("limitRemainingTime",it)
                val minutes = it/60
                val seconds = it%60
                Log.i("tao", "min:${minutes}")
                Log.i("tao", "second:${seconds}")
                var secondsText = ""
                if(seconds<10) secondsText = "0${seconds}" else secondsText = seconds.toString()
                binding.tvRestTime.text = "0${minutes}: $secondsText"
            },
            onStart = {

            },
            onFinish = {
                clearTime()
                finish()
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        // Starting from the setup time means a tap within 500 ms of initEvent is also ignored.
        var lastClickTime = System.currentTimeMillis()
        binding.ivSkip.setOnClickListener {
            val newClick = System.currentTimeMillis()
            if(newClick-lastClickTime>500){
                if(isTrumpet())ActivityStackManager.currentActivity?.createPlayer()
                val dialog = ConfirmIdentityDialog(this)
                // The dialog's callback clears the stored time, then finishes after a 500 ms
                // delay.
                dialog.addContent().onTextChanged {just->
                    clearTime()
                    just.dismiss()
                    lifecycleScope.launch {
                        delay(500L)
                        finish()
                    }
                }.addCancel().show()
                lastClickTime = newClick
            }
        }
        onBackPressed {  }
    }

    private fun clearTime(){
        // useTime.name serves as the preference key for that enum's counter.
        SPStaticUtils.put(useTime.name,0)
        SPStaticUtils.put("limitRemainingTime", 180)
        Event.timeControlEnum.postValue(useTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing preferences or touching views after the screen is gone.
        mCountdownJob?.cancel()
        mCountdownJob = null
    }

}
