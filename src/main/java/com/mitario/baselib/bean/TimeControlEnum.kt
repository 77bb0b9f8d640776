package com.mitario.baselib.bean

import java.io.Serializable

/**
 * desc   : 使用时长功能点
 */
enum class TimeControlEnum : Serializable {

    /**
     * Serializable enums are written by name, so renaming an entry breaks saved values.
     */
    CANCEL_TIME,

    //互动学英语
    HD_LEARNING_TIME,

    //动画片学英语
    CARTOON_TIME,

    //互动场景
    TALK_TIME,

    //同步学
    SYNC_LEARN_TIME

}
