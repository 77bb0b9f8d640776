// TEMPORARY scratch placeholders (never committed) for other groups' screens.
package com.mitario.enplanet.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

class LoginActivity : Activity() {
    companion object {
        fun startPage(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))
    }
}

class AgreementWebViewActivity : Activity() {
    companion object {
        fun webView(context: Context, url: String) = context.startActivity(Intent(context, AgreementWebViewActivity::class.java).putExtra("url", url))
    }
}

class EditPersonalInfoActivity : Activity() {
    companion object {
        fun startAct(context: Context, nickname: String, birthday: String, sex: Int, headPortrait: String, userId: String) =
            context.startActivity(Intent(context, EditPersonalInfoActivity::class.java))
    }
}
