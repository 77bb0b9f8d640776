/*
 * Robolectric tests of the personal centre and the pages and dialogs it opens: the profile editor,
 * logout, account deletion, phone and WeChat binding, and the more page. Accounts are set up on
 * the test server first, with loginMember, phoneAccount or direct writes to a State.User under the
 * server state's lock. The app is then driven through taps. openCentre returns only once the user
 * id shows, so later checks see a loaded page. Outcomes are read back from the same State.User
 * objects, the saved token and LoginConfig.isLogin.
 */
package com.mitario.enplanet

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.model.bean.PhoneLoginOutcome
import com.mitario.enplanet.ui.activity.CancelAccountActivity
import com.mitario.enplanet.ui.activity.EditPersonalInfoActivity
import com.mitario.enplanet.ui.activity.IntroductionActivity
import com.mitario.enplanet.ui.activity.LoginActivity
import com.mitario.enplanet.ui.activity.PersonalActivity
import com.mitario.enplanet.ui.activity.PersonalMoreActivity
import com.mitario.enplanet.ui.activity.ReportZoneActivity
import com.mitario.enplanet.ui.dialog.BindPhoneDialog
import com.mitario.enplanet.ui.dialog.DatePickerDialog
import com.mitario.enplanet.ui.dialog.PhoneConfirmDialog
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stub.server.State
import java.time.LocalDateTime

/** The personal centre as PersonalActivity.startPage opens it, and the pages and dialogs it opens. */
class PersonalCentreTest : AccountTest() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * !! fails the test when the token has no user on the server.
     */
    private fun user(token: String): State.User = server.state().userByToken(token)!!

    /** Opens the centre and waits for the account to show. */
    private fun openCentre(user: State.User): PersonalActivity {
        PersonalActivity.startPage(host())
        return started(PersonalActivity::class.java).also { page ->
            waitFor { page.text(R.id.tv_user_id) == "用户ID:${user.id}" }
        }
    }

    /** Only test code makes a member. */
    private fun makeMember(user: State.User) = synchronized(server.state()) {
        // This is written under the server state's lock, the same lock the tests use whenever they
        // touch that state. The date lies well ahead, and its prefix is what the membership dialog
        // later shows.
        user.vipEnd = LocalDateTime.of(2030, 6, 1, 0, 0)
    }

    /** An account registered by phone earlier, as the phone login does; returns its token. */
    private fun phoneAccount(phone: String): String = runBlocking {
        // Runs the phone login's three calls in order with no UI: send a code, log in with the
        // code the server recorded, then confirm registration with the returned ticket.
        repository.sendCode(LoginConfig.sendCodeRequestBody(phone)).single()
        val outcome = repository.loginByPhone(LoginConfig.loginByPhoneRequestBody(phone, server.lastSmsCode(phone)!!)).single()
        // The cast fails the test unless the login outcome is NeedRegister, so the phone number
        // must be new.
        repository.confirmRegisterByPhone(LoginConfig.ticketRequestBody((outcome as PhoneLoginOutcome.NeedRegister).ticket)).single().token
    }

    private fun yyDialog() = dialog() as YYAlertDialog

    @Test
    fun theCentreShowsNicknameIdMembershipAndTheBoundPhone() {
        System.setProperty("enplanet.channel", "huawei") // the channel that binds phones
        val user = user(loginMember("wxo-pc-8"))
        makeMember(user)
        // The phone is written straight into the record instead of going through a bind.
        synchronized(server.state()) { user.phone = "13800000081" }
        val page = openCentre(user)

        assertEquals("微信用户", page.text(R.id.tv_nickname))
        // Membership status loads after the page does, hence waitFor.
        waitFor { page.text(R.id.tvVipTime) == "您是VIP会员" }
        assertEquals("手机号:13800000081", page.text(R.id.tvPhoneNumber))
        // The bind-phone entry is hidden because a phone is already bound.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvBindPhone).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvBindWechat).visibility) // WeChat bound already
    }

    @Test
    fun editingTheProfileSavesBirthdayAndGender() {
        val user = user(loginMember("wxo-pc-9"))
        val page = openCentre(user)
        tap(page.findViewById(R.id.ivEdit))
        val edit = started(EditPersonalInfoActivity::class.java)
        assertEquals("微信用户", edit.text(R.id.tvName))
        // The editor shows a non-member label for an account without vipEnd.
        waitFor { edit.text(R.id.tvMemberTime) == "非会员" }

        tap(edit.findViewById(R.id.tvBirthday))
        val date = dialog() as DatePickerDialog
        // The picker's first three children are set as year, month and day. Month 3 and day 8 come
        // out zero-padded as 2020-03-08.
        val picker = date.ui.datePicker
        (picker.getChildAt(0) as NumberPicker).value = 2020
        (picker.getChildAt(1) as NumberPicker).value = 3
        (picker.getChildAt(2) as NumberPicker).value = 8
        tap(date.ui.ivConfirm)
        assertEquals("2020-03-08", edit.text(R.id.tvBirthday))

        val genders = edit.findViewById<RecyclerView>(R.id.recyclerView)
        // Laid out by hand so the view holders exist before the tap.
        genders.measure(0, 0); genders.layout(0, 0, 1000, 300)
        tap(genders.findViewHolderForAdapterPosition(1)!!.itemView) // 女
        tap(edit.findViewById(R.id.ivConfirm))
        waitFor { toast() == "编辑成功" }
        // The editor closes once the server confirms the save.
        assertTrue(edit.isFinishing)
        assertEquals("2020-03-08", user.birthday)
        // Gender position 1 is stored as sex 1.
        assertEquals(1, user.sex)
    }

    @Test
    fun loggingOutAfterConfirmEndsTheSessionOnThisDevice() {
        val user = user(loginMember("wxo-pc-10"))
        val page = openCentre(user)
        tap(page.findViewById(R.id.ivEdit))
        val edit = started(EditPersonalInfoActivity::class.java)

        tap(edit.findViewById(R.id.ivLogout))
        tap(yyDialog().ui.cancel) // 再想想
        // Cancelling keeps the session.
        assertTrue(LoginConfig.isLogin())

        tap(edit.findViewById(R.id.ivLogout))
        tap(yyDialog().ui.confirm)
        assertFalse(LoginConfig.isLogin())
        assertEquals("", SPStaticUtils.getString("token"))
        // Confirming logs out on the device, clears the saved token and finishes both the editor
        // and the centre.
        assertTrue(edit.isFinishing && page.isFinishing) // back to the home screen
    }

    @Test
    fun deletingTheAccountNeedsTheAgreementTickedThenRemovesIt() {
        val token = loginMember("wxo-pc-11")
        val page = openCentre(user(token))
        tap(page.findViewById(R.id.ivMore))
        val more = started(PersonalMoreActivity::class.java)
        tap(more.findViewById(R.id.ivLogout))
        val cancel = started(CancelAccountActivity::class.java)

        tap(cancel.findViewById(R.id.ivLogout))
        // Without the agreement ticked, deletion only shows a toast.
        assertEquals("请勾选用户隐私协议", toast())
        cancel.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(cancel.findViewById(R.id.ivLogout))
        tap(yyDialog().ui.confirm) // 确定注销
        // The page finishes only after the server has removed the account.
        waitFor { cancel.isFinishing }
        assertNull(server.state().userByToken(token))
        assertFalse(LoginConfig.isLogin())
    }

    @Test
    fun bindingAPhoneOfAnotherAccountMergesBothAfterConfirmAndAsksForANewLogin() {
        System.setProperty("enplanet.channel", "huawei")
        val phone = "13800000121"
        // An older account already owns this phone, so binding it from the WeChat account merges
        // the two.
        val older = user(phoneAccount(phone))
        val token = loginMember("wxo-pc-12")
        val page = openCentre(user(token))
        tap(page.findViewById(R.id.tvBindPhone))
        val bind = dialog() as BindPhoneDialog

        tap(bind.findViewById(R.id.tvBindPhone))
        // Binding with no number only shows a toast.
        assertEquals("请输入手机号码", toast())
        bind.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        tap(bind.findViewById(R.id.tvCode))
        waitFor { server.lastSmsCode(phone) != null }
        bind.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode(phone))
        tap(bind.findViewById(R.id.tvBindPhone))
        waitFor { ShadowDialog.getLatestDialog() is PhoneConfirmDialog }
        tap(dialog().findViewById(R.id.tvConfirm)) // the WeChat account goes into the older phone account
        // The alert follows the merge. By then the server has moved the WeChat id into the phone
        // account and dropped the WeChat account's session.
        waitFor { ShadowDialog.getLatestDialog() is YYAlertDialog }

        assertEquals("wxo-pc-12", older.wxId)
        assertNull(server.state().userByToken(token))
        assertFalse(LoginConfig.isLogin())
        tap(yyDialog().ui.ivKnow)
        // Closing the alert sends the user to log in again.
        started(LoginActivity::class.java)
    }

    @Test
    fun bindingWeChatToAPhoneAccountByQrCodeSyncsItsProfile() {
        System.setProperty("enplanet.channel", "huawei")
        val token = phoneAccount("13800000131")
        // The test logs in as the phone account by saving its token and loginType 1, rather than
        // going through the login page.
        SPStaticUtils.put("token", token)
        SPStaticUtils.put("loginType", 1)
        val user = user(token)
        val page = openCentre(user)
        // The bind-WeChat entry appears only after the page has loaded the account.
        waitFor { page.findViewById<View>(R.id.tvBindWechat).visibility == View.VISIBLE }

        tap(page.findViewById(R.id.tvBindWechat))
        confirmOnPhone()
        waitFor { toast() == "绑定微信成功" }
        assertTrue(user.wxId.startsWith("wxu")) // the WeChat account (unionid) now belongs to it
        assertEquals(user.memberId, SPStaticUtils.getString("member_Id"))
        // Binding also brings over the WeChat profile: the saved member id and the WeChat avatar.
        assertEquals(server.baseUrl() + "media/orange.png", user.headPortrait)
    }

    @Test
    fun morePagesShowVersionMembershipEndAboutAndTheReportZone() {
        val user = user(loginMember("wxo-pc-14"))
        makeMember(user)
        val page = openCentre(user)
        waitFor { page.text(R.id.tvVipTime) == "您是VIP会员" }
        tap(page.findViewById(R.id.ivMore))
        val more = started(PersonalMoreActivity::class.java)
        assertEquals("版本号：${AppUtils.getAppVersionName()}", more.text(R.id.tvVersion))

        tap(more.findViewById(R.id.ivMembershipDate))
        // The message begins with the vipEnd date that makeMember set.
        assertTrue(yyDialog().ui.msg.text.startsWith("2030-06-01"))
        tap(yyDialog().ui.ivKnow)

        tap(more.findViewById(R.id.ivAbout))
        started(IntroductionActivity::class.java)
        tap(more.findViewById(R.id.ivReport))
        // The report zone page opens with its own title.
        assertEquals("举报专区", started(ReportZoneActivity::class.java).text(R.id.tvTitle))
    }
}
