/*
 * Bundles the collection and user score UI states into one IUiState.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class LearningProcessState(
    val collectionUIState: CollectionUIState,
    val userScoreUIState: UserScoreUIState
) : IUiState
