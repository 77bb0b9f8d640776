package com.mitario.enplanet.model.bean

import java.io.Serializable

/**
 * Every field added here must itself be serializable. Because all fields have defaults,
 * CurriculumListBean() gives a local-image text entry with hideType "0".
 */
data class CurriculumListBean(
    val type: Int = 1, //1本地图 2网络图
    val title: String? = null,//主要用在多图和图文上
    val url: String? = null,//图片地址
    val elementValue: String? = null, //文字描述 如果在播放的过程中，需要显示的文字
    val videoUrl: String? = "", //视频地址
    val curriculumDesc: String? = null, //文章详情
    val skipType: Int = 1,        //1文字 2音频 3视频
    val curriculumId: String? = null,
    val hideType: String? = "0",//1 隐藏
    val localPath: String? = null,//本地文件地址

    val entryType: Int = 1,//1 题库简述题，填空题处理
    val layerType: Int? = null
) : Serializable
