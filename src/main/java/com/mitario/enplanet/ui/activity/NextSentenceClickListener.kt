/*
 * Moves the dialogue to the next ask/reply pair on a throttled tap. Nothing advances unless both
 * askList and replyList hold an entry at curPlayerIndex + 1. Otherwise the button hides and both
 * translation toggles reset. Then, by playType, the index moves on, the next ask audio plays
 * through exoPlayer and the texts are rewritten. Any playType other than 0 or 2 resets the toggles
 * but leaves the index as it is.
 */
package com.mitario.enplanet.ui.activity

import android.view.View
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.exoPlay
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import kotlin.jvm.internal.Ref

class NextSentenceClickListener(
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
                var nextIndex = activity.curPlayerIndex + 1
                // With askList of size 3, replyList of size 2 and curPlayerIndex 1, index 2 is
                // missing from replyList, so the tap is only stamped and returns.
                if (activity.askList.getOrNull(nextIndex) == null || activity.replyList.getOrNull(
                        nextIndex
                    ) == null
                ) {
                    lastClickTimeMs.element = curTimeMs
                    return
                }
                activity.mBinding.nextSentence.visibility = View.GONE
                //收起翻译
                activity.isLeftTranslate = false
                // Both toggles go false with ic_chinese icons, which is the state the translate
                // listeners flip from.
                activity.isRightTranslate = false
                activity.mBinding.topRecord.leftTranslate.coilLoad(R.mipmap.ic_chinese)
                activity.mBinding.topRecord.rightTranslate.coilLoad(R.mipmap.ic_chinese)

                when (activity.playType) {
                    0 -> {
                        // Only these role values show the spine, and other roles leave it as it
                        // was.
                        if (activity.role == 2 || activity.role == 4 || activity.role == 5 || activity.role == 6 || activity.role == 7
                            || activity.role == 8 || activity.role == 10 || activity.role == 11
                        ) {
                            activity.dialogueSpineAdapter?.showSpine(true)
                        }
                        // The index moves before any lookup, so the audio and texts below all come
                        // from the new pair.
                        activity.curPlayerIndex += 1
                        activity.curAudioUrl =
                            activity.remoteAudio(activity.askList[activity.curPlayerIndex])
                        // A null curAudioUrl skips playback, but the texts still update.
                        activity.curAudioUrl?.let { activity.exoPlayer.exoPlay(it) }
                        // Here the bottom text and curEnglishSentence come from the reply, the top
                        // left shows the ask's English, and the right group is hidden.
                        activity.mBinding.tvBottomAudio.text =
                            activity.bilingualText(activity.replyList[activity.curPlayerIndex])
                        activity.curEnglishSentence =
                            activity.replyList[activity.curPlayerIndex].englishSentence
                        activity.mBinding.topRecord.rightGroup.visibility = View.GONE
                        activity.mBinding.topRecord.textLeft.text =
                            activity.askList[activity.curPlayerIndex].englishSentence
                    }
                    2 -> {
                        activity.curPlayerIndex += 1
                        activity.curAudioUrl =
                            activity.remoteAudio(activity.askList[activity.curPlayerIndex])
                        // Here only the ask side is used: the spine is hidden, the bottom text and
                        // curEnglishSentence come from the ask, and the top record panel is
                        // swapped for the read title and the bottom audio controls.
                        activity.dialogueSpineAdapter?.showSpine(false)
                        activity.mBinding.ivLeftPlay.coilLoadGif(R.drawable.ic_sit_lb_right)
                        activity.curAudioUrl?.let { activity.exoPlayer.exoPlay(it) }
                        activity.mBinding.tvBottomAudio.text =
                            activity.bilingualText(activity.askList[activity.curPlayerIndex])
                        activity.curEnglishSentence =
                            activity.askList[activity.curPlayerIndex].englishSentence
                        activity.mBinding.topRecord.layout.visibility = View.GONE
                        activity.mBinding.topRecord.leftGroup.visibility = View.GONE
                        activity.mBinding.topRecord.rightGroup.visibility = View.GONE
                        activity.mBinding.tvTopTitle.visibility = View.VISIBLE
                        activity.mBinding.tvTopTitle.text = "read"
                        activity.mBinding.clBottom.visibility = View.VISIBLE
                        activity.mBinding.audioGp.visibility = View.VISIBLE
                    }
                }
                lastClickTimeMs.element = curTimeMs
            }
    }
}
