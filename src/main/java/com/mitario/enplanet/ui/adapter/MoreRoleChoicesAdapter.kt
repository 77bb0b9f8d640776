/*
 * Binds selectable role cards, each showing a name, icon, background and a selected or unselected
 * bottom image. A score appears only when the row's position matches a score entry's model index.
 * The audio, bottom and role images each have their own 500 ms throttle. When isTrumpet() is true
 * a click starts a player on the current activity, then reports to onViewClick with an audio flag,
 * the bound position and the item. showScore decides what is shown and hands the formatting to
 * setScoreValue.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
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
import com.mitario.enplanet.databinding.ItemMoreRoleChoicesBinding
import com.mitario.enplanet.model.bean.MoreRoleBean

/**
 * onViewClick receives isAudio = true only from the audio image; the bottom and role images both
 * pass false.
 */
class MoreRoleChoicesAdapter(private val onViewClick: (isAudio: Boolean, position: Int, data: MoreRoleBean) -> Unit) :
    BaseQuickAdapter<MoreRoleBean, MoreRoleChoicesAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MoreRoleBean?) {
        holder.binding.apply {
            // Reset to hidden on every bind so a recycled view does not keep another row's
            // description; showScore turns it back on when needed.
            tvDesc.visibility = View.GONE
            tvTop.text = item?.roleName
            // The item must be non-null here, and after this line the compiler treats item as
            // non-null for the rest of the bindings.
            ivRole.setImageResource(item?.icon!!)
            cl.setBackgroundResource(item.bg)
            ivBottom.setImageResource(if (item.select)  R.mipmap.ic_cartoon_select else R.mipmap.ic_cartoon_no_select)
            showScore(item, holder, position)

            //500ms 内的重复点击忽略
            ivAudio.setOnClickListener(object : View.OnClickListener{
                // The timestamp starts when the listener is created, so a click within 500 ms of
                // binding is ignored too; each listener keeps its own timestamp, so the three
                // images are throttled independently.
                private var lastClick = System.currentTimeMillis()
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClick > 500) {
                        if (isTrumpet()) {
                            ActivityStackManager.getCurrentActivity()?.let { createPlayer(it) }
                        }
                        // position is captured at bind time, so the callback gets the position
                        // this row had when it was last bound.
                        onViewClick.invoke(true,position,item)
                        lastClick = currentTimeMillis
                    }

                }
            })

            ivBottom.setOnClickListener(object : View.OnClickListener{
                private var lastClick = System.currentTimeMillis()
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClick > 500) {
                        if (isTrumpet()) {
                            ActivityStackManager.getCurrentActivity()?.let { createPlayer(it) }
                        }
                        onViewClick.invoke(false,position,item)
                        lastClick = currentTimeMillis
                    }
                }
            })

            ivRole.setOnClickListener(object : View.OnClickListener{
                private var lastClick = System.currentTimeMillis()
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClick > 500) {
                        if (isTrumpet()) {
                            ActivityStackManager.getCurrentActivity()?.let { createPlayer(it) }
                        }
                        onViewClick.invoke(false,position,item)
                        lastClick = currentTimeMillis
                    }
                }
            })

        }

    }

    private fun showScore(item: MoreRoleBean?, holder: VH, position: Int) {
        // Walks the scores until it finds an entry whose modelIndex (1, 2, 3) equals position + 1.
        // For example, at position 1 with indexes [1, 2], the first entry hides tvPf and shows
        // tvDesc, then the second shows its score and stops the loop. Entries with any other index
        // change nothing.
        val scoreList = item?.modelScoreList
        // A null or empty list only hides the score; tvDesc stays hidden from the reset at the
        // start of binding.
        if (scoreList != null && scoreList.size > 0) {
            for ( i in scoreList.indices){
                when(scoreList.get(i).modelIndex){
                    1 -> {
                        if (position == 0){
                            setScoreValue(holder, scoreList[i].score)
                            break
                        }
                        holder.binding.tvPf.visibility = View.GONE
                        holder.binding.tvDesc.visibility = View.VISIBLE
                    }
                    2 -> {
                        if (position == 1){
                            setScoreValue(holder, scoreList[i].score)
                            break
                        }
                        holder.binding.tvPf.visibility = View.GONE
                        holder.binding.tvDesc.visibility = View.VISIBLE
                    }
                    3 -> {
                        if (position == 2){
                            setScoreValue(holder, scoreList[i].score)
                            break
                        }
                        holder.binding.tvPf.visibility = View.GONE
                        holder.binding.tvDesc.visibility = View.VISIBLE
                    }
                }

            }

        }else{
            holder.binding.tvPf.visibility = View.GONE
        }
    }

    private fun setScoreValue(holder: VH, score: String) {
        holder.binding.tvPf.visibility = View.VISIBLE
        holder.binding.tvDesc.visibility = View.GONE
        // Builds one styled text: the score at size 36, a bold size-20 suffix ending in a line
        // break, then a size-16 second line.
        val create = SpanUtils().append(score)
            .setFontSize(36)
            .append("分\n").setFontSize(20).setBold()
            .append("已完成").setFontSize(16)
            .create()
        holder.binding.tvPf.text = create
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates its binding from the parent's context without attaching it; RecyclerView attaches
     * the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMoreRoleChoicesBinding = ItemMoreRoleChoicesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
