/*
 * Builds the path of test.wav under the app's files directory. External storage is preferred when
 * mounted, with the internal filesDir as the fallback. Only the path is returned; the file is not
 * created here.
 */
package com.mitario.enplanet.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File

object FileUtils {
    fun getWavFile(context: Context?): String {
        val wavFile = getFilesDir(context)!!.absolutePath + "/test.wav"
        Log.d("Test", "wav file path: $wavFile")
        return wavFile
    }

    /**
     * context must be non-null, or !! throws. If mkdirs fails, the exists() check below falls back
     * to internal storage.
     */
    private fun getFilesDir(context: Context?): File? {
        var appDataDir: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            appDataDir = File(
                Environment.getExternalStorageDirectory(),
                "Android/data/" + context!!.applicationInfo.packageName + "/files"
            )
            if (!appDataDir.exists()) {
                appDataDir.mkdirs()
            }
        }
        if (appDataDir == null || !appDataDir.exists()) {
            appDataDir = context!!.filesDir
        }
        return appDataDir
    }
}
