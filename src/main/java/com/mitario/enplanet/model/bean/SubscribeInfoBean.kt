/*
 * Holds a subscription flag, two ids and a database type; equality and hashing go by object
 * identity, so even a copy() with identical fields is never equal to its source.
 */
package com.mitario.enplanet.model.bean

data class SubscribeInfoBean(
    val subscribe: Boolean,
    val openId: String,
    val memberId: String,
    val sysDbType: Int
) {


    // 重写 hashCode() 和 equals() 方法
    override fun hashCode(): Int {
        // 按对象本身取值，同一对象每次相同
        return System.identityHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        // 只与自身相等：每次轮询解析出的新对象都不相等，StateFlow 才会把每次结果都发出
        return this === other
    }
}
