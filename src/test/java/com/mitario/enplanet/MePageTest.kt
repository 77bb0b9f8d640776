package com.mitario.enplanet

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mitario.enplanet.ui.activity.MeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Calendar

/** Jobs 7, 9, 10 and 14 on the TV "Me" page, opened the way MeActivity.startPage opens it. */
class MePageTest : CoreTest() {

    /** As App.onCreate does, the settings are first read on the main thread, where blankj's Utils starts. */
    @Before
    fun readSettingsFirst() {
        SPStaticUtils.getBoolean("isAgreeUserAgreement")
    }

    private fun View.tap() {
        Thread.sleep(520) // past the 500 ms repeat-tap guard
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textOf(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textOf(view.getChildAt(it)) }
        else -> null
    }

    private fun toast() = ShadowToast.getLatestToast()?.let { textOf(it.view) ?: ShadowToast.getTextOfLatestToast() }

    private fun openMe(): MeActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeActivity.startPage(home)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(MeActivity::class.java, intent).setup().get()
    }

    /** What a phone's camera reads from the QR code on the screen. */
    private fun scan(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun loginMember(): String {
        loginVisitor()
        SPStaticUtils.put("member_Id", "wxo-me-1")
        val bean = runBlocking { repository.requestLogin(com.mitario.enplanet.config.LoginConfig.getRequestBody()) }.data
        SPStaticUtils.put("token", bean.token)
        SPStaticUtils.put("loginType", bean.userInfo.loginType)
        return bean.token
    }

    @Test
    fun followingTheOfficialAccountFromTheQrCodeLogsIn() {
        loginVisitor()
        val me = openMe().binding
        assertEquals(View.VISIBLE, me.includeMeView.rlLogin.visibility)
        assertEquals("版本号：1", me.includeAboutUsView.tvVersionCode.text.toString())
        waitFor { me.includeMeView.ivLoginQr.drawable is BitmapDrawable }

        URL(scan(me.includeMeView.ivLoginQr)).readBytes() // the phone follows the account
        waitFor { me.includeMeView.rlLogin.visibility == View.GONE } // next 3 s poll, login, membership

        val member = server.state().userByToken(SPStaticUtils.getString("token"))!!
        assertEquals(3, member.loginType)
        assertEquals(member.memberId, SPStaticUtils.getString("member_Id"))
        assertEquals("用 户 ID: ${member.memberId}", me.includeMeView.tvUserId.text.toString())
        assertEquals(View.VISIBLE, me.includeMeView.rlUserInfo.visibility)
        assertEquals("会员时长：您还不是会员", me.includeMeView.tvMembershipDuration.text.toString())
    }

    @Test
    fun avatarNicknameAndBirthdayPickedOnTheMePageAreSavedToTheAccount() {
        val token = loginMember()
        val activity = openMe()
        val me = activity.binding.includeMeView

        me.llHead.tap() // SelectNicknameHeadDialog: avatars only
        val heads = ShadowDialog.getLatestDialog().findViewById<HorizontalGridView>(R.id.hgv)
        heads.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        me.tvNickname.tap()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.et_nickname).setText(" 小星 ")
            findViewById<View>(R.id.tv_save).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("昵       称：小星", me.tvNickname.text.toString())

        me.tvBirthday.tap()
        val years = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.vgv_years)
        years.measure(0, 0); years.layout(0, 0, 1000, 1000)
        years.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("年       龄：3", me.tvBirthday.text.toString())

        me.ivSave.tap()
        waitFor { toast() == "更新用户信息成功" }
        val user = server.state().userByToken(token)!!
        val now = Calendar.getInstance()
        assertEquals("小星", user.nickname)
        assertEquals("file:///android_asset/head/icon_aisha.png", user.headPortrait)
        assertEquals("${now.get(Calendar.YEAR) - 2}-${now.get(Calendar.MONTH) + 1}-${now.get(Calendar.DAY_OF_MONTH)}", user.birthday)
        assertEquals("小星", SPStaticUtils.getString("nickName"))
    }

    @Test
    fun signingOutEndsTheSessionAndShowsTheLoginQrAgain() {
        val me = openMe().binding.includeMeView
        me.ivSignOut.tap()
        assertEquals("您还没有登录，无法退出", toast())

        val token = loginMember()
        val page = openMe().binding.includeMeView
        page.ivSignOut.tap()
        waitFor { toast() == "退出登录成功" }
        assertNull(server.state().userByToken(token))
        assertEquals("", SPStaticUtils.getString("member_Id"))
        assertEquals(View.VISIBLE, page.rlLogin.visibility)
    }
}
