/*
 * Only deviceId is required; package name, app name and orderSource 4 default per instance.
 */
package com.mitario.enplanet.model.bean

import com.blankj.utilcode.util.AppUtils

data class KdxfPayBean(val deviceId: String,val appCode: String=AppUtils.getAppPackageName(),
val appName: String=AppUtils.getAppName(),
val orderSource: Int=4)
