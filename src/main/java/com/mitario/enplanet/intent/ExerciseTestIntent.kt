/*
 * Sealed IUiIntent cases, so a when over them must handle both data classes or add an else branch.
 */
package com.mitario.enplanet.intent

import com.mitario.baselib.base.IUiIntent

sealed class ExerciseTestIntent : IUiIntent {


    data class GetListBindingQuestion(val curriculumId: String) :
        ExerciseTestIntent()

    data class GetVideoInfoAndPlayInfo(
        val curriculumId: String,
        val videoId: String,
    ) : ExerciseTestIntent()

}
