package com.mitario.enplanet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.ui.activity.Level2Activity
import com.mitario.enplanet.ui.activity.Level4Activity
import com.mitario.enplanet.ui.activity.LevelEvalResultActivity
import com.mitario.enplanet.ui.activity.LevelEvaluationActivity
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.adapter.LevelEvalAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The placement test: a usage guide, then four banks of three listening questions. */
class PlacementTest : CourseTest() {

    /** Answers the twelve questions, wrongly where [wrong] holds for the answer's index. */
    private fun takeTest(wrong: (Int) -> Boolean): LevelEvalResultActivity {
        // the home screen's 口语评测 button, which asks a visitor to log in first
        val home = home()
        home.view<View>(R.id.ivEvaluation).tap()
        assertEquals(LoginActivity::class.java.name, nextStarted())
        SPStaticUtils.put("loginType", 1)
        home.view<View>(R.id.ivEvaluation).tap()
        val test = started<LevelEvaluationActivity>()
        repeat(7) { test.view<View>(R.id.tvUsageGuide).tap() }
        val list = test.view<RecyclerView>(R.id.recyclerView)
        for (n in 0 until 12) {
            await { (list.adapter as LevelEvalAdapter).items.isNotEmpty() && list.childCount > 0 }
            val options = (list.adapter as LevelEvalAdapter).items
            val pick = options.indexOfFirst { (it.option == it.answer) != wrong(n) }
            list.findViewHolderForAdapterPosition(pick)!!.itemView.tap()
        }
        return started()
    }

    @Test
    fun theFirstBankWithAMissSetsTheRecommendedLevelWhichLearnNowOpens() {
        // bank 1 all right, one miss in bank 2
        val result = takeTest { it == 4 }
        assertEquals("Level-2", result.view<TextView>(R.id.tvRecommend).text)
        result.view<View>(R.id.ivLearnNow).tap()
        assertEquals(Level2Activity::class.java.name, nextStarted())
    }

    @Test
    fun withNoMissLevel4IsRecommendedAndOpened() {
        val result = takeTest { false }
        assertEquals("Level-4", result.view<TextView>(R.id.tvRecommend).text)
        result.view<View>(R.id.ivLearnNow).tap()
        assertEquals(Level4Activity::class.java.name, nextStarted())
    }
}
