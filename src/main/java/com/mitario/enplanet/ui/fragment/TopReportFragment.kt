/*
 * Shows a ranked list of per-tag totals for a date range, starting with the current week. The
 * request goes through the repository, and the collector fills the adapter. A time-report event
 * replaces the stored range and fetches again. The "more" button on a row opens a page chosen by
 * the row's tag id. For tags 5 and 7, that page receives the stored range.
 */
package com.mitario.enplanet.ui.fragment

import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.mitario.baselib.base.BaseFragment
import com.mitario.baselib.inject
import com.mitario.baselib.ktx.launchIO
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.FragmentTopReportBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.weekEndDate
import com.mitario.enplanet.ktx.weekStartDate
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.activity.DurationTopActivity
import com.mitario.enplanet.ui.activity.HDEnglishReportActivity
import com.mitario.enplanet.ui.activity.TalkReportActivity
import com.mitario.enplanet.ui.adapter.TopReportAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

class TopReportFragment : BaseFragment(R.layout.fragment_top_report) {

    private val mBinding by FragmentViewBinding(FragmentTopReportBinding::class.java, this)

    private val repository by inject<Repository>()

    /**
     * These fields hold the selected range, so both reloads and "more" clicks use the range the
     * user picked last.
     */
    private var startTime = weekStartDate().dateFormatYear
    private var endTime = weekEndDate().dateFormatYear

    override fun initView() {
        // On tablets the header text is set to 40 instead of 50.
        mBinding.top.textSize = if (DeviceUtils.isTablet()) 40f else 50f
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topReportAdapter
        }
    }

    /**
     * The adapter is built lazily on first use. initView and the collector therefore share the
     * same instance.
     */
    internal val topReportAdapter by lazy {
        TopReportAdapter().apply {
            addOnDebouncedChildClick(R.id.more) { adapter, _, position ->
                val item = adapter.getItem(position)

                // A null item or tag id does nothing. Tag ids with no case are also ignored.
                item?.tagId?.run {
                    when (this) {
                        "1", "2", "3", "4" -> {
                            HDEnglishReportActivity.startPage(requireActivity())
                        }

                        "6" -> {
                            TalkReportActivity.startPage(requireActivity())
                        }

                        "5", "7" -> {
                            // Only these tags pass the range and the row's label on, so the target
                            // page shows the same period.
                            DurationTopActivity.skip(
                                requireContext(),
                                startTime,
                                endTime,
                                item.tagId,
                                item.xAxis
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initEvent() {
        // The range is stored before the request starts. Later clicks and loadData then use the
        // new dates.
        Event.timeReportEvent.observe(this) { time ->
            startTime = time.start.dateFormatYear
            endTime = time.end.dateFormatYear
            request(time.start.dateFormatYear, time.end.dateFormatYear)
        }
    }

    private fun request(start: String, end: String) {
        // The collector runs inside the launchIO coroutine, so it must move its adapter work to
        // the UI thread.
        lifecycleScope.launchIO {
            repository.listTagCount(start, end)
                .collect(TopReportCollector(this@TopReportFragment))
        }
    }

    override fun loadData(isLoadMore: Boolean) {
        // Fetches again with whichever range is stored, which is the current week until an event
        // changes it.
        request(startTime, endTime)
    }

    override fun enableLazyLoad(): Boolean = false
}
