/*
 * Holds one mutable play URL for a single playable item.
 */
package com.mitario.enplanet.model.bean

data class PlayInfoEntity(
    var playURL: String
)
