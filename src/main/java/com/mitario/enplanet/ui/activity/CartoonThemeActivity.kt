/*
 * Shows a two-column grid of dialogue themes next to an animated Spine character; launch intent
 * extras choose the model, role voice, tag and title. initView sets the header, builds the grid
 * and creates the Spine adapter, whose callback requests the theme list for tagId. The observers
 * set up in initData fill the grid from themeLiveData, play the role's audio and refetch on
 * userStarEvent. Tapping a theme stops the audio, passes the membership dialog check, then opens
 * DialoguesEvaluateActivity with the theme and model ids. The player toggles the Spine view
 * through its callbacks and is released in onDestroy.
 */
package com.mitario.enplanet.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.exoPlay
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityCartoonThemeBinding
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ktx.aiAlertDialog
import com.mitario.enplanet.model.bean.ThemeBean
import com.mitario.enplanet.spine.DialogueSpineAdapter
import com.mitario.enplanet.ui.adapter.ThemeSelectAdapter
import com.mitario.enplanet.ui.view.GridDividerDecoration
import com.mitario.enplanet.viewmodel.AiSituationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *   desc   : 对话主题选择Activity
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class CartoonThemeActivity : BaseSpineActivity() {

    private val mBinding: ActivityCartoonThemeBinding by ActivityViewBinding(ActivityCartoonThemeBinding::class.java, this)

    private val mViewModel: AiSituationViewModel by viewModel()

    var dialogueSpineAdapter: DialogueSpineAdapter? = null

    /**
     * Defaults to 1 when the extra is absent, which selects Spine index 4 in initView.
     */
    private val modelIndex by lazy { intent.getIntExtra("modelIndex", 1) }

    private val roleIndex by lazy { intent.getIntExtra("roleIndex", 0) }

    private val tagId by lazy { intent.getStringExtra("tagId") }

    private val titleText by lazy { intent.getStringExtra("title") }

    private val roleName by lazy { intent.getStringExtra("roleName") }

    private var themeSelectAdapter: ThemeSelectAdapter? = null

    private var grade = 0

    /**
     * Created on first access; the first callback shows the Spine view and the second hides it.
     */
    private val exoPlayer by lazy {
        createPlayer({
            dialogueSpineAdapter?.showSpine(true)
        }, {
            dialogueSpineAdapter?.showSpine(false)
        })
    }


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.included.tvTitle.visibility = View.VISIBLE
        mBinding.included.tvTitle.text = titleText

        initRv()

        // Maps the model to a Spine index, e.g. modelIndex 3 gives 6, and any value outside 1..4
        // gives 11.
        val index = when (modelIndex) {
            1 -> {
                4
            }

            2 -> {
                5
            }

            3 -> {
                6
            }

            4 -> {
                10
            }

            else -> {
               11
            }
        }
        val adapter = DialogueSpineAdapter(index) {
            // tagId is force-unwrapped here and in the star-event observer, so a missing "tagId"
            // extra throws when the list is requested.
            mViewModel.getThemeList(tagId!!)
        }
        dialogueSpineAdapter = adapter

        generateBoyGLSurfaceView(adapter, mBinding.spine, null)

        // The stored grade, 0 if never saved, picks the right-hand header label.
        grade = SPStaticUtils.getInt("grade", 0)

        setGradeTitle()

    }

    private fun setGradeTitle() {

        // Grades above 12 index xkbs offset by 13, so grade 15 reads xkbs[2]; 0..12 index grades
        // directly.
        val title = if (grade > 12) {
            val index = grade - 13
            DataSources.xkbs[index]
        } else {
            DataSources.grades[grade]
        }

        mBinding.included.tvRight.text = title

    }


    override fun initData(savedInstanceState: Bundle?) {
        initObserve()
    }

    override fun initEvent() {

        mBinding.included.ivExit.setOnClickListener {
            finish()
        }

    }

    private fun initRv() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.addItemDecoration(GridDividerDecoration(this, R.drawable.app_main_divider, false))
        themeSelectAdapter = ThemeSelectAdapter { position, item ->

            if (exoPlayer.isPlaying) {
                exoPlayer.stop()
            }

            //会员校验未放行时不进入对话
            if (!aiAlertDialog(this, "该功能为会员专享功能\n您还不是会员哦!")) return@ThemeSelectAdapter

            val intent = Intent(this, DialoguesEvaluateActivity::class.java)
            intent.putExtra("themeId", item?.id)
            // Passes the id of the first model entity, or null when the item or its model list is
            // null.
            intent.putExtra("modelId", item?.modelEntities?.get(0)?.id)
            intent.putExtra("role", roleIndex)
            intent.putExtra("modelIndex", modelIndex)
            intent.putExtra("roleName", roleName)
            startActivity(intent)
        }
        mBinding.recyclerView.adapter = themeSelectAdapter
    }


    private fun initObserve() {

        //话题列表
        mViewModel.themeLiveData.observe(this) {
            it?.let { getThemeLiveData(it) }
        }

        //刷新话题列表
        Event.userStarEvent.observe(this) {
            mViewModel.getThemeList(tagId!!)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getThemeLiveData(data: ThemeBean) {
        // Hides the loading indicator whenever a result arrives, empty or not.
        mBinding.loadingView.loading.visibility = View.GONE

        // Only a non-empty list shows themes and plays the role's voice; an empty one clears the
        // grid.
        if (data.list.size > 0) {
            themeSelectAdapter?.submitList(data.list)
            exoPlay(exoPlayer, getRoleAudio())
        } else {
            themeSelectAdapter?.submitList(null)
        }


    }

    //获取播放的角色声音
    private fun getRoleAudio(): String {
        // Roles other than 5, 6, 7, 10 and 11 return the empty string.
        var audioUrl = ""
        when (roleIndex) {
            5 -> {
                audioUrl = "asset:///bake.mp3"
            }

            6 -> {
                audioUrl = "asset:///zhang_doctor.mp3"
            }

            7 -> {
                audioUrl = "asset:///guaji.mp3"
            }

            10 -> {
                audioUrl = "asset:///peiqi.mp3"
            }

            11 -> {
                audioUrl = "asset:///uitraman.mp3"
            }
        }
        return audioUrl
    }


    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }


}
