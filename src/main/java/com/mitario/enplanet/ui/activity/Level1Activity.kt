/*
 * Level one's screen. It fills the view and resource hooks that BaseLevelActivity declares, using
 * views from ActivityLevel1Binding. It also sets the level number, toolbar background and page
 * sound for this screen. The six-element lists are all ordered one to six, so the same index
 * refers to the same slot in each list. startPage is the entry point; it passes whether the caller
 * came from the evaluation page.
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
import com.mitario.enplanet.databinding.ActivityLevel1Binding

/**
 * 一关页面
 */
class Level1Activity : BaseLevelActivity() {
    /**
     * Every view override below reads through this delegated binding, with this activity passed as
     * its owner.
     */
    private val binding: ActivityLevel1Binding by ActivityViewBinding(ActivityLevel1Binding::class.java, this)

    /**
     * Marks this screen as level 1; Level2Activity supplies 2 in the same place.
     */
    override val level: Int = 1

    override val toolbarBackgroundRes: Int = R.mipmap.bg_toolbar_title1

    override val pageSound: String = "audio/level1_page.mp3"

    /**
     * These use get() rather than initializers, so the binding is read on each access and not
     * while the object is being constructed.
     */
    override val spineContainer: ViewGroup get() = binding.flSpine
    override val cloudLeft: View get() = binding.ivCloudLeft
    override val cloudRight: View get() = binding.ivCloudRight

    override val titleView: TextView get() = binding.toolbar.tvMonWeek
    override val titleTipView: View get() = binding.toolbar.tvMonWeekTip
    override val nextWeekView: View get() = binding.toolbar.ivNextWeek
    override val backView: View get() = binding.toolbar.ivBack

    /**
     * lazy builds each list once, on first read, and returns the same list afterwards; index 0 is
     * the clLevelOne slot.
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
     * Each list below also has six entries, one per slot, aligned by index with levelViews.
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
         * 跳转一关页面
         * @param context 上下文
         * @param isFromEval 是否来自关卡评估页面 默认不是
         */
        fun startPage(context: Activity, isFromEval: Boolean=false) {
            // The flag is stored under the key "isFromEval", so the reader must use that exact
            // key; it defaults to false.
            context.startActivity(Intent(context, Level1Activity::class.java).apply {
                putExtra("isFromEval", isFromEval)
            })
        }
    }
}
