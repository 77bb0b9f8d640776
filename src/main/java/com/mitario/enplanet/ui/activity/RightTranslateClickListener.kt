/*
 * Toggles the right sentence of the top record panel for replyList at curPlayerIndex, between
 * English alone and English with its Chinese line below. Taps are throttled by lastClickTimeMs,
 * and only isRightTranslate, the rightTranslate icon and textRight change.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import kotlin.jvm.internal.Ref

class RightTranslateClickListener(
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
                    // Runs only when isTrumpet() and isNeedBell both hold, and it runs before the
                    // toggle.
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                // Flipped first, so a false value becomes true and shows both lines with
                // ic_english_1, and curPlayerIndex must be a valid replyList index here.
                activity.isRightTranslate = !activity.isRightTranslate
                if (activity.isRightTranslate) {
                    activity.mBinding.topRecord.rightTranslate.coilLoad(R.mipmap.ic_english_1)
                    activity.mBinding.topRecord.textRight.text =
                        activity.replyList[activity.curPlayerIndex].englishSentence + "\n" +
                                activity.replyList[activity.curPlayerIndex].chineseSentence
                } else {
                    activity.mBinding.topRecord.rightTranslate.coilLoad(R.mipmap.ic_chinese)
                    activity.mBinding.topRecord.textRight.text =
                        activity.replyList[activity.curPlayerIndex].englishSentence
                }
                // Only counted taps are stamped, so ignored taps do not push the wait further.
                lastClickTimeMs.element = curTimeMs
            }
    }
}
