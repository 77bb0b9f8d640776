/*
 * Fetches a home page, a theme list and user star data from the repository and posts each result
 * to its own observable holder. Failures go to the shared errorLiveData as an ErrorBean tagged
 * with the request name. In each method, catch handles upstream errors, so collect only sees
 * successful emissions. Theme requests carry a version number, so an older, slower request cannot
 * overwrite a newer one's result or error.
 */
package com.mitario.enplanet.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.livedata.MutableResult
import com.mitario.enplanet.model.bean.ErrorBean
import com.mitario.enplanet.model.bean.PageBean
import com.mitario.enplanet.model.bean.ThemeBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.model.respository.Repository
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.catch

class AiSituationViewModel(private val repo: Repository) : ViewModel() {
    private val TAG = this@AiSituationViewModel.javaClass.simpleName
    /**
     * Incremented once per getThemeList call; its current value marks the newest theme request.
     */
    private val themeRequestVersion = AtomicInteger()

    val errorLiveData = MutableResult<ErrorBean>()

    val homePageLiveData = MutableResult<PageBean>()

    val themeLiveData = MutableResult<ThemeBean>()

    val userAllStar = MutableResult<UserAllStarBean>()

    fun homePage(pageId: String) {
        launchIO {
            repo.getPage(pageId)
                .catch {
                    Log.d(TAG, "homePage: $it")
                    // A null message becomes the text "null" through toString.
                    errorLiveData.postValue(
                        ErrorBean(
                            "homePage",
                            it.message.toString()
                        )
                    )
                }
                .collect {
                    // Every emission is posted, so a flow that emits more than once updates
                    // observers each time.
                    homePageLiveData.postValue(it)
                }
        }
    }


    fun getThemeList(tagId: String) {
        // For example, calls for tag A then tag B get versions 1 and 2; if A's flow emits after B
        // started, 1 does not equal 2 and A's data is dropped.
        val version = themeRequestVersion.incrementAndGet()
        launchIO {
            repo.getThemeList(tagId)
                .catch {
                    Log.d(TAG, "getThemeByTagId: $it")
                    // Only the latest request may report its result
                    if (version == themeRequestVersion.get()) {
                        errorLiveData.postValue(
                            ErrorBean(
                                "getThemeByTagId",
                                it.message.toString()
                            )
                        )
                    }
                }
                .collect {
                    if (version == themeRequestVersion.get()) {
                        themeLiveData.postValue(it)
                    }
                }
        }
    }


    /**
     * Callers that pass nothing request group "1".
     */
    fun getUserAllStar(groupType: String = "1") {
        launchIO {
            repo.getUserAllStar(groupType)
                .catch {
                    Log.d(TAG, "getThemeByTagId: $it")
                    errorLiveData.postValue(
                        ErrorBean(
                            "getUserAllStar",
                            it.message.toString()
                        )
                    )
                }
                .collect {
                    userAllStar.postValue(it)
                }
        }
    }
}
