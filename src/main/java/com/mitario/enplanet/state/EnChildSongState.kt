/*
 * Bundles four independent sealed states into one IUiState, and the data class copy() can replace
 * any one of them while keeping the other three.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class EnChildSongState(
    val homePageState: HomePageState,
    val homePagesState: HomePagesState,
    val getByIdUIState: GetByIdUIState,
    val listVideoInfoAndPlayInfoUIState: ListVideoInfoAndPlayInfoUIState,
) : IUiState
