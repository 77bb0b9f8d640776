/*
 * Shows a mode's dialogue sentences as a list of audio rows and plays a row's audio when it is
 * tapped. The view model's modeInfoBean result reaches getModeInfo, which picks "ask" sentences by
 * a marker string chosen from role and picks "Bob" sentences by the marker "Bob". It then
 * interleaves the two kinds into AudioDataBean rows for the adapter. dataList and curClickPosition
 * are shared by the adapter's click callback and playListener. The tapped row keeps its isGif flag
 * set until the shared AudioPlayer reports completion.
 */
package com.mitario.enplanet.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.enplanet.R
import com.mitario.enplanet.constant.DataSources
import com.mitario.enplanet.databinding.ActivityAiAudioListBinding
import com.mitario.enplanet.model.bean.AudioDataBean
import com.mitario.enplanet.model.bean.ModeDetailsBean
import com.mitario.enplanet.model.bean.ModeInfoBean
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.ui.adapter.AiAudioListAdapter
import com.mitario.enplanet.ui.view.RecycleViewItemDecoration
import com.mitario.enplanet.viewmodel.RoleChoicesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiAudioListActivity : BaseActivity() {

    private val mBinding: ActivityAiAudioListBinding by ActivityViewBinding(ActivityAiAudioListBinding::class.java, this)

    /**
     * The adapter gets dataList once all rows are built; clicks and completion then change isGif
     * on its items in place and redraw them by position.
     */
    private var audioListAdapter: AiAudioListAdapter? = null
    private val dataList = mutableListOf<AudioDataBean>()

    /**
     * Index into dataList of the last tapped row. It starts at 0, so the first tap on any other
     * row also clears row 0's flag.
     */
    private var curClickPosition = 0
    private val askList = mutableListOf<ModeDetailsBean>()

    private val mViewModel by viewModel<RoleChoicesViewModel>()
    /**
     * Read on first use; the !! throws if the extra is missing, and initData is what first reads
     * modelId.
     */
    private val modelId by lazy {
        intent.getStringExtra("modelId")!!
    }
    private val themeName by lazy {
        intent.getStringExtra("themeName")!!
    }
    private val role by lazy {
        intent.getIntExtra("role", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering the listener lets onCompletion clear the playing row's animation flag.
        AudioPlayer.getInstance()?.setListener(playListener)
        initRv()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The spinner stays up until getModeInfo hides it, both when the list comes back empty and
        // after rows are built.
        mBinding.loadingView.loading.visibility = View.VISIBLE
        mViewModel.getListSentenceByModeId(modelId)
    }

    override fun initEvent() {
        mBinding.included.tvTitle.text = themeName
        mBinding.included.ivExit.setOnClickListener {
            finish()
        }
        // Null results are ignored, so the spinner stays visible in that case.
        mViewModel.modeInfoBean.observe(this) {
            if (it != null) {
                getModeInfo(it)
            }
        }
    }

    private fun initRv() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        // With no item animator, notifyItemChanged redraws rows without a change animation.
        mBinding.recyclerView.setItemAnimator(null)
        mBinding.recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                this,
                30,
                resources.getColor(R.color.color_transparent)
            )
        )
        // For example, tapping row 4 while curClickPosition is 2 flags row 4, clears and redraws
        // row 2, then redraws row 4 and sets curClickPosition to 4. It pauses any playback and
        // plays the tapped item's audioUrl. A null position throws at the !!.
        audioListAdapter = AiAudioListAdapter { position, item ->
            dataList[position!!].isGif = true
            if (curClickPosition >= 0 && curClickPosition != position) {
                dataList[curClickPosition].isGif = false
                audioListAdapter?.notifyItemChanged(curClickPosition)
            }
            audioListAdapter?.notifyItemChanged(position)
            curClickPosition = position
            AudioPlayer.getInstance()?.doPause()
            AudioPlayer.getInstance()?.play(item?.audioUrl, "", false)
        }
        mBinding.recyclerView.adapter = audioListAdapter
    }


    private fun getModeInfo(data: ModeInfoBean) {
        if (data.list.isNullOrEmpty()) {
            mBinding.loadingView.loading.visibility = View.GONE
            return
        }
        // Stored "sex" preference, default 1; it only matters for Bob sentences that have more
        // than one infoVos entry.
        val audioRole = SPStaticUtils.getInt("sex", 1)
        val bobList = mutableListOf<ModeDetailsBean>()
        // role chooses which marker string selects the ask sentences. Roles 5 to 7 index
        // cartoonNick with role - 5, so role 6 uses index 1.
        when (role) {
            1, 2 -> {
                askList.addAll(data.list.filter {
                    it.videoArrJson.contains("Cindy")
                })
            }

            3, 4, 8, 9 -> {
                askList.addAll(data.list.filter {
                    it.videoArrJson.contains("Alice")
                })
            }

            5, 6, 7 -> {
                askList.addAll(data.list.filter {
                    it.videoArrJson.contains(DataSources.cartoonNick[role - 5])
                })
            }


            else -> {

                askList.addAll(data.list.filter {
                    it.videoArrJson.contains("Cindy")
                })

            }
        }
        bobList.addAll(data.list.filter {
            it.videoArrJson.contains("Bob")
        })
        // The loop below reads bobList at every askList index, so askList must not be longer;
        // trailing entries are dropped until it is no longer than bobList.
        while (askList.size > bobList.size) {
            askList.removeAt(askList.size - 1)
        }
        // Each ask sentence is followed by its Bob rows at the same index. For example, 3 ask and
        // 5 Bob sentences give ask0, bob0, ask1, bob1, ask2, bob2, and the last two Bob sentences
        // go unused.
        for (i in 0 until askList.size) {
            // Only the first infoVos entry and its first playInfo URL are used; an empty list at
            // either level throws.
            var nick = askList[i].infoVos[0].roleName

            // Roles 5 to 7 show only the English line; every other role shows English, then
            // Chinese on a second line.
            var content = if (role == 5 || (role == 6) || (role == 7)) {
                nick + ":" + askList[i].englishSentence

            } else {
                nick + ":" + askList[i].englishSentence + "\n" + nick + ":" + askList[i].chineseSentence
            }
            var sentenceId = askList[i].id
            var audio = askList[i].infoVos[0].addrVo.playInfoMap.hd.playInfoList.playInfo[0].playURL
            // The last argument is true on ask rows for roles 1, 3 and 9. Bob rows always get the
            // opposite value, so the two sides of a pair never match.
            dataList.add(
                AudioDataBean(sentenceId, audio, content, role == 1 || role == 3 || role == 9)
            )

            // A single infoVos entry is used whatever the preference. Otherwise there is one row
            // per entry whose roleSex matches the preference. So no match gives the pair no Bob
            // row, and several matches give several rows.
            if (bobList[i].infoVos.size == 1) {
                var nick = bobList[i].infoVos[0].roleName
                var content = nick + ":" + bobList[i].englishSentence + "\n" + nick + ":" +
                        bobList[i].chineseSentence
                var sentenceId = bobList[i].id
                var audio = bobList[i].infoVos[0].addrVo.playInfoMap.hd.playInfoList.playInfo[0].playURL
                dataList.add(
                    AudioDataBean(
                        sentenceId, audio, content, !(role == 1 || role == 3 || role == 9)
                    )
                )
            } else {
                for (j in bobList[i].infoVos.indices) {
                    // A preference of 1 keeps roleSex 1 entries; any other value keeps roleSex 2
                    // entries.
                    if (audioRole == 1) {
                        //发音人为男
                        if (bobList[i].infoVos[j].roleSex == 1) {
                            val bobNick = bobList[i].infoVos[j].roleName
                            val bobContent =
                                bobNick + ":" + bobList[i].englishSentence + "\n" + bobNick + ":" +
                                        bobList[i].chineseSentence
                            val sentenceId = bobList[i].id
                            val audio = bobList[i].infoVos[j].addrVo.playInfoMap.hd.playInfoList.playInfo[0].playURL
                            dataList.add(
                                AudioDataBean(
                                    sentenceId, audio, bobContent, !(role == 1 || role == 3 || role == 9)
                                )
                            )
                        }
                    } else {
                        if (bobList[i].infoVos[j].roleSex == 2) {
                            val bobNick = bobList[i].infoVos[j].roleName
                            val bobContent =
                                bobNick + ":" + bobList[i].englishSentence + "\n" + bobNick + ":" +
                                        bobList[i].chineseSentence
                            val sentenceId = bobList[i].id
                            val audio = bobList[i].infoVos[j].addrVo.playInfoMap.hd.playInfoList.playInfo[0].playURL
                            dataList.add(
                                AudioDataBean(
                                    sentenceId, audio, bobContent, !(role == 1 || role == 3 || role == 9)
                                )
                            )
                        }
                    }
                }
            }
        }

        mBinding.loadingView.loading.visibility = View.GONE
        audioListAdapter?.submitList(dataList)
    }

    override fun onPause() {
        super.onPause()
        // Only pauses when audio is actually playing.
        if (AudioPlayer.getInstance()?.isPlaying == true) {
            AudioPlayer.getInstance()?.doPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player singleton when this screen is destroyed.
        AudioPlayer.getInstance()?.release()
    }

    private val playListener = object : AudioPlayer.Listener {
        override fun onStarted(mediaPlayer: MediaPlayer) {

        }

        override fun onSeekChange(progress: Int, totalProgress: Int) {

        }

        override fun onPause(mediaPlayer: MediaPlayer) {

        }

        // Clears the flag on the last tapped row when its audio ends. curClickPosition is left
        // unchanged, so the next tap still compares against it.
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            if (dataList.isNotEmpty()) {
                dataList[curClickPosition].isGif = false
                audioListAdapter?.notifyItemChanged(curClickPosition)
            }
        }

        override fun onError(message: String?) {

        }

    }
}
