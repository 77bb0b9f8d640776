package com.mitario.enplanet.player

import android.app.Application
import java.io.File

/**
 * 腾讯云点播播放器配置
 */
object TencentPlayerConfig {

    private const val ASSET_SCHEME = "asset:///"

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    /**
     * The player reads network URLs and local files only, so an "asset:///x" URL is copied once to
     * the cache directory and its file path is played instead. Other URLs are returned unchanged.
     */
    fun normalizePlayUrl(url: String): String {
        if (!url.startsWith(ASSET_SCHEME)) return url
        val app = application ?: return url
        val assetPath = url.removePrefix(ASSET_SCHEME)
        val file = File(app.cacheDir, "player_assets/$assetPath")
        if (!file.exists()) {
            runCatching {
                file.parentFile?.mkdirs()
                app.assets.open(assetPath).use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }.onFailure { file.delete() }
        }
        return file.absolutePath
    }
}
