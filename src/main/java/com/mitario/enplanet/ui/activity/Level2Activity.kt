/*
 * Level two's screen. It fills the view and resource hooks that BaseLevelActivity declares, using
 * views from ActivityLevel2Binding. Its structure matches Level1Activity; only the level number,
 * toolbar background, page sound and binding class differ. The six-element lists are ordered one
 * to six, so one index selects the matching slot across all of them. startPage launches the screen
 * and carries the evaluation flag.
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
import com.mitario.enplanet.databinding.ActivityLevel2Binding

/**
 * 二关页面
 */
class Level2Activity : BaseLevelActivity() {
    /**
     * Every view override below reads through this delegated binding, with this activity passed as
     * its owner.
     */
    private val binding: ActivityLevel2Binding by ActivityViewBinding(ActivityLevel2Binding::class.java, this)

    /**
     * Marks this screen as level 2, matching bg_toolbar_title2 and level2_page.mp3 below.
     */
    override val level: Int = 2

    override val toolbarBackgroundRes: Int = R.mipmap.bg_toolbar_title2

    override val pageSound: String = "audio/level2_page.mp3"

    /**
     * get() reads the binding on every access, so nothing is read during object construction.
     */
    override val spineContainer: ViewGroup get() = binding.flSpine
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight

    override val titleView: TextView get() = binding.toolbar.tvMonWeek
    override val titleTipView: View get() = binding.toolbar.tvMonWeekTip
    override val nextWeekView: View get() = binding.toolbar.ivNextWeek
    override val backView: View get() = binding.toolbar.ivBack

    /**
     * Built on first read and then cached; the order clLevelOne to clLevelSix fixes the slot index
     * used by the other lists.
     */
    override val levelViews: List<View> by lazy {
        listOf(binding.clLevelOne, binding.clLevelTwo, binding.clLevelThree,
            binding.clLevelFour, binding.clLevelFive, binding.clLevelSix)
    }

    override val levelTexts: List<TextView> by lazy {
        listOf(binding.tvLevelOne, binding.tvLevelTwo, binding.tvLevelThree,
            binding.tvLevelFour, binding.tvLevelFive, binding.tvLevelSix)
    }

    override val typeViews: List<TextView> by lazy {
        listOf(binding.tvOneType, binding.tvTwoType, binding.tvThreeType,
            binding.tvFourType, binding.tvFiveType, binding.tvSixType)
    }

    /**
     * The remaining lists each hold six entries, aligned by index with levelViews.
     */
    override val dayViews: List<View> by lazy {
        listOf(binding.tvDay1, binding.tvDay2, binding.tvDay3, binding.tvDay4, binding.tvDay5, binding.tvDay6)
    }

    override val stateViews: List<ImageView> by lazy {
        listOf(binding.ivState1, binding.ivState2, binding.ivState3, binding.ivState4, binding.ivState5, binding.ivState6)
    }

    override val feeViews: List<ImageView> by lazy {
        listOf(binding.ivFee1, binding.ivFee2, binding.ivFee3, binding.ivFee4, binding.ivFee5, binding.ivFee6)
    }

    companion object {
        /**
         * 跳转二关页面
         * @param context 上下文
         * @param isFromEval 是否来自关卡评估页面 默认不是
         */
        fun startPage(context: Activity, isFromEval: Boolean=false) {
            // The evaluation flag is put under "isFromEval"; callers omitting it send false.
            context.startActivity(Intent(context, Level2Activity::class.java).apply {
                putExtra("isFromEval", isFromEval)
            })
        }
    }
}
