package com.mitario.enplanet.model.bean

/**
 * <b>类描述：</b><br>
 * 试题
 */
data class QuestionBean(val id: String,

                        val videoId: String,

                        val problem: String,

                        val type: Int,

                        val optionJson: String,

                        val answer: String,

                        val imageJson: String)
