/*
 * Either INIT with no payload or SUCCESS wrapping a VideoInfoAndPlayInfoBean, and SUCCESS compares
 * by value as a data class.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.VideoInfoAndPlayInfoBean

sealed class ExerciseVideoInfoUIState {
    object INIT : ExerciseVideoInfoUIState()
    data class SUCCESS(val models: VideoInfoAndPlayInfoBean) : ExerciseVideoInfoUIState()
}
