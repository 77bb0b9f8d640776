/*
 * Holds the exercise-test state and the exercise video-info state together as one IUiState.
 */
package com.mitario.enplanet.state

import com.mitario.baselib.base.IUiState

data class ExerciseTestState(
    val exerciseTestUIState: ExerciseTestUIState,
    val exerciseVideoInfoUIState: ExerciseVideoInfoUIState
) : IUiState
