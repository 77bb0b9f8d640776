/*
 * Loads the track at item.cnSubtitleUrl through SrtLoader with isEn false, and suspends until the
 * SrtItem list is returned.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.SrtItem
import com.mitario.enplanet.utils.SrtLoader

internal class CnSubtitleLoader(
    private val item: LyricBean
) {
    suspend operator fun invoke(): List<SrtItem> {
        return SrtLoader.load(
            url = item.cnSubtitleUrl,
            isEn = false
        )
    }
}
