package com.mitario.enplanet.config

import com.mitario.enplanet.constant.Constant
import com.mitario.enplanet.utils.JsonUtil
import com.mitario.enplanet.utils.MapToJsonUtil
import okhttp3.RequestBody

//视频配置
object VideoConfig {
    //单个视频
    fun getRequestBody(curriculumId:String,videoId: String):RequestBody{
       // LinkedHashMap keeps insertion order, so the JSON fields are written in the order they are
       // set here.
       val map = LinkedHashMap<String,Any>()
        map["curriculumId"] = curriculumId
        map["playConfig"] = Constant.getPlayConfig2()
        map["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        map["videoId"] = videoId
        return MapToJsonUtil.MapToJSon(map)
    }

    /**
     * Builds a two-element list with the audio entry first and the video entry second. Both
     * entries share the same course and play settings.
     */
    fun getRequestBody(curriculumId:String,videoId: String,audioId: String): RequestBody {
        val list = ArrayList<Any>()
        val audioId0 = LinkedHashMap<String,Any>()
        audioId0["curriculumId"] = curriculumId
        audioId0["playConfig"] = Constant.getPlayConfig2()
        audioId0["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        audioId0["videoId"] = audioId
        list.add(audioId0)
        val audioId1 = LinkedHashMap<String,Any>()
        audioId1["curriculumId"] = curriculumId
        audioId1["playConfig"] = Constant.getPlayConfig2()
        audioId1["playJsonKey"] = arrayOf(JsonUtil.getPlayJsonKey())
        audioId1["videoId"] = videoId
        list.add(audioId1)
        return MapToJsonUtil.listToJSon(list)
    }

}
