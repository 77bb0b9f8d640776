/*
 * Wraps a nullable PlayInfoListBean that stays null until assigned.
 */
package com.mitario.authsdk.model.bean

class PlayInfoVo {
    var playInfoList: PlayInfoListBean? = null
}
