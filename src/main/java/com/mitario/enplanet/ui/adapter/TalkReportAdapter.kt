/*
 * Binds each ThemeDetailsBean of a talk report list into an ItemTalkReportBinding row, picking a
 * one-scene layout or a two-scene layout from how many modelEntities the item has.
 * onCreateViewHolder inflates the binding once per holder. onBindViewHolder rewrites visibility,
 * row height, texts and click listeners on every bind, so a recycled holder does not keep the
 * other layout's state. Each finished score gets a tvTalkDetail button whose listener passes that
 * score and its infoJson to TalkDetailActivity.startPage. Every listener keeps its own
 * lastClickTime, taken at bind time, so clicks are debounced per button and per bind.
 */
package com.mitario.enplanet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ItemTalkReportBinding
import com.mitario.enplanet.model.bean.ThemeDetailsBean
import com.mitario.enplanet.ui.activity.TalkDetailActivity

/**
 * 对话报告列表
 */
class TalkReportAdapter : BaseQuickAdapter<ThemeDetailsBean, TalkReportAdapter.ItemVH>() {

    /**
     * Holds the generated binding so each bind reaches the row's views directly; the holder keeps
     * no other state.
     */
    class ItemVH(val viewBinding: ItemTalkReportBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        /**
         * attachToRoot is false because RecyclerView adds the row itself; parent is still passed
         * so the root's layout params are built for it.
         */
        val binding = ItemTalkReportBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    /**
     * Rebuilds the whole row from item on every bind: title, layout choice, height, states, button
     * visibility and listeners.
     */
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: ThemeDetailsBean?) {

        // A null item skips everything below and leaves the holder exactly as its last bind left
        // it.
        if (item != null) {
            // The size passed next is 46f on tablets; on other devices the if yields null and the
            // elvis supplies 56f, so setTextSize always gets a value, which it reads as sp.
            holder.viewBinding.tvTitle.text = item.name
            //平板用较小字号
            holder.viewBinding.tvTitle.setTextSize(
                if (DeviceUtils.isTablet()) {
                    46f
                } else {
                    null
                } ?: 56f
            )
            // The same params object is edited and then set back on itemView, because
            // setLayoutParams requests a new layout; changing the height field alone would not
            // resize the row.
            val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
            //场景
            if (item.modelEntities.size == 1) {//单角色
                // Every visibility is set on each bind, because the holder may last have shown the
                // two-scene layout.
                holder.viewBinding.scene.clScene.visibility = View.VISIBLE
                holder.viewBinding.scene1.clScene.visibility = View.GONE
                holder.viewBinding.scene2.clScene.visibility = View.GONE
                holder.viewBinding.itemLine2.visibility = View.GONE
                // Height is a raw pixel value written on every bind, 125 here and 500 in the
                // two-scene case, so a recycled row always matches its layout.
                layoutParams.height = 125
                holder.itemView.layoutParams = layoutParams
                // Takes the text before the first underscore, else before the first hyphen:
                // "ab_cd" gives "ab", "ab-cd" gives "ab". A name with neither gives the whole
                // name, since split always returns at least one element, so firstOrNull never
                // yields null here.
                val roleParent = if (item.name.contains("_")) {
                    item.name.split("_").first()
                } else {
                    item.name.split("-").firstOrNull()
                }
                // The scene line comes from that prefix, while the role line below is fixed text.
                holder.viewBinding.scene.tvScene.text = "跟${roleParent}聊天"
                holder.viewBinding.scene.tvRole.text = "自己"
                // Completion depends only on the first entity's score list; a null list and an
                // empty list both count as not finished and hide the detail button.
                if (item.modelEntities.first().modelScoreList.isNullOrEmpty()) {
                    holder.viewBinding.scene.tvState.text = "未完成"
                    holder.viewBinding.scene.tvTalkDetail.visibility = View.GONE

                } else {
                    // Only the first score entry is shown and opened, even if the list holds more.
                    holder.viewBinding.scene.tvState.text =
                        "已完成：${item.modelEntities.first().modelScoreList.first().score}"
                    holder.viewBinding.scene.tvTalkDetail.visibility = View.VISIBLE

                    // score and infoJson are read into locals at bind time, and the listener below
                    // captures those values.
                    val score = item.modelEntities.first().modelScoreList.first().score
                    val infoJson = item.modelEntities.first().modelScoreList.first().infoJson
                    //绑定后 500ms 内及两次点击间隔不足 500ms 时不响应
                    var lastClickTime = System.currentTimeMillis()
                    // lastClickTime lives in this listener's closure, so a rebind installs a fresh
                    // listener with a fresh timer.
                    holder.viewBinding.scene.tvTalkDetail.setOnClickListener { view: View? ->
                        val currentClickTime = System.currentTimeMillis()
                        // The gap must be strictly over 500 ms, and lastClickTime only moves on an
                        // accepted click. Example: bind at t=1000, a click at 1400 is dropped, a
                        // click at 1600 opens and stores 1600, a click at 2050 is dropped.
                        if (currentClickTime - lastClickTime > 500) {
                            // When isTrumpet() returns true, createPlayer() runs on
                            // ActivityStackManager.currentActivity before the page opens; with no
                            // current activity the ?. call skips it.
                            if (isTrumpet()) {
                                ActivityStackManager.currentActivity?.createPlayer()
                            }
                            // context is the adapter's own property here, since onBindViewHolder
                            // receives none.
                            TalkDetailActivity.startPage(context, score, infoJson)
                            lastClickTime = currentClickTime
                        }
                    }
                }
            } else {
                // Every other count, including zero entities, gets the two-scene layout; with zero
                // entities the loop below does nothing and all four slots stay not finished.
                holder.viewBinding.scene.clScene.visibility = View.GONE
                holder.viewBinding.scene1.clScene.visibility = View.VISIBLE
                holder.viewBinding.scene2.clScene.visibility = View.VISIBLE
                holder.viewBinding.itemLine2.visibility = View.VISIBLE
                layoutParams.height = 500
                holder.itemView.layoutParams = layoutParams

                //固定给出场景，角色
                holder.viewBinding.scene1.tvScene.text = "场景一：\n跟老师聊天"
                holder.viewBinding.scene2.tvScene.text = "场景二：\n跟小伙伴聊天"

                holder.viewBinding.scene1.tvRole1.text = "扮演老师-Cindy"
                holder.viewBinding.scene1.tvRole2.text = "扮演学生-Bob"
                holder.viewBinding.scene2.tvRole1.text = "扮演学生-Alice"
                holder.viewBinding.scene2.tvRole2.text = "扮演学生-Bob"

                // All four slots are reset to not finished with hidden buttons before the loop, so
                // a slot no entity fills shows nothing left over from an earlier bind of this
                // holder.
                holder.viewBinding.scene1.tvState1.text = "未完成"
                holder.viewBinding.scene1.tvTalkDetail1.visibility = View.GONE
                holder.viewBinding.scene1.tvState2.text = "未完成"
                holder.viewBinding.scene1.tvTalkDetail2.visibility = View.GONE
                holder.viewBinding.scene2.tvState1.text = "未完成"
                holder.viewBinding.scene2.tvTalkDetail1.visibility = View.GONE
                holder.viewBinding.scene2.tvState2.text = "未完成"
                holder.viewBinding.scene2.tvTalkDetail2.visibility = View.GONE

                // Entities are applied in list order; when two share a scene, the later one
                // overwrites whichever slots it touches.
                item.modelEntities.forEach {
                    // talkType 1 selects scene1; every other value, not only 2, falls through to
                    // scene2.
                    if (it.talkType == 1) {//场景一
                        // An empty or null score list clears both scene1 slots again, which also
                        // undoes anything an earlier talkType 1 entity set.
                        if (it.modelScoreList.isNullOrEmpty()) {
                            holder.viewBinding.scene1.tvState1.text = "未完成"
                            holder.viewBinding.scene1.tvTalkDetail1.visibility = View.GONE
                            holder.viewBinding.scene1.tvState2.text = "未完成"
                            holder.viewBinding.scene1.tvTalkDetail2.visibility = View.GONE
                        } else {
                            // A single score fills the slot for its modelIndex and clears the
                            // other slot, so the pair never shows a score from an earlier entity.
                            if (it.modelScoreList.size == 1) { //单轮
                                val bean = it.modelScoreList.first()
                                // modelIndex 1 goes to slot 1; any other value, not only 2, goes
                                // to the else branch and slot 2.
                                if (bean.modelIndex == 1) { //角色1
                                    holder.viewBinding.scene1.tvState1.text =
                                        "已完成：${bean.score}"
                                    holder.viewBinding.scene1.tvTalkDetail1.visibility =
                                        View.VISIBLE
                                    holder.viewBinding.scene1.tvState2.text = "未完成"
                                    holder.viewBinding.scene1.tvTalkDetail2.visibility = View.GONE
                                    // Each button's listener keeps its own lastClickTime, so the
                                    // two buttons debounce independently.
                                    var lastClickTime = System.currentTimeMillis()
                                    holder.viewBinding.scene1.tvTalkDetail1.setOnClickListener { view: View? ->
                                        val currentClickTime = System.currentTimeMillis()
                                        if (currentClickTime - lastClickTime > 500) {
                                            if (isTrumpet()) {
                                                ActivityStackManager.currentActivity?.createPlayer()
                                            }
                                            TalkDetailActivity.startPage(
                                                context,
                                                bean.score,
                                                bean.infoJson
                                            )
                                            lastClickTime = currentClickTime
                                        }
                                    }
                                } else {
                                    // Same steps as slot 1 with the slots swapped: slot 2 shows
                                    // the score and slot 1 is cleared.
                                    holder.viewBinding.scene1.tvState2.text =
                                        "已完成：${bean.score}"
                                    holder.viewBinding.scene1.tvTalkDetail2.visibility =
                                        View.VISIBLE
                                    holder.viewBinding.scene1.tvState1.text = "未完成"
                                    holder.viewBinding.scene1.tvTalkDetail1.visibility = View.GONE
                                    var lastClickTime = System.currentTimeMillis()
                                    holder.viewBinding.scene1.tvTalkDetail2.setOnClickListener { view: View? ->
                                        val currentClickTime = System.currentTimeMillis()
                                        if (currentClickTime - lastClickTime > 500) {
                                            if (isTrumpet()) {
                                                ActivityStackManager.currentActivity?.createPlayer()
                                            }
                                            TalkDetailActivity.startPage(
                                                context,
                                                bean.score,
                                                bean.infoJson
                                            )
                                            lastClickTime = currentClickTime
                                        }
                                    }
                                }
                            } else {
                                // Two or more scores: the inner it shadows the entity, so it.score
                                // and it.infoJson below are the score entry's own. Unlike the
                                // single-score case, no slot is cleared, so a slot with no entry
                                // keeps what it already showed.
                                it.modelScoreList.forEach {
                                    // Only modelIndex 1 and 2 are handled; other values are
                                    // skipped. If two entries share an index, the later one sets
                                    // the text and replaces the listener.
                                    when (it.modelIndex) {
                                        1 -> {
                                            holder.viewBinding.scene1.tvState1.text =
                                                "已完成：${it.score}"
                                            holder.viewBinding.scene1.tvTalkDetail1.visibility =
                                                View.VISIBLE
                                            var lastClickTime = System.currentTimeMillis()
                                            // The lambda captures this iteration's it, so each
                                            // button opens its own entry while the loop moves on.
                                            holder.viewBinding.scene1.tvTalkDetail1.setOnClickListener { view: View? ->
                                                val currentClickTime = System.currentTimeMillis()
                                                if (currentClickTime - lastClickTime > 500) {
                                                    if (isTrumpet()) {
                                                        ActivityStackManager.currentActivity?.createPlayer()
                                                    }
                                                    TalkDetailActivity.startPage(
                                                        context,
                                                        it.score,
                                                        it.infoJson
                                                    )
                                                    lastClickTime = currentClickTime
                                                }
                                            }
                                        }

                                        2 -> {
                                            holder.viewBinding.scene1.tvState2.text =
                                                "已完成：${it.score}"
                                            holder.viewBinding.scene1.tvTalkDetail2.visibility =
                                                View.VISIBLE
                                            var lastClickTime = System.currentTimeMillis()
                                            // Slot 2 follows the same rule: its own timer, its own
                                            // captured entry.
                                            holder.viewBinding.scene1.tvTalkDetail2.setOnClickListener { view: View? ->
                                                val currentClickTime = System.currentTimeMillis()
                                                if (currentClickTime - lastClickTime > 500) {
                                                    if (isTrumpet()) {
                                                        ActivityStackManager.currentActivity?.createPlayer()
                                                    }
                                                    TalkDetailActivity.startPage(
                                                        context,
                                                        it.score,
                                                        it.infoJson
                                                    )
                                                    lastClickTime = currentClickTime
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    } else {//场景二
                        // Same handling as scene1, for every entity whose talkType is not 1.
                        if (it.modelScoreList.isNullOrEmpty()) {
                            holder.viewBinding.scene2.tvState1.text = "未完成"
                            holder.viewBinding.scene2.tvTalkDetail1.visibility = View.GONE
                            holder.viewBinding.scene2.tvState2.text = "未完成"
                            holder.viewBinding.scene2.tvTalkDetail2.visibility = View.GONE
                        } else {
                            // A single score in scene2 picks its slot by modelIndex 1 versus
                            // anything else, then clears the other slot.
                            if (it.modelScoreList.size == 1) { //单轮
                                val bean = it.modelScoreList.first()
                                if (bean.modelIndex == 1) { //角色1
                                    holder.viewBinding.scene2.tvState1.text =
                                        "已完成：${bean.score}"
                                    holder.viewBinding.scene2.tvTalkDetail1.visibility =
                                        View.VISIBLE
                                    holder.viewBinding.scene2.tvState2.text = "未完成"
                                    holder.viewBinding.scene2.tvTalkDetail2.visibility = View.GONE
                                    var lastClickTime = System.currentTimeMillis()
                                    holder.viewBinding.scene2.tvTalkDetail1.setOnClickListener { view: View? ->
                                        val currentClickTime = System.currentTimeMillis()
                                        if (currentClickTime - lastClickTime > 500) {
                                            if (isTrumpet()) {
                                                ActivityStackManager.currentActivity?.createPlayer()
                                            }
                                            TalkDetailActivity.startPage(
                                                context,
                                                bean.score,
                                                bean.infoJson
                                            )
                                            lastClickTime = currentClickTime
                                        }
                                    }
                                } else {
                                    holder.viewBinding.scene2.tvState2.text =
                                        "已完成：${bean.score}"
                                    holder.viewBinding.scene2.tvTalkDetail2.visibility =
                                        View.VISIBLE
                                    holder.viewBinding.scene2.tvState1.text = "未完成"
                                    holder.viewBinding.scene2.tvTalkDetail1.visibility = View.GONE
                                    // This listener's timer starts at bind time, so a click within
                                    // 500 ms of the bind is dropped here too.
                                    var lastClickTime = System.currentTimeMillis()
                                    holder.viewBinding.scene2.tvTalkDetail2.setOnClickListener { view: View? ->
                                        val currentClickTime = System.currentTimeMillis()
                                        if (currentClickTime - lastClickTime > 500) {
                                            if (isTrumpet()) {
                                                ActivityStackManager.currentActivity?.createPlayer()
                                            }
                                            TalkDetailActivity.startPage(
                                                context,
                                                bean.score,
                                                bean.infoJson
                                            )
                                            lastClickTime = currentClickTime
                                        }
                                    }
                                }
                            } else {
                                // Multiple scores in scene2; indexes other than 1 and 2 are
                                // dropped, and a slot without an entry is not touched.
                                it.modelScoreList.forEach {
                                    when (it.modelIndex) {
                                        1 -> {
                                            holder.viewBinding.scene2.tvState1.text =
                                                "已完成：${it.score}"
                                            holder.viewBinding.scene2.tvTalkDetail1.visibility =
                                                View.VISIBLE
                                            var lastClickTime = System.currentTimeMillis()
                                            // As in scene1, each listener keeps its own timer and
                                            // its own captured entry.
                                            holder.viewBinding.scene2.tvTalkDetail1.setOnClickListener { view: View? ->
                                                val currentClickTime = System.currentTimeMillis()
                                                if (currentClickTime - lastClickTime > 500) {
                                                    if (isTrumpet()) {
                                                        ActivityStackManager.currentActivity?.createPlayer()
                                                    }
                                                    TalkDetailActivity.startPage(
                                                        context,
                                                        it.score,
                                                        it.infoJson
                                                    )
                                                    lastClickTime = currentClickTime
                                                }
                                            }
                                        }

                                        2 -> {
                                            holder.viewBinding.scene2.tvState2.text =
                                                "已完成：${it.score}"
                                            holder.viewBinding.scene2.tvTalkDetail2.visibility =
                                                View.VISIBLE
                                            var lastClickTime = System.currentTimeMillis()
                                            holder.viewBinding.scene2.tvTalkDetail2.setOnClickListener { view: View? ->
                                                val currentClickTime = System.currentTimeMillis()
                                                // Example: an entity with talkType 2 and scores at
                                                // modelIndex 1 and 2 fills both scene2 slots and
                                                // sets two listeners; a third entry with modelIndex
                                                // 2 would then overwrite slot 2's score text and
                                                // listener.
                                                if (currentClickTime - lastClickTime > 500) {
                                                    if (isTrumpet()) {
                                                        ActivityStackManager.currentActivity?.createPlayer()
                                                    }
                                                    TalkDetailActivity.startPage(
                                                        context,
                                                        it.score,
                                                        it.infoJson
                                                    )
                                                    lastClickTime = currentClickTime
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }

}
