/*
 * Shows the third learning-process page. The base activity gets this page's index, sound asset,
 * cloud views, spine container and back button through the overridden properties, and builds its
 * spine with SpineProcess3. After the steps are inflated, the path background is swapped to match
 * the lesson count. startPage is the entry point that packs the launch arguments into an Intent
 * and starts this activity.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityLearningProcess3Binding
import com.mitario.enplanet.spine.SpineProcess3

class LearningProcess3Activity : BaseLearningProcessActivity() {
    private val binding: ActivityLearningProcess3Binding by ActivityViewBinding(ActivityLearningProcess3Binding::class.java, this)

    override val processIndex: Int get() = 3
    override val pageSound: String get() = "audio/seabed_page.mp3"
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight
    override val spineContainer: ViewGroup get() = binding.rlSpine
    override val backView: android.view.View get() = binding.toolbar.ivBack
    
    /**
     * Counts 2, 3 and 4 map to the line3, line4 and line5 images. For example, 3 lessons loads
     * bg_seabed_line4. Any other count skips setBackgroundResource, so the view keeps whatever
     * background it already had.
     */
    override fun onStepsInflated() {
        // The path background is picked by the number of lessons shown
        when(curriculumCount) {
            2 -> binding.ivLineBg.setBackgroundResource(R.mipmap.bg_seabed_line3)
            3 -> binding.ivLineBg.setBackgroundResource(R.mipmap.bg_seabed_line4)
            4 -> binding.ivLineBg.setBackgroundResource(R.mipmap.bg_seabed_line5)
        }
    }
    
    /**
     * The spine is sized by the same curriculumCount that picks the background above, so the two
     * stay in step.
     */
    override fun createSpine(listener: OnCreatedListener) = SpineProcess3(curriculumCount, listener)

    companion object {
        fun startPage(context: Activity, unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int, collectionId: String, curriculumCount: Int, lastDay: Int, isBookmark: Boolean = false) {
            context.startActivity(putLearningProcessArgs(Intent(context, LearningProcess3Activity::class.java), unit, currentMon, currentWeek, currentDay, collectionId, curriculumCount, lastDay, isBookmark))
        }
    }
}
