/*
 * Keeps a single learning position in shared preferences and uses dialogs to resume it or to
 * record it. showEnterDialog loads the stored Info and, if there is one, offers to launch a
 * randomly chosen learning process page with isBookmark set to true. onLearningBack is the exit
 * path from such a page: a bookmarked session goes back to the level page for its unit, and any
 * other session is asked whether to save its position. save and load share one fixed set of
 * preference keys, so each save overwrites the previous bookmark.
 */
package com.mitario.enplanet.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.ktx.toasterShow
import com.mitario.enplanet.R
import com.mitario.enplanet.ktx.getChineseNum
import com.mitario.enplanet.ui.activity.LearningProcess1Activity
import com.mitario.enplanet.ui.activity.LearningProcess2Activity
import com.mitario.enplanet.ui.activity.LearningProcess3Activity
import com.mitario.enplanet.ui.activity.LearningProcess4Activity
import com.mitario.enplanet.ui.activity.LearningProcess5Activity
import com.mitario.enplanet.ui.activity.LearningProcess6Activity
import com.mitario.enplanet.ui.activity.Level1Activity
import com.mitario.enplanet.ui.activity.Level2Activity
import com.mitario.enplanet.ui.activity.Level3Activity
import com.mitario.enplanet.ui.activity.Level4Activity
import kotlin.random.Random

object Bookmark {

    /**
     * With nothing stored, emptyTip is shown as a toast. Otherwise the user is asked whether to
     * resume, and confirming opens a learning page marked as a bookmark session.
     */
    fun showEnterDialog(activity: FragmentActivity, emptyTip: String) {
        val info = load()
        if (info == null) {
            toasterShow(emptyTip)
            return
        }
        val txt = "您上次学到${progressText(info)},需要进入上次学习进度吗？"
        YYAlertDialog(activity)
            .addTitle(txt, R.color.color_8d3b43)
            .addConfirm(R.mipmap.ic_enter_bookmark) {
                it.dismiss()
                openLearningProcess(activity, info, true)
            }
            .addCancel(R.mipmap.ic_cancal) { it.dismiss() }
            .show()
    }

    /**
     * A session opened from the bookmark starts the level page for info.unit and then finishes.
     * For any other session, finishing is left to the save dialog.
     */
    fun onLearningBack(activity: FragmentActivity, isBookmark: Boolean, info: Info) {
        if (isBookmark) {
            openLevel(activity, info.unit)
            activity.finish()
        } else {
            showAddDialog(activity, info)
        }
    }

    /**
     * Both buttons finish the activity, so the page closes whether or not the position is saved.
     * Only the confirm button writes the bookmark.
     */
    private fun showAddDialog(activity: FragmentActivity, info: Info) {
        YYAlertDialog(activity).addTitle(
            "您正在学${progressText(info)}，需要加入书签吗？", R.color.color_8d3b43
        ).addMsg("加入书签后点击首页【书签】可直接进入到本课!", R.color.color_333)
            .addConfirm(R.mipmap.ic_add_bookmark) {
                it.dismiss()
                save(info)
                toasterShow("加入书签成功")
                activity.finish()
            }
            .addCancel(R.mipmap.ic_cancal) {
                it.dismiss()
                activity.finish()
            }
            .show()
    }

    /**
     * Builds the position label from unit, month, the week passed through getChineseNum, and day.
     * For example, unit 2, month 3 and day 4 produce a label starting with L2-3 and ending with
     * Day4.
     */
    private fun progressText(info: Info): String{
        return "L${info.unit}-${info.month}级 第${info.month}月 . 第${info.week.getChineseNum()}周 . Day${info.day}"
    }

    /**
     * Writes all seven values under fixed keys. The collection id is the value load checks to
     * decide whether a bookmark exists.
     */
    internal fun save(info: Info) {
        SPStaticUtils.put("bookmarkUnit", info.unit)
        SPStaticUtils.put("bookmarkMonth", info.month)
        SPStaticUtils.put("bookmarkWeek", info.week)
        SPStaticUtils.put("bookmarkDay", info.day)
        SPStaticUtils.put("bookmarkCollectionId", info.collectionId)
        SPStaticUtils.put("bookmarkLastDay", info.lastDay)
        SPStaticUtils.put("bookmarkCount", info.curriculumCount)
    }

    private fun load(): Info? {
        val collectionId = SPStaticUtils.getString("bookmarkCollectionId")
        // isNullOrEmpty treats both a missing key and a stored empty id as no bookmark.
        if (collectionId.isNullOrEmpty())
            return null
        // These values have no presence check of their own; they rely on save having written them
        // together with the id.
        val unit = SPStaticUtils.getInt("bookmarkUnit")
        val month = SPStaticUtils.getInt("bookmarkMonth")
        val week = SPStaticUtils.getInt("bookmarkWeek")
        val day = SPStaticUtils.getInt("bookmarkDay")
        val lastDay = SPStaticUtils.getInt("bookmarkLastDay")
        val curriculumCount = SPStaticUtils.getInt("bookmarkCount")

        return Info(unit, month, week, day, collectionId, lastDay, curriculumCount)
    }


    /**
     * A unit outside 1 to 4 starts no page, yet onLearningBack still finishes the activity in that
     * case.
     */
    private fun openLevel(activity: Activity, unit: Int){
        when (unit) {
            1 -> Level1Activity.startPage(context = activity)
            2 -> Level2Activity.startPage(context = activity)
            3 -> Level3Activity.startPage(context = activity)
            4 -> Level4Activity.startPage(context = activity)
            else -> {}
        }
    }

    /**
     * Every branch passes the same info fields and flag. Random.nextInt(1, 7) excludes 7, so the
     * result is 1 to 6 and the else branch handles 6.
     */
    internal fun openLearningProcess(activity: Activity, info: Info, isBookmark: Boolean){
        // Opens one of the six learning process pages at random
        when (Random.nextInt(1, 7)) {
            1 -> LearningProcess1Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
            2 -> LearningProcess2Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
            3 -> LearningProcess3Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
            4 -> LearningProcess4Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
            5 -> LearningProcess5Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
            else -> LearningProcess6Activity.startPage(
                activity, info.unit, info.month, info.week, info.day, info.collectionId, info.curriculumCount, info.lastDay, isBookmark
            )
        }
    }

    /**
     * One learning position: the value that save writes and load rebuilds from preferences.
     */
    data class Info(
        val unit: Int,
        val month: Int,
        val week: Int,
        val day: Int,
        val collectionId: String,
        val lastDay: Int,
        val curriculumCount: Int
    )
}
