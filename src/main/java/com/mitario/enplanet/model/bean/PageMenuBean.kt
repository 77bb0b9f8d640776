/*
 * Pairs a list of UserWeekSpeed entries with a single MenuInfo.
 */
package com.mitario.enplanet.model.bean

data class PageMenuBean(
    val userWeekSpeed: List<UserWeekSpeed>,
    val menu: MenuInfo
)
