package com.mitario.enplanet.model.bean

/**
 * Only the HD entry is held; no other quality keys are read.
 */
data class PlayInfoMap(
    val HD: HDInfo
)
