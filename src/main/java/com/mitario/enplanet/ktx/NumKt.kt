@file:JvmName("NumKt")

package com.mitario.enplanet.ktx

private val CHINESE_DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

/**
 * 数字转中文（0 到 99），如 3 → 三，12 → 十二，40 → 四十；其余数字原样返回
 */
fun getChineseNum(num: Int): String = when (num) {
    in 0..9 -> CHINESE_DIGITS[num]
    in 10..19 -> "十" + if (num % 10 == 0) "" else CHINESE_DIGITS[num % 10]
    in 20..99 -> CHINESE_DIGITS[num / 10] + "十" + if (num % 10 == 0) "" else CHINESE_DIGITS[num % 10]
    else -> num.toString()
}

/**
 * Callers use both forms, getChineseNum(n) and n.getChineseNum().
 */
@JvmName("chineseNumOf")
fun Int.getChineseNum(): String = getChineseNum(this)
