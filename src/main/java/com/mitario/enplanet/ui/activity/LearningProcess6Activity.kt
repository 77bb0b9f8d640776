/*
 * Shows the sixth learning-process page. It hands the base activity its index, cloud views, spine
 * container and back button, and creates the spine as SpineProcess6 from the lesson count. It is
 * the one page here whose sound asset is null. startPage launches it with the shared arguments.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.enplanet.databinding.ActivityLearningProcess6Binding
import com.mitario.enplanet.spine.SpineProcess6

class LearningProcess6Activity : BaseLearningProcessActivity() {
    private val binding: ActivityLearningProcess6Binding by ActivityViewBinding(ActivityLearningProcess6Binding::class.java, this)

    override val processIndex: Int get() = 6
    // This page has no page sound
    override val pageSound: String? = null
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight
    override val spineContainer: ViewGroup get() = binding.rlSpine
    override val backView: android.view.View get() = binding.toolbar.ivBack
    
    /**
     * The listener from the base class is passed straight through to the spine.
     */
    override fun createSpine(listener: OnCreatedListener) = SpineProcess6(curriculumCount, listener)
    
    companion object {
        // The eight arguments are written into the Intent by putLearningProcessArgs before the
        // activity is started. isBookmark defaults to false.
        fun startPage(context: Activity, unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int, collectionId: String, curriculumCount: Int, lastDay: Int, isBookmark: Boolean = false) {
            context.startActivity(putLearningProcessArgs(Intent(context, LearningProcess6Activity::class.java), unit, currentMon, currentWeek, currentDay, collectionId, curriculumCount, lastDay, isBookmark))
        }
    }
}
