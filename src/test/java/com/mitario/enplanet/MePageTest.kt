/*
 * Robolectric tests of the TV Me page opened with MeActivity.startPage. They cover QR login
 * through the official account, editing the avatar, nickname and birthday, and signing out. scan
 * decodes the page's QR bitmap with ZXing, and the test fetches the decoded URL itself. The page
 * then notices the login on its own. Profile edits are made in the page's dialogs and reach the
 * server only when ivSave is tapped. Results are checked against the server's user and the values
 * in SPStaticUtils.
 */
package com.mitario.enplanet

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mitario.enplanet.ui.activity.MeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.Calendar

/** The TV "Me" page, opened the way MeActivity.startPage opens it. */
class MePageTest : AccountTest() {

    /**
     * Starts the page from the host activity and returns the built instance, whose binding the
     * tests read.
     */
    private fun openMe(): MeActivity {
        MeActivity.startPage(host())
        return started(MeActivity::class.java)
    }

    /** What a phone's camera reads from the QR code on the screen. */
    private fun scan(view: ImageView): String {
        // The drawable must already be a BitmapDrawable, which is why each test waits for it
        // before scanning.
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the ARGB pixels into one row-major array, with a stride equal to the width, so
        // ZXing's luminance source can read them.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun followingTheOfficialAccountFromTheQrCodeLogsIn() {
        // A visitor still sees the login block and its QR code.
        loginVisitor()
        val me = openMe().binding
        assertEquals(View.VISIBLE, me.includeMeView.rlLogin.visibility)
        assertEquals("版本号：1", me.includeAboutUsView.tvVersionCode.text.toString())
        // The QR image is generated asynchronously.
        waitFor { me.includeMeView.ivLoginQr.drawable is BitmapDrawable }

        URL(scan(me.includeMeView.ivLoginQr)).readBytes() // the phone follows the account
        waitFor { me.includeMeView.rlLogin.visibility == View.GONE } // next 3 s poll, login, membership

        val member = server.state().userByToken(SPStaticUtils.getString("token"))!!
        assertEquals(3, member.loginType)
        assertEquals(member.memberId, SPStaticUtils.getString("member_Id"))
        // The user id label shows the member id, not the numeric user id.
        assertEquals("用 户 ID: ${member.memberId}", me.includeMeView.tvUserId.text.toString())
        assertEquals(View.VISIBLE, me.includeMeView.rlUserInfo.visibility)
        // A new WeChat account has no membership yet.
        assertEquals("会员时长：您还不是会员", me.includeMeView.tvMembershipDuration.text.toString())
    }

    @Test
    fun avatarNicknameAndBirthdayPickedOnTheMePageAreSavedToTheAccount() {
        val token = loginMember("wxo-me-1")
        val activity = openMe()
        val me = activity.binding.includeMeView

        tap(me.llHead) // SelectNicknameHeadDialog: avatars only
        val heads = ShadowDialog.getLatestDialog().findViewById<HorizontalGridView>(R.id.hgv)
        // Position 1 of the avatar grid is picked. Avatars are bundled asset files, as the saved
        // path below shows.
        heads.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idled so the click's handler has updated the page before the next dialog opens.
        shadowOf(Looper.getMainLooper()).idle()

        tap(me.tvNickname)
        ShadowDialog.getLatestDialog().apply {
            // The spaces around the name are trimmed on save, as both the label and the server
            // record show.
            findViewById<EditText>(R.id.et_nickname).setText(" 小星 ")
            findViewById<View>(R.id.tv_save).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("昵       称：小星", me.tvNickname.text.toString())

        tap(me.tvBirthday)
        val years = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.vgv_years)
        // Measured and laid out by hand, because the list has no real layout pass here and view
        // holders exist only after one.
        years.measure(0, 0); years.layout(0, 0, 1000, 1000)
        years.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 2 sets a birthday exactly two years before today, which the label shows as age
        // 3.
        assertEquals("年       龄：3", me.tvBirthday.text.toString())

        // Nothing is sent before this tap; all three edits go up in one update.
        tap(me.ivSave)
        waitFor { toast() == "更新用户信息成功" }
        val user = server.state().userByToken(token)!!
        val now = Calendar.getInstance()
        assertEquals("小星", user.nickname)
        assertEquals("file:///android_asset/head/icon_aisha.png", user.headPortrait)
        // Month and day are stored without zero padding, for example 2 for February.
        assertEquals("${now.get(Calendar.YEAR) - 2}-${now.get(Calendar.MONTH) + 1}-${now.get(Calendar.DAY_OF_MONTH)}", user.birthday)
        // The nickname is also cached locally.
        assertEquals("小星", SPStaticUtils.getString("nickName"))
    }

    @Test
    fun signingOutEndsTheSessionAndShowsTheLoginQrAgain() {
        val me = openMe().binding.includeMeView
        tap(me.ivSignOut)
        // Signing out with nobody logged in is refused with a toast.
        assertEquals("您还没有登录，无法退出", toast())

        val token = loginMember("wxo-me-1")
        // A fresh page is opened after loginMember so it shows the member's state.
        val page = openMe().binding.includeMeView
        tap(page.ivSignOut)
        waitFor { toast() == "退出登录成功" }
        // The server drops the session, so the old token finds no user.
        assertNull(server.state().userByToken(token))
        // The saved member id is cleared locally.
        assertEquals("", SPStaticUtils.getString("member_Id"))
        assertEquals(View.VISIBLE, page.rlLogin.visibility)
        waitFor { page.ivLoginQr.drawable is BitmapDrawable } // back to a visitor, with a new QR code to log in with
    }
}
