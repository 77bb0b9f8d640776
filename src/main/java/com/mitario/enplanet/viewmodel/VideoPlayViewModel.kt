/*
 * Turns video-play intents into repository requests and folds each result into one immutable
 * VideoPlayState. handleIntent picks the repository call that matches the intent. On success it
 * copies the state and replaces only the matching sub-state, so the resource-info and video-info
 * results can arrive in any order without overwriting each other. A separate helper packs unit,
 * day, score and timing fields into a JSON request body.
 */
package com.mitario.enplanet.viewmodel

import com.alibaba.fastjson.JSONObject
import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.config.VideoConfig
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.intent.VideoPlayIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.ResourceInfoUIState
import com.mitario.enplanet.state.VideoInfoAndPlayUIState
import com.mitario.enplanet.state.VideoPlayState
import com.mitario.enplanet.utils.MapToJsonUtil
import okhttp3.RequestBody

class VideoPlayViewModel(private val repo: Repository) :
    BaseViewModel<VideoPlayState, VideoPlayIntent>() {
    /**
     * Both sub-states stay INIT until their own request succeeds.
     */
    override fun initUiState(): VideoPlayState {
        return VideoPlayState(
            resourceInfoUIState = ResourceInfoUIState.INIT,
            videoInfoAndPlayUIState = VideoInfoAndPlayUIState.INIT
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is VideoPlayIntent.GetResourceInfoId -> {
                // A failed resource-info request leaves resourceInfoUIState unchanged and reports
                // nothing, unlike the video-info branch below.
                requestDataWithFlow(true, {
                    repo.resourceInfoId(intent.curriculumId, intent.tagId)
                }, { data ->
                    sendUiState {
                        it.copy(resourceInfoUIState = ResourceInfoUIState.SUCCESS(data))
                    }
                }, failCallback = { _, _ ->
                })
            }

            is VideoPlayIntent.GetVideoInfoAndPlayInfo -> {
                // On failure the message is posted to Event.requestMsgEvent, and
                // videoInfoAndPlayUIState is left as it was.
                requestDataWithFlow(true, {
                    repo.getVideoInfoAndPlayInfo(
                        VideoConfig.getRequestBody(
                            intent.curriculumId,
                            intent.videoId
                        )
                    )
                }, { data ->
                    sendUiState {
                        it.copy(videoInfoAndPlayUIState = VideoInfoAndPlayUIState.SUCCESS(data))
                    }
                }, failCallback = { _, msg ->
                    Event.requestMsgEvent.postValue(msg)
                })
            }
        }
    }

    fun getRequestBody(
        unit: Int,
        month: Int,
        week: Int,
        day: Int,
        collectionId: String,
        level: Int,
        score: Int,
        info: JSONObject,
        useTime: Long
    ): RequestBody {
        // mutableMapOf keeps insertion order, so the keys, named after the parameters, reach
        // MapToJsonUtil in the order assigned below.
        val map = mutableMapOf<String, Any?>()
        map["unit"] = unit
        map["month"] = month
        map["week"] = week
        map["day"] = day
        map["collectionId"] = collectionId
        map["level"] = level
        map["score"] = score
        map["info"] = info
        map["useTime"] = useTime

        return MapToJsonUtil.MapToJSon(map)
    }
}
