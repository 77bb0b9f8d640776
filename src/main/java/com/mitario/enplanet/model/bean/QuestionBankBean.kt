package com.mitario.enplanet.model.bean

/**
 * <b>类描述：</b><br>
 * 题库中项目对象
 */
data class QuestionBankBean(val id: String,

                            val problem: String,

                            val type: Int,

                            val optionJson: String,

                            val answer: String)
