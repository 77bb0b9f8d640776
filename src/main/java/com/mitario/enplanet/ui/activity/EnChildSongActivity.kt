/*
 * Activity that fills a leanback vertical grid through a chain of view-model requests and handles
 * clicks on its tiles. initData asks for one home page. When that succeeds, the element values of
 * its tiles are sent on as a multi-page request, and each returned page is adapted into rows of
 * the shared ArrayObjectAdapter before the cloud loading images slide away. Clicking a tile of
 * type 24 starts a lookup by id, which chains into a play-info request. Four collectors each watch
 * one slice of the UI state and react only when that slice changes.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.toast.Toaster
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityEnChildSongBinding
import com.mitario.enplanet.intent.EnChildSongIntent
import com.mitario.enplanet.model.bean.TiledListBean
import com.mitario.enplanet.presenter.SelectPresenterSelector
import com.mitario.enplanet.state.GetByIdUIState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.state.HomePageState
import com.mitario.enplanet.state.ListVideoInfoAndPlayInfoUIState
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.PresenterItemDataUtil
import com.mitario.enplanet.viewmodel.EnChildSongViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnChildSongActivity : BaseActivity() {
    private val binding by ActivityViewBinding(ActivityEnChildSongBinding::class.java, this)
    private val mViewModel: EnChildSongViewModel by viewModel()
    /**
     * Must be assigned by initVerticalGridview before the page collector adds rows, or the
     * lateinit access throws.
     */
    lateinit var arrayObjectAdapter: ArrayObjectAdapter
    override fun initView(savedInstanceState: Bundle?) {
        initVerticalGridview()
    }

    private fun initVerticalGridview() {
        // Only TiledListBean items react to clicks: element type 14 opens the topic list and 24
        // starts the id lookup. Any other type is ignored.
        val presenterSelector = SelectPresenterSelector(30) { item ->
            if (item is TiledListBean) {
                when (item.elementTypeId) {
                    14 -> {
                        SpecialTopicListActivity.startPage(this, item.elementValue)
                    }
                    24 -> {
                        mViewModel.sendUiIntent(EnChildSongIntent.GetById(item.elementValue))
                    }
                }
            }
        }
        arrayObjectAdapter = ArrayObjectAdapter(presenterSelector)
        val adapter = ItemBridgeAdapter(arrayObjectAdapter)
        binding.verticalGridview.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {

        mViewModel.sendUiIntent(EnChildSongIntent.GetHomePage("1711591110586929154"))

        // Each collector runs only while the activity is started, and distinctUntilChanged keeps
        // an unchanged slice from being handled again when another slice of the state updates.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.homePageState }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is HomePageState.SUCCESS -> {
                            // Keeps the tile order, so three tiles give a three-entry array of
                            // their element values. An empty tiled list sends an empty array.
                            val elementValue = Array(it.models.tiledList.size) { "" }
                            for (i in it.models.tiledList.indices) {
                                elementValue[i] = it.models.tiledList[i].elementValue
                            }
                            mViewModel.sendUiIntent(EnChildSongIntent.GetHomePages(elementValue))
                        }
                        else -> {}
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.homePagesState }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is HomePagesState.SUCCESS -> {
                            // Pages are appended in the order returned, each adding its rows to
                            // the same adapter. The loading clouds are hidden only after every
                            // page has been added.
                            for (i in it.models.indices) {
                                //进行对页面元素的适配
                                PresenterItemDataUtil.addPhonicsPresenter(
                                    it.models[i].pageAlias,
                                    it.models[i].isShowTheTitle,
                                    it.models[i].tiledList,
                                    binding.verticalGridview,
                                    arrayObjectAdapter
                                )
                            }
                            hideLoading()
                        }
                        else -> {

                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.getByIdUIState }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is GetByIdUIState.SUCCESS -> {
                            // If either id equals "-401", the user only sees a toast and no
                            // play-info request is sent.
                            if ("-401" == it.models.muteVideoId || "-401" == it.models.songId) {
                                Toaster.show("需要付费")
                                return@collect
                            }
                            mViewModel.sendUiIntent(
                                EnChildSongIntent.GetListVideoInfoAndPlayInfo(
                                    it.models.id,
                                    it.models.muteVideoId,
                                    it.models.songId
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.listVideoInfoAndPlayInfoUIState }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is ListVideoInfoAndPlayInfoUIState.SUCCESS -> {
                            //获取音频数据
                            if (it.models.isNullOrEmpty()) {
                                Toaster.show("暂无资源")
                                return@collect
                            }
                            var mTvAudioUrl: String? = null
                            var mTvVideoUrl: String? = null
                            // Only the first play info of each model is read. An "audio" stream
                            // type sets the audio URL and any other type sets the video URL, so
                            // later models overwrite earlier ones. For example, models [video,
                            // audio] take the video URL from the first and the audio URL from the
                            // second.
                            for (i in it.models.indices) {
                                if ("audio" == it.models[i].hd.playInfoList.playInfo.first().streamType) {
                                    mTvAudioUrl = it.models[i].hd.playInfoList.playInfo.first().playURL
                                } else {
                                    mTvVideoUrl = it.models[i].hd.playInfoList.playInfo.first().playURL
                                }
                            }
                            // Audio is checked before video, so when both URLs are missing only
                            // the audio message is shown.
                            if (mTvAudioUrl.isNullOrEmpty()) {
                                Toaster.show("暂无音频资源")
                                return@collect
                            }
                            if (mTvVideoUrl.isNullOrEmpty()) {
                                Toaster.show("暂无视频资源")
                                return@collect
                            }
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    override fun initEvent() {
        binding.toolbar.ivBack.setOnClickListener(object : View.OnClickListener {
            // Starts at the listener's creation time, so a tap within 500 ms of initEvent is
            // ignored.
            var lastClickTimeMs = System.currentTimeMillis()
            override fun onClick(v: View?) {
                val clickTimeMs = System.currentTimeMillis()
                // The timestamp is updated only on an accepted click, so repeated fast taps keep
                // being dropped relative to the last accepted one.
                if (clickTimeMs - lastClickTimeMs > 500) {//单击防抖
                    // When isTrumpet holds, createPlayer is called on the activity at the top of
                    // the stack before this activity finishes.
                    if (isTrumpet()) {
                        ActivityStackManager.currentActivity?.createPlayer()
                    }
                    finish()
                    lastClickTimeMs = clickTimeMs
                }
            }
        })
    }

    /**
     * Slides the left cloud image out to the left and the right one out to the right.
     */
    fun hideLoading() {
        //隐藏加载框
        AnimationUtil.translateLeftOut(this, binding.ivCloudLeft)
        AnimationUtil.translateRightOut(this, binding.ivCloudRight)
    }

    companion object {
        private const val TAG = "EnChildSongActivity"
        fun startPage(context: Activity) {
            context.startActivity(Intent(context, EnChildSongActivity::class.java))
        }
    }
}
