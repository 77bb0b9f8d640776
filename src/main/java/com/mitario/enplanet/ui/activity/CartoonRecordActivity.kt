/*
 * Shows the cartoon viewing history as a three-column grid and opens VideoListActivity for a
 * tapped record, passing its stored videoId and look time. Each onResume calls loadRecords, which
 * collects the repository flow through launchIO and hands the result to showRecords on the UI
 * thread. hasLoadedRecords is shared between the two, so the progress bar appears only until the
 * first successful load.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.get
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityCartoonRecordBinding
import com.mitario.enplanet.model.bean.CurriculumRecordBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.CartoonRecordAdapter
import com.mitario.enplanet.ui.view.GridSpacingItemDecoration
import kotlinx.coroutines.flow.catch

class CartoonRecordActivity : BaseActivity() {

    private val mBinding by ActivityViewBinding(ActivityCartoonRecordBinding::class.java, this)
    private val repository: Repository by lazy { get(Repository::class, null) }
    /**
     * Set only by a successful showRecords, so later resumes reload without showing the progress
     * bar.
     */
    private var hasLoadedRecords = false

    private val recordAdapter by lazy {
        CartoonRecordAdapter().apply {
            setOnDebouncedItemClick { adapter, _, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                // Items with a null position or null id are ignored rather than opening playback.
                val item = adapter.getItem(position) ?: return@setOnDebouncedItemClick
                val id = item.id ?: return@setOnDebouncedItemClick
                val record = item.recordMgtEntity
                VideoListActivity.video(
                    context = this@CartoonRecordActivity,
                    curriculumId = id,
                    title = item.name ?: "视频播放",
                    curriculumDesc = item.curriculumDesc.orEmpty(),
                    hideType = if (item.curriculumDesc.isNullOrBlank()) "1" else "0",
                    url = item.coverUrl,
                    reportEnum = DurationReportEnum.CARTOON_REPORT,
                    videoId = record?.videoId,
                    resumeLookTime = record?.lookTime ?: 0.0
                )
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CartoonRecordActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbar.tvTitle.isVisible = true
        mBinding.toolbar.tvTitle.text = "历史记录"
        mBinding.recyclerView.apply {
            // The span count here must stay equal to the 3 passed to GridSpacingItemDecoration, or
            // spacing is computed for the wrong column count.
            layoutManager = GridLayoutManager(this@CartoonRecordActivity, 3)
            addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(20f), false))
            adapter = recordAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    private fun loadRecords() {
        if (!hasLoadedRecords) {
            mBinding.pbLoading.isVisible = true
        }
        lifecycleScope.launchIO {
            repository.curriculumRecords()
                .catch { runOnUiThread { showRecords(failed = true) } }
                .collect { records -> runOnUiThread { showRecords(records) } }
        }
    }

    private fun showRecords(records: List<CurriculumRecordBean> = emptyList(), failed: Boolean = false) {
        // Results can arrive after the screen has closed, so view updates are skipped once the
        // activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        mBinding.pbLoading.isVisible = false
        if (failed) return

        // Records with a null or blank id are dropped, so five records with two blank ids show
        // three cells.
        val validRecords = records.filter { !it.id.isNullOrBlank() }
        hasLoadedRecords = true
        recordAdapter.submitList(validRecords)
        // The empty text and the grid are shown exclusively of each other, based on the filtered
        // count.
        mBinding.tvEmpty.isVisible = validRecords.isEmpty()
        mBinding.recyclerView.isVisible = validRecords.isNotEmpty()
    }

    override fun initEvent() {
        mBinding.toolbar.ivBack.setOnClickListener(object : View.OnClickListener {
            // Starts at creation time, so a back tap within 500 ms of initEvent is ignored, as is
            // any repeat within 500 ms of an accepted tap.
            private var lastClickTime = System.currentTimeMillis()
            private val interval: Int = 500
            private var isNeedBell = true
            override fun onClick(v: View?) {
                val cTime = System.currentTimeMillis()
                if (cTime - lastClickTime > interval) {
                    if (isTrumpet() && isNeedBell) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    finish()
                    lastClickTime = cTime
                }
            }
        })
    }

    /**
     * No data is loaded here because onResume already triggers loadRecords.
     */
    override fun initData(savedInstanceState: Bundle?) {}
}
