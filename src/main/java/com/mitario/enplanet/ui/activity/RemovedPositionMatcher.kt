/*
 * Does the same test as PositionMatcher: it matches records whose position equals the removed
 * value it was given.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.utils.SubtitleRecordStore

internal class RemovedPositionMatcher(
    private val removed: Int
) : (SubtitleRecordStore.Record) -> Boolean {
    override fun invoke(item: SubtitleRecordStore.Record): Boolean {
        return item.position == removed
    }
}
