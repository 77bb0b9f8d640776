/*
 * Gson fills the hd field from the JSON key named "HD".
 */
package com.mitario.enplanet.model.bean

import com.google.gson.annotations.SerializedName

data class PlayInfoMap(
    @SerializedName("HD")
    val hd: HDInfo
)
