package com.mitario.authsdk.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat

/**
 *
 * @ClassName:      BarCodeUtils
 * @Description:     条形码、二维码生成工具类
 */
class BarCodeUtils {

    companion object {

        /**
         * 生成二维码
         * @param contents           要生成的内容
         * @param width              宽度
         * @param height             高度
         * @return Bitmap            二维码 bitmap
         */
        fun generateBarcode(
            contents: String,
            width: Int,
            height: Int,
        ): Bitmap? {
            return try {
                // Any encoding failure, such as contents too long for a QR code, yields null
                // instead of throwing.
                BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, width, height)
            } catch (e: Exception) {
                null
            }
        }

    }
}
