/*
 * Enumerates serializable duration-report tags, each with a string tag id and a display name.
 */
package com.mitario.baselib.bean

import java.io.Serializable

/**
 * desc   : 时长打点定义
 */
enum class DurationReportEnum(val tagId: String, val tagName: String) : Serializable {

    /**
     * Default entry with tag id "0", also the default reportEnum of DurationReportEntity.
     */
    CANCEL_REPORT("0", "默认"),

    //互动学英语
    LEVEL1_REPORT("1", "互动学英语1"),
    LEVEL2_REPORT("2", "互动学英语2"),
    LEVEL3_REPORT("3", "互动学英语3"),
    LEVEL4_REPORT("4", "互动学英语4"),

    //动画片学英语
    CARTOON_REPORT("5", "动画片学英语"),

    //互动场景
    CONVERSATION_REPORT("6", "互动场景"),

    //同步学
    SYNC_LEARN_REPORT("7", "同步学")

}
