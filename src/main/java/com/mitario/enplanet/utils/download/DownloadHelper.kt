/*
 * Holds shared download state: the app's external files directory and a download task count.
 */
package com.mitario.enplanet.utils.download

import com.mitario.baselib.base.BaseApp

object DownloadHelper {
    //保存地址
    var outPath: String = BaseApp.application.getExternalFilesDir(null)?.absolutePath ?: ""
    //下载任务数量
    var downloadTasks: Int = 0
}
