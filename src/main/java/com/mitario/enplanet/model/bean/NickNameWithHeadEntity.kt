/*
 * Plain mutable bean whose fields default to empty strings and zero.
 */
package com.mitario.enplanet.model.bean

/**
 * 预设的昵称与头像，sex 1 男、2 女。
 */
class NickNameWithHeadEntity {
    var nickName: String = ""
    var head: String = ""
    var sex: Int = 0
    var birthday: String = ""
}
