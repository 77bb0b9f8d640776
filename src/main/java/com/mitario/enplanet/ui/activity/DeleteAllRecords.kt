/*
 * Removes the stored subtitle records that match this activity's memberId, curriculumId and
 * playPosition, suspending until SubtitleRecordStore finishes.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.utils.SubtitleRecordStore

internal suspend fun SubtitlesVideoActivity.deleteAllRecords() {
    SubtitleRecordStore.deleteAll(memberId, curriculumId, playPosition)
}
