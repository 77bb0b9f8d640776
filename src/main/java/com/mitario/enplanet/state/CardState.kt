/*
 * Wraps a single CardUIState as this screen's IUiState value.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class CardState(
    val cardUIState: CardUIState,
) : IUiState
