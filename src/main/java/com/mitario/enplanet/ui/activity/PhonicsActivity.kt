/*
 * Shows a vertical grid of phonics pages in two steps: it asks the view model for a home page,
 * turns that page's tiles into a list of page requests, and then builds one grid section per
 * returned page. Two collectors on the view model's state flow drive this chain, each watching one
 * slice of state. The adapter made in initView is shared with the second collector. The cloud
 * images are animated away once the grid is filled or the first response is empty.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.toast.Toaster
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityPhonicsBinding
import com.mitario.enplanet.intent.PhonicsIntent
import com.mitario.enplanet.presenter.SelectPresenterSelector
import com.mitario.enplanet.state.HomePageState
import com.mitario.enplanet.state.HomePagesState
import com.mitario.enplanet.utils.AnimationUtil
import com.mitario.enplanet.utils.PresenterItemDataUtil
import com.mitario.enplanet.viewmodel.PhonicsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhonicsActivity : BaseActivity() {


    val binding by ActivityViewBinding(ActivityPhonicsBinding::class.java, this)

    val mViewModel: PhonicsViewModel by viewModel()
    /**
     * Assigned in initVerticalGridview; the pages collector appends to it, so initView must run
     * before any pages state arrives, or reading this throws.
     */
    lateinit var arrayObjectAdapter: ArrayObjectAdapter


    override fun initView(savedInstanceState: Bundle?) {
        initVerticalGridview()
    }

    private fun initVerticalGridview() {
        arrayObjectAdapter = ArrayObjectAdapter(SelectPresenterSelector(30, null))
        binding.verticalGridview.adapter = ItemBridgeAdapter(arrayObjectAdapter)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.sendUiIntent(PhonicsIntent.GetHomePage("1725030108374241282"))
        // 根据首页元素请求各页面数据
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged makes this react only when the home page slice itself changes,
            // not on every update to other parts of the UI state.
            mViewModel.uiStateFlow.map { it.homePageState }.distinctUntilChanged()
                .collect { homePageState ->
                    when (homePageState) {
                        is HomePageState.INIT -> {}
                        is HomePageState.SUCCESS -> {
                            if (homePageState.models.tiledList.isNullOrEmpty()) {
                                hideLoading()
                                Toaster.show("数据为空")
                                // Ends only this emission's handling; the collector keeps running
                                // and reacts to later states.
                                return@collect
                            }
                            val tiledListBeans = homePageState.models.tiledList
                            // Keeps tile order; three tiles give a three-element array of their
                            // elementValue fields, sent as one GetHomePages request.
                            val tiledList = Array(tiledListBeans!!.size) { i ->
                                tiledListBeans[i].elementValue
                            }
                            mViewModel.sendUiIntent(PhonicsIntent.GetHomePages(tiledList))
                        }

                        else -> {}
                    }
                }
        }
        // 填充布局
        lifecycleScope.launchWhenStarted {
            // This slice is also de-duplicated, so one unchanged pages result is not appended to
            // the adapter twice.
            mViewModel.uiStateFlow.map { it.homePagesState }.distinctUntilChanged()
                .collect { homePagesState ->
                    when (homePagesState) {
                        is HomePagesState.INIT -> {}
                        is HomePagesState.SUCCESS -> {
                            // Pages are added in model order, each becoming the next section below
                            // the ones before it.
                            homePagesState.models.indices.forEach { index ->
                                val tiledList = homePagesState.models[index].tiledList
                                PresenterItemDataUtil.addPhonicsPresenter(
                                    homePagesState.models[index].pageAlias,
                                    homePagesState.models[index].isShowTheTitle,
                                    tiledList,
                                    binding.verticalGridview,
                                    arrayObjectAdapter
                                )
                            }
                            // Runs after every page is added, including when the model list is
                            // empty.
                            hideLoading()
                        }

                        else -> {}
                    }
                }
        }
    }

    override fun initEvent() {
        // 防重复点击：间隔 500ms 内的点击被忽略
        var lastClickTimeMs = System.currentTimeMillis()
        binding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                finish()
                // Updated only when a click is accepted, so ignored taps do not extend the waiting
                // window.
                lastClickTimeMs = currentTimeMillis
            }
        }
    }

    /**
     * Slides the left cloud out to the left and the right cloud out to the right.
     */
    fun hideLoading() {
        AnimationUtil.translateLeftOut(this, binding.ivCloudLeft)
        AnimationUtil.translateRightOut(this, binding.ivCloudRight)
    }


    companion object {
        private const val TAG = "PhonicsActivity"
        /**
         * Starts the screen from the given Activity with no extras.
         */
        fun startPage(context: Activity) {
            val intent = Intent(context, PhonicsActivity::class.java)
            context.startActivity(intent)
        }
    }


}
