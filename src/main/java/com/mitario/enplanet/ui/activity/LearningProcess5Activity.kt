/*
 * Shows the fifth learning-process page. The base activity gets its index, snow sound asset, cloud
 * views, spine container and back button from the overridden getters. It builds the spine as
 * SpineProcess5 sized by curriculumCount. The companion startPage launches it with the shared
 * learning-process arguments.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.enplanet.databinding.ActivityLearningProcess5Binding
import com.mitario.enplanet.spine.SpineProcess5

class LearningProcess5Activity : BaseLearningProcessActivity() {
    /**
     * Every view getter below goes through this binding, so it resolves the views from this
     * activity's layout.
     */
    private val binding: ActivityLearningProcess5Binding by ActivityViewBinding(ActivityLearningProcess5Binding::class.java, this)

    override val processIndex: Int get() = 5
    override val pageSound: String get() = "audio/snow_page.mp3"
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight
    override val spineContainer: ViewGroup get() = binding.rlSpine
    override val backView: android.view.View get() = binding.toolbar.ivBack
    
    override fun createSpine(listener: OnCreatedListener) = SpineProcess5(curriculumCount, listener)
    
    companion object {
        // Builds the Intent through putLearningProcessArgs and starts it from the calling
        // activity. isBookmark defaults to false, so callers may omit it.
        fun startPage(context: Activity, unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int, collectionId: String, curriculumCount: Int, lastDay: Int, isBookmark: Boolean = false) {
            context.startActivity(putLearningProcessArgs(Intent(context, LearningProcess5Activity::class.java), unit, currentMon, currentWeek, currentDay, collectionId, curriculumCount, lastDay, isBookmark))
        }
    }
}
