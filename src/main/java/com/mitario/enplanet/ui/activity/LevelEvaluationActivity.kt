/*
 * Runs a placement quiz: after a visitor login it loads questions, shows each one with its audio,
 * scores the answers in groups of three and opens the result screen when all are done. initData
 * starts the chain: requestVisitorId gets or reuses a visitor id, then login stores a token, sets
 * Constant.isVip from the power flow and loads questions unless the first-run guide still has to
 * be stepped through. getQuestionList fills questionBankEntities, and setData renders the entry at
 * index curAnswerCount into mAdapter and plays its audio. Each option click in mAdapter advances
 * curAnswerCount and calls setData again, so that counter is both the progress count and the list
 * index.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.toast.Toaster
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.bean.LoginBean
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.exoPlay
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.databinding.ActivityLevelEvaluationBinding
import com.mitario.enplanet.ktx.onBackPressed
import com.mitario.enplanet.model.bean.AnswerInfoBean
import com.mitario.enplanet.model.bean.AnswerListBean
import com.mitario.enplanet.model.bean.LevelEvalBean
import com.mitario.enplanet.model.bean.QuestionBankEntities
import com.mitario.enplanet.model.bean.ResultBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.LevelEvalAdapter
import com.mitario.enplanet.ui.view.SpaceItemDecoration
import com.mitario.enplanet.utils.GsonTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class LevelEvaluationActivity : BaseActivity() {
    private val mBinding: ActivityLevelEvaluationBinding by ActivityViewBinding(
        ActivityLevelEvaluationBinding::class.java,
        this
    )
    private val repository: Repository by inject()
    /**
     * Level number stamped on each ResultBean; it rises by one after every third answer, so it
     * runs 0, 1, 2, 3 when twelve questions are loaded.
     */
    private var curLevel = 0
    /**
     * Count of answered questions and the index setData reads from; it is never reset within this
     * activity.
     */
    private var curAnswerCount = 0
    /**
     * Wrong answers within the current group of three; it is reset to 0 whenever a group's
     * ResultBean is built.
     */
    private var curErrorCount = 0
    /**
     * Questions for the whole test, filled by getQuestionList; its size is the answer count at
     * which the result page opens.
     */
    private val questionBankEntities = mutableListOf<QuestionBankEntities>()
    /**
     * Index into the three usage-guide lists; those lists must have the same length, because one
     * index is used on all three.
     */
    private var currentGuide = 0

    private val usageGuideBgs by lazy {
        listOf(
            R.mipmap.ic_usage_guide1,
            R.mipmap.ic_usage_guide2,
            R.mipmap.ic_usage_guide3,
            R.mipmap.ic_usage_guide4,
            R.mipmap.ic_usage_guide5,
            R.mipmap.ic_usage_guide6,
            R.mipmap.ic_usage_guide7,
        )
    }

    private val usageGuideSteps by lazy {
        listOf(
            R.mipmap.ic_next_step1,
            R.mipmap.ic_next_step2,
            R.mipmap.ic_next_step3,
            R.mipmap.ic_next_step4,
            R.mipmap.ic_next_step5,
            R.mipmap.ic_next_step6,
            R.mipmap.ic_next_step7,
        )
    }

    private val usageGuideAudios by lazy {
        listOf(
            "asset:///audio/audio_guide1.wav",
            "asset:///audio/audio_guide2.wav",
            "asset:///audio/audio_guide3.wav",
            "asset:///audio/audio_guide4.wav",
            "asset:///audio/audio_guide5.wav",
            "asset:///audio/audio_guide6.wav",
            "asset:///audio/audio_guide7.wav",
        )
    }

    /**
     * Option rows for the current question only; setData clears and refills it, and the adapter
     * gets a copy.
     */
    private val contentList = mutableListOf<LevelEvalBean>()
    /**
     * One ResultBean per finished group of three answers, passed to LevelEvalResultActivity at the
     * end.
     */
    private val resultList = mutableListOf<ResultBean>()


    /**
     * Answers in the group being built; it is copied into the ResultBean and then cleared.
     */
    private val info = mutableListOf<AnswerInfoBean>()
    /**
     * Audio URL of the question on screen, which ivAudio replays.
     */
    private var curAnswerAudio = ""

    companion object {
        fun startPage(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LevelEvaluationActivity::class.java
                )
            )
        }
    }

    private val mAdapter by lazy {
        LevelEvalAdapter().apply {
            // Debounced clicks keep a double tap from counting one question twice.
            setOnDebouncedItemClick { adapter, view, position ->
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()
                        ?.let { createPlayer(it) }
                }

                adapter.getItem(position)?.let { item ->
                    val isCorrect = item.option == item.answer
                    curAnswerCount++

                    if (!isCorrect) {
                        curErrorCount++
                    }

                    info.add(
                        AnswerInfoBean(
                            item.content,
                            "1",
                            isCorrect
                        )
                    )

                    // Closes a group after every third answer: with twelve questions this happens
                    // at answers 3, 6, 9 and 12, making four ResultBeans.
                    if (curAnswerCount % 3 == 0) {
                        // The copy is needed because info.clear() below would otherwise empty the
                        // list the ResultBean holds.
                        val list = mutableListOf<AnswerInfoBean>()
                        list.addAll(info)
                        val result =
                            ResultBean(
                                "",
                                curLevel,
                                curErrorCount,
                                list
                            )
                        resultList.add(result)
                        curErrorCount = 0
                        curLevel++
                        info.clear()
                    }

                    // After the final click curAnswerCount equals the list size, so setData is not
                    // called again and would not index past the end.
                    if (curAnswerCount == questionBankEntities.size) {
                        LevelEvalResultActivity.startAct(context, resultList)
                        LevelEvaluationActivity@finish()
                    } else {
                        setData()
                    }

                }

            }
        }
    }

    /**
     * One player, created lazily, that both the guide narration and the question audio use.
     */
    private val exoPlayer: ExoPlayer by lazy {
        createPlayer(this@LevelEvaluationActivity, {}, {})
    }

    // Runs the block only if more than 500 ms have passed since the last accepted click (or since setup).
    private fun View.throttleClick(block: () -> Unit) {
        var lastClickTimeMs = System.currentTimeMillis()
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                block()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Flexbox with centered justification wraps the option cells into centered rows.
        mBinding.recyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            justifyContent = JustifyContent.CENTER
        }
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(30f)))
        mBinding.recyclerView.adapter = mAdapter

        // On these two channels the skip button is hidden, so leaving is possible only through the
        // back arrow or system back.
        if (ProjectConfig.isChannelXiaomi() || ProjectConfig.isChannelHuawei()) {
            mBinding.ivSkip.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestVisitorId()
    }

    override fun initEvent() {
        mBinding.toolbar.ivBack.throttleClick {
            if (isTrumpet()) {
                ActivityStackManager.getCurrentActivity()
                    ?.let { createPlayer(it) }
            }
            // Back and skip both go through the dispatcher, so they reach the exit dialog
            // registered in initEvent instead of closing at once.
            LevelEvaluationActivity@onBackPressedDispatcher.onBackPressed()
        }
        mBinding.ivSkip.throttleClick {
            if (isTrumpet()) {
                ActivityStackManager.getCurrentActivity()
                    ?.let { createPlayer(it) }
            }
            LevelEvaluationActivity@onBackPressedDispatcher.onBackPressed()
        }
        mBinding.ivAudio.throttleClick {
            if (isTrumpet()) {
                ActivityStackManager.getCurrentActivity()
                    ?.let { createPlayer(it) }
            }
            exoPlayer.exoPlay(curAnswerAudio)
        }
        mBinding.tvUsageGuide.throttleClick {
            if (isTrumpet()) {
                ActivityStackManager.getCurrentActivity()
                    ?.let { createPlayer(it) }
            }
            // The first press moves to index 1, so index 0 is never set here; after the press that
            // shows index 6, the next one makes currentGuide 7, which is past lastIndex 6.
            currentGuide++
            if (currentGuide > usageGuideBgs.lastIndex) {
                mBinding.ivUsageGuide.visibility = View.GONE
                mBinding.tvUsageGuide.visibility = View.GONE
                SPStaticUtils.put("isFirstIn", false)
                // Saving isFirstIn as false makes later logins load questions straight away; in
                // this run the quiz starts here.
                getQuestionList()
            } else {
                mBinding.ivUsageGuide.setBackgroundResource(usageGuideBgs[currentGuide])
                mBinding.tvUsageGuide.setBackgroundResource(usageGuideSteps[currentGuide])
                exoPlayer.exoPlay(usageGuideAudios[currentGuide])
            }
        }

        // The confirm button leaves the test, and cancel only closes the dialog so the test goes
        // on.
        onBackPressed {
            YYAlertDialog(this)
                .addTitle("您正在退出-英语水平测试\n退出后无法为您推荐更适合的内容")
                .addConfirm(com.mitario.baselib.R.mipmap.ic_test_next_time) {
                    it.dismiss()
                    // Starting MainActivity only when it is absent from the stack means that
                    // finishing this page still leaves the user somewhere in the app.
                    if (!ActivityStackManager.isContainsActivity(MainActivity::class.java)) {
                        MainActivity.startPage(this@LevelEvaluationActivity)
                    }
                    LevelEvaluationActivity@finish()
                }
                .addCancel(com.mitario.baselib.R.mipmap.ic_continue_test) {
                    it.dismiss()
                }
                .show()
        }
    }

    private fun requestVisitorId() {
        // A non-empty cached id skips the network call; with no saved id the visitor id is first
        // fetched.
        SPStaticUtils.getString("visitor_Id").let {
            if (!it.isNullOrEmpty()) {
                login()
            } else {
                lifecycleScope.launch(
                    Dispatchers.IO +
                            GlobalCoroutineExceptionHandler(
                                -1,
                                "",
                                false
                            )) {
                    val result = repository.requestVisitorId()
                    // Only a 200 response is saved and leads to login; with any other code the
                    // chain stops and no questions are loaded.
                    if (result.code == 200) {
                        SPStaticUtils.put("visitor_Id", result.data)
                        login()
                    }
                }
            }
        }
    }

    private fun login() {
        lifecycleScope.launch(
            Dispatchers.IO +
                    GlobalCoroutineExceptionHandler(
                        -1,
                        "",
                        false
                    )) {
            repository.requestLogin(LoginConfig.getRequestBody())
                .also {
                    // This return ends the whole coroutine, so on a failed login the power check
                    // and question loading are skipped as well.
                    if (it.code != 200) return@launch
                }.let {
                    (it.data as? LoginBean)?.apply {
                        SPStaticUtils.put("token", token)
                        AuthConfig.getInstance().setToken(
                            this@LevelEvaluationActivity,
                            token
                        )

                        SPStaticUtils.put("loginType", userInfo.loginType)
                    }
                }

            // The flow is collected on the IO dispatcher, so the UI-thread hop is needed before
            // writing Constant.isVip; a null value marks the user as not a VIP.
            repository.power().collect { powerBean ->
                runOnUiThread {
                    if (powerBean != null) {
                        Constant.isVip = true
                        powerBean.notifyShowChannelPzIfNeeded()
                    } else {
                        Constant.isVip = false
                    }
                }
            }

            // This line runs only after the power flow finishes collecting; on a first run it is
            // skipped and the guide's last step calls getQuestionList.
            if (!SPStaticUtils.getBoolean("isFirstIn", true)) {
                getQuestionList()
            }

        }
    }

    private fun getQuestionList() {
        lifecycleScope.launchIO {
            val questionBankIds = arrayOf(
                "1863499868400521217",
                "1863499886096289793",
                "1863500031491837954",
                "1863500100232286209"
            )
            repository.listBindingQuestionAndAddrBatch(questionBankIds)
                .collect { dataColumns ->
                    questionBankEntities.clear()
                    dataColumns?.forEach {
                        // Each bank adds up to three random questions in bank order, so four full
                        // banks give twelve questions grouped by bank.
                        questionBankEntities.addAll(it.questionBankEntities.shuffled().take(3))
                    }
                    // setData touches views and the adapter, so it must run on the main thread;
                    // with a null or empty result the quiz does not start.
                    withContext(Dispatchers.Main) {
                        if (questionBankEntities.isNotEmpty()) {
                            setData()
                        }
                    }
                }
        }
    }

    private fun setData() {
        contentList.clear()
        // curAnswerCount must be below the list size here; the click handler ensures this by not
        // calling setData after the last answer.
        val entity = questionBankEntities[curAnswerCount]

        mBinding.tvQuestion.text = entity.problem
        val optionType = entity.optionType
        // Takes the first URL in the hd play list; this URL is what the options carry and what
        // ivAudio replays.
        curAnswerAudio = entity.addrVo.playInfoMap.hd.playInfoList.playInfo.first().playURL

        // optionType 1 reads text options from optionJson; any other value reads optionImageJson.
        val answerListBean = if (optionType == 1) {
            GsonTools.changeGsonToBean(
                entity.optionJson,
                AnswerListBean::class.java
            )
        } else {
            GsonTools.changeGsonToBean(
                entity.optionImageJson,
                AnswerListBean::class.java
            )
        }

        // With unparsable options, contentList is cleared but not submitted, so the adapter keeps
        // showing the previous options while the new audio plays.
        if (answerListBean == null) {
            Toaster.showShort("缺少资源~")
            exoPlayer.exoPlay(curAnswerAudio)
            return
        }

        // Only letters that have a value become rows, so a question can show anywhere from zero to
        // six options, always in A to F order.
        answerListBean.A?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "A",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }

        answerListBean.B?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "B",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }

        answerListBean.C?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "C",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }
        answerListBean.D?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "D",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }

        answerListBean.E?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "E",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }

        answerListBean.F?.let {
            contentList.add(
                LevelEvalBean(
                    entity.title,
                    it,
                    "F",
                    entity.answer,
                    optionType,
                    curAnswerAudio
                )
            )
        }

        // The copy means later clear() calls in setData do not change the list the adapter holds.
        mAdapter.submitList(contentList.toList())
        exoPlayer.exoPlay(curAnswerAudio)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player together with the activity so it does not outlive the page.
        exoPlayer.release()
    }
}
