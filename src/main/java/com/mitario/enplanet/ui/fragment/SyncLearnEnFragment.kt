/*
 * Builds a page with a horizontal row of textbook versions for the current grade and a grid of
 * course cards below it. getVersion reads the grade, loads that grade's page config, fills the
 * version row, keeps the config's page ids and then loads courses for the first version; tapping
 * another version reloads only the courses. The course list joins library results with extra page
 * items, and the extras are cached per grade. Each load bumps requestToken and cancels contentJob,
 * and results are dropped on the main thread once the token has moved on or the fragment is
 * detached.
 */
package com.mitario.enplanet.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.mitario.baselib.base.LazyBaseFragment
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.inject
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.FragmentSyncLearnEnBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.model.bean.HomePageBean
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.PagesBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.activity.VideoListActivity
import com.mitario.enplanet.ui.activity.VideoPlayActivity
import com.mitario.enplanet.ui.adapter.CurriculumListAdapter
import com.mitario.enplanet.ui.adapter.SubjectVersionAdapter
import com.mitario.enplanet.ui.view.GridMarginItemDecoration
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 同步学页面
 */
class SyncLearnEnFragment : LazyBaseFragment<FragmentSyncLearnEnBinding>() {

    private val repository by inject<Repository>()

    /**
     * fetchLibrary parses these with toLongOrNull, so a non-numeric value makes every library
     * request return an empty list.
     */
    private val subjectId = "1669644325769711619"//学科ID
    private val searchId = "1778331684245082113"//搜索ID
    /**
     * Starts at 0, which the clamped 1..6 grade never equals, so the first getVersion always
     * loads.
     */
    private var grade = 0
    /**
     * Each new load takes ++requestToken; coroutines compare their captured token with this field
     * after every suspension so stale results are discarded.
     */
    private var requestToken = 0
    private var contentJob: Job? = null
    private var selectedVersion = 0
    private var versionList = emptyList<HomePageBean.Expand>()
    private var pageIds = emptyList<String>()
    private var extraItems = emptyList<CurriculumListBean>()
    /**
     * Together with extraReady, -1 means no grade's extras are cached yet.
     */
    private var cachedExtraGrade = -1
    private var extraReady = false

    override fun createVB(): FragmentSyncLearnEnBinding =
        FragmentSyncLearnEnBinding.inflate(layoutInflater)

    override fun FragmentSyncLearnEnBinding.initView() {
        initAdapter()
        initListAdapter()
    }

    override fun initObserve() {}

    override fun initEvent() {
        // Uses the same early return as other callers, so it reloads only when the grade changed
        // or nothing is loaded or loading.
        Event.refreshVideoEvent.observe(this) {
            getVersion()
        }
    }

    private val curriculumListAdapter by lazy {
        CurriculumListAdapter().apply {
            setOnDebouncedItemClick { _, _, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                // Type 1 items are section titles and do nothing; skipType 1 items come from the
                // course library and open a video list, all others open the player directly.
                val item = getItem(position)
                if (item != null && item.type != 1) {
                    if (item.skipType == 1) {
                        VideoListActivity.video(
                            requireContext(), item.elementValue ?: "",
                            item.title ?: "", item.curriculumDesc ?: ""
                            , url = item.url, reportEnum = DurationReportEnum.SYNC_LEARN_REPORT
                        )
                    } else {
                        VideoPlayActivity.startPage(
                            requireActivity(),
                            item.elementValue ?: "",
                            DurationReportEnum.CARTOON_REPORT
                        )
                    }
                }
            }
        }
    }

    private val subjectVersionAdapter by lazy {
        SubjectVersionAdapter().apply {
            setOnDebouncedItemClick { _, _, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                selectVersion(position)
            }
        }
    }

    private fun initAdapter() {
        mBinding.rvTop.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = subjectVersionAdapter
        }
    }

    private fun initListAdapter() {
        // This view is shown only on phones.
        mBinding.view.visibility = if (!DeviceUtils.isTablet()) View.VISIBLE else View.GONE
        mBinding.rv.apply {
            // The grid has 60 spans, vertical on tablets and horizontal on phones, so on phones
            // spans run down the rows instead of across.
            val layoutManager = GridLayoutManager(
                context, 60,
                if (DeviceUtils.isTablet()) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false
            )
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Span is 60 divided by the item's type, so type is the number of cells sharing a
                // line: 1 gives 60 (full line, used for titles), 2 gives 30, 3 gives 20, 4 gives
                // 15, 6 gives 10. A missing item counts as type 1, type 0 or below is raised to 1,
                // and a type above 60 would give 0, which is raised to 1.
                override fun getSpanSize(position: Int): Int = (layoutManager.spanCount /
                        (curriculumListAdapter.items.getOrNull(position)?.type ?: 1).coerceAtLeast(1))
                        .coerceAtLeast(1)
            }

            setLayoutManager(layoutManager)
            itemAnimator = null
            adapter = curriculumListAdapter
            addItemDecoration(
                GridMarginItemDecoration(
                    30,
                    if (DeviceUtils.isTablet()) {
                        50
                    } else {
                        60
                    }
                )
            )
        }
    }

    override fun initRequestData() {
        getVersion()
    }

    private fun getVersion() {
// 这个页面会跟随全局年级变化。
        val newGrade = SPStaticUtils.getInt("learnGrade", 1).coerceIn(1, 6)
        // Example: grade 3 is stored and versions are already shown or still loading, so nothing
        // reloads. A stored 9 is clamped to 6 and counts as a change from 3.
        val isSameRequest = grade == newGrade && (versionList.isNotEmpty() || contentJob?.isActive == true)
        if (isSameRequest) return

        // Resetting the extras cache here makes loadExtraItems fetch again with the new grade's
        // page ids.
        grade = newGrade
        versionList = emptyList()
        pageIds = emptyList()
        extraItems = emptyList()
        extraReady = false
        cachedExtraGrade = -1
        selectedVersion = 0

// 年级切换后先清空版本和内容，避免旧年级数据继续留在界面上。
        subjectVersionAdapter.submitList(emptyList())
        curriculumListAdapter.submitList(emptyList())

        // The new token also invalidates any course load that requestCourses started earlier.
        val token = ++requestToken
        contentJob?.cancel()
        contentJob = lifecycleScope.launchIO {
            var error = false
            var page: PageBean? = null
            // A grade with no entry in the map falls back to a fixed tag.
            val tagId = DataSources.learnTagId[grade] ?: "1859507078289166338"
            // A failing flow only sets error; page keeps the last value that was emitted, or null.
            repository.getPage(tagId)
                .catch { error = true }
                .collect { page = it }
            if (!isActive || token != requestToken) return@launchIO

            val versions = page?.expandList ?: emptyList()
            val ids = page?.tiledList?.map { it.elementValue }?.filter { it.isNotBlank() } ?: emptyList()

            withContext(Dispatchers.Main) {
                // This is checked again on the main thread because another load can take a new
                // token while this block waits to be dispatched.
                if (token != requestToken || !isAdded) return@withContext
                // The first version is always selected after a grade load, to match
                // selectedVersion = 0.
                versions.forEachIndexed { index, item -> item.setSelected(index == 0) }
                versionList = versions
                pageIds = ids
                selectedVersion = 0
                subjectVersionAdapter.submitList(versions)
                scrollVersionToFront(0)
            }
            if (!isActive || token != requestToken) return@launchIO

            val selected = versions.firstOrNull()?.elementValue.orEmpty()
            // A failed or empty config still goes through showCourses, so the list title is set
            // and the list is cleared and scrolled.
            if (error || selected.isBlank()) {
                showCourses(emptyList(), token)
            } else {
                loadCourses(selected, token)
            }
        }
    }

    private fun selectVersion(position: Int) {
        // Taps outside the current list, for example while a new grade is loading, are ignored.
        if (position !in versionList.indices) return
        val changed = position != selectedVersion
        if (changed) {
            versionList.getOrNull(selectedVersion)?.setSelected(false)
            subjectVersionAdapter.notifyItemChanged(selectedVersion)
            versionList[position].setSelected(true)
            subjectVersionAdapter.notifyItemChanged(position)
            selectedVersion = position
            scrollVersionToFront(position)
            scrollCourseToFront()
        }
        // Tapping the version that is already selected reloads only when the course list is empty,
        // for example after a failed load.
        if (changed || curriculumListAdapter.items.isEmpty()) {
            requestCourses(versionList[position].elementValue)
        }
    }

    private fun requestCourses(elementValue: String) {
        val token = ++requestToken
        contentJob?.cancel()
        // Cancelling here also stops a getVersion job that is still running.
        contentJob = lifecycleScope.launchIO { loadCourses(elementValue, token) }
    }

    private suspend fun loadCourses(elementValue: String, token: Int) {
// 课程库结果和页面配置项合并成同一套 UI 列表项。
        val library = fetchLibrary(elementValue)
        if (!currentCoroutineContext().isActive || token != requestToken) return
        // Null means this request went stale, so nothing is shown. An empty library is still
        // joined with the extras.
        val extra = loadExtraItems(token) ?: return
        // Library courses come first, then the page items.
        val items = library + extra
        showCourses(items, token)
    }

    private suspend fun fetchLibrary(elementValue: String): List<CurriculumListBean> {
        // Any id that does not parse, or a grade missing from gradeId, gives an empty library
        // without a request.
        val bookId = elementValue.toLongOrNull() ?: return emptyList()
        val currentGradeLibraryId = DataSources.gradeId[grade]?.toLongOrNull() ?: return emptyList()
        val currentSubjectId = subjectId.toLongOrNull() ?: return emptyList()
        val searchCode = searchId.toLongOrNull() ?: return emptyList()
        val isTablet = DeviceUtils.isTablet()
        val items = ArrayList<CurriculumListBean>()
        // Errors are swallowed, so a failure returns whatever was collected, often nothing.
        repository.getCurriculumByLibrary(1, 100, searchCode, arrayOf(currentGradeLibraryId, bookId, currentSubjectId))
            .catch { }
            .collect { page ->
                page?.list?.forEach { item ->

                    items.add(
                        CurriculumListBean(
                            type = if (isTablet) 3 else 2,
                            title = item.name,
                            url = UrlConfig.getImgUrl(TelvoroImgJsonUtil.getMainImage(item.imageJson)),
                            elementValue = item.curriculumId,
                            curriculumDesc = item.curriculumDesc,
                            skipType = 1
                        )
                    )
                }
            }
        return items
    }


    private suspend fun loadExtraItems(token: Int): List<CurriculumListBean>? {
        val requestGrade = grade
        // Cache hit: the extras were already published for this grade.
        if (extraReady && cachedExtraGrade == requestGrade) return extraItems
        // No page ids: an empty result is published and cached.
        if (pageIds.isEmpty()) return publishExtras(token, requestGrade, emptyList())

        var error = false
        var pages: List<PagesBean>? = null
        repository.getPages(pageIds.toTypedArray())
            .catch { error = true }
            .collect { pages = it }
        // The grade is checked as well, because a grade change resets pageIds and the cache.
        if (!currentCoroutineContext().isActive || token != requestToken || grade != requestGrade) return null

        // An error returns an empty list without publishing, so it is not cached and the next load
        // retries.
        if (error) return emptyList()
        val items = buildPageItems(pages ?: emptyList())
        return publishExtras(token, requestGrade, items)
    }

    private suspend fun publishExtras(token: Int, requestGrade: Int, items: List<CurriculumListBean>): List<CurriculumListBean>? =
        withContext(Dispatchers.Main) {
            // Cache fields are written only on the main thread, and only while this request and
            // grade are still current.
            if (token != requestToken || grade != requestGrade) return@withContext null
            extraItems = items
            cachedExtraGrade = requestGrade
            extraReady = true
            items
        }

    private fun buildPageItems(pages: List<PagesBean>): List<CurriculumListBean> {
        val isTablet = DeviceUtils.isTablet()
        val items = ArrayList<CurriculumListBean>()
        pages.forEach { page ->
            if (page.isShowTheTitle == 1) {
                items.add(
                    CurriculumListBean(
                        type = 1,
                        title = page.pageAlias,
                        url = ""
                    )
                )
            }
            // On tablets layerType 5 puts 6 tiles on a line. A null layerType puts 4 on a line
            // with 4 or 8 tiles, 2 with no tile list, and 3 otherwise. Any other layerType gives
            // 3.
            val spanSize = if (!isTablet) {
                2
            } else {
                when (page.layerType) {
                    5 -> 6
                    null -> when (page.tiledList?.size) {
                        null -> 2
                        4, 8 -> 4
                        else -> 3
                    }

                    else -> 3
                }
            }
            // Tiles from a page whose alias contains this marker get hideType "1".
            val isHot = page.pageAlias.contains("热播")
            page.tiledList?.forEach { item ->
                items.add(
                    CurriculumListBean(
                        type = spanSize,
                        title = item.elementName,
                        url = UrlConfig.getImgUrl(TelvoroImgJsonUtil.getMainImage(item.imageJson)),
                        elementValue = item.elementValue,
                        curriculumDesc = item.curriculumPageVo?.curriculumDesc,
                        hideType = if (isHot) "1" else "0",
                        skipType = 3,
                        layerType = page.layerType
                    )
                )
            }
        }
        return items
    }

    private suspend fun showCourses(items: List<CurriculumListBean>, token: Int) {
        withContext(Dispatchers.Main) {
            // If the token moved on while this was being dispatched, the newer load owns the list.
            if (token != requestToken || !isAdded) return@withContext
            curriculumListAdapter.title = "视频课"
            submitCourses(items, token)
        }
    }

    private fun submitCourses(items: List<CurriculumListBean>, token: Int) {
// 列表更新后再回到开头。
        val adapter = curriculumListAdapter
        var handled = false
        // The first change notification from the submit triggers one scroll to the start, posted
        // so it runs after the update is laid out.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = complete()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = complete()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = complete()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = complete()

            private fun complete() {
                // handled is shared with the fallback post below, so only one of the two paths
                // scrolls and unregisters.
                if (handled) return
                handled = true
                runCatching { adapter.unregisterAdapterDataObserver(this) }
                mBinding.rv.post {
                    if (token == requestToken && isAdded) scrollCourseToFront()
                }
            }
        }
        adapter.registerAdapterDataObserver(observer)
        adapter.submitList(items)

// 列表没有变化时不会触发回调，这里也回到开头。
        mBinding.rv.post {
            if (handled) return@post
            handled = true
            runCatching { adapter.unregisterAdapterDataObserver(observer) }
            if (token == requestToken && isAdded) scrollCourseToFront()
        }
    }

    private fun scrollVersionToFront(position: Int) {
        // The scroll is posted so it runs after layout. The bounds are checked inside the post
        // because the version list may change before it runs.
        val layoutManager = mBinding.rvTop.layoutManager as? LinearLayoutManager ?: return
        mBinding.rvTop.post {
            if (isAdded && position in 0 until subjectVersionAdapter.itemCount) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private fun scrollCourseToFront() {
        if (!isAdded) return
        // stopScroll comes first so a fling still in progress does not move the list away from
        // position 0.
        mBinding.rv.stopScroll()
        mBinding.rv.scrollToPosition(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing the page again reloads only if the stored grade changed or nothing is
            // loaded.
            getVersion()
        }
    }
}
