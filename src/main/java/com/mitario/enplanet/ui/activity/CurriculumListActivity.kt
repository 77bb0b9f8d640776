/*
 * Shows a grid of curriculum items for a page whose id arrives in the launching intent, and lets
 * four tab buttons reload the grid with other fixed page ids. A load starts in request(), from
 * initData or switchTab. It reads the tiled elements of one page to get sub-page ids, then fetches
 * those sub-pages. buildItems turns them into typed rows, and showItems hands the rows to the
 * adapter on the main thread. The shared requestToken and requestJob make sure only the newest
 * load touches the UI. The item type picks how many of the grid's 60 spans a cell takes.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.inject
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ActivityCurriculumListBinding
import com.mitario.enplanet.model.bean.CurriculumListBean
import com.mitario.enplanet.model.bean.PagesBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.CurriculumListAdapter
import com.mitario.enplanet.ui.view.GridMarginItemDecoration
import com.mitario.enplanet.utils.TelvoroImgJsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class CurriculumListActivity : BaseActivity() {
    val mBinding by ActivityViewBinding(ActivityCurriculumListBinding::class.java, this)
    /**
     * Holds the latest load so request() can cancel it before starting another; results that are
     * already in flight are still filtered by requestToken.
     */
    private var requestJob: Job? = null

    // Incremented per request so that results of superseded requests are dropped
    private var requestToken = 0

    /**
     * Read lazily from the extras written by curriculum(); the !! throws if the activity is
     * started without this extra, and the same holds for pageId below.
     */
    private val pageTitle by lazy {
        intent.getStringExtra("title")!!
    }
    private val pageId by lazy {
        intent.getStringExtra("pageId")!!
    }
    /**
     * The cast throws if the extra is missing; the value is only forwarded to VideoListActivity
     * when an item is clicked.
     */
    private val reportType: DurationReportEnum by lazy {
        intent.getSerializableExtra("reportType") as DurationReportEnum
    }
    private val repository by inject<Repository>()
    private val curriculumListAdapter by lazy {
        CurriculumListAdapter().apply {
            setOnDebouncedItemClick { _, _, position ->
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                // Items of type 1 are the section headers that buildItems adds, so they open
                // nothing. Other items open the video screen with fallbacks: an empty string for a
                // missing value or description, and "0" for a missing hideType.
                val item = getItem(position) ?: return@setOnDebouncedItemClick
                if (item.type == 1) return@setOnDebouncedItemClick
                VideoListActivity.video(
                    context,
                    item.elementValue.orEmpty(),
                    item.title ?: "视频播放",
                    item.curriculumDesc.orEmpty(),
                    item.hideType ?: "0",
                    item.url,
                    reportType
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Matches the first tab; switchTab keeps exactly one of the four tab views selected from
        // here on.
        mBinding.ivChildSong.isSelected = true
        mBinding.recyclerView.apply {
            // A span count of 60 divides evenly by every item type buildItems produces. The grid
            // scrolls vertically on tablets and horizontally on phones.
            val gridLayoutManager = GridLayoutManager(
                context,
                60,
                if (DeviceUtils.isTablet()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Span size is 60 / type, so a type 1 header takes all 60 spans and fills its
                    // row. Type 2 takes 30 (two per row), 3 takes 20, 4 takes 15 and 6 takes 10.
                    // Missing or non-positive types fall back to 1.
                    val type = curriculumListAdapter.items.getOrNull(position)?.type?.coerceAtLeast(1) ?: 1

                    return (gridLayoutManager.spanCount / type).coerceAtLeast(1)
                }
            }
            layoutManager = gridLayoutManager
            adapter = curriculumListAdapter
            addItemDecoration(
                GridMarginItemDecoration(
                    if (DeviceUtils.isTablet()) 30 else 0,
                    if (DeviceUtils.isTablet()) 50 else 60
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        request(pageId)
    }

    override fun initEvent() {
        // Each button keeps its own last-accepted time, starting at the moment this method runs,
        // so a click within 500 ms of that start or of the previous accepted click is ignored. The
        // timestamp moves only when a click is accepted.
        var lastClickBack = System.currentTimeMillis()
        mBinding.ivBack.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickBack > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                finish()
                lastClickBack = now
            }
        }
        var lastClickChildSong = System.currentTimeMillis()
        mBinding.ivChildSong.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickChildSong > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                // Each tab passes its own fixed page id and background image to switchTab.
                switchTab(mBinding.ivChildSong, "2059882172448813058", R.mipmap.bg_level_3)
                lastClickChildSong = now
            }
        }
        var lastClickLetter = System.currentTimeMillis()
        mBinding.ivLetterLearning.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickLetter > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                switchTab(mBinding.ivLetterLearning, "2059820557561016321", R.mipmap.bg_level_2)
                lastClickLetter = now
            }
        }
        var lastClickEnAnimation = System.currentTimeMillis()
        mBinding.ivEnAnimation.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickEnAnimation > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                switchTab(mBinding.ivEnAnimation, "2059820723798061057", R.mipmap.bg_phonics)
                lastClickEnAnimation = now
            }
        }
        var lastClickFenRead = System.currentTimeMillis()
        mBinding.ivFenRead.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickFenRead > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                switchTab(mBinding.ivFenRead, "2059820813522612225", R.mipmap.bg_level_4)
                lastClickFenRead = now
            }
        }
        var lastClickHistory = System.currentTimeMillis()
        mBinding.ivHistoryRecord.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickHistory > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.currentActivity?.let { it.createPlayer() }
                }
                // Opens the history screen without changing the selected tab or the list.
                CartoonRecordActivity.start(this)
                lastClickHistory = now
            }
        }
    }

    /**
     * Marks only the given view as selected among the four tabs, swaps the layout background, then
     * reloads the grid for the given page id.
     */
    private fun switchTab(selected: android.view.View, targetPageId: String, bg: Int) {
        mBinding.ivChildSong.isSelected = selected == mBinding.ivChildSong
        mBinding.ivLetterLearning.isSelected = selected == mBinding.ivLetterLearning
        mBinding.ivEnAnimation.isSelected = selected == mBinding.ivEnAnimation
        mBinding.ivFenRead.isSelected = selected == mBinding.ivFenRead
        mBinding.layout.setBackgroundResource(bg)
        request(targetPageId)
    }

    private fun request(targetPageId: String) {
        // The token is bumped before cancelling. Any result or posted scroll from an older load
        // then fails its token check even if it slipped past cancellation.
        val token = ++requestToken
        requestJob?.cancel()
        mBinding.pbLoading.visibility = View.VISIBLE
        // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed.
        requestJob = lifecycleScope.launchIO {
            val pageIds = ArrayList<String>()
            var hasError = false
            // First stage: the non-blank element values of the page's tiles become the ids of the
            // sub-pages to fetch. A failure is caught and only flagged, so it ends in an empty
            // list rather than an exception.
            repository.getPage(targetPageId)
                .catch {
                    hasError = true
                }
                .collect {
                    it?.tiledList?.forEach { tileItem ->
                        if (tileItem.elementValue.isNotBlank()) {
                            pageIds.add(tileItem.elementValue)
                        }
                    }
                }
            // Checked after each stage because a newer request may have started, or this one been
            // cancelled, while the flow was being collected.
            if (!isActive || token != requestToken) {
                return@launchIO
            }
            if (hasError || pageIds.isEmpty()) {
                // An empty list still goes through showItems so the spinner is hidden and old
                // items are cleared.
                showItems(emptyList(), token)
                return@launchIO
            }

            var pages: List<PagesBean>? = null
            // Second stage: all sub-pages are fetched in one call; if the flow emits more than
            // once, the last emission wins.
            repository.getPages(pageIds.toTypedArray())
                .catch {
                    hasError = true
                }
                .collect {
                    pages = it
                }
            if (!isActive || token != requestToken) {
                return@launchIO
            }
            val courseItems = if (hasError) emptyList() else buildItems(pages ?: emptyList())
            showItems(courseItems, token)
        }
    }

    /**
     * For each page this adds an optional full-row header (type 1), then one cell per tile with a
     * type chosen by device and layout. For example, a tablet page with a null layerType and 8
     * tiles gets type 4, which is 15 spans, four per row. A tablet page with layerType 5 gets type
     * 6, six per row, and any page on a phone gets type 2.
     */
    private fun buildItems(pages: List<PagesBean>): List<CurriculumListBean> {
        val isTablet = DeviceUtils.isTablet()
        val items = ArrayList<CurriculumListBean>()
        pages.forEach { pagesBean ->
            if (pagesBean.isShowTheTitle == 1) {
                items.add(
                    CurriculumListBean(
                        1,
                        pagesBean.pageAlias,
                        "",
                    )
                )
            }
            val itemType = if (!isTablet) {
                2
            } else {
                when {
                    pagesBean.layerType == 5 -> 6
                    pagesBean.layerType == null && (pagesBean.tiledList?.size == 4 || pagesBean.tiledList?.size == 8) -> 4
                    // This branch and else both yield 3, so any tablet page not matched above gets
                    // three cells per row.
                    pagesBean.layerType != null -> 3
                    else -> 3

                }
            }

            // hideType becomes "1" when the page alias contains either of these two substrings;
            // the value is passed on to VideoListActivity on click.
            val isVipContent = pagesBean.pageAlias.contains("热播") || pagesBean.pageAlias.contains("专区")

            pagesBean.tiledList?.forEach { tiledDTO ->
                items.add(
                    CurriculumListBean(
                        itemType,
                        tiledDTO.elementName,
                        UrlConfig.getImgUrl(TelvoroImgJsonUtil.getMainImage(tiledDTO.imageJson)),
                        tiledDTO.elementValue,
                        curriculumDesc = tiledDTO.curriculumPageVo?.curriculumDesc,
                        hideType = if(isVipContent) "1" else "0",
                        layerType = pagesBean.layerType
                    )
                )
            }
        }
        return items
    }

    /**
     * Applies results on the main thread. Results from a superseded request, or for a finishing or
     * destroyed activity, are dropped, and the spinner is left for the newer request to hide.
     */
    private suspend fun showItems(items: List<CurriculumListBean>, token: Int) {
        withContext(Dispatchers.Main) {
            if (token != requestToken || isFinishing || isDestroyed) {
                return@withContext
            }
            curriculumListAdapter.title = pageTitle
            submitAndScrollToStart(items, token)
            mBinding.pbLoading.visibility = View.GONE
        }
    }

    /**
     * Submits the list and then scrolls back to position 0 exactly once. It does so either on the
     * first structural change the adapter reports, or, if none is reported, from the posted
     * fallback below.
     */
    private fun submitAndScrollToStart(items: List<CurriculumListBean>, token: Int) {
        val adapter = curriculumListAdapter
        val recyclerView = mBinding.recyclerView
        var hasScrolledToStart = false
        lateinit var observer: RecyclerView.AdapterDataObserver

        fun scrollToStart() {
            // Posting defers the scroll until after the pending layout. The token is rechecked
            // because a newer load may have arrived in the meantime.
            recyclerView.post {
                if (token != requestToken || isFinishing || isDestroyed) {
                    return@post
                }
                recyclerView.stopScroll()
                recyclerView.scrollToPosition(0)
            }
        }

        // Scrolls back once, on the first change reported after the list is submitted
        fun completeScrollToStart() {
            if (hasScrolledToStart) {
                return
            }
            hasScrolledToStart = true
            // Exceptions from unregistering are swallowed so the scroll still happens;
            // hasScrolledToStart makes sure this runs once per submission.
            try {
                adapter.unregisterAdapterDataObserver(observer)
            } catch (_: Throwable) {
            }
            scrollToStart()
        }

        // Every structural change routes to the same one-shot handler. Content-only range changes
        // are not overridden, so they are left to the posted fallback.
        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                completeScrollToStart()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                completeScrollToStart()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                completeScrollToStart()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                completeScrollToStart()
            }
        }

        // The observer is registered before submitList so a notification fired during submission
        // is not missed.
        adapter.registerAdapterDataObserver(observer)
        adapter.submitList(items)
        // Fallback for the case where submitting reports no structural change, for example when
        // the new list matches the old one.
        recyclerView.post {
            if (!hasScrolledToStart) {
                completeScrollToStart()
            }
        }
    }

    companion object {
        /**
         * Starts the screen with the three extras that the lazy properties read; categoryId is
         * stored as "pageId" and used for the first load.
         */
        fun curriculum(
            context: Context,
            title: String,
            categoryId: String,
            reportEnum: DurationReportEnum
        ) {
            val intent = Intent(context, CurriculumListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("pageId", categoryId)
            intent.putExtra("reportType", reportEnum)
            context.startActivity(intent)
        }
    }
}
