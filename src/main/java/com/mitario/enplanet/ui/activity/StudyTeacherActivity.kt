/*
 * Shows one remote image and lets the user save it to the device gallery by long-pressing it.
 * initView loads the image, and initEvent wires a debounced back button and the long-press
 * handler. saveImageToGallery writes the bitmap to a JPEG file, then registers that file with the
 * media store.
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
import com.mitario.enplanet.databinding.ActivityStudyTeacherBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class StudyTeacherActivity : BaseActivity(){
    private val binding : ActivityStudyTeacherBinding by ActivityViewBinding(ActivityStudyTeacherBinding::class.java, this)
    companion object{
        // Opens the page from any activity with a plain explicit intent and no extras.
        fun startPage(context: Activity){
            context.startActivity(Intent(context, StudyTeacherActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The "enplanet.server" system property supplies the base address when set, with a fixed
        // fallback otherwise; the image path is appended directly, so the base must end with a
        // slash.
        binding.iv.coilLoad((System.getProperty("enplanet.server") ?: "http://cdn.example:25603/") + "yingyu/yunying/kefu2.png")
    }

    override fun initEvent() {
        // Ignore clicks within 500 ms of the previous one; play the click sound when enabled
        var lastClickTimeMs = System.currentTimeMillis()
        binding.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                if (isTrumpet()) {
                    val currentActivity = ActivityStackManager.currentActivity
                    if (currentActivity != null) {
                        currentActivity.createPlayer()
                    }
                }
                finish()
                // The timestamp changes only on an accepted click, so rejected taps do not extend
                // the window.
                lastClickTimeMs = currentTimeMillis
            }
        }
        binding.iv.setOnLongClickListener {
            val drawable = binding.iv.drawable
            // Non-bitmap drawables are skipped silently, and returning true still consumes the
            // long press.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                saveImageToGallery(bitmap)
            }
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
    private fun saveImageToGallery(bitmap: Bitmap) {
        // The file name is fixed, so each save overwrites the previous file.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "customer.jpg")
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // 通知图库更新
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            sendBroadcast(intent)
            Toast.makeText(this, "图片已保存至 ${file.absolutePath}", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
