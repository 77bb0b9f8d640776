/*
 * Groups three sub-states into one IUiState; copy() replaces one while keeping the others.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class SpecialTopicListState(
    val homePagesState: HomePagesState,
    val getByIdUIState: GetByIdUIState,
    val listVideoInfoAndPlayInfoUIState: ListVideoInfoAndPlayInfoUIState,
) : IUiState
