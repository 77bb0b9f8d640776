/*
 * Shows a customer-service QR image fetched from a server, with a throttled back button and
 * long-press saving. initView loads the image and initEvent wires the listeners. A long press
 * reads the ImageView's current drawable and passes its bitmap to saveImageToGallery, which writes
 * a JPEG, registers it with MediaStore, requests a media scan and reports the outcome in a toast.
 */
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.coilLoad
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityContactServiceBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ContactServiceActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityContactServiceBinding::class.java, this)

    companion object {
        // Opens the page from the given activity without extras.
        fun startPage(context: Activity) {
            val intent = Intent(context, ContactServiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base comes from the "enplanet.server" system property when set, otherwise from the
        // default; the relative path is appended as-is, so the base must end with a slash.
        binding.ivQRCode.coilLoad((System.getProperty("enplanet.server") ?: "http://app.example:25603/") + "yingyu/yunying/kefu.png")
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        // 防止重复点击：两次点击间隔需超过 500ms，开启声音时播放点击音效
        var lastClickTimeMs = System.currentTimeMillis()
        binding.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timer starts when listeners are wired, so with setup at time T a tap at T+300 ms
            // is ignored and one at T+600 ms closes the page.
            if (currentTimeMillis - lastClickTimeMs > 500) {
                // The click sound plays only when isTrumpet is true and a current activity exists.
                if (isTrumpet()) {
                    val currentActivity = ActivityStackManager.getCurrentActivity()
                    if (currentActivity != null) {
                        createPlayer(currentActivity)
                    }
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
        binding.ivQRCode.setOnLongClickListener {
            val drawable = binding.ivQRCode.drawable
            // Before the image loads, or for a non-bitmap drawable, nothing is saved, but the long
            // press is still consumed.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // 保存到相册
                saveImageToGallery(bitmap)
            }
            true // 返回 true 表示已处理该长按事件
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap) {
        val imagesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFileName = "customer.jpg"
        // The fixed name means each save overwrites the previous file in the app's own pictures
        // directory.
        val imageFile = File(imagesDir, imageFileName)

        try {
            val fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            // 通知系统更新媒体库
            MediaStore.Images.Media.insertImage(
                contentResolver,
                imageFile.absolutePath,
                imageFile.name,
                null
            )

            // 发送广播通知相册更新
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The scan request uses a plain file Uri for the written image.
            val contentUri = Uri.fromFile(imageFile)
            mediaScanIntent.data = contentUri
            sendBroadcast(mediaScanIntent)

            Toast.makeText(this, "图片已保存至 ${imageFile.absolutePath}", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
