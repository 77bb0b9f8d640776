/*
 * Carries only the virtual end time, and keeps it as a string.
 */
package com.mitario.enplanet.model.bean

data class PowerAndVirtual(
    val virtualEndTime: String
)
