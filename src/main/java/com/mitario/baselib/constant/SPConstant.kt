package com.mitario.baselib.constant

/**
 *
描述    :SharedPreferences 中的数据，都用这个类
 */
object SPConstant {

    /**
     * These strings are the key names stored in SharedPreferences, and keys are case sensitive.
     * Changing a value hides data already saved under the old key. Every value must stay distinct,
     * or two settings will read and write the same entry.
     */
    const val TOKEN = "token"

    //openid
    const val OPEN_ID = "open_Id"

    //登录类型  0 未登录  1 手机号码 2 QQ  3微信
    const val Login_Type = "loginType"

    //访客id
    const val VISITOR_ID = "visitor_Id"

    //会员id
    const val MEMBER_ID = "member_Id"

    //登录 手机号码
    const val LOGIN_PHONE = "phoneNumber"

    //是否是vip 0 或者 1
    const val IS_VIP = "isVip"

    //头像地址
    const val HEAD_URL = "head_url"

    //生日   yyyy-mm-dd
    const val BIRTH_DAY = "birthDay"

    //是否显示登录的弹窗  true 是   false 否
    const val IS_SHOW_LOGIN = "isShowLogin"

    //奖杯Id
    const val BOOKMARK_ID = "bookmarkCollectionId"

    //奖杯数量
    const val BOOKMARK_COUNT = "bookmarkCount"

    //奖杯单位
    const val BOOKMARK_UNIT = "bookmarkUnit"

    //奖杯日期
    const val BOOKMARK_DAY = "bookmarkDay"

    //奖杯月份
    const val BOOKMARK_Month = "bookmarkMonth"

    //奖杯周
    const val BOOKMARK_WEEK = "bookmarkWeek"

    //奖杯最后日期
    const val BOOKMARK_LAST_DAY = "bookmarkLastDay"

    //昵称
    const val NICK_NAME = "nickName"

    //性别 paramSex 男：1；女：2；其他：0
    const val SEX = "sex"

    //年级 是中文，如三年级
    const val GRADE = "grade"

    //科大讯飞  deviceId
    const val SP_KDXF_DEVICEID = "sp_kdxf_deviceId"

    //限时的时间
    const val LIMIT_TIME_STAMP = "limitTimeStamp"
    /**
     * This is a separate entry from LIMIT_TIME_STAMP, although both sit under the limited-time
     * heading above.
     */
    const val LIMIT_REMAINING_TIME = "limitRemainingTime"

    //点击"开始使用"后开始累积天数
    const val DAY_POWER_UP_TIME = "dayPowerUpTime"

    //点击"开始使用"后开始累积周数
    const val WEEK_POWER_UP_TIME = "weekPowerUpTime"

    //记录 昨天 的时间
    const val YESTERDAY_TIME = "yesterdayTime"

    //是否是第一次启动应用 true 是  false 不是
    const val IS_FIRST_IN = "isFirstIn"

    //音效 1 开 0 关
    const val TIP_SOUND_SWITCH = "tipSoundSwitch"

    //背景提示语 1 开 0 关
    const val BG_SOUND_SWITCH = "bgSoundSwitch"

    //是否已经同意用户政策
    const val IS_AGREE_AGREEMENT = "isAgreeUserAgreement"

    //第一次登录选择 你是  如  男生->男生
    const val FIRST_CHOOSE_SEX = "chooseSex"

    //年级选择  如 一年级上册 -> 一年级
    const val LEARN_FIRST_GRADE = "learnFirstGrade"

    //年级 如一年级
    const val LEARN_GRADE = "learnGrade"

    const val LEARNING_STYLE = "learning_style"

    //PZ 频道是否要解锁
    const val CHANNEL_PZ_UNLOCKED = "channel_pz_unlocked"

}
