/*
 * Binds AudioDataBean items to rows that show their text and, optionally, an icon. Icon taps go to
 * the onItemClick callback passed at construction. Each bind attaches a new click listener with
 * its own 500 ms debounce. When isTrumpet() holds, a tap first creates a player on the current
 * activity before the callback runs.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ItemAiAudioListBinding
import com.mitario.enplanet.model.bean.AudioDataBean

class AiAudioListAdapter(private val onItemClick:(position:Int,item: AudioDataBean?)->Unit)
    : BaseQuickAdapter<AudioDataBean, AiAudioListAdapter.VH>() {
    /**
     * The binding is inflated from the parent's context and is not attached to the parent, leaving
     * RecyclerView to add the row.
     */
    class VH(parent: ViewGroup,
             val binding: ItemAiAudioListBinding=
                 ItemAiAudioListBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent, false)
             )
        :RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AudioDataBean?) {
        holder.binding.tv.text=item?.content
        /**
         * showIcon must be exactly true; false or a null item hides the icon.
         */
        if (item?.showIcon==true){
            holder.binding.iv.visibility= View.VISIBLE
            // An item with isGif set shows the animated drawable, and any other shows the static
            // play image.
            if (item.isGif) holder.binding.iv.coilLoadGif(R.drawable.ic_sit_lb_right)
            else holder.binding.iv.coilLoad(R.mipmap.ic_sit_play)
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an icon
            // line up.
            holder.binding.iv.visibility= View.INVISIBLE
        }
        holder.binding.iv.setOnClickListener(object :View.OnClickListener{
            // The clock starts when the listener is made, so a tap within 500 ms of binding is
            // ignored too. For example, with a bind at 1000 ms, a tap at 1400 ms is dropped and a
            // tap at 1600 ms goes through.
            private var mLastClickTime:Long=System.currentTimeMillis()
            override fun onClick(v: View?) {
                val currentTime=System.currentTimeMillis()
                if (currentTime-mLastClickTime>500){
                    if(isTrumpet())ActivityStackManager.currentActivity?.createPlayer()
                    // position and item are the values captured at this bind, because each rebind
                    // replaces the listener.
                    onItemClick.invoke(position,item)
                    mLastClickTime=currentTime
                }
            }
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


}
