/*
 * Mutable counterpart of PlayInfoList whose fields are all settable with defaults, so an instance
 * can be created empty and filled in afterwards.
 */
package com.mitario.authsdk.model.bean

@Suppress("unused")
class PlayInfoListBean {
    /**
     * Both the list and each of its entries may be null, so readers must check both.
     */
    var playInfo: List<PlayInfoBean?>? = null

    @Suppress("unused")
    class PlayInfoBean {
        var fps: String? = null
        var watermarkId: Any? = null
        var encrypt: String? = null
        var streamType: String? = null
        var encryptType: Any? = null
        var creationTime: String? = null
        var modificationTime: String? = null
        var status: String? = null
        var jobId: String? = null
        var width: String? = null
        var height: String? = null
        var bitrate: String? = null
        var narrowBandType: String? = null
        /**
         * Unlike in PlayInfo, duration is a Double, and an unset value reads as 0.0.
         */
        var duration:Double = 0.0
        var playURL: String? = null
        var size: String? = null
        var hDRType: Any? = null
        var hdrtype: Any? = null
        var definition: String? = null
        var specification: String? = null
        var format: String? = null
    }
}
