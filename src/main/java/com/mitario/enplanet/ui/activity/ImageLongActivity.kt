/*
 * Shows one image, whose URL comes in the intent, in a subsampling zoomable view, and lets the
 * toolbar back button close the screen. skip() puts the URL under the "imageUrl" extra, which
 * imageUrl reads. initView then calls loadLargeImage. That method has Glide download the file,
 * reads only its size, and picks a long-image or normal display by comparing the height with the
 * screen height and the width. The loading bar is hidden whether the download succeeds or fails.
 */
package com.mitario.enplanet.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.ktx.createPlayer
import com.mitario.baselib.ktx.isTrumpet
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.enplanet.databinding.ActivityImageLongBinding
import java.io.File

class ImageLongActivity : BaseActivity() {
    private val mBinding by ActivityViewBinding(ActivityImageLongBinding::class.java, this)

    companion object {

         // Starts the viewer; the extra key must match the one read by imageUrl.
         fun skip(context: Context, imageUrl: String) {
            val intent = Intent(context, ImageLongActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use; null when the intent carries no "imageUrl" extra.
     */
    private val imageUrl: String? by lazy {
        intent.getStringExtra("imageUrl")

    }

    override fun initView(savedInstanceState: Bundle?) {
        loadLargeImage()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * lastClickTimeMs starts at setup time, so a tap within 500 ms of opening is dropped. After an
     * accepted tap at 1000 ms, the next one must come after 1500 ms. Only accepted taps move the
     * timestamp.
     */
    override fun initEvent() {
        // 防止重复点击：两次点击间隔需超过 500ms
        var lastClickTimeMs = System.currentTimeMillis()
        mBinding.toolbar.ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMs > 500) {
                // 开启声音时播放点击音效
                if (isTrumpet()) {
                    ActivityStackManager.getCurrentActivity()?.createPlayer()
                }
                finish()
                lastClickTimeMs = currentTimeMillis
            }
        }
    }


    /**
     * These are the defaults; the download callback sets the minimum scale type again for each
     * image once its size is known.
     */
    private fun loadLargeImage() {
        // 启用快速缩放
        mBinding.imgLong.setQuickScaleEnabled(true);
        // 设置最大缩放比率
        mBinding.imgLong.setMaxScale(15F);
        // 禁用缩放功能
        mBinding.imgLong.setZoomEnabled(false);
        // 设置最小缩放类型
        mBinding.imgLong.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        // 下载图片后根据尺寸选择显示方式

        val source = imageUrl
        // downloadOnly hands back a local File instead of a decoded bitmap, so the view can load
        // tiles from disk through a file Uri.
        Glide.with(this).load(source).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(
                resource: File,
                glideAnimation: Transition<in File>?
            ) {

                // Decoding bounds only fills outWidth and outHeight without allocating pixel
                // memory.
                val options = BitmapFactory.Options()
                // 只解码边界，用来获取图片的宽和高
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(resource.absolutePath, options)
                val height = options.outHeight
                val width = options.outWidth
                options.inJustDecodeBounds = false

                val wm: WindowManager? =
                    ContextCompat.getSystemService(this@ImageLongActivity, WindowManager::class.java)
                wm?.defaultDisplay?.width
                // Falls back to 0 without a WindowManager, so the height check below passes and
                // only the ratio decides.
                val screenHeight: Int = wm?.defaultDisplay?.height ?: 0

                // 根据图片高度与屏幕高度、宽高比判断是否为长图
                if (height >= screenHeight) {
                    // Integer division: 1000x3000 gives 3 and counts as long, while 1000x2999
                    // gives 2 and does not. Long images use center-crop and open at scale 0.5 with
                    // center (0,0) and orientation 0.
                    if (height / width >= 3) {
                        // 长图

                        mBinding.imgLong.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);

                        // 长图
                        mBinding.imgLong.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(Uri.fromFile(resource)), ImageViewState(0.5F, PointF(0F, 0F), 0));
                    } else {
                        // 非长图
                        mBinding.imgLong.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        // Normal images keep the custom minimum scale, and a double tap zooms on
                        // the tapped point at once, without animation.
                        mBinding.imgLong.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(Uri.fromFile(resource)))
                        mBinding.imgLong.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                    }
                } else {
                    // 大小不足以判定为长图，按非长图处理
                    // 非长图
                    mBinding.imgLong.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                    // Shorter than the screen: shown the same way as the normal case above.
                    mBinding.imgLong.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(Uri.fromFile(resource)));
                    mBinding.imgLong.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                }

                // Reached after either branch has handed the file to the view.
                mBinding.pbLoading.visibility = View.GONE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the spinner is hidden and the view stays empty, with no retry or
                // message.
                mBinding.pbLoading.visibility = View.GONE
            }
        })
    }
}
