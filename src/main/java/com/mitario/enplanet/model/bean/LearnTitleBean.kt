/*
 * Icon and title are fixed; only select changes, which alters equals and hashCode.
 */
package com.mitario.enplanet.model.bean

data class LearnTitleBean(val icon: Int, val title: String, var select: Boolean)
