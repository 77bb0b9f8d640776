/*
 * Configures the second learning-process screen the same way as process 1, but with process index
 * 2, the air page sound, its own layout binding and a SpineProcess2 factory; it leaves
 * clicksOnText at the base class value.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.enplanet.databinding.ActivityLearningProcess2Binding
import com.mitario.enplanet.spine.SpineProcess2

class LearningProcess2Activity : BaseLearningProcessActivity() {


    companion object {
        /**
         * Builds the intent through putLearningProcessArgs so the base class reads the same extras
         * as for process 1.
         */
        fun startPage(
            context: Activity,
            unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int, collectionId: String,
            curriculumCount: Int, lastDay:Int,isBookmark: Boolean=false
        ){
            val intent = Intent(context,LearningProcess2Activity::class.java)
            context.startActivity(putLearningProcessArgs(intent, unit, currentMon, currentWeek, currentDay, collectionId, curriculumCount, lastDay, isBookmark))
        }
    }

    override val processIndex: Int = 2
    override val pageSound: String = "audio/air_page.mp3"

    private val binding by ActivityViewBinding(ActivityLearningProcess2Binding::class.java, this)
    /**
     * These getters read the binding on each access, so the base class gets this layout's views.
     */
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight
    override val spineContainer: ViewGroup get() = binding.rlSpine
    override val backView: View get() = binding.toolbar.ivBack

    override fun createSpine(listener: OnCreatedListener): SpineProcess2 {
        return SpineProcess2(curriculumCount, listener)
    }

}
