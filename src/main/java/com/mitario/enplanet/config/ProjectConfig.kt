/*
 * Exposes fixed request constants through getters and answers each channel check with an exact,
 * case-sensitive string comparison.
 */
package com.mitario.enplanet.config

/**
 * 产品与渠道配置。
 * 渠道由设置 enplanet.channel 决定：huawei、xiaomi、rongyao（荣耀）、kedaxunfei（科大讯飞），其余为通用渠道。
 */
object ProjectConfig {

    /** 产品id */
    private const val PRODUCT_ID = "1612000000000000001"

    /** 请求签名串 */
    private const val ENCRYPTION_STR = "YOUR_ENCRYPTION_STR"

    /**
     * The property is read on every access rather than cached, so setting it at runtime changes
     * the result of later checks.
     */
    private val channel: String
        get() = System.getProperty("enplanet.channel", "")

    fun getProductId(): String = PRODUCT_ID

    fun getEncryptionStr(): String = ENCRYPTION_STR

    fun isChannelHuawei(): Boolean = channel == "huawei"

    fun isChannelXiaomi(): Boolean = channel == "xiaomi"

    fun isChannelRongyao(): Boolean = channel == "rongyao"

    fun isChannelKeDaXunFei(): Boolean = channel == "kedaxunfei"
}
