/*
 * Shows the dialog_result layout in a 720 by 740 dp transparent window with two image buttons.
 * Confirm closes the dialog and then runs onItemClick, while exit only closes it.
 */
package com.mitario.enplanet.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.mitario.authsdk.util.DpPxUtils
import com.mitario.baselib.dialog.BaseDialog2
import com.mitario.enplanet.R

class ResultDialog(context: Context, private val onItemClick: () -> Unit) : BaseDialog2(context) {
    private var ivConfirm: ImageView? = null
    private var ivExit: ImageView? = null

    init {
        setContentView(R.layout.dialog_result)
        this.ivConfirm = findViewById(R.id.iv_confirm)
        this.ivExit = findViewById(R.id.iv_exit)

        this.mContext = context
        // window!! throws if the dialog has no window. The edited attributes are set back so the
        // dp sizes, converted to pixels, are applied.
        val attr = window!!.attributes
        attr.width = DpPxUtils.dip2px(context, 720f)
        attr.height = DpPxUtils.dip2px(context, 740f)
        window!!.attributes = attr
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        initEvent()
    }

    private fun initEvent(){

        ivConfirm?.setOnClickListener {
            dismiss()
            onItemClick.invoke()
        }

        ivExit?.setOnClickListener {
                dismiss()
        }
    }
}
