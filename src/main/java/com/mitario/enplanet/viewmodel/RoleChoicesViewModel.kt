/*
 * Fetches talk modes, sentence lists and user star totals from a Repository, and submits scores,
 * exposing each result through its own observable holder. Every public method starts a coroutine
 * with launchIO, collects the Repository flow and posts each emitted value. Any failure is logged
 * and posted instead to the shared errorLiveData, tagged with the operation's name. Only the
 * sentence-list request guards against overlapping calls, using an atomic version counter.
 */
package com.mitario.enplanet.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.mitario.baselib.ktx.launchIO
import com.mitario.baselib.livedata.MutableResult
import com.mitario.enplanet.model.bean.ErrorBean
import com.mitario.enplanet.model.bean.ModeInfoBean
import com.mitario.enplanet.model.bean.ScoreListBean
import com.mitario.enplanet.model.bean.TalkModeBean
import com.mitario.enplanet.model.bean.UserAllStarBean
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.utils.MapToJsonUtil
import kotlinx.coroutines.flow.catch
import java.util.concurrent.atomic.AtomicInteger

class RoleChoicesViewModel(private val repo: Repository) : ViewModel() {
    val TAG = javaClass.simpleName
    /**
     * Incremented on the caller before the coroutine starts, so each getListSentenceByModeId call
     * gets a unique, increasing number that the coroutine can compare against.
     */
    val sentenceRequestVersion = AtomicInteger()
    /**
     * Shared by all four operations, so the first ErrorBean argument is what tells observers which
     * request failed.
     */
    val errorLiveData = MutableResult<ErrorBean>()
    val talkModeBean = MutableResult<TalkModeBean>()
    val modeInfoBean = MutableResult<ModeInfoBean>()
    val submitScoreResult = MutableResult<ScoreListBean>()
    val userAllStar = MutableResult<UserAllStarBean>()

    fun getTalkMode(themeId: String) {
        launchIO {
            repo.getTalkMode(themeId).catch {
                Log.d(TAG, "getThemeByTagId: $it")
                errorLiveData.postValue(ErrorBean("getTalkMode", it.message.toString()))
            }.collect {
                talkModeBean.postValue(it)
            }
        }
    }

    fun getListSentenceByModeId(modelId: String) {
        // Only the latest request may post its result; older responses are dropped
        val version = sentenceRequestVersion.incrementAndGet()
        launchIO {
            repo.getListSentenceByModeId(modelId).catch {
                Log.d(TAG, "getListSentenceByModeId: $it")
                if (version == sentenceRequestVersion.get()) errorLiveData.postValue(ErrorBean("getListSentenceByModeId", it.message.toString()))
            }.collect {
                // For example, calls get versions 1 and 2; when version 1 emits, the counter
                // already reads 2, so its result is discarded whether it arrives before or after
                // version 2's.
                if (version == sentenceRequestVersion.get()) modeInfoBean.postValue(it)
            }
        }
    }

    fun submitScore(score: Int, modelIndex: Int, themeId: String, modelId: String, infoJson: String) {
        // groupType is fixed at 1 here, and infoJson is placed in the body as a string value
        // rather than merged into the map.
        val map = hashMapOf(
            "groupType" to 1,
            "infoJson" to infoJson,
            "score" to score,
            "modelIndex" to modelIndex,
            "themeId" to themeId,
            "modelId" to modelId
        )
        launchIO {
            // The map becomes the JSON request body inside the launched coroutine rather than on
            // the caller.
            val body = MapToJsonUtil.MapToJSon(map)
            repo.submitScore(body).catch {
                Log.d(TAG, "getThemeByTagId: $it")
                errorLiveData.postValue(ErrorBean("submitScore", it.message.toString()))
            }.collect {
                submitScoreResult.postValue(it)
            }
        }
    }

    /**
     * With no argument, groupType is "1", the same group number submitScore sends.
     */
    fun getUserAllStar(groupType: String = "1") {
        launchIO {
            repo.getUserAllStar(groupType).catch {
                Log.d(TAG, "getThemeByTagId: $it")
                errorLiveData.postValue(ErrorBean("getUserAllStar", it.message.toString()))
            }.collect {
                userAllStar.postValue(it)
            }
        }
    }


}
