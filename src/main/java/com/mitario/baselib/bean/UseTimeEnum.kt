/*
 * Serializable usage-time keys with no fields; USE_HD_LEARNING_TIME has a separate web entry.
 */
package com.mitario.baselib.bean

import java.io.Serializable

/**
 * desc   : app普通组件使用时长
 */
enum class UseTimeEnum : Serializable {
    CANCEL_TIME,

    USE_HD_LEARNING_TIME,
    USE_HD_LEARNING_TIME_WEB,

    USE_CARTOON_TIME,
    USE_TALK_TIME,

    /**
     * 同步学
     */
    USE_SYNC_LEARN_TIME
}
