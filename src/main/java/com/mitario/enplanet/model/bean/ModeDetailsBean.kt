package com.mitario.enplanet.model.bean

/**
 * 对话中的一句：videoArrJson 里带说话人名字，infoVos 为各角色（性别）的配音。
 */
class ModeDetailsBean {
    var id: String = ""
    var englishSentence: String = ""
    var chineseSentence: String = ""
    var videoArrJson: String = ""
    var infoVos: List<InfoVos> = emptyList()

    /**
     * roleSex 1 is a boy's voice, 2 a girl's.
     */
    class InfoVos {
        var roleName: String = ""
        var roleSex: Int = 0
        lateinit var addrVo: AddrVoInfo
    }
}
