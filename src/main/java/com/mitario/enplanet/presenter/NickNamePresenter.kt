/*
 * Leanback presenter that inflates a card with a head image and nickname, binds
 * NickNameWithHeadEntity items into it, and forwards taps to a listener registered through
 * setOnClick. The context is taken from the first parent seen in onCreateViewHolder and reused for
 * every later inflation and bind. On bind, that context is unwrapped to its Activity for
 * GlideUtils image loading. An entry value of 2 passed to the constructor hides the nickname text.
 */
package com.mitario.enplanet.presenter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.Presenter
import com.mitario.enplanet.R
import com.mitario.enplanet.model.bean.NickNameWithHeadEntity
import com.mitario.enplanet.utils.GlideUtils

class NickNamePresenter(entry: Int) : Presenter() {
    /**
     * Set once from the first parent and never replaced, so all rows share that parent's context.
     */
    private var mContext: Context? = null
    private var mEntry: Int? = 0

    init {
        mEntry = entry
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        if(mContext == null) {
            mContext = parent?.context
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_nickname_head, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // Items of other types are skipped, so the holder keeps whatever it showed before.
        if (item is NickNameWithHeadEntity) {
            val holder = viewHolder as ViewHolder
            val scanForActivity = scanForActivity(mContext)
            GlideUtils.loadUrlImage(scanForActivity, item.head, holder.ivHead)
            holder.tvNickname?.text = item.nickName
            val sex = item.sex
            val birthday = item.birthday
            // Only entry 2 touches visibility here; other entries leave the nickname's current
            // visibility as it is.
            if(mEntry == 2) {
                holder.tvNickname?.visibility = View.GONE
            }
            // The listener is looked up when the tap happens, so setOnClick can be called after
            // binding; taps before any listener is set do nothing.
            holder.llItem?.setOnClickListener {
                onClickListener?.onClick(item.nickName, item.head, sex, birthday)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {

    }

    class ViewHolder(view: View?) : Presenter.ViewHolder(view) {
        var ivHead = view?.findViewById<ImageView>(R.id.iv_head)
        var tvNickname = view?.findViewById<TextView>(R.id.tv_nickname)
        var llItem = view?.findViewById<ConstraintLayout>(R.id.ll_item)
    }

    interface OnClickListener{
        fun onClick(nickName: String, head: String, sex: Int, birthday: String)
    }
    private var onClickListener: OnClickListener? = null
    fun setOnClick(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /** Unwraps a ContextWrapper chain to find the hosting Activity. */
    private fun scanForActivity(cont: Context?): Activity? {
        if (cont == null) return null
        if (cont is Activity) return cont
        // Recurses through baseContext until an Activity turns up; a null context or a context
        // that is not a wrapper ends the search with null.
        if (cont is ContextWrapper) {
            return scanForActivity(cont.baseContext)
        }
        return null
    }
}
