/*
 * Tests auth's login paths against the test server: visitor login, login with a member id, a login
 * refused for empty identifiers, and QR-code login through LoginDialog. The QR test decodes the
 * dialog's image back to text with ZXing and fetches the scan URL as a phone would. It then waits
 * for the dialog's polling to report the login and close the dialog.
 */
package com.mitario.authsdk

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mitario.authsdk.model.bean.GetQrCodeBean
import com.mitario.authsdk.model.bean.LoginBean
import com.mitario.authsdk.ui.dialog.LoginDialog
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

class AuthConfigLoginTest : AuthSdkTest() {

    @Test
    fun visitorIdThenLoginGivesThatVisitorAndAToken() {
        // login() and user() come from AuthSdkTest; user(bean) is the server-side record for the
        // returned login.
        val bean = login()
        assertTrue(bean.token.isNotEmpty())
        // The server-side user has loginType 0 and the same uniqueId as the returned userInfo.
        assertEquals(0, user(bean).loginType)
        assertEquals(bean.userInfo.uniqueId, user(bean).uniqueId)
    }

    @Test
    fun loginWithLjLogsTheMemberIn() {
        var bean: LoginBean? = null
        auth.loginWithLj("device-1", "wx-member-1", { bean = it }, { throw AssertionError(it) })
        waitFor { bean != null }
        // The member id sent to loginWithLj comes back in userInfo.memberId.
        assertEquals("wx-member-1", bean!!.userInfo.memberId)
    }

    @Test
    fun loginWithoutUniqueIdReportsTheServersMessage() {
        var error: String? = null
        // Empty identifiers are refused, and the server's message reaches the error lambda
        // unchanged.
        auth.login("", "", "c", "p", "s", { throw AssertionError("logged in") }, { error = it })
        waitFor { error != null }
        assertEquals("uniqueId不能为空", error)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeLoginDialogShowsTheScanLinkAsQrAndPollsUntilItIsScanned() {
        var qr: GetQrCodeBean? = null
        var loggedIn: GetQrCodeBean? = null
        // The last lambda is the login result and must stay null until the code is scanned.
        auth.getQrCode(activity(), "ZYYWK_PUB", "English Planet", { qr = it }, { throw AssertionError(it) }, { loggedIn = it })
        waitFor { qr != null }
        // getQrCode shows a LoginDialog, and Robolectric's getLatestDialog fetches it.
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        assertTrue(dialog.isShowing)
        assertNull(loggedIn)
        val image = dialog.findViewById<ImageView>(R.id.iv_code)
        // The image fills in asynchronously, so the test waits until the drawable is a bitmap.
        waitFor { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels copies ARGB values row by row with stride width, the layout RGBLuminanceSource
        // reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // Decoding must give back exactly qr.url, so the shown code carries the scan link.
        assertEquals(qr!!.url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)

        // The phone scans the code; the dialog's next poll (every 3 s) sees the follow.
        URL(qr!!.url).readBytes()
        // Waits for the poll that sees the scan. The login result carries the same userCode as the
        // code bean.
        waitFor { loggedIn != null }
        assertEquals(qr!!.userCode, loggedIn!!.userCode)
        // After the successful poll the dialog has dismissed itself.
        assertFalse(dialog.isShowing)
    }
}
