// Waits outside src/test (uncompiled) until BaseLearningProcessActivity (utils/Bookmark.kt via the Level screens:
// MainActivity, issue 14) and utils/LevelJump.kt (ktx/VipKt.kt) come off the exclude list; then it moves to
// src/test/java/com/mitario/enplanet/. It passed with throwaway stand-ins for those.
package com.mitario.enplanet

import android.view.View
import android.widget.TextView
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.EvalVideoPlayActivity
import com.mitario.enplanet.ui.activity.ExerciseTestActivity
import com.mitario.enplanet.ui.activity.LearningProcess2Activity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.web.WebViewActivityKt
import org.junit.Assert.assertEquals
import org.junit.Test

/** A day's lesson path (L1, month 1, week 1): its steps and the screens they open. */
class LessonPathTest : CourseTest() {

    @Test
    fun aDaysPathNamesItsStepsAndEachOpensItsScreen() {
        loginVisitor()
        LearningProcess2Activity.startPage(host, 1, 1, 1, 1, dayId(1), 4, 5)
        val path = started<LearningProcess2Activity>()
        await { path.view<TextView>(R.id.tv_step1).text == "看动画学新词" }
        assertEquals("学完测一测", path.view<TextView>(R.id.tv_step4).text)
        val steps = listOf(R.id.ll_step1 to VideoPlayActivity::class, R.id.ll_step2 to EvalVideoPlayActivity::class,
            R.id.ll_step3 to WebViewActivityKt::class, R.id.ll_step4 to ExerciseTestActivity::class,
            R.id.ll_step5 to CompletionStateActivity::class)
        for ((step, screen) in steps) {
            path.view<View>(step).tap()
            assertEquals(screen.java.name, nextStarted())
        }
    }
}
