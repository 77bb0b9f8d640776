/*
 * Wraps a single PlayInfoMap value in an immutable data class.
 */
package com.mitario.enplanet.model.bean

data class AddrVoInfo(
    val playInfoMap: PlayInfoMap
)
