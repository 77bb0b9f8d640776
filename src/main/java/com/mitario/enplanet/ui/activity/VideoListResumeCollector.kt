/*
 * Collector for the saved course record that fills the activity's resume video id and look time,
 * but only when neither of them is set yet.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.CurriculumRecordBean

import kotlinx.coroutines.flow.FlowCollector

internal class VideoListResumeCollector(private val activity: VideoListActivity) : FlowCollector<CurriculumRecordBean?> {
    override suspend fun emit(value: CurriculumRecordBean?) {
        // Keep a resume position that is already known
        if (!activity.resumeVideoId.isNullOrEmpty() || activity.resumeLookTime > 0.0) {
            return
        }
        val entity = value?.recordMgtEntity
        if (entity != null) {
            activity.resumeVideoId = entity.videoId
            // A zero or negative look time leaves resumeLookTime unchanged, while the video id is
            // still taken from the record.
            if (entity.lookTime > 0) {
                activity.resumeLookTime = entity.lookTime
            }
        }
    }
}
