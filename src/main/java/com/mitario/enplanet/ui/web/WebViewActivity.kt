/*
 * Shows a lesson web page in an activity built on BaseWebActivity, building its URL from intent
 * extras and a stored token. The two startPage overloads pick the mode: a course mode keyed by
 * collectionId, day, month, unit and week, or an actionList mode. In course mode a coroutine adds
 * one second of HD learning time to shared preferences each tick. When isLearningLimit reports the
 * limit, it locks the page through JavaScript, and the lock also blocks leaving. The back key,
 * onBackPressed and the Android 13+ system callback all go through leavePage, and EventBus tags
 * drive the loading animations, reloads and level jumps.
 */
package com.mitario.enplanet.ui.web

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.VideoView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.daoran.libweb.delegate.AudioJavaScriptDelegate
import com.daoran.libweb.delegate.EpgLogDelegate
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.enplanet.delegate.AppAudioJavaScriptDelegate
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.event.EventBusMessage
import com.mitario.enplanet.ktx.isLearningLimit
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.LevelJump

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivityKt : BaseWebActivity() {

    /**
     * Holds the running learning-time counter; it is cancelled before a new one starts, so at most
     * one counts at a time.
     */
    private var job: Job? = null

    /**
     * The extras are read first because webUrl embeds them; building the URL also starts the
     * counter. With no intent, no host is returned.
     */
    override fun getHost(): String? {
        if (intent != null) {
            getValueByIntent(intent)
            return webUrl()
        }
        return null
    }

    override fun getAudioJavaScriptDelegate(epgLogDelegate: EpgLogDelegate): AudioJavaScriptDelegate {
        // The VideoView is made non-focusable, and the web view then requests focus.
        val videoView = VideoView(this)
        videoView.isFocusable = false
        val layoutParams = videoView.layoutParams
        if (null != layoutParams) {
            layoutParams.width = 1
            layoutParams.height = 1
        }
        mIWebView?.let {
            it.requestDRFocus()
        }
        return AppAudioJavaScriptDelegate(this, videoView)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new extras rather than
        // the launch ones.
        setIntent(intent)
        Log.i("tao","onNewIntent")

        // The cloud images slide in to cover the page while the new URL loads; a "hideLoading"
        // event slides them out.
        AnimationUtil.translateLeftInNO(this, ivCloudLeft)
        AnimationUtil.translateRightInNO(this, ivCloudRight)

        getValueByIntent(intent)
        // The new URL is recorded and loaded only when the web view delegate exists.
        mWebViewDelegate?.let {
            val url = webUrl()
            updateCurrentUrl(url)
            it.goLinuxView(url)
        }
    }

    /**
     * 获取数据
     */
    private fun getValueByIntent(intent: Intent) {
        collectionId = intent.getStringExtra("collectionId")
        // The actionList overload of startPage puts none of these extras, so they fall back to 1,
        // lastDay to 0, and the string fields to null.
        day = intent.getIntExtra("day", 1)
        month = intent.getIntExtra("month", 1)
        unit = intent.getIntExtra("unit", 1)
        week = intent.getIntExtra("week", 1)
        classID = intent.getStringExtra("classID")
        nextCurriculumId = intent.getStringExtra("nextCurriculumId")
        currentLevel = intent.getIntExtra("currentLevel", 1)
        lastDay = intent.getIntExtra("lastDay", 0)
        actionList = intent.getStringExtra("actionList")
        // Both startPage overloads put reportType, and this non-null cast requires it.
        reportType = intent.getSerializableExtra("reportType") as DurationReportEnum
        // Posts the report type once the extras are read; onStop later posts an entity without a
        // type.
        Event.durationReportEnum.postValue(DurationReportEntity(reportType!!))
    }

    private fun webUrl(): String {
        learningTimeJob()

        val token = SPStaticUtils.getString("token")
        // The system property overrides the default host, and both hosts end in a slash so the
        // path appends directly.
        val host = System.getProperty("enplanet.server") ?: "http://app.lessons.example:25603/"
        // With an empty actionList the query carries collectionId, day, month, unit, week and
        // classID; otherwise it carries only actionList. The millisecond time parameter makes each
        // built URL differ.
        val url = if (StringUtils.isEmpty(actionList)) {
            "${host}yingyu/#/?collectionId=$collectionId&day=$day&month=$month&unit=$unit&week=$week&token=$token&classID=$classID&time=${System.currentTimeMillis()}"
        } else {
            "${host}yingyu/#/?actionList=$actionList&token=$token&time=${System.currentTimeMillis()}"
        }

        // 日志中隐藏 token
        Log.i("tao", "url=${url.replace("token=$token", "token=***")}")
        return url
    }

    /**
     * 高清课程学习时长
     */
    private fun learningTimeJob() {
        // Pages in actionList mode are not timed.
        if (!actionList.isNullOrEmpty()) {
            return
        }
        job?.cancel()
        // The stored total is read once, then incremented locally and written back each second: a
        // stored 120 becomes 123 after three ticks.
        var learningTime = SPStaticUtils.getInt("USE_HD_LEARNING_TIME", 0)
        job = lifecycleScope.launch {
            while (isActive) {
                delay(1000)

                // The limit is checked before each increment. On the limit, the page's lockFun()
                // runs and the loop stops without writing.
                if (isLearningLimit(
                        this@WebViewActivityKt,
                        learningTime,
                        UseTimeEnum.USE_HD_LEARNING_TIME,
                        "HD_LEARNING_TIME",
                        true
                    )
                ) {
                    isLimit = true
                    mEpgLogDelegate?.webLoadJavascript("lockFun()")
                    break
                }
                // Cleared on every tick below the limit, so leaving works again.
                isLimit = false

                SPStaticUtils.put(
                    "USE_HD_LEARNING_TIME",
                    ++learningTime
                )
            }
        }
    }

    private var reportType: DurationReportEnum? = null

    override fun onStop() {
        super.onStop()
        Log.i("tao","onStop---")
        // Counting stops here and restarts only when a URL is built or a "learningTime" event
        // arrives.
        Event.durationReportEnum.postValue(DurationReportEntity())
        job?.cancel()
        job = null
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Unregistered under the same version check that guarded registration.
            SystemBack.unregister(this, systemBackCallback)
            systemBackCallback = null
        }
        job?.cancel()
        job = null
        super.onDestroy()
    }

    override fun onError(s: String) {
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both the down and up events of the back key are consumed. Only a non-cancelled up event
        // leaves, so one press leaves once.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                leavePage()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        leavePage()
    }

    override fun getOtherParams(sb: StringBuilder) {

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Stays null below Android 13, where nothing is registered.
     */
    private var systemBackCallback: Any? = null

    override fun initEvent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            systemBackCallback = SystemBack.register(this) {
                leavePage()
            }
        }
    }

    private var isLimit: Boolean = false

    private fun leavePage() {
        // Leaving is blocked while the page is locked. The isFinishing check stops several back
        // paths from finishing twice.
        if (isLimit || isFinishing) {
            return
        }
        finish()
    }

    /**
     * Runs on the main thread, which the animations and URL loading need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusNotice(event: EventBusMessage) {
        when (event.tag) {
            "hideLoading" -> {
                AnimationUtil.translateLeftOut(this, ivCloudLeft as View)
                AnimationUtil.translateRightOut(this, ivCloudRight as View)
            }
            "openLoadingNoAnimation" -> {
                Log.i("tao", "openLoadingNoAnimation")
            }
            "openLoading" -> {
                //加载时显示动画队形
                AnimationUtil.translateLeftIn(this, ivCloudLeft as View)
                AnimationUtil.translateRightIn(this, ivCloudRight as View)
            }
            "toNextLevel" -> {
                toNextLevel()
            }
            "reloadUrl" -> {
                AnimationUtil.translateLeftIn(this, ivCloudLeft as View)
                AnimationUtil.translateRightIn(this, ivCloudRight as View)

                // Rebuilding the URL picks up the current token and time and restarts the counter.
                updateCurrentUrl(webUrl())
                goLinuxView()
            }
            "learningTime" -> {
                learningTimeJob()
            }
        }
    }

    /**
     *  进入下个等级
     */
    private fun toNextLevel(){
        // Without a collectionId there is nothing to jump to, so the page stays open.
        collectionId ?: return
        // Opens the next level with the same unit, month, week and day, for example level 2 to
        // level 3, and then closes this page.
        LevelJump.toActivityByResourcesType(this,currentLevel + 1,unit,month,week,day,collectionId!!,lastDay)
        finish()
    }
    private var collectionId: String? = null
    private var day: Int = 0
    private var month: Int = 0
    private var unit: Int = 0
    private var week: Int = 0
    private var classID: String? = null
    private var nextCurriculumId : String? = null
    private var currentLevel : Int = 0
    private var lastDay : Int = 0
    private var actionList: String? = null


    companion object {

        /**
         * Puts no actionList, so the page opens in course mode.
         */
        fun startPage(
            context: Activity,
            currentLevel: Int,
            collectionId: String?,
            day: Int,
            month: Int,
            unit: Int,
            week: Int,
            classID: String?,
            nextCurriculumId: String?,
            lastDay: Int,
            reportType: DurationReportEnum
        ) {
            val intent = Intent(context, WebViewActivityKt::class.java)
            intent.putExtra("currentLevel", currentLevel)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("day", day)
            intent.putExtra("month", month)
            intent.putExtra("unit", unit)
            intent.putExtra("week", week)
            intent.putExtra("classID", classID)
            intent.putExtra("nextCurriculumId", nextCurriculumId)
            intent.putExtra("lastDay", lastDay)
            intent.putExtra("reportType", reportType)
            context.startActivity(intent)
        }

        /**
         * Puts only actionList and reportType, so the course extras fall back to their defaults.
         */
        fun startPage(context: Activity, actionList: String?, reportType: DurationReportEnum) {
            val intent = Intent(context, WebViewActivityKt::class.java)
            intent.putExtra("actionList", actionList)
            intent.putExtra("reportType", reportType)
            context.startActivity(intent)
        }
    }
}
