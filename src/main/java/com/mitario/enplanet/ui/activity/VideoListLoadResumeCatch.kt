/*
 * Catch handler for the resume record flow that swallows any exception, so a failed lookup emits
 * nothing and the resume fields stay untouched.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.CurriculumRecordBean

import kotlinx.coroutines.flow.FlowCollector

internal class VideoListLoadResumeCatch : suspend (FlowCollector<CurriculumRecordBean?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CurriculumRecordBean?>, throwable: Throwable) {
        }
}
