/*
 * Pairs the resource-info and video-info sub-states in one immutable IUiState, changed by copying
 * with a new sub-state.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class VideoPlayState(
    val resourceInfoUIState: ResourceInfoUIState,
    val videoInfoAndPlayUIState: VideoInfoAndPlayUIState
) : IUiState
