package com.mitario.enplanet.model.bean

/**
 * <b>类描述：</b><br>
 * 题库list对象
 */
data class QuestionBankEntities(val id: String,

                                val problem: String,

                                val type: Int,

                                val title: String,

                                val optionJson: String,

                                val optionImageJson: String,

                                val optionType: Int,

                                val answer: String,

                                val addrVo: AddrVoInfo)
