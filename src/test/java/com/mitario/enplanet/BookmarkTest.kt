/*
 * Drives the bookmark flow across two screens: leaving a lesson path offers to bookmark that day,
 * and the level map's bookmark button later offers to resume it. Each assertion reads the latest
 * dialog or toast that Robolectric recorded, so it checks what the step just before it produced.
 */
package com.mitario.enplanet

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.mitario.enplanet.ui.activity.BaseLearningProcessActivity
import com.mitario.enplanet.ui.activity.Level1Activity
import com.mitario.enplanet.ui.activity.LearningProcess4Activity
import com.mitario.enplanet.ui.activity.LevelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.mitario.baselib.R as BaseR

class BookmarkTest : CourseTest() {

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.title() = findViewById<TextView>(BaseR.id.title).text.toString()

    @Test
    fun leavingALessonPathBookmarksItAndTheMapReopensThatDay() {
        loginVisitor()
        // The day is given as dayId(2), and the resumed path's collectionId extra must carry that
        // same id.
        LearningProcess4Activity.startPage(host, 1, 1, 1, 2, dayId(2), 4, 5)
        val path = started<LearningProcess4Activity>()
        path.onBackPressedDispatcher.onBackPressed()
        assertEquals("您正在学L1-1级 第1月 . 第一周 . Day2，需要加入书签吗？", dialog().title())
        dialog().findViewById<View>(BaseR.id.confirm).tap()
        assertEquals("加入书签成功", lastToast())
        assertTrue(path.isFinishing)

        LevelActivity.skip(host)
        started<LevelActivity>().view<View>(R.id.ivBookmark).tap()
        assertEquals("您上次学到L1-1级 第1月 . 第一周 . Day2,需要进入上次学习进度吗？", dialog().title())
        dialog().findViewById<View>(BaseR.id.confirm).tap()
        // startedAny is used because the app picks the resumed screen's class; only its base type
        // is checked here.
        val resumed = startedAny() as BaseLearningProcessActivity
        assertEquals(dayId(2), resumed.intent.getStringExtra("collectionId"))
        // Leaving a resumed path goes back to its level's map instead of asking again.
        resumed.onBackPressedDispatcher.onBackPressed()
        assertEquals(Level1Activity::class.java.name, nextStarted())
        assertTrue(resumed.isFinishing)
    }

    @Test
    fun theBookmarkButtonWithNoBookmarkOnlySaysSo() {
        // With no stored bookmark the button shows only a toast; the two null checks confirm that
        // no dialog was shown and no screen was started.
        LevelActivity.skip(host)
        started<LevelActivity>().view<View>(R.id.ivBookmark).tap()
        assertEquals("您还没有加入书签内容哦~", lastToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(nextStarted())
    }
}
