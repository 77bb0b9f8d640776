/*
 * Holds one compile-time constant, the play-config JSON string.
 */
package com.mitario.authsdk.constant

object Constant {
    /**
     * 获取播放地址时带上的播放配置（JSON），空对象即默认配置
     */
    const val playConfig = "{}"
}
