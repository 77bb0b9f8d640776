/*
 * Shows one special-topic page. The element value from the launch intent goes to the view model as
 * a home-pages request, and the first returned model supplies the background image, the layer type
 * and the tiled items. initVg uses that layer type to pick the bottom or right RecyclerView, size
 * its grid and bind an adapter whose item clicks ask for a by-id lookup. Three collectors each
 * watch one slice of the shared uiStateFlow, so the steps run in order: home pages, then by-id,
 * then video and play info. currentType must be set before initVg runs, because both the grid and
 * the adapter read it.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.toast.Toaster
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.config.UrlConfig
import com.mitario.enplanet.databinding.ActivitySpecialTopicListBinding
import com.mitario.enplanet.decoration.GridLayoutDecoration
import com.mitario.enplanet.intent.SpecialTopicListIntent
import com.mitario.enplanet.model.bean.TiledListBean
import com.mitario.enplanet.state.GetByIdUIState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.state.ListVideoInfoAndPlayInfoUIState
import com.mitario.enplanet.ui.adapter.SpecialTopicListAdapter
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.GlideUtils
import com.mitario.enplanet.utils.JsonUtil
import com.mitario.enplanet.viewmodel.SpecialTopicListViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialTopicListActivity : BaseActivity() {
    companion object {

        private const val TAG = "PhonicsActivity"
        /**
         * These values are the layerType codes that initVg checks.
         */
        const val typeBottom = 10
        const val typeRight = 11
        const val typeBottomSingle = 12

        /**
         * Stores elementValue under the "elementValue" extra, which is the key initData reads
         * back.
         */
        fun startPage(context: Activity,elementValue: String) {

            context.startActivity(Intent(
                context, SpecialTopicListActivity::class.java
            ).apply {
                putExtra("elementValue",elementValue)
            })

        }
    }

    private val binding: ActivitySpecialTopicListBinding by ActivityViewBinding(
        ActivitySpecialTopicListBinding::class.java, this
    )

    /**
     * Holds the layer type of the first home-pages model and stays 0 until a SUCCESS arrives.
     */
    var currentType = 0
    private lateinit var rvCurrent: RecyclerView
    private lateinit var adapter: SpecialTopicListAdapter

    lateinit var specialTopBg:ImageView

    private val mViewModel: SpecialTopicListViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        specialTopBg=binding.specialTopBg

    }


    override fun initData(savedInstanceState: Bundle?) {
        val elementValue=intent.getStringExtra("elementValue")
        // getStringExtra returns null when the extra is absent, so the array can then hold a null
        // element.
        mViewModel.sendUiIntent(SpecialTopicListIntent.GetHomePages(arrayOf(elementValue)))

        // launchWhenStarted pauses collection while the activity is below STARTED, and
        // distinctUntilChanged makes each collector react only when its own slice changes, not on
        // every update to another slice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.homePagesState
            }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is HomePagesState.INIT -> {
                        }

                        is HomePagesState.SUCCESS -> {
                            // first() throws NoSuchElementException on an empty list, and only the
                            // first model is used.
                            val model=it.models.first()
                            val realUrl = UrlConfig.getImgUrl(JsonUtil.getHDImage(model.imageJson))
                            GlideUtils.loadUrlImage(this@SpecialTopicListActivity, realUrl, specialTopBg)
                            // The !! throws if layerType is null, and a null tiledList skips
                            // initVg, leaving both lists hidden and the cloud images in place.
                            currentType=model.layerType!!
                            model.tiledList?.let {
                                initVg(it.toMutableList())
                            }
                        }

                        is HomePagesState.EMPTY -> {

                        }
                        is HomePagesState.ERROR -> {

                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.getByIdUIState
            }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is GetByIdUIState.INIT -> {
                        }

                        is GetByIdUIState.SUCCESS -> {

                            // If either the mute video id or the song id equals "-401", a toast is
                            // shown and no play-info request is sent.
                            if("-401"==it.models.muteVideoId||"-401"==it.models.songId){
                                Toaster.show("需要付费")
                             return@collect
                            }
                            // Passes the looked-up item's three ids to the next request, whose
                            // result the third collector handles.
                            mViewModel.sendUiIntent(SpecialTopicListIntent.GetListVideoInfoAndPlayInfo(it.models.id,it.models.muteVideoId,it.models.songId))

                        }

                        is GetByIdUIState.EMPTY -> {

                        }
                        is GetByIdUIState.ERROR -> {

                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map {
                it.listVideoInfoAndPlayInfoUIState
            }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is ListVideoInfoAndPlayInfoUIState.INIT -> {
                        }

                        is ListVideoInfoAndPlayInfoUIState.SUCCESS -> {

                          // A null or empty result list ends with a toast and no further
                          // processing.
                          if(it.models==null||it.models.isEmpty()){
                              Toaster.show("暂无资源")
                              return@collect
                          }
                            //获取视频和音频列表
                            var audioUrl:String?=null
                            var videoUrl:String?=null

                            // Each model's first playInfo entry decides the slot: streamType
                            // "audio" sets audioUrl and any other type sets videoUrl, so a later
                            // model overwrites an earlier one of the same kind. first() throws if
                            // a playInfo list is empty.
                            for(i  in 0 ..<it.models.size){
                                if("audio"==it.models[i].hd.playInfoList.playInfo.first().streamType){
                                    audioUrl=it.models[i].hd.playInfoList.playInfo.first().playURL
                                }else{
                                    videoUrl=it.models[i].hd.playInfoList.playInfo.first().playURL
                                }
                            }
                            // Both URLs must be non-empty, and the audio check runs first, so a
                            // response missing both shows only the audio toast.
                            if(audioUrl.isNullOrEmpty()){
                                Toaster.show("暂无音频资源")
                                return@collect
                            }
                            if(videoUrl.isNullOrEmpty()){
                                Toaster.show("暂无视频资源")
                                return@collect
                            }


                        }

                        is ListVideoInfoAndPlayInfoUIState.EMPTY -> {

                        }
                        is ListVideoInfoAndPlayInfoUIState.ERROR -> {

                        }
                    }
                }
        }
    }



    override fun initEvent() {
        // lastClickTime starts at setup time, so a tap within 500 ms of initEvent is also ignored.
        var lastClickTime = System.currentTimeMillis()
        val SPACE_TIME = 500
        val isNeedButtonSound = true
        binding.toolbar.ivBack.setOnClickListener {

            val currentTime = System.currentTimeMillis()
            // A tap counts only when more than 500 ms have passed since the last counted tap. With
            // the last counted tap at t=0, a tap at t=300 is ignored and a tap at t=600 closes the
            // page.
            if (currentTime - lastClickTime > SPACE_TIME) {
                // Plays the button sound on the current activity only when isTrumpet() returns
                // true.
                if (isTrumpet() && isNeedButtonSound) {
                    ActivityStackManager.currentActivity?.let { createPlayer(it) }
                }
                finish()
                lastClickTime = currentTime
            }
        }

    }

    /**
     * Any layer type other than the three codes ends the page with a toast.
     */
    fun initVg(tiledItems: MutableList<TiledListBean>) {
        with(binding) {
            if (currentType != typeBottom && currentType != typeRight&&currentType != typeBottomSingle) {
                Toaster.show("数据异常")
                finish()
                return
            }
            // typeBottom gives 4 columns. typeBottomSingle gives one column per item, so 3 items
            // give 3 columns and 0 items give 1. typeRight keeps 2.
            var spanCount = 2
            rvCurrent = if (currentType == typeBottom || currentType == typeBottomSingle) {
                spanCount = if (currentType == typeBottom) {
                    4
                }else{
                    tiledItems.size.coerceAtLeast(1)
                }
                specialTopRvBottom
            } else {
                specialTopRvRight
            }
            rvCurrent.visibility = View.VISIBLE
            rvCurrent.setItemAnimator(null)
            rvCurrent.layoutManager =
                GridLayoutManager(this@SpecialTopicListActivity, spanCount)
            // The decoration gets the same spanCount as the layout manager, so its 15f spacing
            // follows the chosen column count.
            rvCurrent.addItemDecoration(
                GridLayoutDecoration(
                    this@SpecialTopicListActivity, 15f, spanCount, 0f, false
                )
            )
            // The click callback forwards the tapped item's data as a GetById request, which
            // starts the second collector's step.
            adapter = SpecialTopicListAdapter(
                this@SpecialTopicListActivity, currentType
            ) { position, data ->

                mViewModel.sendUiIntent(SpecialTopicListIntent.GetById(data))


            }
            rvCurrent.adapter = adapter
            adapter.setList(tiledItems)

            // hideLoading runs only after a list is bound, because the invalid-type path returns
            // before reaching it.
            hideLoading()

        }
    }

    /**
     * Slides the left and right cloud images out of view to reveal the bound list.
     */
    private fun hideLoading() {
        AnimationUtil.translateLeftOut(this,binding.ivCloudLeft)
        AnimationUtil.translateRightOut(this,binding.ivCloudRight)
    }




}
