/*
 * Robolectric tests of the login page opened through LoginActivity.startPage. They cover the
 * WeChat QR login, a WeChat attempt that yields no code, and registering a new phone number. Both
 * successful logins end the same way: the customer-service dialog shows, and dismissing it opens
 * the personal centre, which closeServiceDialogToPersonalCentre waits for. After each flow the
 * tests check the test server's user found by the saved token and the values the app stored in
 * SPStaticUtils. Channel and offline behaviour are switched with system properties set before the
 * page opens.
 */
package com.mitario.enplanet

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.activity.PersonalActivity
import com.mitario.enplanet.ui.dialog.AddCustomerServiceDialog
import com.mitario.enplanet.ui.dialog.PhoneConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The login page as LoginActivity.startPage opens it (home's personal button, VIP gates). */
class LoginScreenTest : AccountTest() {

    /**
     * Starts the page from the host activity and returns the instance that was built, for reading
     * views and tapping.
     */
    private fun openLogin(): LoginActivity {
        LoginActivity.startPage(host())
        return started(LoginActivity::class.java)
    }

    /** After the first login the service dialog shows once; closing it opens the personal centre. */
    private fun closeServiceDialogToPersonalCentre(): PersonalActivity {
        // The dialog appears only after the login completes asynchronously, hence waitFor.
        waitFor { ShadowDialog.getLatestDialog() is AddCustomerServiceDialog }
        dialog().dismiss()
        // The looper is idled so the start that the dismissal triggers has run before started
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return started(PersonalActivity::class.java)
    }

    @Test
    fun scanningTheWeChatQrCodeLogsInAndSyncsTheWeChatProfile() {
        val login = openLogin()
        tap(login.findViewById(R.id.imgLogin))
        // Without the privacy agreement ticked, the QR login only shows a toast asking to tick it.
        assertEquals("请勾选用户隐私协议", toast())

        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(login.findViewById(R.id.imgLogin))
        confirmOnPhone()
        val page = closeServiceDialogToPersonalCentre()

        val user = server.state().userByToken(SPStaticUtils.getString("token"))!!
        // A WeChat login leaves loginType 3 on the server account, where the phone login below
        // stores 1 locally.
        assertEquals(3, user.loginType)
        assertEquals(user.memberId, SPStaticUtils.getString("member_Id"))
        assertEquals(server.baseUrl() + "media/orange.png", user.headPortrait) // WeChat's avatar, sent on login
        // The user id label fills in after the page opens, so the test waits for it.
        waitFor { page.findViewById<TextView>(R.id.tv_user_id).text.toString() == "用户ID:${user.id}" }
        assertEquals("微信用户", page.findViewById<TextView>(R.id.tv_nickname).text.toString())

        LoginConfig.loginOut() // logged out, the login page opens again and waits for a new scan
        openLogin()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Reopening the login page after logout must not log in by itself. After 300 ms and an
        // idle looper, no login has happened.
        assertFalse(LoginConfig.isLogin())
    }

    @Test
    fun theWeChatButtonWithoutAScanLeavesTheUserSignedOutOnTheLoginPage() {
        System.setProperty("wechat.offline", "true") // WeChat's SDK can't reach its hosts and finishes with no code
        val login = openLogin()
        assertEquals(View.GONE, login.findViewById<View>(R.id.includedPhoneLogin).visibility) // the WeChat entries only
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(login.findViewById(R.id.imgLogin))
        waitFor { toast() == "登录失败" } // the SDK's error reaches the user; no code is sent for a token
        Thread.sleep(300)
        // The pause and idle give any late callback time to log in or leave the page; none may.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LoginConfig.isLogin())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUnknownPhoneIsRegisteredOnceConfirmedAndOpensThePersonalCentre() {
        System.setProperty("enplanet.channel", "huawei") // the channel that offers phone login
        val login = openLogin()
        // ivPhoneLogin switches the page to the phone form.
        tap(login.findViewById(R.id.ivPhoneLogin))
        val phone = "13800000031"
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(login.findViewById(R.id.tvCode))
        // Asking for a code with no number only shows a toast asking for the phone number.
        assertEquals("请输入手机号码", toast())

        login.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        tap(login.findViewById(R.id.tvCode))
        // The code is read from the server's SMS record once the request has arrived.
        waitFor { server.lastSmsCode(phone) != null }
        login.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode(phone))
        tap(login.findViewById(R.id.tvLonginByPhone))
        // The number has no account yet, so the login asks to confirm registration first.
        waitFor { ShadowDialog.getLatestDialog() is PhoneConfirmDialog }
        tap(dialog().findViewById(R.id.tvConfirm)) // 确认注册
        val page = closeServiceDialogToPersonalCentre()

        val user = server.state().userByToken(SPStaticUtils.getString("token"))!!
        assertEquals(phone, user.phone)
        // A phone login stores loginType 1 locally.
        assertEquals(1, SPStaticUtils.getInt("loginType"))
        // A new account's default nickname ends with the number's last four digits: 13800000031
        // gives 用户0031.
        waitFor { page.findViewById<TextView>(R.id.tv_nickname).text.toString() == "用户0031" }
    }
}
