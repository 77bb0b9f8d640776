package com.mitario.enplanet.model.bean

import kotlin.random.Random

/**
 * 空占位 bean。
 *
 * hashCode 每次返回随机值；equals 永远返回 false（连自身都不等）——
 * 不能用 EmptyBean 做相等判断。
 */
class EmptyBean {

    /**
     * Random per call, so hash-based collections never find it again.
     */
    override fun hashCode(): Int = Random.nextInt()

    // 永远返回 false（连自身都不相等）。
    override fun equals(other: Any?): Boolean = false
}
