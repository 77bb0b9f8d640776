/*
 * Holds shared constants and a few mutable globals: record directories under the app's external
 * files dir, grade and level labels, maps from positions to tag id strings, and playback speed
 * choices. gradeAll has 17 labels, and gradeTagId has keys 0–16 matching those positions. grades
 * is the first 13 labels and xkbs is the last 4. cartoonNick's 5 names line up with cartoonTagId
 * keys 0–4. The paths are built once, when the object is first touched, so BaseApp.application
 * must be set before then.
 */
package com.mitario.enplanet.constant

import com.mitario.baselib.base.BaseApp
import com.mitario.enplanet.model.bean.PlayerSpeed

object DataSources {
    /**
     * If getExternalFilesDir returns null, the safe call yields null and the template inserts the
     * text "null", giving "null/ai_audio/".
     */
    var RECORD_PATH: String =
        "${BaseApp.application.getExternalFilesDir(null)?.absolutePath}/ai_audio/"

    var RECORD_PATH_SUBTITLES: String =
        "${BaseApp.application.getExternalFilesDir(null)?.absolutePath}/recordsubtitles/"

    /**
     * Same order as gradeAll positions 0–12, so an index here is also a gradeTagId key.
     */
    val grades = arrayListOf("学前", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三")
    val gradeAll = arrayListOf(
        "学前",
        "一年级",
        "二年级",
        "三年级",
        "四年级",
        "五年级",
        "六年级",
        "初一",
        "初二",
        "初三",
        "高一",
        "高二",
        "高三",
        "Lv1",
        "Lv2",
        "Lv3",
        "Lv4"
    )
    /**
     * These labels sit at gradeAll positions 13–16, which are gradeTagId keys 13–16.
     */
    val xkbs = arrayListOf("Lv1", "Lv2", "Lv3", "Lv4")
    //年级标签ID
    val gradeTagId: HashMap<Int, String> = object : HashMap<Int, String>() {
        // Keys follow gradeAll positions; for example, "初一" at index 7 uses key 7.
        init {
            put(0, "1807695127750119431")
            put(1, "1807691582544023553")
            put(2, "1807691618090749953")
            put(3, "1807694714976079874")
            put(4, "1807694755048460290")
            put(5, "1807695127741730817")
            put(6, "1807695127741730818")
            put(7, "1807695127741730819")
            put(8, "1807695127750119426")
            put(9, "1807695127750119427")
            put(10, "1807695127750119428")
            put(11, "1807695127750119429")
            put(12, "1807695127750119430")
            put(13, "1807953484138418177")
            put(14, "1807953518095503362")
            put(15, "1807953548495818754")
            put(16, "1807953576006258690")
        }
    }

    /**
     * Mutable global flag that starts false. Any code can change it, and all readers see the same
     * value.
     */
    var isVip = false
    /**
     * Keys 0–4 match cartoonNick positions; for example, key 2 goes with "皮医生".
     */
    val cartoonTagId: HashMap<Int, String> = object : HashMap<Int, String>() {
        init {
            put(0, "1808421020541915138")
            put(1, "1808421150049439746")
            put(2, "1810224027969523714")
            put(3, "1812667037722349569")
            put(4, "1812667119859404802")
        }
    }
    val cartoonNick = arrayListOf("巴克队长", "章教授", "皮医生", "粉红小猪", "奥特超人")
    /**
     * Each PlayerSpeed's third argument equals its position in this list; "正常" is at index 1 with
     * factor 1f.
     */
    val speeds = arrayListOf(
        PlayerSpeed("0.75X", 0.75f, 0),
        PlayerSpeed("正常", 1f, 1),
        PlayerSpeed("1.25X", 1.25f, 2),
        PlayerSpeed("1.5X", 1.5f, 3),
        PlayerSpeed("2X", 2f, 4)
    )

    /**
     * Keys run 1–6 with no 0, so get(0) returns null.
     */
    val learnTagId: HashMap<Int, String> = object : HashMap<Int, String>() {
        init {
            put(1, "1859507078289166338")
            put(2, "1859507131149979650")
            put(3, "1859507193724801026")
            put(4, "1859507247671939073")
            put(5, "1859507308480958466")
            put(6, "1859507357906636802")
        }
    }
    /**
     * Also keyed 1–6, unlike gradeTagId, which starts at 0.
     */
    val gradeId: HashMap<Int, String> = object : HashMap<Int, String>() {
        init {
            put(1, "1669644325778100229")
            put(2, "1669644325778100230")
            put(3, "1669644325778100231")
            put(4, "1669644325782294529")
            put(5, "1669644325782294530")
            put(6, "1669644325782294531")
        }
    }
}
