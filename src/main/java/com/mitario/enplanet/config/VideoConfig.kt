/*
 * Builds OkHttp request bodies for play requests. Each entry is a LinkedHashMap holding the
 * curriculum id, the play config from Constant, a one-element array with JsonUtil's play JSON key,
 * and an id under "videoId". MapToJsonUtil then turns that entry into a RequestBody. The two-id
 * overload sends a list with the audio entry first and the video entry second.
 */
package com.mitario.enplanet.config

import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.utils.JsonUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import okhttp3.RequestBody

//视频配置
object VideoConfig {
    //单个视频
    fun getRequestBody(curriculumId:String,videoId: String):RequestBody{
       // LinkedHashMap keeps insertion order, so iteration yields curriculumId, playConfig,
       // playJsonKey, videoId in that order.
       val map = LinkedHashMap<String,Any>()
        map["curriculumId"] = curriculumId
        map["playConfig"] = Constant.getPlayConfig()
        // The key is wrapped in an array rather than sent as a plain string.
        map["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        map["videoId"] = videoId
        return MapToJsonUtil.MapToJSon(map)
    }

    /**
     * Builds two entries that differ only in the id stored under "videoId".
     */
    fun getRequestBody(curriculumId:String,videoId: String,audioId: String): RequestBody {
        val list = ArrayList<Any>()
        val audioEntry = LinkedHashMap<String,Any>()
        audioEntry["curriculumId"] = curriculumId
        audioEntry["playConfig"] = Constant.getPlayConfig()
        audioEntry["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        // The audio id goes under the same "videoId" key, so the two entries differ only in this
        // value and their position in the list.
        audioEntry["videoId"] = audioId
        list.add(audioEntry)
        val videoEntry = LinkedHashMap<String,Any>()
        videoEntry["curriculumId"] = curriculumId
        videoEntry["playConfig"] = Constant.getPlayConfig()
        videoEntry["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        videoEntry["videoId"] = videoId
        list.add(videoEntry)
        // Serialized as a list, not a map: the audio entry comes first at index 0 and the video
        // entry at index 1.
        return MapToJsonUtil.listToJSon(list)
    }

}
