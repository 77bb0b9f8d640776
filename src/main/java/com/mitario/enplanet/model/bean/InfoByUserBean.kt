package com.mitario.enplanet.model.bean

/**
 * Every field is var, so equals and hashCode change whenever any field is reassigned.
 */
data class InfoByUserBean(
        var id: String,
        var isOpen: Int,
        var name: String,//名称
        var imageJson: String,
        var displayType: Int,
        var clickType: Int,
        var clickValue: String,//The value you click
        var startTime: String,//Start time
        var endTime: String//End time
)
