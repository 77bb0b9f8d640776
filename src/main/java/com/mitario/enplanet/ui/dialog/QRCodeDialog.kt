/*
 * Shows the dialog_qr_code layout in a full-screen window with a transparent background, which
 * closes when touched outside.
 */
package com.mitario.enplanet.ui.dialog

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.mitario.enplanet.R

class QRCodeDialog(context: Activity) : Dialog(context) {

    private var context: Activity? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_qr_code)

        val mWindow = window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)

        // The attributes object is edited and then assigned back to the window so the match-parent
        // width and height take effect; if the window is null, nothing changes.
        val attributes = mWindow?.attributes
        attributes?.height = ActionBar.LayoutParams.MATCH_PARENT
        attributes?.width = ActionBar.LayoutParams.MATCH_PARENT
        mWindow?.attributes = attributes

        initView()
    }

    private fun initView() {


    }
}
