/*
 * Tests the SDK's price-list and payment calls against the server that AuthSdkTest starts. Each
 * call reports through success and failure callbacks that set local variables, and waitFor runs
 * the main looper until they are set. Calls that show a pay dialog are followed by payDialog,
 * which decodes the dialog's QR image with ZXing. The tests then compare that text with the
 * server's base URL plus "pay/" plus the newest order's code. The server's recorded orders show
 * what the SDK sent.
 */
package com.mitario.authsdk

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mitario.authsdk.model.bean.PriceListBean
import com.mitario.authsdk.ui.dialog.PayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics mode gives bitmaps real pixels, which payDialog needs in order to decode the QR
 * image.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthConfigPayTest : AuthSdkTest() {
    /**
     * Every payment call here passes this channel, and confirmWithPrepayGivesThePayPayload checks
     * that the server stored it on the order.
     */
    private val channel = "WXPAY_NATIVE_YY"

    private fun PayDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The pay dialog opened last, once its QR image is drawn; returns the dialog and the text the QR encodes. */
    private fun payDialog(): Pair<PayDialog, String> {
        // The cast fails unless the SDK's latest dialog is its pay dialog, so callers first wait
        // for the call's success callback.
        val dialog = ShadowDialog.getLatestDialog() as PayDialog
        val image = dialog.findViewById<ImageView>(R.id.iv_code)
        // The image may still be empty when the dialog is first seen, so the looper is pumped
        // until the drawable is set.
        waitFor { image.drawable != null }
        val qr = (image.drawable as BitmapDrawable).bitmap
        // getPixels copies ARGB values row by row with a stride of the width, filling the width ×
        // height array that RGBLuminanceSource expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = RGBLuminanceSource(qr.width, qr.height, pixels)
        // HybridBinarizer turns luminance into black and white. decode throws if it finds no QR
        // code, which fails the test.
        return dialog to QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun priceListAndPriceListByMemberCategory() {
        var all: PriceListBean? = null
        // The failure callback throws AssertionError, so an error answer ends the test instead of
        // leaving waitFor to time out.
        auth.priceList({ all = it }, { throw AssertionError(it) })
        waitFor { all != null }
        assertTrue(all!!.productPriceList.isNotEmpty())

        var lists: List<PriceListBean>? = null
        auth.getPriceListByMemberCategoryIds(arrayOf(1), { lists = it }, { throw AssertionError(it) })
        waitFor { lists != null }
        // single() also requires that exactly one list comes back for the one category id.
        assertEquals(all!!.productPriceList, lists!!.single().productPriceList)
    }

    @Test
    fun confirmWithQrShowsThePrepayQrAndStaysUnpaid() {
        login()
        val price = "1990000000000000013"
        var orderCode: String? = null
        var paid = false
        auth.confirmWithShowQrcode(activity(), "1", "", price, channel, "English Planet", 1, "年", "年度会员", "", 1, "",
            { orderCode = it }, { throw AssertionError(it) }, { paid = true })
        waitFor { orderCode != null }
        val (dialog, qr) = payDialog()
        // The QR text must equal the server's pay URL for the order code the success callback
        // reported.
        assertEquals(server.baseUrl() + "pay/" + orderCode, qr)
        assertEquals("年度会员（12个月）会员需支付298元", dialog.text(R.id.tv_info))

        // "I have paid": the query answers unpaid, so the dialog stays and nothing reports paid.
        dialog.findViewById<TextView>(R.id.pay).performClick()
        // An "unpaid" answer changes nothing, so there is no state to wait on. The looper is
        // instead pumped for a fixed 500 ms to give the query time to answer.
        val until = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > until }
        assertTrue(dialog.isShowing)
        assertFalse(paid)
    }

    @Test
    fun confirmWithPrepayGivesThePayPayload() {
        login()
        var payload: String? = null
        // This call takes no activity and shows no dialog, so its success callback receives the
        // pay URL directly.
        auth.confirmWithPrepay("1", "", "1990000000000000012", channel, "", 1, "", { payload = it }, { throw AssertionError(it) })
        waitFor { payload != null }
        // The order just placed is the last one the server recorded.
        val order = server.state().orders.last()
        assertEquals(server.baseUrl() + "pay/" + order.orderCode, payload)
        assertEquals(channel, order.channel)
    }

    @Test
    fun purchaseCourseCoursePackageAndProductPackageEachShowAPayDialog() {
        login()
        val ctx = activity()
        // Any? because the three purchase calls hand different values to their success callbacks.
        var bought: Any? = null
        auth.purchaseCourse(ctx, channel, "1900000000000000106", 1, "新概念英语第一册", "", { bought = it }, { throw AssertionError(it) }, {})
        waitFor { bought != null }
        var (dialog, qr) = payDialog()
        assertEquals("课程" to "需支付19.9元", dialog.text(R.id.tv_title) to dialog.text(R.id.tv_info))
        assertTrue(qr.endsWith(server.state().orders.last().orderCode))

        // Resetting is needed, or waitFor would see the previous call's value and return at once.
        bought = null
        auth.purchaseCoursePackage(ctx, channel, "1", "1900000000000000109", 1, "绘本：我的一天", "", { bought = it }, { throw AssertionError(it) }, {})
        waitFor { bought != null }
        // Only the dialog is checked here, but payDialog still waits for and decodes the QR image.
        dialog = payDialog().first
        assertEquals("套餐" to "需支付9.9元", dialog.text(R.id.tv_title) to dialog.text(R.id.tv_info))

        bought = null
        auth.productPackage(ctx, channel, 1, "", "1990000000000000011", "月度会员", { bought = it }, { throw AssertionError(it) }, {})
        waitFor { bought != null }
        dialog = payDialog().first
        // This dialog shows the product name in tv_app_name rather than a title in tv_title.
        assertEquals("月度会员" to "需支付39元", dialog.text(R.id.tv_app_name) to dialog.text(R.id.tv_info))
    }

    @Test
    fun purchaseOfACourseNotSoldAloneReportsTheServersMessage() {
        login()
        var error: String? = null
        // The success callback throws, so the test passes only if the server's refusal reaches the
        // error callback unchanged.
        auth.purchaseCourse(activity(), channel, "1900000000000000101", 1, "小猪一家学英语", "", { throw AssertionError("ordered") }, { error = it }, {})
        waitFor { error != null }
        assertEquals("该课程暂不单独售卖", error)
    }
}
