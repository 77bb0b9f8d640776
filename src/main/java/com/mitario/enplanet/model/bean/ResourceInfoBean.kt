package com.mitario.enplanet.model.bean

/**
 * <b>类描述：</b><br>
 * 资源对象
 */
data class ResourceInfoBean(
        val id: String,

        val videoName: String)
