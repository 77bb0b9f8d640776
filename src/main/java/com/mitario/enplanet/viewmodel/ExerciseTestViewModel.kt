/*
 * Turns exercise-test screen intents into repository requests and publishes their results into a
 * two-part state. Each intent hands requestDataWithFlow a fetch lambda and a success lambda. The
 * success lambda copies the current state and replaces only the sub-state that intent owns, so
 * question-list and video-info results never overwrite each other. The failure callbacks passed
 * here change no state. Request bodies are built as maps and converted to JSON.
 */
package com.mitario.enplanet.viewmodel

import com.alibaba.fastjson.JSONObject
import com.mitario.baselib.base.BaseViewModel
import com.mitario.baselib.base.IUiIntent
import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.intent.ExerciseTestIntent
import com.mitario.enplanet.model.respository.Repository
import com.mitario.enplanet.state.ExerciseTestState
import com.mitario.enplanet.state.ExerciseTestUIState
import com.mitario.enplanet.state.ExerciseVideoInfoUIState
import com.mitario.enplanet.utils.JsonUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import okhttp3.RequestBody

class ExerciseTestViewModel(private val repo: Repository) : BaseViewModel<ExerciseTestState, ExerciseTestIntent>() {
    override fun initUiState(): ExerciseTestState {
        // Both sub-states start at INIT and change only when their own request succeeds.
        return ExerciseTestState(ExerciseTestUIState.INIT,ExerciseVideoInfoUIState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ExerciseTestIntent.GetListBindingQuestion -> {
                // The question list is fetched by curriculum id alone, so no request body is
                // built.
                requestDataWithFlow(true,{
                    repo.listBindingQuestion(intent.curriculumId)
                },{
                    sendUiState { state ->
                        state.copy(exerciseTestUIState = ExerciseTestUIState.SUCCESS(it))
                    }
                },failCallback = {_,_ ->})
            }
            is ExerciseTestIntent.GetVideoInfoAndPlayInfo -> {
                requestDataWithFlow(true,{
                    // The video request needs a JSON body built from both ids by the first
                    // getRequestBody overload.
                    repo.getVideoInfoAndPlayInfo(getRequestBody(intent.curriculumId,intent.videoId))
                },{
                    sendUiState { state ->
                        state.copy(exerciseVideoInfoUIState = ExerciseVideoInfoUIState.SUCCESS(it))
                    }
                },failCallback = {_,_ ->})
            }
        }
    }

    fun getRequestBody(curriculumId:String,videoId:String): RequestBody {
        val map:MutableMap<String, Any?> = mutableMapOf()
        map["curriculumId"] = curriculumId
        map["playConfig"] = Constant.getPlayConfig()
        // playJsonKey is sent as a one-element array holding the key from JsonUtil, not as a bare
        // string.
        map["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        map["videoId"] = videoId
        return MapToJsonUtil.MapToJSon(map)
    }
    /**
     * Packs an exercise result into a JSON body: its position by unit, month, week and day, plus
     * collectionId, level, score, the info object and useTime.
     */
    fun getRequestBody(unit:Int,month:Int,week:Int,day:Int,collectionId:String,level:Int,
                                score:Int,info:JSONObject,useTime:Long): RequestBody {
        val map:MutableMap<String, Any?> = mutableMapOf()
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
