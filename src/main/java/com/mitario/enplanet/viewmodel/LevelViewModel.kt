/*
 * Fetches menu and page data from the repository on IO coroutines and posts the results to
 * observable fields. Menu fetches also pass each non-null menu to Event.updateUserWeekMenu, while
 * a refresh only does that. Page requests are split into month and week kinds by their tag, and
 * each kind has its own version counter so that only the newest request's result is posted.
 */
package com.mitario.enplanet.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.livedata.MutableResult
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.PageMenuBean
import com.mitario.enplanet.model.respository.Repository
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.catch

class LevelViewModel(
    private val repo: Repository,
) : ViewModel() {

    /**
     * 菜单数据
     */
    val pageMenuLiveData = MutableResult<PageMenuBean>()

    /**
     * 列表数据
     */
    val pageMonthLiveData = MutableResult<PageBean>()

    /**
     * 列表数据
     */
    val pageWeekLiveData = MutableResult<PageBean>()

    /**
     * Each counter is bumped on the caller's thread before the coroutine starts, so the order of
     * calls decides which request is newest.
     */
    private val monthRequestVersion = AtomicInteger(0)
    private val weekRequestVersion = AtomicInteger(0)
    /**
     * 获取菜单数据
     */
    fun requestGetMenu(unit: Int) {
        launchIO {
            repo.requestGetMenu(unit)
                .catch {
                    // Errors are only logged, so observers keep whatever value they last had.
                    Log.d("viewModel", "requestGetMenu: $it")
                }
                .collect {
                    if (it == null) return@collect
                    Event.updateUserWeekMenu(unit, it)
                    pageMenuLiveData.postValue(it)
                }
        }
    }

    /**
     * 刷新菜单数据
     */
    fun refreshUserWeekMenu(unit: Int) {
        launchIO {
            repo.requestGetMenu(unit)
                .catch {
                    Log.d("viewModel", "refreshUserWeekMenu: $it")
                }
                .collect {
                    if (it == null) return@collect
                    // Unlike requestGetMenu, nothing is posted to pageMenuLiveData here.
                    Event.updateUserWeekMenu(unit, it)
                }
        }
    }

    /**
     * 获取List数据
     */
    fun requestHomePage(id: String, requestTag: String) {
        // Any tag other than TAG_MONTH is treated as a week request.
        val isMonth = requestTag == TAG_MONTH

        // For example, two month calls get versions 1 and 2. When the first call's result arrives,
        // the latest version is 2, so that result is dropped.
        val version = if (isMonth) {
            monthRequestVersion.incrementAndGet()
        } else {
            weekRequestVersion.incrementAndGet()
        }

        launchIO {

            repo.requestHomePageByEnPlanet(id)
                .catch {
                    Log.d("viewModel", "requestHomePageByEnPlanet: $it")
                }
                .collect {
                    // Drop results of requests superseded by a newer one of the same kind
                    val latestVersion = if (isMonth) monthRequestVersion.get() else weekRequestVersion.get()
                    if (version != latestVersion) {
                        return@collect
                    }

                    // A null page is skipped after the version check, so it posts nothing.
                    if (it == null) return@collect
                    if (isMonth) {
                        pageMonthLiveData.postValue(it)
                    } else {
                        pageWeekLiveData.postValue(it)
                    }
                }
        }
    }

    private companion object {
        @Deprecated("命名错误")
        const val TAG_MONTH = "month"
    }
}
