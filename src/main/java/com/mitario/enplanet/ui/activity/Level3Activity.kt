/*
 * Builds the level-3 week page on BaseLevelActivity by supplying its level number, toolbar art,
 * page sound and the views from its generated binding. When onWeekDataBound is called, it moves
 * each fee icon's anchor depending on whether that card's type label is visible. The six per-card
 * lists share one index order, so position i in each list refers to the same card.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityLevel3Binding

class Level3Activity : BaseLevelActivity() {
    companion object {
        /**
         * Opens this page from any activity, with isFromEval defaulting to false and sent as the
         * boolean intent extra "isFromEval".
         */
        fun startPage(context: Activity, isFromEval: Boolean = false) {
            val intent = Intent(context, Level3Activity::class.java)
            intent.putExtra("isFromEval", isFromEval)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityLevel3Binding by ActivityViewBinding(ActivityLevel3Binding::class.java, this)

    override val level: Int = 3
    override val toolbarBackgroundRes: Int = R.mipmap.bg_toolbar_title3
    override val pageSound: String = "audio/level3_page.mp3"
    override val spineContainer: ViewGroup
        get() = binding.flSpine

    override val cloudLeft: View
        get() = binding.ivCloudLeft
    override val cloudRight: View
        get() = binding.ivCloudRight
    override val titleView: TextView
        get() = binding.toolbar.tvMonWeek
    override val titleTipView: View
        get() = binding.toolbar.tvMonWeekTip
    override val nextWeekView: View
        get() = binding.toolbar.ivNextWeek
    override val backView: View
        get() = binding.toolbar.ivBack

    /**
     * Each list is built once, on first access. This list and the five below must keep the same
     * card order and length, because onWeekDataBound uses each fee icon's position to index
     * typeViews and levelViews.
     */
    override val levelViews: List<View> by lazy {
        listOf(binding.clLevelOne, binding.clLevelTwo, binding.clLevelThree, binding.clLevelFour, binding.clLevelFive, binding.clLevelSix)
    }
    override val levelTexts: List<TextView> by lazy {
        listOf(binding.tvLevelOne, binding.tvLevelTwo, binding.tvLevelThree, binding.tvLevelFour, binding.tvLevelFive, binding.tvLevelSix)
    }
    override val typeViews: List<TextView> by lazy {
        listOf(binding.tvOneType, binding.tvTwoType, binding.tvThreeType, binding.tvFourType, binding.tvFiveType, binding.tvSixType)
    }
    override val dayViews: List<View> by lazy {
        listOf(binding.tvDay1, binding.tvDay2, binding.tvDay3, binding.tvDay4, binding.tvDay5, binding.tvDay6)
    }
    override val stateViews: List<ImageView> by lazy {
        listOf(binding.ivState1, binding.ivState2, binding.ivState3, binding.ivState4, binding.ivState5, binding.ivState6)
    }
    override val feeViews: List<ImageView> by lazy {
        listOf(binding.ivFee1, binding.ivFee2, binding.ivFee3, binding.ivFee4, binding.ivFee5, binding.ivFee6)
    }

    // Anchor each fee icon above its type label when shown, otherwise to the top of its level card
    override fun onWeekDataBound() {
        val constraintSet = ConstraintSet()
        // Starts from the constraints already on the root, so only the fee anchors changed below
        // differ when the set is applied. The root must be a ConstraintLayout.
        constraintSet.clone(binding.root)
        // One bottom margin, read from the first fee icon, is reused for all six icons, and that
        // icon's layout params must be MarginLayoutParams for the cast to succeed.
        val feeMargin = (feeViews.first().layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        for (index in feeViews.indices) {
            val feeId = feeViews[index].id
            if (typeViews[index].visibility == View.VISIBLE) {
                // Each branch clears the opposite side first, so an icon never keeps both a top
                // and a bottom anchor when its label's visibility changes between calls. For
                // example, a GONE or INVISIBLE label on card two leaves ivFee2 tied only to the
                // top of clLevelTwo, with no margin.
                constraintSet.clear(feeId, ConstraintSet.TOP)
                constraintSet.connect(feeId, ConstraintSet.BOTTOM, typeViews[index].id, ConstraintSet.TOP, feeMargin)
            } else {
                constraintSet.clear(feeId, ConstraintSet.BOTTOM)
                constraintSet.connect(feeId, ConstraintSet.TOP, levelViews[index].id, ConstraintSet.TOP)
            }
        }

        constraintSet.applyTo(binding.root)
    }
}
