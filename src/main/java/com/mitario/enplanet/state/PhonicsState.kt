/*
 * Combines HomePageState and HomePagesState into one IUiState value.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class PhonicsState(
    val homePageState: HomePageState,
    val homePagesState: HomePagesState,
) : IUiState
