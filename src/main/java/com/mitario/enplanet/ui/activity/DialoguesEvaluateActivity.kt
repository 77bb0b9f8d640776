/*
 * Drives a role-play dialogue exercise. The user reads one side of a scripted conversation, a
 * speech-evaluation engine scores each recording, and a result page follows at the end. Loading
 * starts only once the spine animation is ready and the ViewModel observers are bound; getModeInfo
 * then splits the sentences into askList and replyList of equal length. Model audio, the user's
 * recordings and feedback sounds all play through one ExoPlayer, whose completion callback reads
 * playType to pick the next step. Per-round scores in evaluateRecordList feed the average, the
 * submitted JSON and the history list.
 */
package com.mitario.enplanet.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.toast.Toaster
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.coilLoadGif
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.exoPlay
import com.mitario.baselib.ktx.releasePlayer
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityDialoguesEvaluateBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.helper.STSpeechEvalHelper
import com.mitario.enplanet.model.bean.EvaluateBean
import com.mitario.enplanet.model.bean.EvaluateRecordBean
import com.mitario.enplanet.model.bean.ModeDetailsBean
import com.mitario.enplanet.model.bean.ModeInfoBean
import com.mitario.enplanet.model.bean.ScoreListBean
import com.mitario.enplanet.R
import com.mitario.enplanet.spine.DialogueSpineAdapter
import com.mitario.enplanet.ui.adapter.DialoguesRecordAdapter
import com.mitario.enplanet.ui.dialog.AiAlertDialog
import com.mitario.enplanet.ui.dialog.ResultDialog
import com.mitario.enplanet.ui.view.RecycleViewItemDecoration
import com.mitario.enplanet.viewmodel.RoleChoicesViewModel
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * 对话评测
 *
 */
class DialoguesEvaluateActivity : BaseSpineActivity(), View.OnClickListener {
    val mBinding by ActivityViewBinding(ActivityDialoguesEvaluateBinding::class.java, this)
    private val mViewModel: RoleChoicesViewModel by lazy(LazyThreadSafetyMode.NONE, RoleChoicesViewModelProvider(this, null, null, null))

    /**
     * askList and replyList are paired by index: entry i of each forms round i, and alignDialogue
     * keeps their sizes equal.
     */
    var askList = mutableListOf<ModeDetailsBean>()
    var replyList = mutableListOf<ModeDetailsBean>()

    /**
     * Holds one entry per finished round, added when the user moves on from a passing score. It
     * drives the average score, the submitted JSON and the history list.
     */
    private var evaluateRecordList = mutableListOf<EvaluateRecordBean>()
    private var dialoguesRecordAdapter: DialoguesRecordAdapter? = null

    /**
     * The non-null assertions make the first read throw if the launching intent lacks these
     * extras.
     */
    private val modelId by lazy { intent.getStringExtra("modelId")!! }
    private val themeId by lazy { intent.getStringExtra("themeId")!! }
    /**
     * Passed unchanged to submitScore; defaults to 1 when the extra is absent.
     */
    private val modelIndex by lazy { intent.getIntExtra("modelIndex", 1) }
    private val roleName by lazy { intent.getStringExtra("roleName") }
    /**
     * Selects the spine character, the sentence filter, the head images and which side the user
     * reads; roles 1, 3 and 9 mean the user speaks first.
     */
    val role by lazy { intent.getIntExtra("role", 1) }
    /**
     * Read from shared preferences in initView with a default of 1. Value 1 and any other value
     * select different characters, voices and heads.
     */
    private var sex = 1

    /**
     * Score of the latest evaluation, copied into the round's record when that record is added.
     */
    private var overall = 0
    /**
     * Number of passed rounds, capped at askList.size; the exit confirmation is skipped when it
     * equals that size.
     */
    private var evaluateCount = 0

    /**
     * Last URL or path handed to the player; onResume replays it when a pause interrupted
     * playback.
     */
    var curAudioUrl: String? = null

    /**
     * Per-word colored rendering of the last evaluated sentence, rebuilt by evalResult and reused
     * by addEvaluateRecord for the user's side.
     */
    var sentenceResult: SpannableStringBuilder? = null

    /**
     * Passed to the engine as the reference sentence when recording starts.
     */
    var curEnglishSentence: String? = null
    var curChineseSentence: String? = null

    var isLeftTranslate = false
    var isRightTranslate = false

    /** 录音相关 **/
    var hasAudioPermission = false           // 录音权限
    /**
     * Created in initSpineAdapter; its ready callback unblocks sentence loading, and showSpine
     * toggles the speaking animation.
     */
    var dialogueSpineAdapter: DialogueSpineAdapter? = null
    var mExoPlayer: ExoPlayer? = null

    private var spineReady = false           // spine加载完成
    private var dataObserved = false         // ViewModel观察已绑定(initData 时序保护)
    private var recordListReady = false      // 评测历史RecyclerView已初始化&绑定过
    private var dialogueStarted = false      // 对话已启动(防getModeInfo重复初始化)
    /**
     * Set in onPause when audio was playing, and consumed once by onResume.
     */
    private var resumeAudio = false
    /**
     * True from bottomPc until recording ends. It blocks replay in onResume and keeps the progress
     * listener from stopping a recording twice.
     */
    private var isRecording = false
    /**
     * Set when the last score is below 75, so the next/repeat button replays the model sentence
     * instead of advancing.
     */
    private var showRepeatBtn = false

    /** 当前播放阶段，播放结束后 playCompletionNext 据此推进 */
    var playType = -1

    /**
     * Index of the current round in both askList and replyList.
     */
    var curPlayerIndex = 0
    /**
     * History row whose audio was last started, so its play flag can be cleared on completion or
     * when another row is tapped.
     */
    private var curResultPlayerPosition = 0
    private var isClickLeftPlay = false

    /**
     * The result callback hides the permission hint whatever the outcome and records whether
     * recording is allowed.
     */
    val permissionLauncher by lazy {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            mBinding.permissionView.llContent.visibility = View.GONE
            hasAudioPermission = granted
        }
    }

    /**
     * Created on first use. Every finished clip calls playCompletionNext, which is the single
     * place that advances the dialogue.
     */
    val exoPlayer by lazy { createPlayer(this) { playCompletionNext() } }

    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult must run before the activity reaches STARTED, so the lazy
        // property is touched here even when permission is already granted.
        permissionLauncher     // 提前触发懒加载完成注册
        // When permission is missing, the request is launched and a hint panel stays visible until
        // the callback hides it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            mBinding.permissionView.llContent.visibility = View.VISIBLE
        } else {
            hasAudioPermission = true
        }
        // sex must be read before initSpineAdapter because the spine type depends on it.
        sex = SPStaticUtils.getInt("sex", 1)
        initSpineAdapter()
    }

    private fun initSpineAdapter() {
        // Maps role and sex to a spine type. For example, role 4 with sex 1 gives 3, role 2 always
        // gives 1, and an unlisted role 6 falls through to role - 1 = 5.
        val spineType = when (role) {
            1, 3 -> if (sex == 1) 2 else 3
            9 -> 2
            4 -> if (sex == 1) 3 else 2
            2 -> 1
            10 -> 10
            11 -> 11
            8 -> 3
            else -> role - 1
        }
        // The ready callback is posted to the UI thread before it sets spineReady and tries to
        // load sentences.
        dialogueSpineAdapter = DialogueSpineAdapter(spineType) {
            runOnUiThread {
                if (isDestroyed) return@runOnUiThread    // 销毁后不再触碰View/初始化逻辑
                spineReady = true
                requestSentences()
            }
        }.also { generateBoyGLSurfaceView(it, mBinding.spine, null) }
    }

    /**
     * initData and the spine callback both call requestSentences; whichever runs second finds both
     * flags set and starts the load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ensureObserve()
        requestSentences()
    }

    private fun ensureObserve() {
        if (dataObserved) return
        dataObserved = true
        // Null emissions are ignored. modeInfoBean builds the dialogue, submitScoreResult forwards
        // the star result, and a getListSentenceByModeId error only hides the loading view.
        mViewModel.modeInfoBean.observe(this) { it?.let(::getModeInfo) }
        mViewModel.submitScoreResult.observe(this) { it?.let(::submitScoreSuccess) }
        mViewModel.errorLiveData.observe(this) {
            if (it?.interfaceName == "getListSentenceByModeId") {
                mBinding.loadingView.loading.visibility = View.GONE
            }
        }
    }

    private fun requestSentences() {
        // If the spine finishes first, this returns without loading, and the later call from
        // initData issues the request.
        if (spineReady && dataObserved) {  // 必须在 observer 绑定之后
            mViewModel.getListSentenceByModeId(modelId)
        }
    }

    /** 判断是否第一次展示话术（role 1,3,9 user先说） */
    private fun isFirstEval() = role == 1 || role == 3 || role == 9

    private fun initRecordRv() {
        // On a repeated result view the existing adapter is refreshed instead of adding another
        // item decoration.
        if (recordListReady) {
            dialoguesRecordAdapter?.submitList(evaluateRecordList)   // 已有适配器直接刷新
            return
        }
        recordListReady = true
        mBinding.viewResult.rvRecord.layoutManager = LinearLayoutManager(this@DialoguesEvaluateActivity)
        mBinding.viewResult.rvRecord.itemAnimator = null
        mBinding.viewResult.rvRecord.addItemDecoration(
            RecycleViewItemDecoration(
                this@DialoguesEvaluateActivity,
                DpPxUtils.dip2px(context, 30f),
                resources.getColor(R.color.color_transparent)
            )
        )
        // Tapping a row's left or right speaker plays that side's audio. The previously playing
        // row's flags are cleared first so only one row shows as playing.
        dialoguesRecordAdapter = DialoguesRecordAdapter { isLeft, position, dialoguesBean ->
            evaluateRecordList.getOrNull(curResultPlayerPosition)?.let {
                if (it.isLeftPlay) { it.isLeftPlay = false; dialoguesRecordAdapter?.notifyItemChanged(curResultPlayerPosition) }
                if (it.isRightPlay) { it.isRightPlay = false; dialoguesRecordAdapter?.notifyItemChanged(curResultPlayerPosition) }
            }
            val targetBean = evaluateRecordList.getOrNull(position)
            val audioUrl: String
            if (isLeft == true) {
                // An empty URL or a position outside the list leaves audioUrl blank, so nothing
                // plays and no flags are set.
                if (dialoguesBean?.askAudioUrl.isNullOrEmpty() || targetBean == null) {
                    audioUrl = ""
                } else {
                    // playType 7 and 8 make playCompletionNext clear the left or right flag of
                    // curResultPlayerPosition when the clip ends.
                    playType = 7
                    audioUrl = dialoguesBean?.askAudioUrl.toString()
                    targetBean.isLeftPlay = true
                    targetBean.isRightPlay = false
                    dialoguesRecordAdapter?.notifyItemChanged(position)
                }
            } else {
                if (dialoguesBean?.replyAudioUrl.isNullOrEmpty() || targetBean == null) {
                    audioUrl = ""
                } else {
                    playType = 8
                    audioUrl = dialoguesBean?.replyAudioUrl.toString()
                    targetBean.isLeftPlay = false
                    targetBean.isRightPlay = true
                    dialoguesRecordAdapter?.notifyItemChanged(position)
                }
            }
            // Updated even when nothing plays, so the next tap clears flags on this row.
            curResultPlayerPosition = position
            if (audioUrl != "") exoPlay(exoPlayer, audioUrl)
        }
        mBinding.viewResult.rvRecord.adapter = dialoguesRecordAdapter
        dialoguesRecordAdapter?.submitList(evaluateRecordList)   // 关键:初始化后必须把评测数据喂进去
    }

    override fun initEvent() {
        // 初始化本地语言引擎
        STSpeechEvalHelper.getInstance().initEngine(this, lifecycleScope) { }

        mBinding.ivExit.setOnClickListener(this)
        mBinding.ivLeftPlay.setOnClickListener(this)
        mBinding.ivRecordDefault.setOnClickListener(PermissionClickListener(clickTime(), 500, true, this))
        mBinding.ivRecordStart.setOnClickListener(StopRecordClickListener(clickTime(), 500, true, this))
        mBinding.ivTranslate.setOnClickListener(SentenceSwitchClickListener(clickTime(), 500, true, this))
        mBinding.topRecord.ivLeftHorn.setOnClickListener(AskReplayClickListener(clickTime(), 500, true, this))
        mBinding.topRecord.ivRightHorn.setOnClickListener(ReplyReplayClickListener(clickTime(), 500, true, this))
        mBinding.topRecord.leftTranslate.setOnClickListener(LeftTranslateClickListener(clickTime(), 500, true, this))
        mBinding.topRecord.rightTranslate.setOnClickListener(RightTranslateClickListener(clickTime(), 500, true, this))
        mBinding.nextSentence.setOnClickListener(NextSentenceClickListener(clickTime(), 500, true, this))
        mBinding.topRecord.ivHeadLeft.setOnClickListener(this)
        mBinding.topRecord.ivHeadRight.setOnClickListener(this)
        mBinding.ivNextRepeat.setOnClickListener(this)
        mBinding.ivPlay.setOnClickListener(this)
        mBinding.viewResult.ivFinishEvaluate.setOnClickListener(this)
        // The seek bar only displays the progress set by evalResult; the user cannot drag it.
        mBinding.viewSeekbar.seekbar.isEnabled = false
    }

    /** 防重复点击的计时，与 onSingleClick 一样从设置监听时算起 */
    private fun clickTime() = Ref.LongRef().apply { element = System.currentTimeMillis() }

    /** 当前句提问方的音频地址 */
    fun curAskAudioUrl(): String {
        // When the user speaks first (roles 1, 3, 9), the ask side is the user's local recording
        // named by sentence id; otherwise it is the model's remote audio. A missing round yields
        // an empty string.
        val data = askList.getOrNull(curPlayerIndex) ?: return ""
        return if (isFirstEval()) recordPath(data.id) else (remoteAudio(data) ?: "")
    }

    /** 当前句回复方的音频地址 */
    fun curReplyAudioUrl(): String {
        // Mirror of curAskAudioUrl: the reply side is remote when the user asks, and the local
        // recording otherwise.
        val data = replyList.getOrNull(curPlayerIndex) ?: return ""
        return if (isFirstEval()) remoteAudio(data) ?: "" else recordPath(data.id)
    }

    /**
     * Takes the first play URL of the HD stream of the first info entry; any missing link in that
     * chain gives null.
     */
    fun remoteAudio(item: ModeDetailsBean?): String? =
        item?.infoVos?.firstOrNull()?.addrVo?.playInfoMap?.hd?.playInfoList?.playInfo?.firstOrNull()?.playURL

    /** 本地录音文件路径 */
    private fun recordPath(sentenceId: String): String = DataSources.RECORD_PATH + "/" + sentenceId

    /**
     * Puts English above Chinese, with fonts doubled on tablets (28/24 instead of 14/12).
     */
    fun bilingualText(item: ModeDetailsBean): SpannableStringBuilder =
        SpanUtils().append(item.englishSentence)
            .setFontSize(28.takeIf { DeviceUtils.isTablet() } ?: 14, true)
            .append("\n")
            .append(item.chineseSentence)
            .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
            .create()

    /**
     * Roles 8 and 9 always get the boy head; other roles follow sex, where 1 selects the boy head.
     */
    private fun rightHeadRes(): Int =
        if (role == 8 || role == 9 || sex == 1) R.mipmap.ic_head_boy else R.mipmap.ic_head_girl

    /**
     * Remote model audio of the sentence the user must read: the ask side for roles 1, 3 and 9,
     * and the reply side otherwise.
     */
    private fun currentEvalRemoteUrl(): String? {
        val list = if (isFirstEval()) askList else replyList
        return remoteAudio(list.getOrNull(curPlayerIndex))
    }

    /**
     * Local recording path of the sentence the user reads, chosen by the same rule; null when the
     * index is out of range.
     */
    private fun currentRecordPath(): String? {
        val id = if (isFirstEval()) askList.getOrNull(curPlayerIndex)?.id
        else replyList.getOrNull(curPlayerIndex)?.id
        return id?.let { recordPath(it) }
    }

    /** 进入对方说话环节：展示对方角色 + 气泡 */
    private fun showReplyBubble() {
        // Returns without touching the bubble when the round has no reply.
        val data = replyList.getOrNull(curPlayerIndex) ?: return
        mBinding.topRecord.rightGroup.visibility = View.VISIBLE
        mBinding.topRecord.ivHeadRight.setImageResource(rightHeadRes())
        mBinding.topRecord.textRight.text = data.englishSentence
    }

    /**
     * Hides the recording UI and shows the listen button again. The engine's result then arrives
     * through the evalCallback given in bottomPc.
     */
    fun stopRecord() {
        hideRecordingUi()
        mBinding.ivLeftPlay.visibility = View.VISIBLE
        STSpeechEvalHelper.getInstance().stopRecord(this)
    }

    /**
     * Shared by stopRecord, restoreRecordButton and evalResult. Clearing isRecording here keeps
     * the progress listener from stopping a recording that has already ended.
     */
    private fun hideRecordingUi() {
        isRecording = false
        mBinding.ivRecordStart.visibility = View.GONE
        mBinding.cpvRecording.visibility = View.GONE
        mBinding.ivRecordAnimLeft.visibility = View.GONE
        mBinding.ivRecordAnimRight.visibility = View.GONE
        mBinding.cpvRecording.cancelAnimator()
    }

    /**
     * Used on cancel and failure paths; unlike hideRecordingUi, it also restores the record button
     * and prompt. The isDestroyed check matters because it runs from engine callbacks.
     */
    private fun restoreRecordButton() {
        if (isDestroyed) return
        hideRecordingUi()
        mBinding.ivRecordDefault.visibility = View.VISIBLE
        mBinding.ivLeftPlay.visibility = View.VISIBLE
        mBinding.tvOpDesc.text = "Click to record"
    }

    /**
     * Switches to the result page once the last round finishes.
     */
    private fun setResultView() {
        mBinding.clBottom.visibility = View.GONE
        mBinding.viewResult.layout.visibility = View.VISIBLE
        mBinding.topRecord.layout.visibility = View.GONE
        mBinding.viewSeekbar.layout.visibility = View.GONE
        // Default heading for roles without a specific case below.
        var tvTop = "成功扮演一名学生\n获得一颗星星"
        when (role) {
            1 -> {
                tvTop = "成功扮演一名老师\n获得一颗星星"
            }

            3 -> {
                tvTop = "成功扮演同学A\n获得一颗星星"
            }

            4 -> {
                tvTop = "成功扮演自己\n获得一颗星星"
            }
        }

        mBinding.viewResult.ivRole.setImageResource(
            when (role) {
                1 -> R.mipmap.ic_role_teacher
                3 -> if (sex == 1) R.mipmap.ic_role_girl else R.mipmap.ic_role_boy
                2, 5, 6, 7, 10, 11, 4 -> if (sex == 1) R.mipmap.ic_role_boy else R.mipmap.ic_role_girl
                8 -> R.mipmap.ic_role_boy
                else -> R.mipmap.ic_role_girl
            }
        )
        mBinding.viewResult.tvTop.text = tvTop
        // Two rounds scored 80 and 91 give (80 + 91) / 2 = 85 by integer division.
        val averageScore = getAverageScore()
        mBinding.viewResult.tvMedalMark.text = SpanUtils().append(averageScore.toString())
            .setFontSize(40.takeIf { DeviceUtils.isTablet() } ?: 20, true)
            .append("分\n")
            .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
            .append("已完成")
            .setFontSize(20.takeIf { DeviceUtils.isTablet() } ?: 10, true)
            .create()

        // Feeds evaluateRecordList into the history list shown on this page.
        initRecordRv()

        // The record list is serialized with fastjson and embedded as a string inside the org.json
        // payload, next to role and sex.
        val jsonObject = JSONObject().apply {
            put("role", role)
            put("sex", sex)
            put("evaluateRecordList", com.alibaba.fastjson.JSONObject.toJSONString(evaluateRecordList))
        }
        // The success result comes back through submitScoreResult and is posted as a user star
        // event.
        mViewModel.submitScore(averageScore, modelIndex, themeId, modelId, jsonObject.toString())

        // playType 4 makes the completion callback do nothing beyond hiding the spine animation.
        playType = 4
        exoPlay(exoPlayer, "asset:///audio/get_star.mp3")

    }

    private fun setSeekbarText(progress: Int) {
        mBinding.viewSeekbar.seekbar.progress = progress
    }

    /** 退出/返回：未完成全部评测时确认 */
    private fun showExitDialog() {
        // The activity closes at once with RESULT_OK when every round has passed, including the
        // case of an empty askList with no evaluations. Otherwise the user must confirm first, and
        // confirming also returns RESULT_OK.
        if (evaluateCount == askList.size) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            AiAlertDialog(this)
                .addTitle("还没有完成测评\n退出后需要重新开始")
                .addConfirm {
                    it.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .addCancel()
                .show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_exit -> showExitDialog()
            // The next/repeat button either replays the model sentence after a low score or starts
            // playback of the completed round.
            R.id.iv_next_repeat -> {
                isClickLeftPlay = false
                if (showRepeatBtn) {                                   // 需要重读
                    // playType 3 restores the listen icon when the model clip ends.
                    playType = 3
                    mBinding.clPc.visibility = View.GONE
                    mBinding.ivTranslate.visibility = View.GONE
                    mBinding.audioGp.visibility = View.VISIBLE
                    mBinding.tvTopTitle.text = "read"
                    mBinding.ivPlay.coilLoad(R.mipmap.ic_pc_play)
                    mBinding.ivLeftPlay.coilLoadGif(R.drawable.ic_sit_lb_right)
                    curAudioUrl = currentEvalRemoteUrl()
                    curAudioUrl?.let { exoPlay(exoPlayer, it) }
                } else {                                               // 进入本轮对话播放
                    // The round is recorded before playback starts, so the current overall score
                    // and colored sentence are captured before the next evaluation overwrites
                    // them.
                    hideBottomView()
                    if (isFirstEval()) {
                        addEvaluateRecord()
                        mBinding.topRecord.layout.visibility = View.VISIBLE
                        mBinding.topRecord.leftGroup.visibility = View.VISIBLE
                        mBinding.topRecord.ivHeadLeft.setImageResource(getLeftHead())
                        mBinding.topRecord.rightGroup.visibility = View.GONE   // 自己说，还没轮到对方
                        mBinding.topRecord.textLeft.text = curEnglishSentence
                        // With playType 0, the end of the user's recording makes
                        // playCompletionNext show the reply bubble and play the partner's remote
                        // audio.
                        playType = 0
                        curAudioUrl = askList.getOrNull(curPlayerIndex)?.id?.let { recordPath(it) }
                        curAudioUrl?.let { exoPlay(exoPlayer, it) }
                    } else {
                        addEvaluateRecord()
                        mBinding.topRecord.layout.visibility = View.VISIBLE
                        mBinding.topRecord.leftGroup.visibility = View.VISIBLE
                        mBinding.topRecord.ivHeadLeft.setImageResource(getLeftHead())
                        curEnglishSentence = askList.getOrNull(curPlayerIndex)?.englishSentence
                        mBinding.topRecord.textLeft.text = curEnglishSentence
                        // With playType 1, the user's recorded reply is the last clip of the
                        // round, so its completion goes to showNextOrResult.
                        playType = 1
                        showReplyBubble()                                // 进入对方说话
                        curAudioUrl = replyList.getOrNull(curPlayerIndex)?.id?.let { recordPath(it) }
                        curAudioUrl?.let { exoPlay(exoPlayer, it) }
                    }
                }
            }
            // Plays back the user's own recording of the current sentence; playType 6 resets the
            // icon afterwards.
            R.id.iv_play -> {
                mBinding.ivPlay.coilLoadGif(R.drawable.ic_sit_play_back)
                playType = 6
                curAudioUrl = currentRecordPath()
                curAudioUrl?.let { exoPlay(exoPlayer, it) }
            }
            // Plays the model audio of the sentence to read. playType 5 resets the icon when done,
            // and onPause/onResume use it to keep the icon in step.
            R.id.iv_left_play -> {
                isClickLeftPlay = true
                mBinding.ivLeftPlay.coilLoadGif(R.drawable.ic_sit_lb_right)
                curAudioUrl = currentEvalRemoteUrl()
                playType = 5
                curAudioUrl?.let { exoPlay(exoPlayer, it) }
            }
            R.id.iv_finish_evaluate -> { setResult(Activity.RESULT_OK); finish() }
        }
    }

    fun bottomPc() {
        // The sentence to read comes from askList for roles 1, 3 and 9 and from replyList
        // otherwise; with no such round, nothing happens.
        val askBean = (if (isFirstEval()) askList else replyList).getOrNull(curPlayerIndex) ?: return
        isRecording = true
        mBinding.ivLeftPlay.visibility = View.GONE
        mBinding.ivLeftPlay.coilLoad(R.mipmap.ic_sit_play)
        mBinding.ivRecordStart.visibility = View.VISIBLE
        mBinding.cpvRecording.visibility = View.VISIBLE
        mBinding.ivRecordDefault.visibility = View.GONE
        mBinding.ivRecordAnimLeft.visibility = View.VISIBLE
        mBinding.ivRecordAnimRight.visibility = View.VISIBLE
        mBinding.tvOpDesc.text = "Start recording"
        // Recording progress runs to 100 over 20000 ms, and reaching the maximum while still
        // recording stops it automatically.
        mBinding.cpvRecording.showAnimation(100, 20000)

        mBinding.cpvRecording.setOnChangeListener { duration, max ->
            if (duration == max && isRecording) {
                stopRecord()
            }
        }
        mBinding.ivRecordAnimLeft.coilLoadGif(R.drawable.ic_sit_recording)
        mBinding.ivRecordAnimRight.coilLoadGif(R.drawable.ic_sit_recording)
        // Any playing clip is stopped so it does not overlap the recording.
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
        }
        curChineseSentence = askBean.chineseSentence
        // The sentence id names the recording file, which recordPath later returns as the local
        // playback path.
        STSpeechEvalHelper.getInstance().onStartEval(
            context = this,
            type = "sent.eval",
            sentence = curEnglishSentence ?: "english",
            fileId = askBean.id,
            onRecordCancel = {
                runOnUiThread { restoreRecordButton() }   // 录音取消时恢复录音按钮
            },
            evalCallback = { jsonStr ->
                runOnUiThread {
                    // Engine results are handled on the UI thread. A malformed JSON string or any
                    // exception in evalResult restores the record button instead of leaving the
                    // recording UI on screen.
                    if (isDestroyed) return@runOnUiThread
                    runCatching { evalResult(JSONObject(jsonStr)) }.onFailure { restoreRecordButton() }
                }
            }
        )
    }

    private fun hideBottomView() {
        mBinding.clPc.visibility = View.GONE
        mBinding.ivTranslate.visibility = View.GONE
        mBinding.clBottom.visibility = View.GONE
        mBinding.tvTopTitle.visibility = View.GONE
        mBinding.ivPlay.coilLoad(R.mipmap.ic_pc_play)
    }

    /**
     * Builds the round's record from both sentences. It indexes askList and replyList directly, so
     * curPlayerIndex must be valid in both lists.
     */
    private fun addEvaluateRecord() {
        val sentenceId = askList[curPlayerIndex].id
        val tempAskSentenceResult: SpannableStringBuilder?
        if (role == 1 || role == 3 || role == 9) {
            tempAskSentenceResult = sentenceResult?.append(
                SpanUtils().append("\n" + askList[curPlayerIndex].chineseSentence)
                    .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
                    .create()
            )
        } else {
            // Roles 5, 6, 7, 10 and 11 show the partner's line in English only.
            if (role == 5 || role == 6 || role == 7 || role == 10 || role == 11) {
                tempAskSentenceResult = SpanUtils().append(askList[curPlayerIndex].englishSentence)
                    .setFontSize(32.takeIf { DeviceUtils.isTablet() } ?: 16, true)
                    .create()
            } else {
                tempAskSentenceResult = SpanUtils().append(askList[curPlayerIndex].englishSentence)
                    .setFontSize(32.takeIf { DeviceUtils.isTablet() } ?: 16, true)
                    .append("\n" + askList[curPlayerIndex].chineseSentence)
                    .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
                    .create()
            }
        }
        val tempReplySentenceResult: SpannableStringBuilder?
        if (role == 1 || role == 3 || role == 9) {
            tempReplySentenceResult =
                SpanUtils().append(replyList[curPlayerIndex].englishSentence)
                    .setFontSize(32.takeIf { DeviceUtils.isTablet() } ?: 16, true)
                    .append("\n" + replyList[curPlayerIndex].chineseSentence)
                    .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
                    .create()
        } else {
            tempReplySentenceResult = sentenceResult?.append(
                SpanUtils().append("\n" + replyList[curPlayerIndex].chineseSentence)
                    .setFontSize(24.takeIf { DeviceUtils.isTablet() } ?: 12, true)
                    .create()
            )
        }

        val rightHead = rightHeadRes()

        // The score goes into the eighth argument when the user speaks first and into the ninth
        // otherwise, with the other left at 0; getAverageScore adds only positive values.
        evaluateRecordList.add(
            EvaluateRecordBean(
                sentenceId, themeId,
                tempAskSentenceResult, tempReplySentenceResult,
                getLeftHead(), rightHead,
                curAskAudioUrl(),                    // 左侧提问方
                curReplyAudioUrl(),                  // 右侧回复方
                if (role == 1 || role == 3 || role == 9) overall else 0,
                if (role == 1 || role == 3 || role == 9) 0 else overall
            )
        )
    }

    /** 评测结果处理 */
    private fun evalResult(json: JSONObject) {
        // A response without a result object counts as a failed evaluation and restores the record
        // button.
        val result = json.optJSONObject("result") ?: run { restoreRecordButton(); return }
        hideRecordingUi()
        // The score may arrive as any JSON number type; a missing or non-number value becomes 0.
        overall = (result.opt("overall") as? Number)?.toInt() ?: 0
        mBinding.tvOpDesc.text = "Click to record"
        mBinding.ivRecordDefault.visibility = View.VISIBLE
        // If the Gson parse fails, the word list is empty, so the colored sentence is blank while
        // the overall score still shows.
        val evaluateBean = runCatching { GsonUtils.fromJson(result.toString(), EvaluateBean::class.java) }.getOrNull()
        sentenceResult = SpanUtils().create()
        val words = evaluateBean?.words ?: emptyList()
        for (index in words.indices) {
            val word = words[index].word
            // Each word is colored by its own score through getColorInt: for example, 90 gets the
            // first color, 70 white and 40 the last.
            val score = words[index].scores?.overall ?: 0
            val colorStr = SpanUtils()
                .append("$word ")
                .setForegroundColor(ContextCompat.getColor(context, getColorInt(score)))
                .setFontSize(30.takeIf { DeviceUtils.isTablet() } ?: 15, true)
                .create()
            sentenceResult?.append(colorStr)
        }
        mBinding.tvTopTitle.text = "${overall}/100分"
        mBinding.clPc.visibility = View.VISIBLE
        mBinding.ivTranslate.visibility = View.VISIBLE
        mBinding.audioGp.visibility = View.GONE
        mBinding.tvTopTitle.visibility = View.VISIBLE
        mBinding.tvPcAudio.text = sentenceResult

        // Below 75 the round must be repeated. Scores 31 to 59 play one prompt, while 0 to 30 and
        // 60 to 74 play the other.
        if (overall < 75) {
            showRepeatBtn = true
            mBinding.ivNextRepeat.setImageResource(R.mipmap.ic_pc_repeat)
            playType = 4
            if (overall in 31..59) exoPlay(exoPlayer, "asset:///audio/read_again.mp3")
            else exoPlay(exoPlayer, "asset:///audio/try_again.mp3")
        } else {
            mBinding.ivNextRepeat.setImageResource(R.mipmap.ic_pc_next)
            showRepeatBtn = false
            // Counts the rounds passed so far, capped at askList.size, so passing the same
            // sentence again does not add to it.
            evaluateCount = minOf(curPlayerIndex + 1, askList.size)
            // With 3 rounds, each pass adds 100 / 3 = 33, giving 33 and then 66. The last index
            // jumps straight to 100, covering the rounding gap.
            val progress = if (curPlayerIndex == askList.size - 1) 100 else (100 / askList.size) * evaluateCount
            setSeekbarText(progress)
            playType = 4
            // Scores of 75 to 84, 85 to 95, and anything above 95 select the three praise sounds.
            when (overall) {
                in 75..84 -> exoPlay(exoPlayer, "asset:///audio/nice.mp3")
                in 85..95 -> exoPlay(exoPlayer, "asset:///audio/amazing.mp3")
                else -> exoPlay(exoPlayer, "asset:///audio/perfect.mp3")
            }
        }
    }

    private fun submitScoreSuccess(result: ScoreListBean) {
        Event.userStarEvent.postValue(result)
    }

    /**
     * Called whenever a clip ends; playType says what just played. 0 is ask audio, 1 the last clip
     * of a round, 2, 3 and 5 model audio for the listen button, 4 a feedback or star sound, 6 the
     * user's own playback, and 7 and 8 history rows.
     */
    fun playCompletionNext() {
        // The speaking animation is switched off after every clip and back on only when the
        // partner starts talking.
        dialogueSpineAdapter?.showSpine(false)
        when (playType) {
            0 -> {                                            // 提问方说完 → 回复方说
                // If the round has no reply, playback stops here with playType still 0.
                val replyBean = replyList.getOrNull(curPlayerIndex) ?: return
                // If the user speaks first, the partner now answers the user's recording.
                // Otherwise the partner's question has just played, so the reply sentence is shown
                // for the user to read.
                if (isFirstEval()) {
                    playType = 1
                    showReplyBubble()                         // 展示对方角色 + 气泡
                    dialogueSpineAdapter?.showSpine(true)     // spine 同步说话动作
                    curAudioUrl = remoteAudio(replyBean)
                    curAudioUrl?.let { exoPlay(exoPlayer, it) }
                } else {
                    playType = 2
                    showBottomContent(isAsk = false, index = curPlayerIndex)
                    curEnglishSentence = replyBean.englishSentence
                    curAudioUrl = remoteAudio(replyBean)
                    curAudioUrl?.let { exoPlay(exoPlayer, it) }
                }
            }
            // The next playType is 2 when the user speaks first and 0 otherwise, matching the
            // state at the start of the dialogue.
            1 -> showNextOrResult(if (isFirstEval()) 2 else 0)          // 回复播完
            2, 3, 5 -> {                                      // 恢复左侧播放按钮图标
                mBinding.ivLeftPlay.coilLoad(R.mipmap.ic_sit_play)
            }
            6 -> mBinding.ivPlay.coilLoad(R.mipmap.ic_pc_play)
            7 -> {
                evaluateRecordList.getOrNull(curResultPlayerPosition)?.isLeftPlay = false
                dialoguesRecordAdapter?.notifyItemChanged(curResultPlayerPosition)
            }
            8 -> {
                evaluateRecordList.getOrNull(curResultPlayerPosition)?.isRightPlay = false
                dialoguesRecordAdapter?.notifyItemChanged(curResultPlayerPosition)
            }
        }
    }

    /** 轮次播完：还有下一句展示next，否则展示结果页 */
    private fun showNextOrResult(nextPlayType: Int) {
        playType = nextPlayType
        if (curPlayerIndex < askList.size - 1) {
            mBinding.nextSentence.visibility = View.VISIBLE
        } else {
            setResultView()
            ResultDialog(this, NoOpCallback()).show()
        }
    }

    /** 平均分 */
    private fun getAverageScore(): Int {
        // An empty list returns 0 before the division is reached.
        if (evaluateRecordList.isEmpty()) return 0
        var totalScore = 0
        evaluateRecordList.forEachIndexed { _, dialoguesBean ->
            if (dialoguesBean.askScore > 0) totalScore += dialoguesBean.askScore
            if (dialoguesBean.replyScore > 0) totalScore += dialoguesBean.replyScore
        }
        return totalScore / evaluateRecordList.size
    }

    /** 获取角色分句sentences */
    private fun getModeInfo(data: ModeInfoBean) {
        // The loading view is hidden on every emission, but emissions after the first successful
        // setup are ignored.
        mBinding.loadingView.loading.visibility = View.GONE
        if (dialogueStarted) return                          // 防重复初始化
        askList.clear(); replyList.clear()

        if (data.list.isNullOrEmpty()) {
            Toaster.show("数据为空")
            return
        }
        val bobList = mutableListOf<ModeDetailsBean>()
        // Each role keeps the sentences whose videoArrJson contains its speaker keyword. Roles 5,
        // 6, 7, 10 and 11 match on roleName and get nothing when it is empty.
        when (role) {
            1, 2 -> askList.addAll(data.list.filter { it.videoArrJson?.contains("Cindy") == true })
            3, 4, 8, 9 -> askList.addAll(data.list.filter { it.videoArrJson?.contains("Alice") == true })
            5, 6, 7, 10, 11 -> if (!roleName.isNullOrEmpty())
                askList.addAll(data.list.filter { it.videoArrJson?.contains(roleName!!) == true })
            else -> askList.addAll(data.list.filter { it.videoArrJson?.contains("Cindy") == true })
        }
        // The other speaker's sentences supply the reply side.
        bobList.addAll(data.list.filter { it.videoArrJson?.contains("Bob") == true })

        // Only one surplus sentence is trimmed here; alignDialogue handles any larger mismatch.
        if (askList.size > bobList.size) askList.removeAt(askList.lastIndex) // 多出时去掉最后一句
        setSeekbarText(0)
        // A sentence with one voice uses that voice. With several voices, each one whose roleSex
        // matches the user's sex (1 with 1, any other value with 2) is added, and a sentence with
        // no match adds nothing.
        bobList.forEachIndexed { index, detailsBean ->
            val infoVos = detailsBean.infoVos ?: return@forEachIndexed
            if (infoVos.size == 1) {
                addReplyList(bobList, index, 0)
            } else {
                infoVos.forEachIndexed { idx, vo ->
                    if ((sex == 1 && vo.roleSex == 1) || (sex != 1 && vo.roleSex == 2)) {
                        addReplyList(bobList, index, idx)
                    }
                }
            }
        }

        alignDialogue()
        // Leaves dialogueStarted false, so a later emission can retry.
        if (askList.isEmpty() || replyList.isEmpty()) { Toaster.show("数据为空"); return }

        dialogueStarted = true
        curPlayerIndex = 0
        curEnglishSentence = askList[0].englishSentence
        // Roles 1, 3 and 9 see the first sentence to read while the model audio plays with
        // playType 2. Other roles hear the partner's first line with playType 0, which leads to
        // the reply prompt.
        if (isFirstEval()) {
            playType = 2
            showBottomContent(true)
        } else {
            playType = 0
            mBinding.topRecord.layout.visibility = View.VISIBLE
            mBinding.topRecord.ivHeadLeft.setImageResource(getLeftHead())
            mBinding.topRecord.rightGroup.visibility = View.GONE
            mBinding.topRecord.textLeft.text = curEnglishSentence
            dialogueSpineAdapter?.showSpine(true)
        }
        curAudioUrl = remoteAudio(askList[0])
        curAudioUrl?.let { exoPlay(exoPlayer, it) }
    }

    /** 保证 askList.size == replyList.size */
    private fun alignDialogue() {
        // Trims from the end so earlier rounds keep their pairing; for example, 5 asks and 4
        // replies leave 4 of each.
        while (askList.size > replyList.size && askList.isNotEmpty()) askList.removeAt(askList.lastIndex)
        while (replyList.size > askList.size && replyList.isNotEmpty()) replyList.removeAt(replyList.lastIndex)
    }

    /**
     * Copies the id and texts but keeps only the chosen voice, so remoteAudio later reads that
     * voice as the first info entry.
     */
    private fun addReplyList(array: MutableList<ModeDetailsBean>, index: Int, voIndex: Int) {
        val vo = array[index].infoVos?.getOrNull(voIndex) ?: return
        val item = ModeDetailsBean().apply {
            id = array[index].id
            chineseSentence = array[index].chineseSentence
            englishSentence = array[index].englishSentence
            infoVos = mutableListOf(
                ModeDetailsBean.InfoVos().apply { addrVo = vo.addrVo; roleName = vo.roleName }
            )
        }
        replyList.add(item)
    }

    private fun getLeftHead(): Int = when (role) {
        1, 2 -> R.mipmap.ic_head_teacher
        3 -> if (sex == 1) R.mipmap.ic_head_girl else R.mipmap.ic_head_boy
        5 -> R.mipmap.ic_head_jz
        6 -> R.mipmap.ic_head_zy
        7 -> R.mipmap.ic_head_pk
        10 -> R.mipmap.ic_head_pig
        11 -> R.mipmap.ic_head_superman
        else -> R.mipmap.ic_head_girl
    }

    /**
     * index defaults to 0 for the first round; an out-of-range index leaves the bottom text
     * unchanged.
     */
    private fun showBottomContent(isAsk: Boolean, index: Int = 0) {
        mBinding.audioGp.visibility = View.VISIBLE
        mBinding.clBottom.visibility = View.VISIBLE
        mBinding.tvTopTitle.visibility = View.VISIBLE
        mBinding.tvTopTitle.text = "read"
        mBinding.ivLeftPlay.coilLoadGif(R.drawable.ic_sit_lb_right)

        // 取当前句双语文本
        val list = if (isAsk) askList else replyList
        mBinding.tvBottomAudio.text = list.getOrNull(index)?.let { bilingualText(it) } ?: return
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before use, so a later resume without new playback does not replay
        // again.
        val resumeAudio = this.resumeAudio
        this.resumeAudio = false
        if (resumeAudio) {
            // There is no replay while recording or once the result page is visible.
            if (!isRecording && !(mBinding.viewResult.layout.visibility == View.VISIBLE) && !curAudioUrl.isNullOrEmpty()) {
                exoPlay(exoPlayer, curAudioUrl!!)
                if (playType == 5) {
                    mBinding.ivLeftPlay.coilLoadGif(R.drawable.ic_sit_lb_right)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether something was playing so onResume can restart curAudioUrl.
        this.resumeAudio = exoPlayer.isPlaying
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
            if (playType == 5) {
                mBinding.ivLeftPlay.coilLoad(R.mipmap.ic_sit_play)
            }
        }
    }

    override fun onBackPressed() {
        this.showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        STSpeechEvalHelper.getInstance().recycle(this)   // 防引擎/录音泄漏
        releasePlayer(exoPlayer)
        mExoPlayer?.let { releasePlayer(it) }
        // Recordings are deleted when the activity is destroyed, so paths from recordPath are
        // valid only within one session.
        FileUtils.deleteFilesInDir(DataSources.RECORD_PATH)
    }

    /**
     * Scores above 100 or below 60 both fall through to the last color.
     */
    private fun getColorInt(score: Int): Int {
        return when (score) {
            in 85..100 -> R.color.color_DEFF43
            in 60..84 -> R.color.white
            else -> R.color.color_D43624
        }
    }
}
