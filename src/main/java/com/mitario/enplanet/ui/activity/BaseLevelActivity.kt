/*
 * Shows one level's months, weeks and days, and lets the user move between weeks and open a day's
 * lesson. Data loads in a chain: initData asks for the level menu, the menu observer asks for the
 * selected month, the month observer asks for the selected week, and the week observer fills the
 * day views through setData. currentMon and currentWeek are 1-based and pick which entry each
 * stage uses. The dialog, the next-week button and the settlement event all re-enter this chain at
 * the month or week stage instead of rebuilding the screen.
 */
package com.mitario.enplanet.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPStaticUtils
import com.mai.spine.OnCreatedListener
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.toasterShow
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.getChineseNum
import com.mitario.enplanet.ktx.isVip
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.model.bean.ElementEntityInfo
import com.mitario.enplanet.model.bean.TiledListBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.spine.SpineLevel
import com.mitario.enplanet.ui.dialog.SelectMonWeekDialog
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.viewmodel.LevelViewModel
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 年级页面的公共基础页面
 * */
abstract class BaseLevelActivity: BaseSpineActivity() {
    private companion object {
        private const val LEARNING_STYLE_SEQUENCE = 1
        private const val LEARNING_STYLE_FREE = 2

        private const val WEEKS_PER_MONTH = 4
        private const val MONTHS_PER_LEVEL = 6
        private const val STATUS_NOT_STARTED = 1
        private const val STATUS_ONGOING = 2
        private const val STATUS_COMPLETED = 3
        private const val CHARGING_VIP = 3
        private const val TAG_MONTH = "month"
        private const val TAG_WEEK = "week"
        private const val PROCESS_COUNT = 6
    }

    /**
     * Issues every menu, month and week request; its LiveData drive the observers in
     * observeLevelData.
     */
    private val mViewModel by viewModel<LevelViewModel>()
    /**
     * Only passed to SelectMonWeekDialog.
     */
    private val mRepository by inject<Repository>()

    /**
     * Months of this level, filled by monthsOfLevel; indexed by currentMon - 1.
     */
    private val elementEntities = mutableListOf<ElementEntityInfo>()// 月
    /**
     * Weeks of the current month; indexed by currentWeek - 1, and goToNextWeek reads index
     * currentWeek as the following week.
     */
    private val monTiledListBeans = mutableListOf<TiledListBean>()// 周
    /**
     * Days of the current week, bound by position to levelViews, dayViews, typeViews, stateViews,
     * feeViews and levelTexts.
     */
    private val tiledListBeans = mutableListOf<TiledListBean>()// 天
    /**
     * Kept so onDestroy can dismiss a dialog that is still open.
     */
    private var selectMonWeekDialog: SelectMonWeekDialog? = null

    protected abstract val level: Int
    protected abstract val backView: View
    protected abstract val cloudLeft: View
    protected abstract val cloudRight: View
    protected abstract val pageSound: String
    protected abstract val titleView: TextView
    protected abstract val titleTipView: View
    protected abstract val nextWeekView: View
    protected abstract val spineContainer: ViewGroup

    /**
     * setData and setStatus index all six lists with the same position, so each must be at least
     * as long as levelViews.
     */
    protected abstract val levelTexts: List<TextView>
    protected abstract val levelViews: List<View>
    protected abstract val dayViews: List<View>
    protected abstract val typeViews: List<TextView>
    protected abstract val stateViews: List<ImageView>
    protected abstract val feeViews: List<ImageView>

    protected abstract val toolbarBackgroundRes: Int

    // 当前选中的年月，周,以及年月名称
    private var currentMon = 1
    private var currentWeek = 1
    private var levelMonStr = ""

    /**
     * Defaults to the first day's text, or null when levelTexts is empty.
     */
    protected open val spineFocusView: View? get() = levelTexts.firstOrNull()

    override fun initView(savedInstanceState: Bundle?) {
        // Matches the default currentMon and currentWeek of 1 until the dialog or goToNextWeek
        // replaces it.
        levelMonStr = "L$level-1级 第1月"
        titleView.visibility = View.VISIBLE
        titleView.setBackgroundResource(toolbarBackgroundRes)
        titleTipView.visibility = View.VISIBLE
        nextWeekView.visibility = View.VISIBLE
        updateTitle()
        initSpine()
    }

    private fun initSpine() {
        generateBoyGLSurfaceView(
            spineAdapter = SpineLevel(level, object : OnCreatedListener {
                override fun onCreated() {
                    // Waits 200 ms after the spine is created, then stops if the activity was
                    // destroyed meanwhile; the clouds still animate when the activity is only
                    // paused, but the page sound plays only at STARTED or later.
                    lifecycleScope.launch {
                        delay(200)
                        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
                        AnimationUtil.translateLeftOut(this@BaseLevelActivity, cloudLeft)
                        AnimationUtil.translateRightOut(this@BaseLevelActivity, cloudRight)
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            playSound(pageSound)
                        }
                    }
                }
            }),
            flSpine = spineContainer,
            focusView = spineFocusView
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs only once cloudLeft is GONE, so a resume while the clouds are still showing neither
        // replays the page sound nor re-requests the week; otherwise a return from a lesson
        // re-reads the week so the day status icons update.
        if (cloudLeft.visibility == View.GONE) {
            playSound(pageSound)
            refreshWeekStatus()
        }
    }

    private fun refreshWeekStatus() {
        // Returns without a request if the month's weeks have not loaded yet.
        val tiledListBean = monTiledListBeans.getOrNull(currentWeek - 1) ?: return
        mViewModel.requestHomePage(tiledListBean.elementValue, TAG_WEEK)
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeLevelData()
        mViewModel.requestGetMenu(unit = level)
    }

    private fun observeLevelData() {
        // Keeps the observers from being registered twice if initData runs again.
        if (dataObserved) return
        dataObserved = true

        mViewModel.pageMenuLiveData.observe(this) { pageMenuBean ->
            val allElements = pageMenuBean.menu.elementEntities
            // Only this level's months are kept; an empty result leaves the earlier month list in
            // place and shows a toast.
            val selectedElements = monthsOfLevel(allElements)
            if (selectedElements.isEmpty()) {
                toasterShow("此资源为空")
                return@observe
            }
            elementEntities.clear()
            elementEntities.addAll(selectedElements)

            // Requests the month picked by currentMon; if the level has fewer months, the chain
            // stops here without a toast.
            val element = elementEntities.getOrNull(currentMon - 1) ?: return@observe
            mViewModel.requestHomePage(element.elementValue, TAG_MONTH)
        }
        mViewModel.pageMonthLiveData.observe(this) { pageEntity ->
            monTiledListBeans.clear()
            // Clears first so that an empty or null tiledList leaves no weeks from the month
            // before.
            if (!pageEntity.tiledList.isNullOrEmpty()) {
                monTiledListBeans.addAll(pageEntity.tiledList)
            }

            // If the chosen week is missing, the day views are cleared so stale days from another
            // month are not left on screen.
            val weekBean = monTiledListBeans.getOrNull(currentWeek - 1)
            if (weekBean == null) {
                tiledListBeans.clear()
                setData()// 清空
                toasterShow("此资源为空")
                return@observe
            }
            mViewModel.requestHomePage(weekBean.elementValue, TAG_WEEK)
        }
        mViewModel.pageWeekLiveData.observe(this) { pageEntity ->
            tiledListBeans.clear()
            // Day views are always rebuilt, even when the list is empty, which hides every slot.
            if (!pageEntity.tiledList.isNullOrEmpty()) {
                tiledListBeans.addAll(pageEntity.tiledList)
            }
            setData()
        }
    }

    /** 当前年级对应的月份子集，不足时按年级名称兜底筛选 */
    private fun monthsOfLevel(all: List<ElementEntityInfo>): List<ElementEntityInfo> {
        // With MONTHS_PER_LEVEL 6, level 2 gives startIndex 12 and takes elements 6 to 11; with
        // only 10 elements it falls back to names containing "Level2".
        val startIndex = level * MONTHS_PER_LEVEL
        if (all.size >= startIndex) {
            return all.subList(startIndex - MONTHS_PER_LEVEL, startIndex)
        }
        return all.filter { it.elementName.contains("Level$level") }
    }

    override fun initEvent() {
        // Each listener has its own timestamp, starting at the time initEvent runs, and ignores
        // clicks within 500 ms of the last accepted one, including the first 500 ms.
        var backLastTime = System.currentTimeMillis()
        backView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - backLastTime > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { it1 ->
                        createPlayer(it1)
                    }
                }
                // Goes through the dispatcher, so the callback registered with onBackPressed below
                // handles it.
                onBackPressedDispatcher.onBackPressed()
                backLastTime = currentTime
            }
        }
        var titleLastTime = System.currentTimeMillis()
        titleView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - titleLastTime > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { it1 ->
                        createPlayer(it1)
                    }
                }
                showMonWeekDialog()
                titleLastTime = currentTime
            }
        }
        var nextWeekLastTime = System.currentTimeMillis()
        nextWeekView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - nextWeekLastTime > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.let { it1 ->
                        createPlayer(it1)
                    }
                }
                goToNextWeek()
                nextWeekLastTime = currentTime
            }
        }
        // The click position is the day index passed to startPage.
        levelViews.forEachIndexed { index, view ->
            var lastTime = System.currentTimeMillis()
            view.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - lastTime) > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.getCurrentActivity()?.let { it1 ->
                            createPlayer(it1)
                        }
                    }
                    startPage(index)
                    lastTime = currentTime
                }
            }
        }
        Event.settleAccountsEnum.observe(this) {
            // After a settlement, the user's week menu is refreshed and the current week is
            // reloaded so the status icons change.
            mViewModel.refreshUserWeekMenu(unit = level)
            refreshWeekStatus()
        }
        Event.powerEvent.observe(this) {
            // Only a true value hides the fee icons; a false value leaves them as setData set
            // them.
            if (it) {
                feeViews.forEach { feeView -> feeView.visibility = View.GONE }
            }
        }
        val homeActivity = this
        onBackPressed(homeActivity) {
            homeActivity.let { _ ->
                if (!ActivityStackManager.isContainsActivity(MainActivity::class.java)) {
                    MainActivity.startPage(homeActivity)
                }
                finish()
            }
        }
    }

    private fun showMonWeekDialog() {
        // A new dialog is built on each click, with the current month and week preselected.
        selectMonWeekDialog = SelectMonWeekDialog(this, level, mRepository) { dialog, mon, week, monthElementValue, monthTitle ->
            dialog.dismiss()

            currentMon = mon
            currentWeek = week
            levelMonStr = monthTitle
            updateTitle()

            // Only the month is requested; the month observer then loads week currentWeek from the
            // chosen month's weeks.
            mViewModel.requestHomePage(monthElementValue, TAG_MONTH)
        }.initView(currentMon, currentWeek)
        selectMonWeekDialog?.show()
    }

    private fun goToNextWeek() {
        // Within a month, currentWeek 2 reads monTiledListBeans[2], the third week, then becomes
        // 3; at week 4 it moves to week 1 of the next month.
        if (currentWeek < WEEKS_PER_MONTH) {
            val element = monTiledListBeans.getOrNull(currentWeek)
            if (element == null) {
                toasterShow("此资源为空")
                return
            }
            currentWeek++
            updateTitle()
            mViewModel.requestHomePage(element.elementValue, TAG_WEEK)
        } else {
            // elementEntities[currentMon] is the following month, since currentMon is 1-based;
            // with none left the user is told this is the last week.
            val element = elementEntities.getOrNull(currentMon)
            if (element == null) {
                toasterShow("已经是最后一周了")
                return
            }
            currentMon++
            currentWeek = 1
            // The month title is rebuilt here from the new currentMon, because the dialog's
            // monthTitle is not available on this path.
            levelMonStr = "L$level-${currentMon}级 第${currentMon}月"
            updateTitle()
            // As with the dialog, the month observer then loads week 1 of the new month.
            mViewModel.requestHomePage(element.elementValue, TAG_MONTH)
        }
    }

    private fun startPage(index: Int){
        val tiledListBean = tiledListBeans.getOrNull(index)
        // A missing day or one with no curricula cannot be opened.
        if (tiledListBean == null || tiledListBean.collectionEntity.curriculumCount < 1) {
            toasterShow("此资源为空")
            return
        }
        if (isSequenceLocked(index)) {
            toasterShow("请先完成上一天的学习")
            return
        }
        // Leaves the rest of the work to isVip when it returns false.
        if (!isVip(this@BaseLevelActivity, tiledListBean.collectionEntity.chargingType)) return
        openLearningProcess(
            day = index + 1,
            elementValue = tiledListBean.elementValue,
            curriculumCount = tiledListBean.collectionEntity.curriculumCount,
            lastDay = tiledListBeans.size
        )
    }

    /** 判断第 index 天是否被“顺序学习”策略锁定 */
    private fun isSequenceLocked(index: Int): Boolean {
        // Locking applies only when the saved learning style is sequence; the default is free.
        if (SPStaticUtils.getInt("learning_style", LEARNING_STYLE_FREE) != LEARNING_STYLE_SEQUENCE) return false
        // The first day is never locked.
        if (index <= 0) return false
        val status = tiledListBeans[index - 1].collectionEntity.settlementStatus
        // A day is locked while the day before is not started or ongoing; any other status unlocks
        // it.
        return status == STATUS_NOT_STARTED || status == STATUS_ONGOING
    }

    private fun openLearningProcess(day: Int,
                                    elementValue: String,
                                    curriculumCount: Int,
                                    lastDay: Int) {
        // nextInt(6) yields 0 to 5, so the else branch covers 5 and each of the six screens is
        // equally likely.
        when (Random.nextInt(PROCESS_COUNT)) {
            0 -> LearningProcess1Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
            1 -> LearningProcess2Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
            2 -> LearningProcess3Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
            3 -> LearningProcess4Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
            4 -> LearningProcess5Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
            else -> LearningProcess6Activity.startPage(this, level, currentMon, currentWeek, day, elementValue, curriculumCount, lastDay)
        }
    }

    private fun setData() {
        // Every slot is hidden first, so slots beyond the week's day count stay hidden.
        hideViews(levelViews)
        hideViews(dayViews)
        hideViews(typeViews)
        hideViews(stateViews)
        hideViews(feeViews)

        // Shows at most as many days as there are levelViews; extra days are not shown.
        val visibleCount = minOf(tiledListBeans.size, levelViews.size)
        for (i in 0 until visibleCount) {
            val entity = tiledListBeans[i].collectionEntity
            levelViews[i].visibility = View.VISIBLE
            dayViews[i].visibility = View.VISIBLE
            levelTexts[i].text = "${entity.ename}\n${entity.name}"
            // The type label appears only when the entity has non-empty type text.
            if (!entity.collectionTypeStr.isNullOrEmpty()) {
                typeViews[i].visibility = View.VISIBLE
                typeViews[i].text = entity.collectionTypeStr
            }
            setStatus(i, entity.settlementStatus)
            // Fee icons are shown only to non-VIP users: a charging type of 3 gets the VIP icon,
            // any other value gets the free icon.
            if (!Constant.isVip) {
                feeViews[i].visibility = View.VISIBLE
                feeViews[i].setImageResource(
                    if (entity.chargingType == CHARGING_VIP) R.mipmap.ic_video_vip else R.mipmap.ic_free
                )
            }
        }
        onWeekDataBound()
    }

    /**
     * Called at the end of every setData, including when the week is cleared.
     */
    protected open fun onWeekDataBound() {
        // 子类可选扩展：填充完周数据后追加额外逻辑
    }

    private fun setStatus(index: Int, settlementStatus: Int) {
        // Not-started and unknown statuses show no icon.
        when (settlementStatus) {
            STATUS_ONGOING -> {
                stateViews[index].visibility = View.VISIBLE
                stateViews[index].setImageResource(R.mipmap.ic_ongoing1)
            }

            STATUS_COMPLETED -> {
                stateViews[index].visibility = View.VISIBLE
                stateViews[index].setImageResource(R.mipmap.ic_completed1)
            }

            else -> stateViews[index].visibility = View.GONE
        }
    }

    private fun hideViews(views: List<View>) {
        views.forEach { it.visibility = View.GONE }
    }

    private fun updateTitle() {
        // Joins the month title with the current week as a Chinese numeral; called whenever the
        // month or week changes.
        titleView.text = "$levelMonStr . 第${getChineseNum(currentWeek)}周"
    }

    /**
     * Set once by observeLevelData.
     */
    private var dataObserved = false

    override fun onPause() {
        super.onPause()
        // Stops any audio playing when the page leaves the foreground, including the page sound.
        AudioPlayer.getInstance()?.cancel()
    }

    override fun onDestroy() {
        // Dismisses an open dialog before the activity is destroyed and drops the reference to it.
        selectMonWeekDialog?.dismiss()
        selectMonWeekDialog = null
        super.onDestroy()
    }
}
