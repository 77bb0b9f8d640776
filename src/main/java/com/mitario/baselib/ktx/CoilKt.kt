/*
 * Kotlin extensions that load any image source into an ImageView with Coil by building an
 * ImageRequest aimed at the view and enqueuing it, so each call returns before the image arrives.
 * Most variants use the app-wide loader from Coil.imageLoader and differ only in placeholder,
 * crossfade and transformation, while the GIF variant builds its own loader with an animation
 * decoder chosen by API level.
 */
package com.mitario.baselib.ktx

import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

fun ImageView.coilLoad(url: Any?, @DrawableRes placeholderRes: Int = 0) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            // 没有指定占位图时沿用当前显示的图片
            if (placeholderRes == 0) {
                // The current drawable may be null, in which case no placeholder shows; any
                // nonzero resource id takes the other branch.
                placeholder(drawable)
            } else {
                placeholder(placeholderRes)
            }
        }
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.coilLoad(url: Any?, onSuccess: () -> Unit) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            // Keeps the current image as placeholder; the listener below ignores the request and
            // result and only signals success, never failure.
            placeholder(drawable)
        }
        .listener(onSuccess = { request: ImageRequest, result: SuccessResult ->
            onSuccess()
        })
        .build()
    imageLoader.enqueue(request)
}

/**
 * The radius goes to RoundedCornersTransformation for all four corners; crossfade here uses Coil's
 * default duration, unlike coilLoadFade's fixed 300 ms.
 */
fun ImageView.coilLoad(url: Any?, radius: Float) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .crossfade(true)
        .apply {
            transformations(RoundedCornersTransformation(radius))
        }
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.coilLoadFade(url: Any?, radius: Float) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .crossfade(true)
        .crossfade(300)
        .apply {
            transformations(RoundedCornersTransformation(radius))
        }
        .build()
    imageLoader.enqueue(request)
}

/**
 * Crops to a circle and fades in over 300 ms, with no placeholder set.
 */
fun ImageView.coilLoadCircle(url: Any?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .crossfade(true)
        .crossfade(300)
        .apply {
            transformations(CircleCropTransformation())
        }
        .build()
    imageLoader.enqueue(request)
}


fun ImageView.coilLoadGif(url: Any?) {
    // A new loader is built on every call, so it carries none of the shared loader's
    // configuration.
    val imageLoader = ImageLoader.Builder(context)
        .components(ComponentRegistry.Builder().apply {
            // API 28 and up decode animations with the platform ImageDecoder; older versions use
            // Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build())
        .build()
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
    )
}

// 加载动图（函数形式）
@JvmName("coilLoadGifInto")
fun coilLoadGif(imageView: ImageView, url: Any?) = imageView.coilLoadGif(url)
