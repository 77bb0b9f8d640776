package com.mitario.enplanet

import android.view.View
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.mitario.enplanet.ui.activity.ImageLongActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 49: the parent and usage guides, long images from the image host shown by ImageLongActivity. Guide and
 * ParentGuideClickListener open them from the home screen (not yet in the build) with these paths.
 */
class GuideTest : CoreTest() {

    private fun guide(path: String): ImageLongActivity {
        val activity = startScreen<ImageLongActivity> { ImageLongActivity.skip(it, server.baseUrl() + path) }
        waitFor { activity.findViewById<View>(R.id.pbLoading).visibility == View.GONE }
        return activity
    }

    @Test
    fun theParentAndUsageGuidesAreShownOnceDownloaded() {
        assertTrue(guide("yingyu/yunying/jiazhang.jpg").findViewById<SubsamplingScaleImageView>(R.id.imgLong).hasImage())
        assertTrue(guide("yingyu/yunying/zhinan.png").findViewById<SubsamplingScaleImageView>(R.id.imgLong).hasImage())
    }
}
