/*
 * Hosts a tabbed learning screen: a grade selector, a horizontal tab strip built from
 * learnTitleList, and a content area in R.id.fragment_layout. Tabs 0 to 2 are native fragments
 * that are created on first use and cached, while tabs 3 to 6 share one LearnWebFragment whose URL
 * is swapped through Event.refreshLearnWebEvent. The chosen grade is kept in SPStaticUtils under
 * "learnGrade" and fed into the video refresh event and the web URLs. On first launch a grade
 * dialog must be answered or closed before the video tab appears, and web tabs open BuyVipActivity
 * for users without Constant.isVip.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityLearnNewBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.LearnTitleBean
import com.mitario.enplanet.ui.adapter.LearnTitleAdapter
import com.mitario.enplanet.ui.dialog.SelectGradeDialog
import com.mitario.enplanet.ui.fragment.LearnEnCurriculumFragment
import com.mitario.enplanet.ui.fragment.LearnWebFragment
import com.mitario.enplanet.ui.fragment.SyncLearnEnFragment
import com.mitario.enplanet.ui.view.SpaceItemDecoration

/**
 * 同步学新版首页：顶部年级选择 + 标签栏 + 内容区。
 * 视频 / 音标 / 新概念英语 三个页签是原生 Fragment；
 * 学单词 / 测试习题 / 听力习题 / 错题本 四个页签是 WebView。
 */
class LearnNewActivity : BaseActivity() {

    /**
     * The view binding comes from a delegate bound to this activity, so initView can read mBinding
     * directly.
     */
    private val mBinding: ActivityLearnNewBinding by ActivityViewBinding(ActivityLearnNewBinding::class.java, this)

    /**
     * Read lazily from the extra written by start(); if the extra is missing or of another type,
     * SYNC_LEARN_REPORT is used, and the value is passed to both curriculum fragments.
     */
    private val reportType by lazy {
        (intent.getSerializableExtra("reportType") as? DurationReportEnum)
            ?: DurationReportEnum.SYNC_LEARN_REPORT
    }

    /**
     * The list index is the tab position that showPage, webUrl, setLayoutBg and the WEB_PAGE range
     * all depend on, so reordering entries changes which page each tab opens.
     */
    private val learnTitleList = mutableListOf<LearnTitleBean>()
    private val gradeNames = listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")

    /** 当前年级 1-6，对应 gradeid 取值见 [gradeId] */
    private var grade = 1

    private val learnTitleAdapter by lazy {
        LearnTitleAdapter().apply {
            // When isTrumpet() is true a click first plays a sound, and positions outside the list
            // are ignored; for a non-VIP user a web tab only opens the purchase screen and leaves
            // the current selection unchanged.
            setOnDebouncedItemClick { _, _, position ->
                if (isTrumpet()) ActivityStackManager.currentActivity?.let { it.createPlayer() }
                if (position in learnTitleList.indices) {
                    if (isWebPage(position) && !Constant.isVip) {
                        BuyVipActivity.startAct(this@LearnNewActivity)
                    } else {
                        selectPage(position)
                    }
                }
            }
        }
    }

    /**
     * Starts at 0 to match the video tab, which initAdapter marks as selected.
     */
    private var selectedPosition = 0

    /**
     * Each fragment is kept after its first creation, so switching tabs hides and shows it instead
     * of rebuilding it.
     */
    private var syncLearnFragment: SyncLearnEnFragment? = null
    private var phoneticFragment: LearnEnCurriculumFragment? = null
    private var newConceptFragment: LearnEnCurriculumFragment? = null
    /**
     * One instance serves all four web tabs, and the tab's URL is pushed to it as an event.
     */
    private var webFragment: LearnWebFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Clamps stored values into 1..6, so a stored 0 becomes 1 and a stored 9 becomes 6 before
        // indexing gradeNames.
        grade = SPStaticUtils.getInt("learnGrade", 1).coerceIn(1, gradeNames.size)
        mBinding.tvGrade.text = gradeNames[grade - 1]
        initAdapter()
        // Until the first grade has been chosen, no page is shown here; the dialog decides when
        // the video tab appears.
        if (!SPStaticUtils.getBoolean("learnFirstGrade", false)) {
            showGradeDialog(true)
        } else {
            showPage(0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initEvent() {
        // Starting the timestamp at setup means taps within 500 ms of initEvent are also ignored;
        // a tap at 300 ms does nothing, and one at 600 ms opens the dialog and resets the window.
        var gradeClickTime = System.currentTimeMillis()
        mBinding.clGrade.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - gradeClickTime > 500) {
                if (isTrumpet()) ActivityStackManager.currentActivity?.let { it.createPlayer() }
                showGradeDialog(false)
                gradeClickTime = currentTime
            }
        }
        var backClickTime = System.currentTimeMillis()
        mBinding.ivBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - backClickTime > 500) {
                if (isTrumpet()) ActivityStackManager.currentActivity?.let { it.createPlayer() }
                finish()
                backClickTime = currentTime
            }
        }
    }

    private fun initAdapter() {
        mBinding.rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f)))
            itemAnimator = null
            adapter = learnTitleAdapter
        }
        // The third argument marks only the video tab as initially selected.
        learnTitleList.addAll(
            listOf(
                LearnTitleBean(R.mipmap.ic_learn_video, "视频课", true),
                LearnTitleBean(R.mipmap.ic_learn_yb, "音标", false),
                LearnTitleBean(R.mipmap.ic_learn_english, "新概念英语", false),
                LearnTitleBean(R.mipmap.ic_learn_word, "学单词", false),
                LearnTitleBean(R.mipmap.ic_learn_test_exercise, "测试习题", false),
                LearnTitleBean(R.mipmap.ic_learn_tl_exercise, "听力习题", false),
                LearnTitleBean(R.mipmap.ic_learn_error_book, "错题本", false),
            )
        )
        // The same list object is submitted, so selectPage can change its select flags and notify
        // by index.
        learnTitleAdapter.submitList(learnTitleList)
    }

    /**
     * 弹出年级选择框。[firstPick] 为 true 表示首次进入时的选择：记录已选，并在选完或关闭后进入视频课。
     */
    internal fun showGradeDialog(firstPick: Boolean) {
        // On first pick no page is visible yet, so refreshContent is false; the flag is saved and
        // the video tab shown instead.
        val dialog = SelectGradeDialog(this, grade) { g ->
            applyGrade(g, refreshContent = !firstPick)
            if (firstPick) {
                SPStaticUtils.put("learnFirstGrade", true)
                showPage(0)
            }
        }
        if (firstPick) {
            // Covers closing the dialog without picking; if the callback already showed the video
            // tab, syncLearnFragment is set and no second add happens.
            dialog.setOnDismissListener {
                if (!isFinishing && !isDestroyed && syncLearnFragment == null) {
                    showPage(0)
                }
            }
        }
        dialog.show()
    }

    /**
     * 设置年级。[refreshContent] 为 true 表示已在页面内时点选新年级，需通知当前页刷新内容。
     */
    private fun applyGrade(g: Int, refreshContent: Boolean = true) {
        grade = g.coerceIn(1, gradeNames.size)
        SPStaticUtils.put("learnGrade", grade)
        mBinding.tvGrade.text = gradeNames[grade - 1]
        if (!refreshContent) return
        // Only the video tab and an existing web fragment get a refresh; tabs 1 and 2 keep their
        // content after a grade change.
        when (selectedPosition) {
            0 -> Event.refreshVideoEvent.postValue(DataSources.learnTagId[grade])
            in WEB_PAGE_START..WEB_PAGE_END -> {
                if (webFragment != null) {
                    Event.refreshLearnWebEvent.postValue(webUrl(selectedPosition))
                }
            }
        }
    }

    internal fun selectPage(position: Int) {
        val size = learnTitleList.size
        // Clears the old highlight first so only one tab is marked selected.
        if (selectedPosition in 0 until size) {
            learnTitleList[selectedPosition].select = false
            learnTitleAdapter.notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        learnTitleList[position].select = true
        learnTitleAdapter.notifyItemChanged(position)
        // Web tabs scroll the strip to its end and other tabs to its start, keeping the chosen tab
        // in view.
        mBinding.rv.smoothScrollToPosition(if (position >= WEB_PAGE_START) learnTitleList.lastIndex else 0)
        showPage(position)
    }

    private fun showPage(position: Int) {
        setLayoutBg(position)
        // Every cached fragment is hidden in the same transaction before the target is shown, so
        // one page is visible after commit.
        val transaction = supportFragmentManager.beginTransaction()
        listOfNotNull(syncLearnFragment, phoneticFragment, newConceptFragment, webFragment)
            .forEach { transaction.hide(it) }
        when (position) {
            0 -> showOrAdd(transaction, syncLearnFragment ?: SyncLearnEnFragment().also { syncLearnFragment = it })
            1 -> showOrAdd(transaction, phoneticFragment
                ?: LearnEnCurriculumFragment("1782685699502247938", reportType).also { phoneticFragment = it })
            2 -> showOrAdd(transaction, newConceptFragment
                ?: LearnEnCurriculumFragment("1782682513001418754", reportType).also { newConceptFragment = it })
            in WEB_PAGE_START..WEB_PAGE_END -> showWebPage(transaction, webUrl(position))
        }
        // After state is saved the transaction is dropped rather than committed, though fragments
        // made above stay cached in their fields.
        if (supportFragmentManager.isStateSaved) return
        transaction.commit()
    }

    private fun showWebPage(transaction: FragmentTransaction, url: String) {
        // The first web tab visit builds the fragment with its URL; later visits reuse it and post
        // the new URL, so going from tab 3 to tab 5 posts the hearingUserSet.html address.
        val fragment = webFragment
        if (fragment == null) {
            webFragment = LearnWebFragment(url).also {
                transaction.add(R.id.fragment_layout, it)
            }
        } else {
            transaction.show(fragment)
            Event.refreshLearnWebEvent.postValue(url)
        }
    }

    private fun showOrAdd(transaction: FragmentTransaction, fragment: Fragment) {
        // Checks isAdded rather than null because a cached fragment can exist without having been
        // added, as when a commit was skipped.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_layout, fragment)
        }
    }

    private fun webUrl(position: Int): String {
        // Position 6 and any other value fall through to errorHome.html.
        val page = when (position) {
            3 -> "wordUserSet.html"
            4 -> "exercisesUserSet.html"
            5 -> "hearingUserSet.html"
            else -> "errorHome.html"
        }
        val token = SPStaticUtils.getString("token")
        // For grade 3 on tab 4 this yields WEB_BASE + "exercisesUserSet.html?gradeid=131&token="
        // followed by the stored token.
        return "$WEB_BASE$page?gradeid=${gradeId()}&token=$token"
    }

    /** 年级编号 111-161 */
    private fun gradeId(): Int = when (grade) {
        // Grade 1, or any value outside 2..6, gives 111 through the else branch.
        2 -> 121
        3 -> 131
        4 -> 141
        5 -> 151
        6 -> 161
        else -> 111
    }

    private fun setLayoutBg(position: Int) {
        mBinding.cl.setBackgroundResource(
            when (position) {
                3 -> R.mipmap.error_book_bg
                4 -> R.mipmap.test_exercises_bg
                5 -> R.mipmap.tl_exercises_bg
                6 -> R.mipmap.error_book_bg
                else -> R.mipmap.bg_learn
            }
        )
    }

    /**
     * Serves the click handler's VIP check and matches the range used by applyGrade and showPage.
     */
    internal fun isWebPage(position: Int) = position in WEB_PAGE_START..WEB_PAGE_END

    companion object {
        /**
         * Recomputed on every access; the "enplanet.server" system property replaces the default
         * base, and "yingyu_tab/" is appended directly, so the base needs a trailing slash.
         */
        private val WEB_BASE get() = (System.getProperty("enplanet.server") ?: "http://app.example:25603/") + "yingyu_tab/"
        /**
         * These bounds must match the tab order in initAdapter and the page mapping in webUrl.
         */
        private const val WEB_PAGE_START = 3
        private const val WEB_PAGE_END = 6

        /**
         * Callers pass reportType here; it travels as a Serializable extra and is read back by the
         * lazy reportType property.
         */
        fun start(context: Context, reportType: DurationReportEnum) {
            context.startActivity(Intent(context, LearnNewActivity::class.java).apply {
                putExtra("reportType", reportType)
            })
        }
    }
}
