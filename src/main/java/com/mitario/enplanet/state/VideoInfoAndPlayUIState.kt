/*
 * Video info-and-play UI state: INIT carries no data, while SUCCESS wraps a
 * VideoInfoAndPlayInfoBean in models.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.VideoInfoAndPlayInfoBean

sealed class VideoInfoAndPlayUIState {
    object INIT : VideoInfoAndPlayUIState()
    data class SUCCESS(val models: VideoInfoAndPlayInfoBean) : VideoInfoAndPlayUIState()
}
