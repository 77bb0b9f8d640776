/*
 * Bundles the four level info beans into one aggregate whose fields are all non-null.
 */
package com.mitario.enplanet.model.bean

data class LevelInfoBean(
    val level1: Level1InfoBean,
    val level2: Level2InfoBean,
    val level3: Level3InfoBean,
    val level4: Level4InfoBean
)
