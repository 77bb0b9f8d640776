/*
 * Shows a two-column grid of AI dialogue themes for the grade the user picked, and opens role
 * selection for the tapped theme. Setup waits for the spine animation's ready callback. That
 * callback registers the LiveData observers once, then either starts the first-time flow (sex
 * dialog, then grade dialog) or loads themes for the saved grade. The grade index and the
 * "chooseSex" flag are kept in SPStaticUtils preferences. Guide audio goes through AudioPlayer,
 * and its listener shows the spine only while a clip plays.
 */
package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.DurationReportEnum
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityAiSituationalListBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.aiAlertDialog
import com.mitario.enplanet.model.bean.ThemeBean
import com.mitario.enplanet.model.bean.ThemeDetailsBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.spine.DialogueSpineAdapter
import com.mitario.enplanet.ui.adapter.ThemeSelectAdapter
import com.mitario.enplanet.ui.dialog.GradeChooseDialog
import com.mitario.enplanet.ui.dialog.SexDialog
import com.mitario.enplanet.ui.view.GridDividerDecoration
import com.mitario.enplanet.viewmodel.AiSituationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AI情景对话主题列表：可切换性别与年级，点击主题进入该主题的角色选择
 */
class AiSituationalListActivity : BaseSpineActivity() {

    private val mBinding: ActivityAiSituationalListBinding by ActivityViewBinding(
        ActivityAiSituationalListBinding::class.java,
        this
    )
    private val mViewModel: AiSituationViewModel by viewModel()

    private var themeSelectAdapter: ThemeSelectAdapter? = null

    private var dialogueSpineAdapter: DialogueSpineAdapter? = null

    /**
     * Makes the select-theme guide play only on the first theme list delivered, not on later
     * reloads.
     */
    private var isFirstInput: Boolean = true

    /**
     * Set only through savedGrade(), so it is always a valid index into DataSources.gradeAll and
     * DataSources.gradeTagId.
     */
    private var grade: Int = 0 // DataSources.gradeAll 中的下标

    /**
     * Set only in the spine-ready callback; initData loads themes only if that callback has
     * already run, otherwise the callback does the loading.
     */
    private var spineReady: Boolean = false

    /**
     * Guards ensureObserve, which both the spine callback and loadThemes call, so each observer is
     * registered once.
     */
    private var observed: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.included.instructions.visibility = View.VISIBLE
        initRv()
        // Links guide audio playback to the spine animation through playListener.
        AudioPlayer.instance?.setListener(playListener)
        dialogueSpineAdapter = DialogueSpineAdapter(1) {
            // The ready callback is wrapped in runOnUiThread, and the isDestroyed check stops view
            // updates after the activity is gone.
            runOnUiThread {
                if (isDestroyed) return@runOnUiThread
                spineReady = true
                initShowSex()
                ensureObserve()
                // While the first choice is pending, loading is left to the grade dialog's
                // callback.
                if (!isWaitingForFirstChoice()) loadThemes(DataSources.gradeTagId[grade])
            }
        }
        generateBoyGLSurfaceView(dialogueSpineAdapter!!, mBinding.spine, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Covers the case where the spine became ready before this runs; otherwise the ready
        // callback performs the same load.
        if (spineReady && !isWaitingForFirstChoice()) loadThemes(DataSources.gradeTagId[grade])
    }

    override fun initEvent() {
        // Starts conversation duration reporting and talk-time control; onDestroy posts the
        // matching reset values.
        Event.durationReportEnum.postValue(DurationReportEntity(DurationReportEnum.CONVERSATION_REPORT))
        Event.timeControlEnum.postValue(UseTimeEnum.USE_TALK_TIME)
        mBinding.apply {
            included.tvTitle.visibility = View.VISIBLE
            included.ivStar.visibility = View.VISIBLE
            included.tvCount.visibility = View.VISIBLE
            included.ivRight.visibility = View.VISIBLE
            included.tvTip.visibility = View.VISIBLE
            included. ivCenter.visibility = View.VISIBLE
            included.ivCenter.setImageResource(R.mipmap.ic_sit_role_select)
            included.ivRight.onSingleClick {
                // Passing true lets the user redo the sex and grade choice with the dialogs' exit
                // icon left visible.
                showSexThenGrade(true)
            }
            tvTheme.onSingleClick {
                showGradeDialog(true)
            }
            included.instructions.onSingleClick {
                // The image base address comes from the enplanet.server system property, with a
                // built-in default when the property is unset.
                ImageLongActivity.skip(this@AiSituationalListActivity, (System.getProperty("enplanet.server") ?: "http://app.vendor.example:25603/") + "yingyu/yunying/shuoming.jpg")
            }
            included.ivExit.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            included.ivCenter.setOnClickListener {
                val intent = Intent(this@AiSituationalListActivity, CartoonPlayerActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads themes and stars only when the role screen started by openTheme returns
        // RESULT_OK.
        if (resultCode != RESULT_OK) return
        if (requestCode != REQUEST_ROLE) return
        loadThemes(DataSources.gradeTagId[grade])
    }

    private fun initRv() {
        val context = this
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            // Turning off item animation avoids change animations when a reloaded list is
            // submitted.
            itemAnimator = null
            setItemViewCacheSize(8)
            addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.drawable.app_main_divider,
                    false
                )
            )
        }
        // A tapped item is handed to openTheme, which checks membership before navigating.
        themeSelectAdapter = ThemeSelectAdapter { _, themeDetailsBean ->
            openTheme(themeDetailsBean)
        }
        mBinding.recyclerView.adapter = themeSelectAdapter
    }

    private fun ensureObserve() {
        if (observed) return
        observed = true
        // Null emissions are ignored. An error hides the progress bar only when it comes from the
        // getThemeByTagId interface.
        mViewModel.themeLiveData.observe(this) { if (it != null) getThemeLiveData(it) }
        mViewModel.userAllStar.observe(this) { if (it != null) getUserAllStar(it) }
        mViewModel.errorLiveData.observe(this) {
            if (it != null && it.interfaceName == "getThemeByTagId") mBinding.pbLoading.visibility = View.GONE
        }
        // A star event refreshes only the star count; a power event reloads themes for the current
        // grade.
        Event.userStarEvent.observe(this) { mViewModel.getUserAllStar() }
        Event.powerEvent.observe(this) {
            loadThemes(DataSources.gradeTagId[grade])
        }
    }

    private fun isWaitingForFirstChoice(): Boolean {
        // 首次进入：先选性别，再选年级；选完年级后置 false
        return SPStaticUtils.getBoolean("chooseSex", true)
    }

    private fun initShowSex() {
        // The grade is restored before the bubble text is built, because updateThemeBubble indexes
        // gradeAll with it.
        grade = savedGrade()
        updateThemeBubble()
        if (isWaitingForFirstChoice()) showSexThenGrade(false)
    }

    /**
     * With isSkip false the exit icon is hidden, so a first-time user has to choose. Closing the
     * sex dialog pauses its guide clip and chains to the grade dialog.
     */
    internal fun showSexThenGrade(isSkip: Boolean) {
        playGuide("audio/select_sex.mp3")
        SexDialog(this) {
            AudioPlayer.instance?.doPause()
            showGradeDialog(isSkip)
        }.apply {
            if (!isSkip) showIvExit(false)
            show()
        }
    }

    /**
     * The spine is shown while a clip plays and hidden on completion, pause or error; seek changes
     * are ignored.
     */
    private val playListener = object : AudioPlayer.Listener {

        override fun onStarted(mp: MediaPlayer) {
            dialogueSpineAdapter?.showSpine(true)
        }

        override fun onSeekChange(curPosition: Int, totalProgress: Int) {
        }

        override fun onCompletion(mp: MediaPlayer) {
            dialogueSpineAdapter?.showSpine(false)
        }

        override fun onPause(mp: MediaPlayer) {
            dialogueSpineAdapter?.showSpine(false)
        }

        override fun onError(what: String?) {
            dialogueSpineAdapter?.showSpine(false)
        }
    }

    internal fun showGradeDialog(isSkip: Boolean) {
        playGuide("audio/select_grade.mp3")
        // After a choice, the first-choice flag is cleared and grade is re-read from preferences.
        // Themes load with the gradeTag the dialog passes back, not with gradeTagId[grade].
        GradeChooseDialog(this@AiSituationalListActivity) { text, gradeTag ->
            SPStaticUtils.put("chooseSex", false)
            grade = savedGrade()
            mBinding.included. tvRight.text = text
            updateThemeBubble()
            loadThemes(gradeTag)
        }.apply {
            if (!isSkip) showIvExit(false)
            show()
        }
    }

    private fun savedGrade(): Int {
        val v = SPStaticUtils.getInt("grade", 0)
        // Falls back to 0 for out-of-range values. For example, if gradeAll had 6 entries, a
        // stored 7 gives 0.
        return if (v in 0..(DataSources.gradeAll.size - 1)) v else 0
    }

    private fun updateThemeBubble() {
        mBinding.tvTheme.text = "已在${DataSources.gradeAll[grade]}\n请选择你的主题"
    }

    private fun loadThemes(tagId: String?) {
        // Null or empty tags are ignored. ensureObserve makes sure results are observed even when
        // a load comes from a dialog before the spine is ready.
        if (tagId.isNullOrEmpty()) return
        ensureObserve()
        // The progress bar is hidden again in getThemeLiveData or by the getThemeByTagId error
        // observer.
        mBinding.pbLoading.visibility = View.VISIBLE
        mViewModel.getThemeList(tagId)
        mViewModel.getUserAllStar()
    }

    private fun openTheme(item: ThemeDetailsBean?) {
        if (item == null) return
        // chargingType 为 3 时为会员专享
        if (item.chargingType == 3 && !aiAlertDialog(this, "该功能为会员专享功能\n您还不是会员哦!")) return
        // Stops any guide clip before leaving for the role screen.
        AudioPlayer.instance?.doPause()
        val intent = Intent(this, RoleChoicesActivity::class.java)
        intent.putExtra("themeId", item.id)
        intent.putExtra("isCartoon", false)
        intent.putExtra("themeName", item.name)
        startActivityForResult(intent, REQUEST_ROLE)
    }

    private fun playGuide(filename: String?) {
        // The empty first argument and false are passed to AudioPlayer.play as they stand.
        AudioPlayer.instance?.play("", filename, false)
    }

    private fun getThemeLiveData(it: ThemeBean) {
        mBinding.pbLoading.visibility = View.GONE
        // An empty list is submitted as null, which clears the adapter.
        themeSelectAdapter?.submitList(it.list.ifEmpty { null })
        if (isFirstInput) {
            isFirstInput = false
            AudioPlayer.instance?.doPause()
            playGuide("audio/select_theme.mp3")
        }
    }

    private fun getUserAllStar(it: UserAllStarBean) {
        // Shows the total as, for example, "X12" for 12 stars.
        mBinding.included.tvCount.text = "X${it.allStar}"
    }

    override fun onPause() {
        super.onPause()
        // Stops guide audio when the activity leaves the foreground.
        if (AudioPlayer.instance?.isPlaying == true) AudioPlayer.instance?.doPause()
    }

    override fun onDestroy() {
        // The listener is detached before release so spine callbacks stop. The posts end the
        // reporting and time control that initEvent started.
        AudioPlayer.instance?.setListener(null)
        AudioPlayer.instance?.release()
        Event.durationReportEnum.postValue(DurationReportEntity())
        Event.timeControlEnum.postValue(UseTimeEnum.CANCEL_TIME)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_ROLE = 101
    }
}

/**
 * 防重复点击：距上次有效点击超过 [interval] 毫秒才响应；
 * [isNeedBell] 且 isTrumpet() 时，先为当前页面创建提示音播放器
 */
private inline fun View.onSingleClick(
    interval: Int = 500,
    isNeedBell: Boolean = true,
    crossinline onClick: (View) -> Unit
) {
    // Starts at registration time, so taps within the interval after the listener is set are
    // ignored too. With interval 500, a tap 300 ms after setup does nothing.
    var lastClickTimeMs = System.currentTimeMillis()
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTimeMs > interval) {
            // The bell player is created for the top activity from ActivityStackManager before the
            // click action runs.
            if (isTrumpet() && isNeedBell) {
                ActivityStackManager.currentActivity?.createPlayer()
            }
            onClick(view!!)
            // Updated only on accepted clicks, so ignored taps do not extend the waiting window.
            lastClickTimeMs = currentTimeMillis
        }
    }
}
