/*
 * Builds the level-4 week page on BaseLevelActivity using the same six-card view lists as the
 * level-3 page, its own toolbar art and page sound, and a null spineFocusView. It does not
 * override onWeekDataBound, so its fee icons keep the constraints set in the layout.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityLevel4Binding

class Level4Activity : BaseLevelActivity() {
    companion object {
        /**
         * Callers may leave out isFromEval, which then defaults to false and is sent as the
         * boolean intent extra "isFromEval".
         */
        fun startPage(context: Activity, isFromEval: Boolean = false) {
            val intent = Intent(context, Level4Activity::class.java)
            intent.putExtra("isFromEval", isFromEval)
            context.startActivity(intent)
        }
    }

    /**
     * Delegate tied to this activity; every view getter and list below reads its views through
     * this binding.
     */
    private val binding: ActivityLevel4Binding by ActivityViewBinding(ActivityLevel4Binding::class.java, this)

    override val level: Int = 4
    override val toolbarBackgroundRes: Int = R.mipmap.bg_toolbar_title4
    override val pageSound: String = "audio/level4_page.mp3"
    /**
     * Returns null on every access, while the level-3 page does not override this member at all.
     */
    override val spineFocusView: View?
        get() = null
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
     * Built once, on first access. All six lists must keep the same card order, so one index
     * always points to the same card in each list.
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
}
