package com.mitario.enplanet

import android.view.View
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.mitario.enplanet.ui.activity.ImageLongActivity
import com.mitario.enplanet.ui.activity.ParentGuideClickListener
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertTrue
import org.junit.Test

/** The usage and parent guides, long images from the image host shown by ImageLongActivity. */
class GuideTest : AppTest() {

    private fun ImageLongActivity.shown(): Boolean {
        waitFor { findViewById<View>(R.id.pbLoading).visibility == View.GONE }
        return findViewById<SubsamplingScaleImageView>(R.id.imgLong).hasImage()
    }

    @Test
    fun theUsageAndParentGuidesAreShownOnceDownloaded() {
        val home = home()
        home.findViewById<View>(R.id.ivGuide).performClick()
        assertTrue(started<ImageLongActivity>(home).shown())
        // The parent guide's click class (the home layout has no view for it).
        ParentGuideClickListener(Ref.LongRef(), 500, true, home).onClick(null)
        assertTrue(started<ImageLongActivity>(home).shown())
    }
}
