/*
 * Shows a full-screen nickname editor. Saving posts the trimmed text as an "updateNickName" event
 * on the default EventBus and closes the dialog, while the close icon only dismisses. The result
 * reaches the rest of the app only through EventBus subscribers.
 */
package com.mitario.enplanet.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.mitario.enplanet.R
import com.mitario.enplanet.event.EventBusMessage
import org.greenrobot.eventbus.EventBus

class UpdateNicknameDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_nickname)
        // The window is stretched to fill the screen in both directions after the content view is
        // set.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = attributes
        val etNickname = findViewById<EditText>(R.id.et_nickname)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Blank input is not rejected; it is trimmed and posted as is.
            val nickName = etNickname.text.toString().trim()
            EventBus.getDefault().post(EventBusMessage("updateNickName", nickName))
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
