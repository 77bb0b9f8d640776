/*
 * Opens account-related pages the way the app starts them, using AccountTest's helpers. next()
 * asserts that the last started intent targets a given screen and builds that screen from it.
 * tap() waits past the screens' tap guard before clicking. The tests check the agreement WebView's
 * loaded URL and the report zone's spanned text along with the intent its first link starts. They
 * also check that the bind-WeChat guide's callback runs only for the bind button.
 */
package com.mitario.enplanet

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.mitario.enplanet.ui.activity.AgreementWebViewActivity
import com.mitario.enplanet.ui.activity.ReportZoneActivity
import com.mitario.enplanet.ui.dialog.BindWechatGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The agreement pages as the account screens open them, the report zone's links, the bind-WeChat guide. */
class AccountPagesTest : AccountTest() {

    /**
     * Delegates to started, which fails unless the next started intent names cls.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T = started(cls)

    @Test
    fun anAgreementLinkShowsTheServedPage() {
        val home = host()
        val url = server.baseUrl() + "epg/txt/yyxq/child.html"
        // This only starts the page from home. The page is built from that intent by next.
        AgreementWebViewActivity.webView(home, url)
        val page = next(home, AgreementWebViewActivity::class.java)
        // The shadow WebView records the last URL loaded, which must be the one passed to webView.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theReportZoneListsTheContactsAndOpensEachLinkInTheBrowser() {
        val home = host()
        home.startActivity(Intent(home, ReportZoneActivity::class.java))
        val zone = next(home, ReportZoneActivity::class.java)
        assertEquals("举报专区", zone.findViewById<TextView>(R.id.tvTitle).text.toString())
        val view = zone.findViewById<TextView>(R.id.text)
        // The cast fails unless the text carries spans, such as the clickable links.
        val text = view.text as Spanned
        assertTrue(text.contains("不良信息举报邮箱：report@mail.example"))

        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(view)
        // The link's intent is recorded on the zone screen's shadow, where it is read back.
        val browse = shadowOf(zone).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://cyberpolice.mps.gov.cn/#/", browse.dataString)
    }

    @Test
    fun theBindWechatGuideHandsOnOnlyWhenBindIsChosen() {
        val activity = host()
        var bind = 0
        BindWechatGuideDialog(activity).show { bind++ }
        // Skip must dismiss the guide without running the callback, so bind stays 0.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSkip).let(::tap)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, bind)

        BindWechatGuideDialog(activity).show { bind++ }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBind).let(::tap)
        // Bind must both dismiss the guide and run the callback exactly once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, bind)
    }
}
