/*
 * INIT holds no data, and SUCCESS wraps a ListBindingQuestionBean, so the questions can be read
 * only after SUCCESS.
 */
package com.mitario.enplanet.state

import com.mitario.enplanet.model.bean.ListBindingQuestionBean

sealed class ExerciseTestUIState {
    object INIT : ExerciseTestUIState()
    data class SUCCESS(val models: ListBindingQuestionBean) : ExerciseTestUIState()
}
