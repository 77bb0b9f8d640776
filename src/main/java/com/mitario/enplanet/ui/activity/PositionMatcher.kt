/*
 * A predicate over SubtitleRecordStore records that is true when a record's position equals the
 * given one.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.utils.SubtitleRecordStore

internal class PositionMatcher(
    private val position: Int
) : (SubtitleRecordStore.Record) -> Boolean {
    override fun invoke(item: SubtitleRecordStore.Record): Boolean {
        return item.position == position
    }
}
