/*
 * Groups the menu, PageForMon and PageForWeek UI states into one IUiState value.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class LevelState(
    val menuUIState: MenuUIState,
    val pageForMonUIState: PageForMonUIState,
    val pageForWeekUIState: PageForWeekUIState
) : IUiState
