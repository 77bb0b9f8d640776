package com.mitario.enplanet.model.bean

import kotlin.random.Random

data class SubscribeInfoBean(
    val subscribe: Boolean,
    val openId: String,
    val memberId: String,
    val sysDbType: Int
) {


    // 重写 hashCode() 和 equals() 方法
    override fun hashCode(): Int {
        // 返回一个随机整数值
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        // 总是返回 false
        return false
    }
}
