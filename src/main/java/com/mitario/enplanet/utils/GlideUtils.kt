/*
 * Wraps Glide requests that put a URL, a drawable resource or a prepared QR image into an
 * ImageView. Glide.with(context) scopes each request to that context, and each helper differs only
 * in placeholders, caching or transforms.
 */
package com.mitario.enplanet.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mitario.enplanet.R

/**
 * Glide 图片加载
 */
object GlideUtils {

    /** 加载网络图片，加载中与失败时显示占位图 */
    @JvmStatic
    fun loadUrlImage(context: Context?, url: String?, imageView: ImageView?) {
        // The !! make a null context or view throw NullPointerException here. A null url still
        // runs the request and ends on the ic_logo error drawable.
        Glide.with(context!!).load(url)
            .placeholder(R.drawable.ic_logo)
            .error(R.drawable.ic_logo)
            .into(imageView!!)
    }

    /** 加载网络图片，不显示占位图 */
    @JvmStatic
    fun loadUrlImageNoPlaceholder(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** 加载二维码（图片地址或已生成的 Bitmap），不做缓存，每次都显示最新的码 */
    @JvmStatic
    fun loadQrCode(context: Context, qrCode: Any?, imageView: ImageView) {
        // Both caches are skipped, so a new code at the same address is fetched again instead of
        // being shown from an earlier load. qrCode is handed to Glide's load unchanged.
        Glide.with(context).load(qrCode)
            .skipMemoryCache(true)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .into(imageView)
    }

    /** 加载本地图片资源 */
    @JvmStatic
    fun glideLocal(context: Context, @DrawableRes resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    /** 加载网络图片并裁成圆角，radius 为像素 */
    @JvmStatic
    fun glideUrlCorners(context: Context, url: String, imageView: ImageView, radius: Int) {
        // CenterCrop runs first so the image fills the view before the corners are cut. In the
        // other order, the view would crop away the rounded corners.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }
}
