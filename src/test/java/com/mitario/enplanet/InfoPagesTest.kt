/*
 * Checks two info screens. The home screen's knowledge button must start the knowledge planet
 * page, and that page's content root must hold one image with a drawable. The parental control
 * page must show its title. On both, a back tap made after the repeat-tap guard window finishes
 * the activity.
 */
package com.mitario.enplanet

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mitario.enplanet.ui.activity.KnowledgePlanetActivity
import com.mitario.enplanet.ui.activity.ParentalControlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The knowledge planet and the parental control page. */
class InfoPagesTest : AppTest() {

    @Test
    fun theHomeScreensKnowledgePlanetShowsItsDescriptionAndBackCloses() {
        val home = home()
        home.findViewById<View>(R.id.ivKnowledge).performClick()
        val activity = started<KnowledgePlanetActivity>(home)
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // single() fails the test unless the page's direct children hold exactly one ImageView, so
        // the description must be the page's only top-level image.
        val description = (0 until page.childCount).map { page.getChildAt(it) }.filterIsInstance<ImageView>().single()
        assertNotNull(description.drawable)

        Thread.sleep(600) // past the back button's repeat-tap guard
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theParentalControlPageShowsItsTitle() {
        val activity = startScreen<ParentalControlActivity> { ParentalControlActivity.startPage(it) }
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("家长管控", title.text.toString())
        Thread.sleep(600)
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
