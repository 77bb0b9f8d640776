/*
 * Configures the first learning-process screen on top of BaseLearningProcessActivity. It supplies
 * the process index, page sound, text-click flag, the bound views that the base class uses, and a
 * SpineProcess1 factory; startPage packs the lesson arguments into the intent through
 * putLearningProcessArgs.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mai.spine.OnCreatedListener
import com.mitario.enplanet.databinding.ActivityLearningProcess1Binding
import com.mitario.enplanet.spine.SpineProcess1

class LearningProcess1Activity : BaseLearningProcessActivity() {

    companion object {
        /**
         * isBookmark defaults to false; every other lesson value passes straight into the shared
         * argument helper.
         */
        fun startPage(
            context: Activity,
            unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int, collectionId: String,
            curriculumCount: Int, lastDay:Int,isBookmark: Boolean=false
        ){
            val intent = Intent(context,LearningProcess1Activity::class.java)
            context.startActivity(putLearningProcessArgs(intent, unit, currentMon, currentWeek, currentDay, collectionId, curriculumCount, lastDay, isBookmark))
        }
    }

    override val processIndex: Int = 1
    override val pageSound: String = "audio/town_page.mp3"
    /**
     * Process 2 leaves this at the base class default.
     */
    override val clicksOnText: Boolean = true

    private val binding by ActivityViewBinding(ActivityLearningProcess1Binding::class.java, this)
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight
    override val spineContainer: ViewGroup get() = binding.rlSpine
    override val backView: View get() = binding.toolbar.ivBack

    /**
     * curriculumCount comes from the base class and goes to the spine along with the base's
     * creation listener.
     */
    override fun createSpine(listener: OnCreatedListener): SpineProcess1 {
        return SpineProcess1(curriculumCount, listener)
    }

}
