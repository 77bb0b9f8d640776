/*
 * Builds a cancelable payment dialog that encodes the given string into a 400×400 QR bitmap and
 * shows it. Its chainable setters fill the info, app name and title texts and attach a pay-button
 * handler. Each setter returns the dialog itself, so calls can be chained before show.
 */
package com.mitario.authsdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mitario.authsdk.R
import com.mitario.authsdk.util.BarCodeUtils
import com.mitario.authsdk.util.DpPxUtils

class PayDialog(
    context: Context,
    codeUrl: String,
) : Dialog(context, R.style.CustomDialogStyle) {
    private val ui: View = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null, false)

    init {
        setContentView(ui.rootView)

        window?.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            updateAttributes(this) {
                it.width = DpPxUtils.dip2px(context, 860f)
                it.height = DpPxUtils.dip2px(context, 680f)
                it.horizontalMargin = 0f
                it.verticalMargin = 0f
            }

            decorView.background = ColorDrawable(Color.TRANSPARENT)
        }

        //二维码图片
        findViewById<ImageView>(R.id.iv_code).let {
            // generateBarcode returns null if encoding throws, so Glide may get a null model and
            // show no QR code.
            Glide.with(context)
                .load(BarCodeUtils.generateBarcode(codeUrl, 400, 400))
                .into(it)
        }

    }

    fun addPay(click: (PayDialog) -> Unit) = apply {
        // The handler receives the dialog, so the caller can dismiss it from the click. Each call
        // replaces the previous listener.
        ui.findViewById<TextView>(R.id.pay).setOnClickListener { click(this) }
    }

    fun setInfo(info: String) = apply {
        ui.findViewById<TextView>(R.id.tv_info).text = info
    }

    fun setAppName(appName: String) = apply {
        ui.findViewById<TextView>(R.id.tv_app_name).text = appName
    }

    /**
     * Calls with a String resolve to this overload, which writes the layout's tv_title view
     * instead of the window title.
     */
    fun setTitle(title: String) = apply {
        ui.findViewById<TextView>(R.id.tv_title).text = title
    }

    private fun updateAttributes(window: Window, block: (WindowManager.LayoutParams) -> Unit) {
        window.attributes.apply {
            block(this)
        }
        // The same write-back step as in LoginDialog is needed here for the size and margins to
        // take effect.
        window.attributes = window.attributes
    }

}
