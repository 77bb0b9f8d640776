/*
 * Loads the track at item.enSubtitleUrl through SrtLoader with isEn true, and suspends until the
 * SrtItem list is returned.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.enplanet.model.bean.LyricBean
import com.mitario.enplanet.model.bean.SrtItem
import com.mitario.enplanet.utils.SrtLoader

internal class EnSubtitleLoader(
    private val item: LyricBean
) {
    suspend operator fun invoke(): List<SrtItem> {
        return SrtLoader.load(
            url = item.enSubtitleUrl,
            isEn = true
        )
    }
}
