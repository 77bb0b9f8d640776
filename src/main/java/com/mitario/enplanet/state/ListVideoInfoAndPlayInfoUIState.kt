/*
 * Models a list request for video and play info as INIT, SUCCESS with its beans, EMPTY, or ERROR.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.VideoInfoAndPlayInfoBean

sealed class ListVideoInfoAndPlayInfoUIState {
    //初始化结果
    object INIT : ListVideoInfoAndPlayInfoUIState()

    //请求成功
    data  class  SUCCESS(val models :List<VideoInfoAndPlayInfoBean>) : ListVideoInfoAndPlayInfoUIState()

    /**
     * EMPTY and ERROR carry no data; each is one shared instance.
     */
    object EMPTY : ListVideoInfoAndPlayInfoUIState()
    object ERROR : ListVideoInfoAndPlayInfoUIState()

}
