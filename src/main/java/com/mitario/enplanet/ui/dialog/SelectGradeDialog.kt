/*
 * Shows a fixed-size, non-cancelable dialog of six grade buttons and reports the grade the user
 * taps. The init block sizes the window, highlights the starting grade and wires every button to
 * onClick. Each tap on a grade button goes through setGrade, which restyles all six buttons and
 * passes the grade to the listener. onClick then dismisses the dialog.
 */
package com.mitario.enplanet.ui.dialog

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.dialog.BaseDialog2
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.DialogSelectGradeBinding

/**
 * mGrade is only used once, to pick the button highlighted on open. onClickGradeListener receives
 * the tapped grade before the dialog is dismissed.
 */
class SelectGradeDialog(activity: FragmentActivity, mGrade: Int, private val onClickGradeListener: (grade: Int) -> Unit) : BaseDialog2(activity), View.OnClickListener {
    val mBinding: DialogSelectGradeBinding by DialogViewBinding(DialogSelectGradeBinding::class.java, activity.lifecycle)

    init {
        setContentView(R.layout.dialog_select_grade)
        // The sizes are fixed dp values converted to pixels, so the window does not scale with
        // screen size.
        val attributes: WindowManager.LayoutParams = window!!.attributes
        attributes.width = DpPxUtils.dip2px(activity, 1300f)
        attributes.height = DpPxUtils.dip2px(activity, 800f)
        window!!.attributes = attributes
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // With this set, the back key and outside taps do not close the dialog, so the dismiss in
        // onClick is the only way out.
        setCancelable(false)
        // isOnCallBack is false, so showing the starting grade does not report a choice to the
        // listener.
        setGrade(mGrade, isOnCallBack = false)
        mBinding.vClose.setOnClickListener(this)
        mBinding.tvGrade1.setOnClickListener(this)
        mBinding.tvGrade2.setOnClickListener(this)
        mBinding.tvGrade3.setOnClickListener(this)
        mBinding.tvGrade4.setOnClickListener(this)
        mBinding.tvGrade5.setOnClickListener(this)
        mBinding.tvGrade6.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This branch does nothing itself. Close relies on the shared dismiss below, as does
            // any id that matches no branch.
            mBinding.vClose.id -> {
            }

            mBinding.tvGrade1.id -> {
                setGrade(1)
            }

            mBinding.tvGrade2.id -> {
                setGrade(2)
            }

            mBinding.tvGrade3.id -> {
                setGrade(3)
            }

            mBinding.tvGrade4.id -> {
                setGrade(4)
            }

            mBinding.tvGrade5.id -> {
                setGrade(5)
            }

            mBinding.tvGrade6.id -> {
                setGrade(6)
            }
        }
        // This runs after setGrade has called the listener, so the callback runs while the dialog
        // is still showing.
        dismiss()
    }

    /**
     * Every button is first reset to the unselected background with white text, and then only the
     * matching one is restyled. For example, setGrade(3) leaves tvGrade3 on the white rounded
     * background with black text. A grade outside 1 to 6 leaves all buttons unselected, yet the
     * listener is still called when isOnCallBack is true.
     */
    private fun setGrade(grade: Int, isOnCallBack: Boolean = true) {
        mBinding.tvGrade1.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade1.setTextColor(Color.WHITE)
        mBinding.tvGrade2.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade2.setTextColor(Color.WHITE)
        mBinding.tvGrade3.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade3.setTextColor(Color.WHITE)
        mBinding.tvGrade4.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade4.setTextColor(Color.WHITE)
        mBinding.tvGrade5.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade5.setTextColor(Color.WHITE)
        mBinding.tvGrade6.setBackgroundResource(R.drawable.selector_subject_version)
        mBinding.tvGrade6.setTextColor(Color.WHITE)
        when (grade) {
            1 -> {
                mBinding.tvGrade1.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade1.setTextColor(Color.BLACK)
            }

            2 -> {
                mBinding.tvGrade2.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade2.setTextColor(Color.BLACK)
            }

            3 -> {
                mBinding.tvGrade3.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade3.setTextColor(Color.BLACK)
            }

            4 -> {
                mBinding.tvGrade4.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade4.setTextColor(Color.BLACK)
            }

            5 -> {
                mBinding.tvGrade5.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade5.setTextColor(Color.BLACK)
            }

            6 -> {
                mBinding.tvGrade6.setBackgroundResource(R.drawable.shape_bg_white_r50)
                mBinding.tvGrade6.setTextColor(Color.BLACK)
            }
        }
        if (isOnCallBack)
            onClickGradeListener.invoke(grade)
    }
}
