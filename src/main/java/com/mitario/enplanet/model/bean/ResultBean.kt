package com.mitario.enplanet.model.bean

import java.io.Serializable

/**
 * <b>类描述：</b><br>
 * 练习完成结果对象
 */
data class ResultBean(val content: String?,

                      val index: Int,

                      val errorCount: Int,

                      val info: List<AnswerInfoBean>?)
    : Serializable
