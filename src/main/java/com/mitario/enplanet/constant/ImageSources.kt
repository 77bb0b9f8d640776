/*
 * Holds four fixed lists of mipmap drawable ids, one list per level, and hands one back by level
 * number. Each list has 24 ids arranged in six groups of four. Outside code reaches the lists only
 * through getImagesByLevel.
 */
package com.mitario.enplanet.constant

import com.mitario.enplanet.R

object ImageSources {
    /**
     * Level 1 ids. Index k falls in group k / 4 at slot k % 4. For example, index 9 is the second
     * entry of the third group, which here is ic_l1_m3_w2.
     */
    private val l1Images: MutableList<Int> = mutableListOf(
        R.mipmap.ic_l1_m1_w1,
        R.mipmap.ic_l1_m1_w2,
        R.mipmap.ic_l1_m1_w3,
        R.mipmap.ic_l1_m1_w4,
        R.mipmap.ic_l1_m2_w1,
        R.mipmap.ic_l1_m2_w2,
        R.mipmap.ic_l1_m2_w3,
        R.mipmap.ic_l1_m2_w4,
        R.mipmap.ic_l1_m3_w1,
        R.mipmap.ic_l1_m3_w2,
        R.mipmap.ic_l1_m3_w3,
        R.mipmap.ic_l1_m3_w4,
        R.mipmap.ic_l1_m4_w1,
        R.mipmap.ic_l1_m4_w2,
        R.mipmap.ic_l1_m4_w3,
        R.mipmap.ic_l1_m4_w4,
        R.mipmap.ic_l1_m5_w1,
        R.mipmap.ic_l1_m5_w2,
        R.mipmap.ic_l1_m5_w3,
        R.mipmap.ic_l1_m5_w4,
        R.mipmap.ic_l1_m6_w1,
        R.mipmap.ic_l1_m6_w2,
        R.mipmap.ic_l1_m6_w3,
        R.mipmap.ic_l1_m6_w4,
    )
    /**
     * Level 2 set, with the same 24-entry layout as level 1. It is mutable, so a caller that
     * alters it changes what every later lookup of level 2 returns.
     */
    private val l2Images: MutableList<Int> = mutableListOf(
        R.mipmap.ic_l2_m1_w1,
        R.mipmap.ic_l2_m1_w2,
        R.mipmap.ic_l2_m1_w3,
        R.mipmap.ic_l2_m1_w4,
        R.mipmap.ic_l2_m2_w1,
        R.mipmap.ic_l2_m2_w2,
        R.mipmap.ic_l2_m2_w3,
        R.mipmap.ic_l2_m2_w4,
        R.mipmap.ic_l2_m3_w1,
        R.mipmap.ic_l2_m3_w2,
        R.mipmap.ic_l2_m3_w3,
        R.mipmap.ic_l2_m3_w4,
        R.mipmap.ic_l2_m4_w1,
        R.mipmap.ic_l2_m4_w2,
        R.mipmap.ic_l2_m4_w3,
        R.mipmap.ic_l2_m4_w4,
        R.mipmap.ic_l2_m5_w1,
        R.mipmap.ic_l2_m5_w2,
        R.mipmap.ic_l2_m4_w3,
        R.mipmap.ic_l2_m5_w4,
        R.mipmap.ic_l2_m6_w1,
        R.mipmap.ic_l2_m6_w2,
        R.mipmap.ic_l2_m6_w3,
        R.mipmap.ic_l2_m6_w4,
    )
    /**
     * Level 3 set, with the same 24-entry layout and the same sharing as the level 2 list.
     */
    private val l3Images: MutableList<Int> = mutableListOf(
        R.mipmap.ic_l3_m1_w1,
        R.mipmap.ic_l3_m1_w2,
        R.mipmap.ic_l3_m1_w3,
        R.mipmap.ic_l3_m1_w4,
        R.mipmap.ic_l3_m2_w1,
        R.mipmap.ic_l3_m2_w2,
        R.mipmap.ic_l3_m2_w3,
        R.mipmap.ic_l3_m2_w4,
        R.mipmap.ic_l3_m3_w1,
        R.mipmap.ic_l3_m3_w2,
        R.mipmap.ic_l3_m3_w3,
        R.mipmap.ic_l3_m3_w4,
        R.mipmap.ic_l3_m4_w1,
        R.mipmap.ic_l3_m4_w2,
        R.mipmap.ic_l3_m4_w3,
        R.mipmap.ic_l3_m4_w4,
        R.mipmap.ic_l3_m5_w1,
        R.mipmap.ic_l3_m5_w2,
        R.mipmap.ic_l3_m4_w3,
        R.mipmap.ic_l3_m5_w4,
        R.mipmap.ic_l3_m6_w1,
        R.mipmap.ic_l3_m6_w2,
        R.mipmap.ic_l3_m6_w3,
        R.mipmap.ic_l3_m6_w4,
    )
    /**
     * Level 4 set, with the same 24-entry layout and the same sharing as the level 2 list.
     */
    private val l4Images: MutableList<Int> = mutableListOf(
        R.mipmap.ic_l4_m1_w1,
        R.mipmap.ic_l4_m1_w2,
        R.mipmap.ic_l4_m1_w3,
        R.mipmap.ic_l4_m1_w4,
        R.mipmap.ic_l4_m2_w1,
        R.mipmap.ic_l4_m2_w2,
        R.mipmap.ic_l4_m2_w3,
        R.mipmap.ic_l4_m2_w4,
        R.mipmap.ic_l4_m3_w1,
        R.mipmap.ic_l4_m3_w2,
        R.mipmap.ic_l4_m3_w3,
        R.mipmap.ic_l4_m3_w4,
        R.mipmap.ic_l4_m4_w1,
        R.mipmap.ic_l4_m4_w2,
        R.mipmap.ic_l4_m4_w3,
        R.mipmap.ic_l4_m4_w4,
        R.mipmap.ic_l4_m5_w1,
        R.mipmap.ic_l4_m5_w2,
        R.mipmap.ic_l4_m4_w3,
        R.mipmap.ic_l4_m5_w4,
        R.mipmap.ic_l4_m6_w1,
        R.mipmap.ic_l4_m6_w2,
        R.mipmap.ic_l4_m6_w3,
        R.mipmap.ic_l4_m6_w4,
    )
    /**
     * Returns the stored list itself, not a copy, so every caller shares one instance per level.
     * Any level other than 1 to 4, such as 0, 5 or a negative number, falls through to else and
     * gets the level 1 list, so an unknown level never throws here.
     */
    fun getImagesByLevel(level: Int): MutableList<Int> {
        return when (level) {
            1 -> l1Images
            2 -> l2Images
            3 -> l3Images
            4 -> l4Images
            else -> l1Images
        }
    }
}
