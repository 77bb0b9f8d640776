/*
 * Encodes text as a QR code with ZXing and paints the module matrix into an ARGB bitmap of exactly
 * the requested size, one pixel per matrix cell.
 */
package com.mitario.enplanet.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object BarCodeUtils {
    /**
     * 生成二维码图片（黑码白底），width x height 像素
     */
    fun Create2DCode(text: String, width: Int, height: Int): Bitmap {
        // UTF-8 lets non-Latin text encode, and margin 1 keeps a one-module quiet zone.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        // Index i is row-major: with width 200, i = 405 is column 5 of row 2.
        val pixels = IntArray(width * height) { i ->
            if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
