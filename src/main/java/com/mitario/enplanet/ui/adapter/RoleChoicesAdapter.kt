/*
 * Binds each RoleBean into a row that shows two roles side by side, with names, titles, head
 * images, a score area for each side and a background. onBindViewHolder fills the text and images,
 * then calls showScore and showBg. It then routes the head, button and audio views on both sides
 * to the single onViewClick callback. Every click passes through onSingleClick, which drops
 * repeats inside an interval and may play a click sound first.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemRoleChoicesBinding
import com.mitario.enplanet.model.bean.RoleBean

/**
 * onViewClick gets a type code: 1 for the left head or button, 2 for the right head or button, 3
 * for the left audio and 4 for the right audio. It also gets the position and item from the bind.
 */
class RoleChoicesAdapter(private val onViewClick: (type: Int, position: Int, data: RoleBean) -> Unit) :
    BaseQuickAdapter<RoleBean, RoleChoicesAdapter.VH>() {


    /**
     * 根据对话类型设置背景
     *
     */
    private fun showBg(talkType: Int, holder: VH) {
        // Only talkType 1 selects the first background; every other value, 0 included, falls to
        // the second. Both branches make iv1Left visible.
        if (talkType == 1) {
            holder.binding.iv1Left.visibility = View.VISIBLE
            holder.binding.layout.setBackgroundResource(R.mipmap.ic_role_bg_one)
        } else {
            holder.binding.iv1Left.visibility = View.VISIBLE
            holder.binding.layout.setBackgroundResource(R.mipmap.ic_role_bg_two)
        }
    }

    /**
     * 展示分数
     */
    private fun showScore(item: RoleBean?, holder: VH) {
        val scoreList = item?.modelScoreList
        // Both sides start from the unscored look; an empty list is treated like a null one and
        // leaves them so.
        holder.binding.tvPfOne.visibility = View.GONE
        holder.binding.tvPfTwo.visibility = View.GONE
        holder.binding.tv1Left.visibility = View.VISIBLE
        holder.binding.tv1Right.visibility = View.VISIBLE

        // The stars are reset along with visibility because holders are reused. Without this, a
        // recycled row would keep the yellow star and score text of the row it last showed.
        holder.binding.iv1Left.setImageResource(R.mipmap.ic_role_sure_white_star)
        holder.binding.iv1Right.setImageResource(R.mipmap.ic_role_sure_white_star)
        // Only modelIndex 1 (left) and 2 (right) change anything; other indices are skipped.
        // Duplicate indices overwrite, so the last entry wins. Example: a list holding only
        // {modelIndex 2, score 80} shows "80分\n已完成" on the right, hides tv1Right and sets the
        // right star yellow, while the left stays unscored.
        if (scoreList != null && scoreList.size > 0) {
            for (i in scoreList.indices) {
                val modelIndex = scoreList[i].modelIndex
                when (modelIndex) {
                    1 -> {
                        // Each setFontSize or setBold applies to the text appended just before it:
                        // the score at 36, a bold "分" plus newline at 20, and "已完成" at 16.
                        holder.binding.tvPfOne.visibility = View.VISIBLE
                        //分数加文字已完成细节处理
                        val builder1: SpannableStringBuilder =
                            SpanUtils()
                                .append(scoreList[i].score)
                                .setFontSize(36)
                                .append("分\n")
                                .setFontSize(20)
                                .setBold()
                                .append("已完成")
                                .setFontSize(16)
                                .create()

                        holder.binding.tvPfOne.text = builder1

                        holder.binding.tv1Left.visibility = View.GONE
                        holder.binding.iv1Left.setImageResource(R.mipmap.ic_role_sure_yellow_star)
                    }

                    2 -> {
                        holder.binding.tvPfTwo.visibility = View.VISIBLE
                        //分数加文字已完成细节处理
                        val builder: SpannableStringBuilder =
                            SpanUtils()
                                .append(scoreList[i].score)
                                .setFontSize(36)
                                .append("分\n")
                                .setFontSize(20)
                                .setBold()
                                .append("已完成")
                                .setFontSize(16)
                                .create()

                        holder.binding.tvPfTwo.text = builder

                        holder.binding.tv1Right.visibility = View.GONE
                        holder.binding.iv1Right.setImageResource(R.mipmap.ic_role_sure_yellow_star)
                    }
                }
            }
        }
    }


    override fun onBindViewHolder(holder: VH, position: Int, item: RoleBean?) {
        holder.binding.tv1Top.text = item?.leftRoleName
        holder.binding.tv2Top.text = item?.rightRoleName
        holder.binding.tv1TopTag.text = item?.leftTitle
        holder.binding.tv2TopTag.text = item?.rightTitle
        // The !! throws if the item or its leftHead is null. Once it passes, item is smart-cast to
        // non-null, so the lines below use it without ?.
        holder.binding.iv1LeftRole.setImageResource(item?.leftHead!!)
        holder.binding.iv1RightRole.setImageResource(item.rightHead)
        showScore(item, holder)

        showBg(item.talkType, holder)

        //点击左侧头像，回调类型1
        holder.binding.iv1LeftRole.onSingleClick(true) {
            // The position is the one captured during this bind and is passed as is.
            onViewClick.invoke(1, position, item)
        }

        //点击左侧按钮，回调类型1
        holder.binding.iv1Left.onSingleClick(true) {
            onViewClick.invoke(1, position, item)
        }


        //点击右侧头像，回调类型2
        holder.binding.iv1RightRole.onSingleClick(true) {
            onViewClick.invoke(2, position, item)
        }
        //点击右侧按钮，回调类型2
        holder.binding.iv1Right.onSingleClick(true) {
            onViewClick.invoke(2, position, item)
        }

        //点击左侧音频按钮，回调类型3
        holder.binding.iv1LeftAudio.onSingleClick(true) {
             onViewClick.invoke(3, position, item)
        }

        //点击右侧音频按钮，回调类型4
        holder.binding.iv1RightAudio.onSingleClick(true) {
             onViewClick.invoke(4, position, item)
        }
    }

    /**
     * 防重复点击：间隔内的点击被忽略，需要时播放点击音效
     */
    private fun View.onSingleClick(isNeedBell: Boolean, interval: Int = 500, block: (View) -> Unit) {
        // The timer starts when the listener is attached, not at zero. So a tap within the
        // interval after binding is ignored, and every rebind sets a new listener and restarts
        // this window.
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp moves only on an accepted click, so a burst of fast taps triggers
            // once. The next tap counts only after the interval has passed since that accepted
            // click.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                // The sound needs both the global isTrumpet() check and the isNeedBell flag; every
                // call in this adapter passes true.
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                block(view)
                lastClickTimeMs = currentTimeMillis
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // viewType is ignored, so every row uses the same inflated layout. The binding is inflated
        // against parent without being attached to it, which RecyclerView requires.
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemRoleChoicesBinding = ItemRoleChoicesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
