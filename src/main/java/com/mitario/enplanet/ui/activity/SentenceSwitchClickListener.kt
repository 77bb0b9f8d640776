/*
 * Flips tvPcAudio between sentenceResult and curChineseSentence on a throttled tap, and the
 * ivTranslate icon follows the change.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import kotlin.jvm.internal.Ref

class SentenceSwitchClickListener(
    private val lastClickTimeMs: Ref.LongRef,
    private val interval: Int,
    private val isNeedBell: Boolean,
    private val activity: DialoguesEvaluateActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
            val curTimeMs = System.currentTimeMillis()

            //快速点击
            if (curTimeMs - lastClickTimeMs.element > interval) {
                //点击播放提示语
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                // The state is read from the view's text: if it equals sentenceResult, Chinese is
                // shown next, and any other text switches back to sentenceResult. If
                // curChineseSentence equals sentenceResult, every tap lands in this first branch.
                if (activity.sentenceResult.toString() == activity.mBinding.tvPcAudio.text.toString()) {
                    activity.mBinding.ivTranslate.setImageResource(R.mipmap.ic_english_1)
                    activity.mBinding.tvPcAudio.text = activity.curChineseSentence
                } else {
                    activity.mBinding.ivTranslate.setImageResource(R.mipmap.ic_chinese)
                    activity.mBinding.tvPcAudio.text = activity.sentenceResult
                }

                // Only counted taps are stamped.
                lastClickTimeMs.element = curTimeMs
            }
    }
}
