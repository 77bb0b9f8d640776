/*
 * Shows a list of themes fetched from the repository, either for the saved grade or for a chosen
 * cartoon tag, across two tabs. initView reads the saved grade index and sets the label and list,
 * and initData loads that grade's tag. Each click listener ignores taps within 500 ms of its last
 * accepted tap and calls createPlayer when isTrumpet() is true. Every load goes through
 * requestData, whose shared sequence counter lets only the newest request reach the adapter.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityTalkReportBinding
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.TalkReportAdapter
import com.mitario.enplanet.ui.dialog.GradeChooseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.koin.android.ext.android.inject

class TalkReportActivity : BaseActivity() {


    companion object {
        /**
         * Passes no extras; the page reads the grade from preferences instead.
         */
        fun startPage(context: Activity) {

            context.startActivity(Intent(context, TalkReportActivity::class.java))
        }

    }

    private val mBinding: ActivityTalkReportBinding by ActivityViewBinding(ActivityTalkReportBinding::class.java, this)

    private val repository: Repository by inject()
    /**
     * Index shared by DataSources.gradeAll and gradeTagId, read from the "grade" preference with 0
     * as default.
     */
    private var grade: Int = 0
    /**
     * Bumped by every requestData call; a reply is applied only if its captured value still equals
     * this. With requests 1 and 2 in flight, a late reply to 1 is dropped.
     */
    private var requestSeq: Int = 0
    private val mAdapter: TalkReportAdapter by lazy {
        TalkReportAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The stored value is used directly as an index into gradeAll here and gradeTagId later,
        // so it must be valid for both.
        grade = SPStaticUtils.getInt("grade", 0)
        mBinding.tvGrade.text = DataSources.gradeAll[grade]
        // The grade tab starts selected, matching the grade-based load in initData.
        mBinding.tvTalk1.isSelected = true
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TalkReportActivity)
            adapter = mAdapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Loads the grade tab's list using the current value of grade.
        requestData(DataSources.gradeTagId[grade].toString())
    }

    override fun initEvent() {
        mBinding.toolbar.ivBack.setOnClickListener(object : View.OnClickListener {
            // Starts at listener creation, so a tap within 500 ms of setup is also ignored; each
            // listener keeps its own timestamp.
            var lastClickTimeMs: Long = System.currentTimeMillis()
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    finish()
                    lastClickTimeMs = currentTimeMillis
                }
            }
        })
        mBinding.tvGrade.setOnClickListener(object : View.OnClickListener {
            var lastClickTimeMs: Long = System.currentTimeMillis()
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    GradeChooseDialog(this@TalkReportActivity) { _, _ ->
                        SPStaticUtils.put("chooseSex", false)
                        // The callback ignores its arguments and rereads the grade from
                        // preferences, then refreshes the label and reloads the grade tag's list.
                        grade = SPStaticUtils.getInt("grade", 0)
                        mBinding.tvGrade.text = DataSources.gradeAll[grade]
                        requestData(DataSources.gradeTagId[grade].toString())
                    }.show()
                    lastClickTimeMs = currentTimeMillis
                }
            }
        })
        mBinding.tvTalk1.setOnClickListener(object : View.OnClickListener {
            var lastClickTimeMs: Long = System.currentTimeMillis()
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    mBinding.tvTalk1.isSelected = true
                    mBinding.tvTalk2.isSelected = false
                    // The group holds the cartoon tag views, which are shown only on the second
                    // tab.
                    mBinding.group.visibility = View.GONE
                    requestData(DataSources.gradeTagId[grade].toString())
                    lastClickTimeMs = currentTimeMillis
                }
            }
        })
        mBinding.tvTalk2.setOnClickListener(object : View.OnClickListener {
            var lastClickTimeMs: Long = System.currentTimeMillis()
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTimeMs > 500) {
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    mBinding.tvTalk1.isSelected = false
                    mBinding.tvTalk2.isSelected = true
                    mBinding.group.visibility = View.VISIBLE
                    // The second tab opens on the first cartoon tag.
                    requestData(DataSources.cartoonTagId[0]!!)
                    lastClickTimeMs = currentTimeMillis
                }
            }
        })


        // The tapped view's position in referencedIds picks the cartoon tag, so the group's order
        // must follow cartoonTagId. For example, the third referenced view loads cartoonTagId[2].
        val referencedIds = mBinding.group.referencedIds
        referencedIds.forEach {
            findViewById<View>(it).setOnClickListener(object : View.OnClickListener {
                var lastClickTimeMs: Long = System.currentTimeMillis()
                override fun onClick(v: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTimeMs > 500) {
                        if (isTrumpet()) {
                            ActivityStackManager.currentActivity?.createPlayer()
                        }
                        val groupIds = mBinding.group.referencedIds
                        // The IDs are read again when the view is clicked, and indexOf gives the
                        // position of the tapped view's ID.
                        val tagIndex = groupIds.indexOf(it)
                        requestData(DataSources.cartoonTagId[tagIndex]!!)
                        lastClickTimeMs = currentTimeMillis
                    }
                }
            })
        }
    }

    private fun requestData(tagId: String) {
        // The fetch runs on the IO dispatcher. On error the list is cleared. Only the latest
        // request updates the list.
        val seq = ++requestSeq
        lifecycleScope.launchIO {
            // catch only sees errors raised upstream by getThemeList's flow, not ones thrown
            // inside collect.
            repository.getThemeList(tagId).catch {
                // Switching to the main thread keeps adapter updates on the UI thread. The seq
                // comparison runs there too, where the click handlers also write requestSeq.
                withContext(Dispatchers.Main) {
                    if (seq == requestSeq) {
                        mAdapter.submitList(null)
                    }
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    if (seq == requestSeq) {
                        // A null response or a null list clears the adapter, just as an error
                        // does.
                        mAdapter.submitList(it?.list)
                    }
                }
            }
        }
    }
}
