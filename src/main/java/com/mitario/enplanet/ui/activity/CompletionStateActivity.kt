/*
 * Shows a learner's completion results for one collection and day. startPage packs the identifiers
 * into Intent extras, and the lazy fields read them back. initView sets the titles and the score
 * list. initData fetches the scores on an IO coroutine, then switches to the main thread to fill
 * the views and play a sound. initEvent wires a debounced back button.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.exception.GlobalCoroutineExceptionHandler
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.R
import com.mitario.enplanet.databinding.ActivityCompletionStateBinding
import com.mitario.enplanet.model.bean.EvalScoreBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.ui.adapter.OralEvalScoreAdapter
import com.mitario.enplanet.utils.SoundPoolUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope

class CompletionStateActivity : BaseActivity() {

    companion object {
        /**
         * 跳转至完成情况页面
         */
        fun startPage(context: Activity,collectionId:String,unit:Int,currentMon:Int,currentWeek:Int,currentDay:Int) {
            // These extra keys must match the ones read by the lazy fields below: collectionId is
            // a String, the rest are Ints.
            val intent = Intent(context, CompletionStateActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("unit", unit)
            intent.putExtra("currentMon", currentMon)
            intent.putExtra("currentWeek", currentWeek)
            intent.putExtra("currentDay", currentDay)
            context.startActivity(intent)
        }
    }

    val binding: ActivityCompletionStateBinding by viewbind()
    /**
     * Resolved from the Koin scope when the activity is constructed.
     */
    private val mRepository: Repository = getKoinScope().get()
    /**
     * Stays null until initView runs, so initData reaches it only through a safe call.
     */
    var mAdapter: OralEvalScoreAdapter? = null

    /**
     * The lazy read defers the intent access until first use, in initData; the non-null assertion
     * throws if the page was started without collectionId.
     */
    private val collectionId: String by lazy { intent.getStringExtra("collectionId")!! }
    /**
     * Missing Int extras fall back to 1, here and in the next three fields.
     */
    private val unit: Int by lazy { intent.getIntExtra("unit", 1) }
    private val currentMon: Int by lazy { intent.getIntExtra("currentMon", 1) }
    private val currentWeek: Int by lazy { intent.getIntExtra("currentWeek", 1) }
    private val currentDay: Int by lazy { intent.getIntExtra("currentDay", 1) }


    override fun initView(savedInstanceState: Bundle?) {
        // For example, unit 2, month 3, week 1 and day 4 give "Level2-Month3-Week1-Day4".
        binding.title.text = "Level${unit}-Month${currentMon}-Week${currentWeek}-Day${currentDay}"
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = "完成情况"
        mAdapter = OralEvalScoreAdapter()
        binding.rvOralEvaluation.layoutManager = LinearLayoutManager(this)
        binding.rvOralEvaluation.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Errors in the fetch are routed to GlobalCoroutineExceptionHandler, and lifecycleScope
        // cancels the work when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO + GlobalCoroutineExceptionHandler(-1, "", false)) {
            val scoreResponse = mRepository.getUserScore(collectionId)
            // Only code 200 reveals the content; any other code just hides the spinner and leaves
            // the content hidden.
            if (scoreResponse.code == 200) {
                withContext(Dispatchers.Main) {
                    binding.pbLoading.isVisible = false
                    binding.llContent.isVisible = true
                    val levelInfoObj = scoreResponse.data?.levelInfoObj
                    val mDatas = arrayListOf<EvalScoreBean>()
                    // The oral section appears only when level2 exists. A header row comes first,
                    // so three scores produce four list rows.
                    levelInfoObj?.level2?.let {
                        binding.llOralEvaluation.isVisible = true
                        mDatas.add(EvalScoreBean("单词", "得分"))
                        mDatas.addAll(it.scoreList)
                        mAdapter?.submitList(mDatas)
                    }
                    // When level3 is absent these texts receive null, which leaves them blank.
                    binding.tvTotalQuestion.text=levelInfoObj?.level3?.totalQuestionNum?.toString()
                    binding.tvAnswerQuestion.text=levelInfoObj?.level3?.answerQuestionNum?.toString()
                    binding.tvAnswerCount.text=levelInfoObj?.level3?.clickCount
                    binding.tvAccuracy.text=levelInfoObj?.level3?.accuracy

                    binding.tvExerciseNum.text=levelInfoObj?.level4?.totalQuestionNum?.toString()
                    binding.tvAnswerRight.text=levelInfoObj?.level4?.answerQuestionNum?.toString()
                    // level4 accuracy goes through toString, while level3 accuracy is assigned as
                    // it is.
                    binding.tvExerciseScore.text=levelInfoObj?.level4?.accuracy?.toString()

                    // Any earlier pool is released before a new one is created with the celebrate
                    // sound.
                    SoundPoolUtil.releaseSoundPool()
                    SoundPoolUtil.create(this@CompletionStateActivity, R.raw.celebrate, 0);
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.pbLoading.isVisible = false
                }
            }

        }
    }

    override fun initEvent() {
        // Ignore repeated clicks within 500 ms; play the click sound when enabled
        var lastClickTimeMs = System.currentTimeMillis()
        binding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with the last time at 1000 ms, a tap at 1400 ms is dropped, while a tap
            // at 1600 ms closes the page.
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    // The click sound is played through the activity currently on top of
                    // ActivityStackManager's stack.
                    ActivityStackManager.getCurrentActivity()?.let { createPlayer(it) }
                }
                finish()
                // The timestamp changes only on accepted taps.
                lastClickTimeMs = currentTimeMillis
            }
        }

    }
}
