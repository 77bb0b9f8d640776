/*
 * Shows a grid of course entries for one page id and opens a video screen when an entry is tapped.
 * On request, the fragment loads page data from the repository, turns each tile into a
 * CurriculumListBean and submits the list to the adapter. One page id is handled as a parent page:
 * its tiles give child page ids, and every child page adds an optional header row followed by its
 * tiles. The bean's type field sets how many items share a row, and the grid's span lookup reads
 * it from the same curriculumList that is submitted. Clicks branch on the page id to choose the
 * target activity.
 */
package com.mitario.enplanet.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.mitario.baselib.base.LazyBaseFragment
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.inject
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.FragmentLearnEnCurriculumBinding
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.adapter.CurriculumListAdapter
import com.mitario.enplanet.ui.view.GridMarginItemDecoration
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LearnEnCurriculumFragment() :
    LazyBaseFragment<FragmentLearnEnCurriculumBinding>() {

    // Kept in arguments, so the no-argument constructor the system uses on re-creation finds them again.
    constructor(pageId: String, entryType: DurationReportEnum) : this() {
        arguments = bundleOf("pageId" to pageId, "entryType" to entryType)
    }

    /**
     * Throws if the arguments lack pageId, so the fragment must be built through the two-argument
     * constructor.
     */
    private val pageId by lazy { requireArguments().getString("pageId")!! }
    private val entryType by lazy { requireArguments().getSerializable("entryType") as DurationReportEnum }

    private val repository: Repository by inject()

    /**
     * Shared by the span lookup and the adapter, so it must hold exactly the items the adapter
     * shows, index for index.
     */
    private val curriculumList = ArrayList<CurriculumListBean>()

    private val curriculumListAdapter: CurriculumListAdapter by lazy {
        CurriculumListAdapter().apply {
            // A null item also passes the type check and navigates with empty strings.
            setOnDebouncedItemClick { adapter, view, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                val item: CurriculumListBean? = adapter.getItem(position)
                // Title rows (type 1) are not clickable
                if (item?.type != 1) {
                    // This page always opens the player directly with SYNC_LEARN_REPORT and
                    // ignores entryType; every other page opens the list screen with "0" and the
                    // fragment's entryType.
                    if (pageId == "1782685699502247938") {
                        VideoPlayActivity.startPage(
                            requireActivity(),
                            item?.elementValue.orEmpty(),
                            DurationReportEnum.SYNC_LEARN_REPORT
                        )
                    } else {
                        VideoListActivity.video(
                            requireContext(),
                            item?.elementValue.orEmpty(),
                            item?.title.orEmpty(),
                            item?.curriculumDesc.orEmpty(),
                            "0",
                            item?.url,
                            entryType
                        )
                    }

                }
            }
        }
    }

    override fun createVB(): FragmentLearnEnCurriculumBinding =
        FragmentLearnEnCurriculumBinding.inflate(layoutInflater)

    /**
     * Reading curriculumListAdapter here is what first creates it, together with its click
     * handler.
     */
    override fun FragmentLearnEnCurriculumBinding.initView() {
        initListAdapter()
    }

    override fun initRequestData() {
        lifecycleScope.launchIO {
            if (pageId == "1781207713045286914") {
                // Collect the child page ids first, then load all of those pages
                val pageRequest = async {
                    repository.getPage(pageId)
                }
                val childPageIds = arrayListOf<String>()
                // collect returns only when the flow ends, so ids from every emission are
                // gathered.
                pageRequest.await().collect {
                    if (it != null) {
                        it.tiledList?.forEach { item ->
                            childPageIds.add(item.elementValue)
                        }
                    }
                }
                repository.getPages(
                    childPageIds.toTypedArray()
                ).collect {
                    ThreadUtils.runOnUiThread {
                        // Cleared first so each emission from getPages replaces the grid instead
                        // of adding to it.
                        curriculumList.clear()
                        if (it != null) {
                            for (item in it) {
                                // A type-1 row takes 60 / 1 spans and fills a whole row on its
                                // own.
                                if (item.isShowTheTitle == 1) {
                                    curriculumList.add(
                                        CurriculumListBean(
                                            1,
                                            item.pageAlias,
                                            ""
                                        )
                                    )
                                }
                                // Layer type 5 gives 6 per row and any other layer type gives 3;
                                // with no layer type, 4 or 8 tiles give 4 per row and any other
                                // count gives 3. Phones always use 2, as do tablets when both
                                // fields are null. For example, 8 tiles with no layer type on a
                                // tablet give type 4 and a span of 60 / 4 = 15.
                                val itemsPerRow = item.layerType?.let { if (it == 5) 6 else 3 }
                                    ?: item.tiledList?.let { if (it.size == 4 || it.size == 8) 4 else 3 }

                                // Read into a local because the inner lambda's it refers to the
                                // tile, not the page.
                                val pageAlias = item.pageAlias
                                item.tiledList?.forEach {
                                    curriculumList.add(
                                        CurriculumListBean(
                                            (if (DeviceUtils.isTablet()) itemsPerRow else null) ?: 2,
                                            it.elementName,
                                            url = UrlConfig.getImgUrl(
                                                TelvoroImgJsonUtil.getMainImage(it.imageJson)
                                            ),
                                            elementValue = it.elementValue,
                                            curriculumDesc = it.curriculumPageVo?.curriculumDesc,
                                            hideType = pageAlias.contains("热播")
                                                .let { if (it) "1" else null }
                                                ?: "0",
                                            layerType = item.layerType
                                        )
                                    )
                                }
                            }
                        }
                        curriculumListAdapter.title = "海底小纵队"
                        curriculumListAdapter.submitList(curriculumList)
                    }

                }
            } else {
                // Here each tile is 3 per row on a tablet and 2 on a phone, with skipType 1, and
                // no header rows are added.
                repository.getPage(pageId).collect {
                    withContext(Dispatchers.Main) {
                        it?.tiledList?.forEach {
                            curriculumList.add(
                                CurriculumListBean(
                                    if (DeviceUtils.isTablet()) 3 else 2,
                                    it.elementName,
                                    url = UrlConfig.getImgUrl(
                                        TelvoroImgJsonUtil.getMainImage(
                                            it.imageJson
                                        )
                                    ),
                                    elementValue = it.elementValue,
                                    curriculumDesc = it.curriculumPageVo.curriculumDesc,
                                    skipType = 1
                                )
                            )
                        }
                        curriculumListAdapter.submitList(curriculumList)
                    }
                }
            }
        }

    }

    private fun initListAdapter() {
        mBinding.recyclerView.apply {
            // A span count of 60 divides evenly by every type used here (1, 2, 3, 4, 6), so each
            // row splits without a remainder.
            layoutManager = GridLayoutManager(
                context,
                60,
                if (DeviceUtils.isTablet()) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL,
                false
            ).apply {
                // Each row is split evenly by the item's type
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, type 3 gives 60 / 3 = 20 spans, so three items fill the 60.
                        // A type of 0 would throw on the division.
                        return spanCount / (curriculumList[position].type)
                    }
                }
            }
            adapter = curriculumListAdapter

            // Both devices use 30 for the first argument; only the second differs, 50 on a tablet
            // and 60 on a phone.
            addItemDecoration(
                GridMarginItemDecoration(
                    if (DeviceUtils.isTablet()) 30 else 30,
                    if (DeviceUtils.isTablet()) 50 else 60
                )
            )
        }
    }

    /**
     * Item clicks are registered on the adapter when it is created, so nothing is added here.
     */
    override fun initEvent() {}

    override fun initObserve() {}

}
