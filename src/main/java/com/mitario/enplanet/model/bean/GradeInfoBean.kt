package com.mitario.enplanet.model.bean

/**
 * isSelect is the only mutable field. Toggling it changes equals and hashCode, so don't flip it
 * while the bean sits in a hash set.
 */
data class GradeInfoBean(
        val id: Int,
        val content: String,
        val isGrade: Boolean,
        var isSelect: Boolean
)
