package com.mitario.enplanet

import android.view.View
import android.widget.TextView
import com.mitario.enplanet.ui.activity.BaseLearningProcessActivity
import com.mitario.enplanet.ui.activity.CompletionStateActivity
import com.mitario.enplanet.ui.activity.EvalVideoPlayActivity
import com.mitario.enplanet.ui.activity.ExerciseTestActivity
import com.mitario.enplanet.ui.activity.Level1Activity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.web.WebViewActivityKt
import org.junit.Assert.assertEquals
import org.junit.Test

/** A day's lesson path (L1, month 1, week 1, day 1), opened from its level page: its steps and the screens they open. */
class LessonPathTest : CourseTest() {

    @Test
    fun aDaysPathNamesItsStepsAndEachOpensItsScreen() {
        loginVisitor()
        Level1Activity.startPage(host)
        val level = started<Level1Activity>()
        await { level.view<TextView>(R.id.tv_level_one).text.toString() == "Hello\n问好" }
        level.view<View>(R.id.clLevelOne).tap()
        // one of the six path scenes, drawn at random
        val path = startedAny() as BaseLearningProcessActivity
        await { path.findViewById<TextView>(R.id.tv_step1)?.text == "看动画学新词" } // its step stub comes with the data
        assertEquals("学完测一测", path.view<TextView>(R.id.tv_step4).text)
        val steps = listOf(R.id.ll_step1 to R.id.tv_step1, R.id.ll_step2 to R.id.tv_step2, R.id.ll_step3 to R.id.tv_step3,
            R.id.ll_step4 to R.id.tv_step4, R.id.ll_step5 to R.id.tv_step5)
        val screens = listOf(VideoPlayActivity::class, EvalVideoPlayActivity::class, WebViewActivityKt::class,
            ExerciseTestActivity::class, CompletionStateActivity::class)
        for ((step, screen) in steps.zip(screens)) {
            // a scene takes clicks on the step's row, where it has one, or on its text
            (path.findViewById<View>(step.first)?.takeIf { it.hasOnClickListeners() } ?: path.view(step.second)).tap()
            assertEquals(screen.java.name, nextStarted())
        }
    }
}
