/*
 * Sends a learner to the screen for one item of a level's learning list, which this singleton
 * holds as shared state. Call setLearningData first with the list. toActivityByResourcesType then
 * reads the entry at position and starts the page that matches its resourcesType, passing along
 * the level, month, week, day and a report enum chosen from the level. When position runs past the
 * end of the list, settleAndOpenCompletion settles the collection on a background coroutine and
 * then opens the completion page.
 */
package com.mitario.enplanet.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.ListBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.EvalVideoPlayActivity
import com.mitario.enplanet.ui.activity.ExerciseTestActivity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.web.WebViewActivityKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope

/**
 * 跳转新播放页面
 */
object LevelJump {

    /**
     * Every caller shares this list, and setLearningData stores the caller's list reference as it
     * is.
     */
    private var learningList: List<ListBean> = arrayListOf()

    fun setLearningData(learningList: List<ListBean>) {
        this.learningList = learningList
    }

    /**
     * 根据课程跳转新播放页面
     *
     * @param context Activity
     * @param position 播放的下标
     * @param unit 级别(1,2,3,4)
     * @param currentMon  （哪一个月）
     * @param currentWeek 哪一个星期
     * @param currentDay  哪一天
     * @param collectionId 合集id
     * @param lastDay 当前级别总天数
     */
    fun toActivityByResourcesType(
        context: Activity,
        position: Int,
        unit: Int,
        currentMon: Int,
        currentWeek: Int,
        currentDay: Int,
        collectionId: String,
        lastDay: Int
    ) {
        // With no list set, nothing opens, not even the completion page.
        if (learningList.isEmpty()) return

        // A position equal to the size, for example 5 in a five-item list, means every item is
        // done, so settlement runs instead of an out-of-range index.
        if (position >= learningList.size) {
            settleAndOpenCompletion(
                context,
                collectionId,
                unit,
                currentMon,
                currentWeek,
                currentDay,
                lastDay
            )
        } else {
            val resourcesType = learningList[position].resourcesType
            val id = learningList[position].id
            // Units 1 to 3 each get their own enum, and any other unit, such as 0 or 5, falls to
            // LEVEL4_REPORT.
            val dre =
                when (unit) {
                    1 -> DurationReportEnum.LEVEL1_REPORT
                    2 -> DurationReportEnum.LEVEL2_REPORT
                    3 -> DurationReportEnum.LEVEL3_REPORT
                    else -> DurationReportEnum.LEVEL4_REPORT
                }
            // Type 1 and any type not listed here start nothing, so the call quietly does nothing.
            when (resourcesType) {
                1 -> {}
                2, 4 -> {//课程音频、课程视频
                    VideoPlayActivity.startPage(
                        context, position, id, collectionId, unit, currentMon,
                        currentWeek, currentDay, lastDay, dre
                    )
                }
                3 -> {//课程文本
                    // This page takes its arguments in a different order from the other pages, so
                    // check it against its signature when editing.
                    WebViewActivityKt.startPage(
                        context, position, collectionId, currentDay, currentMon, unit, currentWeek, id, "", lastDay, dre
                    )
                }
                5 -> {//课后测
                    ExerciseTestActivity.startPage(
                        context, position, id, collectionId, unit, currentMon, currentWeek,
                        currentDay, lastDay, dre
                    )
                }
                6 -> {//级后测视频
                    EvalVideoPlayActivity.startPage(
                        context,
                        position,
                        id,
                        collectionId,
                        unit,
                        currentMon,
                        currentWeek,
                        currentDay, lastDay, dre
                    )
                }
            }
        }
    }

    /** 在后台结算，结束后（无论成功与否）打开完成页面 */
    private fun settleAndOpenCompletion(
        context: Activity,
        collectionId: String,
        unit: Int,
        currentMon: Int,
        currentWeek: Int,
        currentDay: Int,
        lastDay: Int
    ) {
        // Anything that is not an AppCompatActivity has no lifecycleScope, so it skips settlement
        // and opens the completion page at once.
        val activity = context as? AppCompatActivity ?: run {
            CompletionStateActivity.startPage(
                context, collectionId, unit, currentMon, currentWeek, currentDay
            )
            return
        }
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when that
        // activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            try {
                // 最后一天传 1，否则传 2
                val status = if (lastDay == currentDay) 1 else 2
                val repository = activity.getKoinScope().get<Repository>()
                val data = repository.settleAccounts(collectionId, status)
                // Only code 200 posts the event, while other codes and thrown errors still reach
                // the finally block.
                if (data.code == 200) {
                    Event.settleAccountsEnum.postValue(true)
                }
            } finally {
                // The page start switches back to the main thread because the work ran on IO, and
                // finally runs it after success, a non-200 code or an error.
                withContext(Dispatchers.Main) {
                    CompletionStateActivity.startPage(
                        context, collectionId, unit, currentMon, currentWeek, currentDay
                    )
                }
            }
        }
    }

}
