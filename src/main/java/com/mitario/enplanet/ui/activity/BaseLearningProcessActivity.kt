package com.mitario.enplanet.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.badlogic.gdx.ApplicationAdapter
import com.mai.spine.OnCreatedListener
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.intent.LearningProcessIntent
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.model.bean.ListBean
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.state.CollectionUIState
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.Bookmark
import com.mitario.enplanet.utils.LevelJump
import com.mitario.enplanet.viewmodel.LearningProcessViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shared host for the learning process screens.
 *
 * Generic concerns live here:
 *  - inflating the right "vs_process{N}_count{M}" step layout and binding clicks
 *  - rendering the learning curriculum list into the step labels + click handling
 *  - creating the Spine animation inside [spineContainer] and sliding the cloud views out
 *  - pause/resume sound handling
 *
 * Subclasses supply only the views, sound and Spine that differ per screen.
 */
abstract class BaseLearningProcessActivity : BaseSpineActivity() {

    protected val unit by lazy { intent.getIntExtra("unit", 1) }
    protected val currentMon by lazy { intent.getIntExtra("currentMon", 1) }
    protected val currentWeek by lazy { intent.getIntExtra("currentWeek", 1) }
    protected val currentDay by lazy { intent.getIntExtra("currentDay", 1) }
    /**
     * Throws if the starting intent has no collectionId.
     */
    protected val collectionId by lazy { intent.getStringExtra("collectionId")!! }
    /**
     * Unlike the other extras, lastDay defaults to 0 rather than 1.
     */
    protected val lastDay by lazy { intent.getIntExtra("lastDay", 0) }
    protected val curriculumCount by lazy { intent.getIntExtra("curriculumCount", 1) }

    protected val isBookmark by lazy { intent.getBooleanExtra("isBookmark", false) }

    // ---- Subclass hooks ------------------------------------------------------------

    /** Which step sub-layout to inflate: `vs_process{processIndex}_count{curriculumCount + 1}`. */
    protected abstract val processIndex: Int

    /** Page sound passed to [BaseSpineActivity.playSound]; `null` plays nothing. */
    protected abstract val pageSound: String?

    /** Container the Spine surface is generated into ([generateBoyGLSurfaceView]). */
    protected abstract val spineContainer: ViewGroup?

    /** Creates this screen's Spine adapter. */
    protected abstract fun createSpine(listener: OnCreatedListener): ApplicationAdapter

    /** Left/right cloud slide-out views animated once the Spine has been created. */
    protected abstract val cloudLeft: View
    protected abstract val cloudRight: View
    protected abstract val backView: View

    /** Called after the step views have been inflated and collected. */
    protected open fun onStepsInflated() {}

// ---- Derived click-target views (inflated step strip) -------------------------

    /**
     * When `true`, each step's click target is the step **text**
     * (`tv_step*`) instead of the whole row (`ll_step*`).
     */
    protected open val clicksOnText: Boolean = false

    private lateinit var clickViews: List<View>
    private lateinit var textViews: List<TextView>

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: initSpine and initEvent read clickViews, which is lateinit and only
        // assigned by inflateSteps.
        inflateSteps()
        onStepsInflated()
        initSpine()

    }

    /**
     * Inflates this host's step layout `vs_process{processIndex}_count{curriculumCount + 1}`
     * and collects the step views.
     */
    private fun inflateSteps() {
        checkNotNull(spineContainer)
        // One extra step beyond the lessons is the completion entry. For example, curriculumCount
        // 3 with processIndex 2 inflates vs_process2_count4 and collects tv_step1 to tv_step4.
        val lessonCount = curriculumCount + 1
        val name = "vs_process${processIndex}_count${lessonCount}"
        // If no stub with this name exists, getIdentifier returns 0, the lookup yields null, and
        // inflate() throws.
        findViewById<ViewStub>(resources.getIdentifier(name, "id", packageName)).inflate()
        textViews = (1..lessonCount).map {
            val tvName = "tv_step$it"
            findStep<TextView>(tvName)
        }
        // Click/hit target: text child or whole row.
        clickViews = if (clicksOnText) {
            textViews
        } else {
            (1..lessonCount).map {
                val name = "ll_step$it"
                findStep<View>(name)
            }
        }
    }

    private fun <T : View> findStep(name: String): T {
        return findViewById<T>(resources.getIdentifier(name, "id", packageName))
    }

    private fun initSpine() {
        val spineAdapter = createSpine(object : OnCreatedListener {
            override fun onCreated() {
                lifecycleScope.launch {
                    // The clouds slide out shortly after the Spine is created. Because the
                    // coroutine can resume after the activity is torn down, the DESTROYED check
                    // skips animating views that are gone.
                    delay(200)
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
                    AnimationUtil.translateLeftOut(this@BaseLearningProcessActivity, cloudLeft)
                    AnimationUtil.translateRightOut(this@BaseLearningProcessActivity, cloudRight)
                    playPageSound()
                }
            }
        })
        // The first step's click view is handed to the Spine surface, so the steps must already be
        // inflated.
        generateBoyGLSurfaceView(spineAdapter, checkNotNull(spineContainer), clickViews.first())
    }

    override fun onResume() {
        super.onResume()
        // Once the cloud cover is gone, resuming replays the page sound.
        if (cloudLeft.visibility == View.GONE) {
            playPageSound()
        }
    }

    /** Plays the page sound while the activity is at least STARTED. */
    internal fun playPageSound() {
        val sound = pageSound ?: return
        val state = lifecycle.currentState
        // Sound plays only in STARTED or RESUMED, so a Spine callback arriving while stopped stays
        // silent.
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            playSound(sound)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeLessons()
        mViewModel.sendUiIntent(LearningProcessIntent.GetListBindingCurriculum(collectionId))
    }

    /** Guards against collecting the lesson state more than once. */
    private var dataObserved = false

    private fun observeLessons() {
        // initData may run again, and a second collector would bind every SUCCESS state twice.
        if (dataObserved) return
        dataObserved = true
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged keeps an unchanged collection state from rebinding the steps.
            mViewModel.uiStateFlow.map { it.collectionUIState }.distinctUntilChanged().collect { state ->
                if (state is CollectionUIState.SUCCESS) {
                    learningList = state.models.list as MutableList<ListBean>
                    LevelJump.setLearningData(learningList)
                    bindLessons()
                }
            }
        }
    }

    private val mViewModel by viewModel<LearningProcessViewModel>()

    var learningList = mutableListOf<ListBean>()

    override fun initEvent() {
        backView.onSingleClick { onBackPressedDispatcher.onBackPressed() }
        // The last step always opens the completion page rather than a lesson.
        clickViews.last().onSingleClick {
            CompletionStateActivity.startPage(
                this, collectionId, unit, currentMon, currentWeek, currentDay
            )
        }
        onBackPressed(this) {
            Bookmark.onLearningBack(
                this, isBookmark, Bookmark.Info(
                    unit, currentMon, currentWeek, currentDay, collectionId, lastDay, curriculumCount
                )
            )
        }
    }

    internal fun bindLessons() {
        // The last step is the completion entry, so lessons bind only to the steps before it.
        val bindCount = minOf(learningList.size, textViews.size - 1)
        for (i in 0 until bindCount) {
            textViews[i].text = learningList[i].curriculumDesc
            textViews[i].tag = learningList[i].id
            // Each listener captures its own i. Rebinding replaces the earlier listener and
            // restarts its debounce timer.
            clickViews[i].onSingleClick {
                LevelJump.toActivityByResourcesType(
                    this, i, unit, currentMon, currentWeek, currentDay, collectionId, lastDay
                )
            }
        }
    }

    /**
     * Debounced click: ignores clicks within [interval] ms of the last accepted one (or of
     * setup), and plays the click bell first when needed.
     */
    private fun View.onSingleClick(
        interval: Int = 500,
        isNeedBell: Boolean = true,
        block: (View) -> Unit
    ) {
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // A click exactly interval ms after the last one is still ignored, because the
            // comparison is strict.
            if (currentTimeMillis - lastClickTimeMs > interval) {
                if (isTrumpet() && isNeedBell) {
                    ActivityStackManager.currentActivity?.createPlayer()
                }
                block(view)
                // The timestamp is updated only after block returns, so a throwing block does not
                // start the debounce window.
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which replays the page sound once the clouds are gone.
        AudioPlayer.instance?.cancel()
    }
}

/**
 * Writes all eight extras under fixed string keys and returns the Intent for chaining; receivers
 * must read the same keys.
 */
fun putLearningProcessArgs(
    intent: Intent, unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int,
    collectionId: String, curriculumCount: Int, lastDay: Int,
    isBookmark: Boolean
): Intent = with(intent) {
    putExtra("unit", unit)
    putExtra("currentMon", currentMon)
    putExtra("currentWeek", currentWeek)
    putExtra("currentDay", currentDay)
    putExtra("collectionId", collectionId)
    putExtra("curriculumCount", curriculumCount)
    putExtra("lastDay", lastDay)
    putExtra("isBookmark", isBookmark)
    this
}
