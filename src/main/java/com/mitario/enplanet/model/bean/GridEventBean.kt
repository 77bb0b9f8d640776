/*
 * Read-only pair of position and data strings, compared by both values.
 */
package com.mitario.enplanet.model.bean

data class GridEventBean(val position: String, val data: String)
