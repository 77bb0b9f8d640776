/*
 * Builds styled text: factory functions create click, color, size and bold spans, and the append
 * extension attaches any number of them to newly appended text.
 */
package com.mitario.baselib.ktx

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mitario.baselib.base.BaseApp

/**
 * setSpan(clickSpan {}, length, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
 * onClick的widget就是当前点击的view，直接在onClick里面写内容
 */
fun clickSpan(click: () -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }
        override fun updateDrawState(ds: TextPaint) {
            // Keeps the paint's link color but turns off the underline a ClickableSpan would
            // otherwise draw.
            ds.color = ds.linkColor// 设置文本颜色
            // 去掉下横线
            ds.isUnderlineText = false
        }
    }
}

fun colorSpan(@ColorRes colorRes: Int) =
    ForegroundColorSpan(ContextCompat.getColor(BaseApp.context, colorRes))

/**
 * The single-argument AbsoluteSizeSpan takes the size in pixels, not sp.
 */
fun sizeSpan(size: Int) = AbsoluteSizeSpan(size)

fun boldSpan() = StyleSpan(Typeface.BOLD)

/**
 * 追加文本并为其设置所有 span，text 为 null 时不做改动
 */
fun SpannableStringBuilder.append(text: CharSequence?, vararg spans: CharacterStyle): SpannableStringBuilder {
    if (text == null) return this
    val span = spans.clone()
    val start = this.length
    this.append(text)
    span.forEach {
        // Each span covers from the old length to the new one, so appending "cd" to "ab" styles
        // 2..4; INCLUSIVE_EXCLUSIVE keeps text appended later outside the span.
        this.setSpan(it, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}
