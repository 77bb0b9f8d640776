/*
 * Drives the home screen: on creation it sets up the toolbar, resets daily usage counters in
 * SharedPreferences, and decides whether the "pz" entry views show, based on the channel, a
 * persisted unlock flag and login state. Control then runs through a visitor login into
 * LoginViewModel, whose login state is handed to MainActivityInitDataStateCollector, and user
 * config is polled every six seconds. Shared Event LiveData objects carry logout, pz visibility,
 * duration reports and time control into this screen. The last two start background loops that
 * report study time each minute and count usage seconds against limits. Most entry taps are gated
 * by a bookmark check or by privacy-policy consent.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind
import com.iflytek.aistudy.appdeviceid.AppDeviceIdGenerator
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.TimeControlEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.onSingleClick
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.databinding.ActivityMainBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.helper.STSpeechEvalHelper
import com.mitario.enplanet.intent.LoginIntent
import com.mitario.enplanet.ktx.isLearningLimit
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.state.LoginUiState
import com.mitario.enplanet.ui.dialog.PowerUpDialog
import com.mitario.enplanet.ui.dialog.AgreementDialog
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.Bookmark
import com.mitario.enplanet.utils.MapToJsonUtil
import com.mitario.enplanet.viewmodel.LoginViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    /**
     * clearYesterdayVideoTime runs on every creation, so the first time the screen opens on a new
     * day the usage counters start from zero.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            ivBack.visibility = View.GONE
            ivWelcome.visibility = View.GONE
            ivWelcomeCn.visibility = View.VISIBLE
            ivPersonal.visibility = View.VISIBLE
            ivVip.visibility = View.VISIBLE
            ivStudyTeacher.visibility = View.VISIBLE
            ivRead.visibility = View.VISIBLE
            ivEvaluation.visibility = View.VISIBLE
        }
        AnimationUtil.translateLeftOut(this, binding.ivCloudLeft)
        AnimationUtil.translateRightOut(this, binding.ivCloudRight)
        clearYesterdayVideoTime()
        initChannelPzUnlock()
    }

    /** 华为/小米渠道：点击解锁按钮是否已完成 */
    internal fun isChannelPzUnlocked(): Boolean =
        SPStaticUtils.getBoolean("channel_pz_unlocked", false)

    /**
     * Decides the initial visibility in three cases. Outside the two channels the views always
     * show. If the unlock is already persisted they show, and Event.showChannelPzVisible is set
     * true so later sync calls keep them. Otherwise the hidden tap target appears and the views
     * are hidden whatever the login state.
     */
    private fun initChannelPzUnlock() {
        when {
            !ProjectConfig.isChannelHuawei() && !ProjectConfig.isChannelXiaomi() -> {
                binding.viewClick.visibility = View.GONE
                showChannelPzViews()
            }
            isChannelPzUnlocked() -> {
                binding.viewClick.visibility = View.GONE
                Event.showChannelPzVisible = true
                showChannelPzViews()
            }
            else -> {
                binding.viewClick.visibility = View.VISIBLE
                hideChannelPzViews()
            }
        }
    }

    /**
     * Same first two cases as initChannelPzUnlock, but when locked the views show only if show is
     * true and the user is logged in. For example, locked, logged in and show false gives hidden
     * views with viewClick visible. The default argument lets onResume resync from the shared
     * flag.
     */
    internal fun syncChannelPzViews(show: Boolean = Event.showChannelPzVisible) {
        when {
            !ProjectConfig.isChannelHuawei() && !ProjectConfig.isChannelXiaomi() -> {
                binding.viewClick.visibility = View.GONE
                showChannelPzViews()
            }
            isChannelPzUnlocked() -> {
                binding.viewClick.visibility = View.GONE
                showChannelPzViews()
            }
            else -> {
                binding.viewClick.visibility = View.VISIBLE
                if (show && LoginConfig.isLogin()) {
                    showChannelPzViews()
                } else {
                    hideChannelPzViews()
                }
            }
        }
    }

    private fun unlockChannelPzByClick() {
        // Persisted before anything else, so hideChannelPzViews and every later sync already see
        // the unlocked state.
        SPStaticUtils.put("channel_pz_unlocked", true)
        binding.viewClick.visibility = View.GONE
        Event.showChannelPzVisible = true
        // Posting true also reaches this activity's own observer, which resyncs through
        // syncChannelPzViews.
        Event.showChannelPzEvent.postValue(true)
        showChannelPzViews()
    }

    private fun showChannelPzViews() {
        binding.ivEnAnimationPz.visibility = View.VISIBLE
        binding.ivListenReadPz.visibility = View.VISIBLE
        binding.ivStudyPz.visibility = View.VISIBLE
        binding.ivClick2.visibility = View.VISIBLE
        binding.ivClick3.visibility = View.VISIBLE
        binding.ivClick4.visibility = View.VISIBLE
        binding.toolbar.ivRead.visibility = View.VISIBLE
        binding.toolbar.ivStudyTeacher.visibility = View.VISIBLE
    }

    private fun hideChannelPzViews() {
        // Once the unlock is persisted nothing can hide these views, even a sync call with show
        // false.
        if (isChannelPzUnlocked()) return
        binding.ivEnAnimationPz.visibility = View.GONE
        binding.ivListenReadPz.visibility = View.GONE
        binding.ivStudyPz.visibility = View.GONE
        binding.ivClick2.visibility = View.GONE
        binding.ivClick3.visibility = View.GONE
        binding.ivClick4.visibility = View.GONE
        binding.toolbar.ivRead.visibility = View.GONE
        binding.toolbar.ivStudyTeacher.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The login request starts before login state is collected. Each loginUiState emitted from
        // the view model's flow is passed to MainActivityInitDataStateCollector.
        login()
        lifecycleScope.launchIO {
            mViewModel.uiStateFlow.map { it.loginUiState }.collect(MainActivityInitDataStateCollector(this@MainActivity))
        }

        //初始化科大讯飞设备id
        if (ProjectConfig.isChannelKeDaXunFei()) {
            // The device id is fetched only for the channel that ProjectConfig.isChannelKeDaXunFei
            // checks.
            getAppDeviceId()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resyncs on every resume, so a flag or login change made while another screen was in
        // front is applied here.
        syncChannelPzViews()
    }

    /**
     * 游客登录
     */
    private fun login() {
        // A stored visitor id skips the network call and logs in directly.
        if (SPStaticUtils.getString("visitor_Id").isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
                val resp = repository.requestVisitorId()
                // Only code 200 stores the id and sends the login intent. Any other code leaves
                // the id empty, so the next login() call asks again.
                if (resp.code == 200) {
                    SPStaticUtils.put("visitor_Id", resp.data as String)
                    mViewModel.sendUiIntent(LoginIntent.Login)
                }
            }

        } else {
            mViewModel.sendUiIntent(LoginIntent.Login)
        }
    }

    /**
     * 获取用户信息
     */
    private var bootInfoRequested = false
    internal fun getInfoByUser() {
        // 只请求一次
        if (bootInfoRequested) return
        // The flag is set before the request starts, so a second call during or after a failed
        // request returns at once for the life of this activity.
        bootInfoRequested = true
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            // 调用挂起函数获取返回值
            val bootInfoData = repository.getInfoByUser()
            bootInfoData.collect(MainActivityGetInfoByUserCollector(this@MainActivity))
        }
    }

    private fun playSound(fileName: String) {
        // bgSoundSwitch defaults to true, so sound plays unless it was switched off.
        var openVoice = SPStaticUtils.getBoolean("bgSoundSwitch", true)
        if (openVoice){
            AudioPlayer.getInstance()?.play(null, fileName, true)
        }
    }

    /**
     * The confirm action is built from clickType. Cancelling only closes the dialog.
     */
    internal fun showPowerUpDialog(img1Image: String, clickType: Int, elementValue: String) {
        PowerUpDialog(this).addContent(img1Image)//设置图片
            .addConfirm(PowerUpDialogAction(clickType, this))//设置点击事件
            .addCancel { }
            .show()
    }

    override fun initEvent() {
        binding.apply {
            toolbar.ivPersonal.onSingleClick {
                PersonalClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(it)
                // Records the player state after the tap. If there is no player instance, the
                // previous value is kept.
                oldBgMusic = AudioPlayer.getInstance()?.playerState ?: oldBgMusic
            }

            toolbar.ivVip.setOnClickListener(VipClickListener(Ref.LongRef(), 500, true, this@MainActivity))

            // 引导
            toolbar.ivGuide.setOnClickListener(GuideClickListener(Ref.LongRef(), 500, true, this@MainActivity))

            // AI课
            toolbar.ivRead.onSingleClick {
                // Until consent is stored by showPrivacyPolicy's confirm, the tap only shows the
                // consent dialog and the user must tap again to enter.
                if (LoginConfig.isAgreePrivacyPolicy) {
                    AiSituationalClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(it)
                } else {
                    showPrivacyPolicy()
                }
            }

            // AI学习备课师
            toolbar.ivStudyTeacher.onSingleClick {
                if (LoginConfig.isAgreePrivacyPolicy) {
                    TeacherClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(it)
                } else {
                    showPrivacyPolicy()
                }
            }

            // 书签
            toolbar.ivBookmark.onSingleClick {
                // checkBookmark answers through a callback: true opens the entry, false shows the
                // empty-bookmark dialog from enterBookmark.
                mViewModel.checkBookmark {
                    if (it) {
                        BookmarkClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(toolbar.ivBookmark)
                    } else {
                        enterBookmark()
                    }
                }
            }

            // 口语评测
            toolbar.ivEvaluation.onSingleClick {
                mViewModel.checkBookmark {
                    if (it) {
                        LevelEvaluationClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(toolbar.ivEvaluation)
                    } else {
                        enterBookmark()
                    }
                }
            }

            // 知识点
            toolbar.ivKnowledge.setOnClickListener(KnowledgePlanetClickListener(Ref.LongRef(), 500, true, this@MainActivity))

            // 课本 左下按钮
            ivClick2.onSingleClick {
                mViewModel.checkBookmark {
                    if (it) {
                        LearnNewClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(ivClick2)
                        oldBgMusic = AudioPlayer.getInstance()?.playerState ?: oldBgMusic
                    } else {
                        enterBookmark()
                    }
                }
            }

            //卡通配音 右下按钮
            ivClick3.onSingleClick {
                mViewModel.checkBookmark {
                    if (it) {
                        CartoonListClickListener(Ref.LongRef(), 0, false, this@MainActivity).onClick(ivClick3)
                    } else {
                        enterBookmark()
                    }
                }
            }

            //西瓜标准课 左上按钮
            ivClick1.setOnClickListener(LevelClickListener(Ref.LongRef(), 500, true, this@MainActivity))

            //听读训练  右上按钮
            ivClick4.onSingleClick {
                mViewModel.checkBookmark {
                    if (it) {
                        EnChildSongActivity.startPage(this@MainActivity)
                        oldBgMusic = AudioPlayer.getInstance()?.playerState ?: oldBgMusic
                    } else {
                        enterBookmark()
                    }
                }
            }

        }

        Event.logoutEnum.observe(this) {
            // Polling stops before the session state is recomputed. It restarts only if a token is
            // still stored; otherwise a new visitor login runs.
            userConfigJob?.cancel()
            userConfigJob = null
            // Resets the shared flag to the persisted unlock state, so a locked install hides the
            // views again after logout.
            Event.showChannelPzVisible = isChannelPzUnlocked()
            syncChannelPzViews(Event.showChannelPzVisible)
            if (SPStaticUtils.getString("token").isNullOrEmpty()){
                login()
            }else {
                pollingUserConfig()
            }
        }
        Event.showChannelPzEvent.observe(this) { show ->
            syncChannelPzViews(show)
        }

        // Five taps, each within 1500 ms of the one before, unlock the views. Taps at 0, 1.0, 2.0,
        // 3.0 and 4.0 s reach the count of 5. A 1.6 s gap resets the count to 0 before it
        // increments to 1.
        binding.viewClick.setOnClickListener {
            if (!ProjectConfig.isChannelHuawei() && !ProjectConfig.isChannelXiaomi()) {
                return@setOnClickListener
            }
            if (isChannelPzUnlocked()) {
                binding.viewClick.visibility = View.GONE
                return@setOnClickListener
            }
            val now = System.currentTimeMillis()
            if (now - viewClickLastTime > 1500) {
                viewClickCount = 0
            }
            viewClickLastTime = now
            viewClickCount++
            if (viewClickCount >= 5) {
                viewClickCount = 0
                unlockChannelPzByClick()
            }
        }

        // These observers are not lifecycle-bound, so onDestroy must remove the same instances.
        Event.durationReportEnum.observeForever(durationReportObserver)
        Event.timeControlEnum.observeForever(timeControlObserver)

        // Back press asks for confirmation. Only the confirm button finishes the activity.
        onBackPressed {
            YYAlertDialog(this).addTitle("您正在退出APP，确定退出嘛?", R.color.color_8d3b43)
                .addConfirm(R.mipmap.ic_exit) { finish() }
                .addCancel(R.mipmap.ic_learn_again) { }
                .show()
        }
    }
    /**
     * Tap counter and timestamp for viewClick. They persist across taps, not across activity
     * instances.
     */
    private var viewClickCount = 0
    private var viewClickLastTime = 0L
    /**
     * Kept as fields so the identical Observer objects can later be passed to removeObserver.
     */
    private val durationReportObserver = Observer<DurationReportEntity> { recordTime(it) }
    private val timeControlObserver = Observer<UseTimeEnum> { timeControl(it) }

    /**
     * 按照日期清空学习使用时间
     */
    private fun clearYesterdayVideoTime() {
        // A stored day other than today clears every counter, including both web and sync learning
        // time, and restores the 180 remaining-time value.
        if (!TimeUtils.isToday(SPStaticUtils.getLong("yesterdayTime"))) {
            SPStaticUtils.put("yesterdayTime", System.currentTimeMillis())
            SPStaticUtils.put("USE_HD_LEARNING_TIME", 0)
            SPStaticUtils.put(UseTimeEnum.USE_HD_LEARNING_TIME_WEB.name, 0)
            SPStaticUtils.put(UseTimeEnum.USE_SYNC_LEARN_TIME.name, 0)
            SPStaticUtils.put("USE_CARTOON_TIME", 0)
            SPStaticUtils.put("USE_TALK_TIME", 0)
            SPStaticUtils.put("limitRemainingTime", 180)
        } else {
            val limitTimeStamp = SPStaticUtils.getLong("limitTimeStamp", 0)
            // Seconds between now and limitTimeStamp. For example, a stamp 200 s away gives 200 >
            // 180, which clears the HD, cartoon and talk counters. A span of 120 s leaves them.
            val time = TimeUtils.getTimeSpan(System.currentTimeMillis(), limitTimeStamp, TimeConstants.SEC)
            if (time.toInt() > 180){
                SPStaticUtils.put("USE_HD_LEARNING_TIME", 0)
                SPStaticUtils.put("USE_CARTOON_TIME", 0)
                SPStaticUtils.put("USE_TALK_TIME", 0)
                SPStaticUtils.put("limitRemainingTime", 180)
            }
        }
    }

    /**
     * 轮询获取用户配置
     */
    private var userConfigJob: Job? = null

    /**
     * Any earlier polling job is cancelled first, so only one loop runs. Each config emission goes
     * to ConfigCollector, then the views are resynced.
     */
    internal fun pollingUserConfig() {
        userConfigJob?.let { it.cancel() }
        userConfigJob = lifecycleScope.launchIO {
            while (true) {
                try {
                    repository.getUserConfig().collect {
                        ConfigCollector(this@MainActivity).emit(it)
                        // View changes are posted with runOnUiThread because the collection runs
                        // inside launchIO.
                        runOnUiThread { syncChannelPzViews() }
                    }
                } catch (e: Exception) {
                	// Only cancellation is rethrown, so cancel ends the loop. Other errors fall
                	// through to the delay and the next attempt.
                	if(e is CancellationException)throw e
                }
                // 优先立即获取一次，然后每6s获取
                delay(6 * 1000L)
            }
        }
    }

    private var durationReportJob: Job? = null
    private var isReportRunning = true
    /**
     * Any value other than CANCEL_REPORT restarts the report loop for the new entity, replacing
     * the previous job.
     */
    private fun recordTime(entity: DurationReportEntity) {
        when (entity.reportEnum) {
            DurationReportEnum.CANCEL_REPORT -> {
                isReportRunning = false
                durationReportJob?.cancel()
                durationReportJob = null
            }
            else -> {
                isReportRunning = true
                durationReportJob?.cancel()
                durationReportJob = lifecycleScope.launchIO {
                    if (!isReportRunning) return@launchIO
                    // 每分钟上报一次学习时长
                    while (isReportRunning) {
                        // The first report is sent one minute after the start. A session cancelled
                        // within 60 s reports nothing.
                        delay(60 * 1000)
                        // Checked again after waking, since CANCEL_REPORT may have arrived during
                        // the delay.
                        if (!isReportRunning) break
                        val params = HashMap<String, Any?>()
                        params["curriculumId"] = entity.curriculumId
                        params["tagId"] = entity.reportEnum.tagId
                        params["tagName"] = entity.reportEnum.tagName
                        try {
                            val requestBody =
                                MapToJsonUtil.MapToJSon(params)
                            val result = repository.addLookTime(requestBody)
                            result.collect { }
                        } catch (e: Exception) {
                        	if(e is CancellationException)throw e
                        }
                    }
                }
            }
        }
    }

    private var timeControlJob: Job? = null
    private var isControlRunning = true
    /**
     * CANCEL_TIME stops counting. Any other value restarts the per-second counter for that enum's
     * SharedPreferences key.
     */
    private fun timeControl(useTimeEnum: UseTimeEnum) {
        when (useTimeEnum) {
            UseTimeEnum.CANCEL_TIME -> {
                isControlRunning = false
                timeControlJob?.cancel()
                timeControlJob = null
            }
            else -> {
                isControlRunning = true
                timeControlJob?.cancel()
                // Read once before the loop, then counted locally and written back on every tick.
                // A stored 59 becomes 60 after the first second.
                var useTime = SPStaticUtils.getInt(useTimeEnum.name, 0)
                timeControlJob = lifecycleScope.launchIO {
                    // 每秒累计一次使用时长，超出限制时停止计时
                    while (isControlRunning) {
                        delay(1000)
                        // Once the limit for the mapped TimeControlEnum is reached, CANCEL_TIME is
                        // posted. The observer routes it back into timeControl, which stops the
                        // loop, and the counter is no longer incremented.
                        if (isLearningLimit(useTime, useTimeEnum, getTimeControlName(useTimeEnum).name)) {
                            Event.timeControlEnum.postValue(UseTimeEnum.CANCEL_TIME)
                        } else {
                            useTime ++
                            SPStaticUtils.put(useTimeEnum.name, useTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both HD learning variants share one HD limit. Any value not listed, such as CANCEL_TIME,
     * maps to CANCEL_TIME.
     */
    private fun getTimeControlName(useTimeEnum: UseTimeEnum): TimeControlEnum {
        return when (useTimeEnum) {
            UseTimeEnum.USE_HD_LEARNING_TIME, UseTimeEnum.USE_HD_LEARNING_TIME_WEB -> TimeControlEnum.HD_LEARNING_TIME
            UseTimeEnum.USE_CARTOON_TIME -> TimeControlEnum.CARTOON_TIME
            UseTimeEnum.USE_SYNC_LEARN_TIME -> TimeControlEnum.SYNC_LEARN_TIME
            UseTimeEnum.USE_TALK_TIME -> TimeControlEnum.TALK_TIME
            else -> TimeControlEnum.CANCEL_TIME
        }
    }

    /**
     * 进入书签
     */
    internal fun enterBookmark() {
        // Shown whenever checkBookmark answers false for an entry.
        Bookmark.showEnterDialog(this, "您没有加入书签内容哦~")
    }

    /** AI入口前的隐私政策：同意后记下，之后直接进入 */
    private fun showPrivacyPolicy() {
        // Confirming stores consent and closes the dialog. It does not open the entry that was
        // tapped.
        AgreementDialog(this).addContent("使用AI功能前，请您先阅读并同意《儿童隐私协议》")
            .addConfirm { LoginConfig.isAgreePrivacyPolicy = true; it.dismiss() }
            .addCancel()
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Audio stops whenever the screen leaves the foreground.
        AudioPlayer.getInstance()?.cancel()
    }

    /**
     * Releases audio and speech evaluation, detaches the forever observers registered in
     * initEvent, and stops config polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.getInstance()?.release()
        STSpeechEvalHelper.getInstance().recycle(this)
        Event.durationReportEnum.removeObserver(durationReportObserver)
        Event.timeControlEnum.removeObserver(timeControlObserver)
        userConfigJob?.cancel()
        userConfigJob = null
    }

    companion object {
        private const val TAG = "MainActivity"

        /**
         * Starts this screen with a plain intent carrying no extras.
         */
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val mViewModel: LoginViewModel by viewModel()
    private val binding: ActivityMainBinding by viewbind()
    /**
     * Shared with the collector and listener classes, which use the activity's repository through
     * this internal property.
     */
    internal val repository: Repository by inject()

    // 获取科大讯飞设备id
    private fun getAppDeviceId() {
        // Only code "1000" stores the id under sp_kdxf_deviceId. Codes "1002", "1003" and any
        // others store nothing.
        CoroutineScope( Dispatchers.IO).launch {
            // 调用挂起函数获取返回值
            val result = AppDeviceIdGenerator.getDeviceId(applicationContext)
            // 通过 when 语句处理不同的返回码
            when (result.code) {
                "1000" -> {
                    // 处理成功获取设备 ID 的业务逻辑
                    val deviceId = result.data
                    Log.d("AppDeviceIdGenerator", "唯一标识符: $deviceId")
                    SPStaticUtils.put("sp_kdxf_deviceId", deviceId)
                }

                "1002" -> {
                }

                "1003" -> {
                }
            }
        }
    }

    /**
     * Last player state captured before leaving for an entry. It keeps its previous value when no
     * player instance exists.
     */
    internal var oldBgMusic = 1
}
