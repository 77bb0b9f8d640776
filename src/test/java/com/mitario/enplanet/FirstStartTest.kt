/*
 * Starts the launcher activity from the package's launch intent and follows a first start: the
 * splash video, then the agreement dialog, and then either App.init and the home screen on
 * agreeing or closing on declining. Whether Koin's global context is null tells whether App.init
 * has run.
 */
package com.mitario.enplanet

import android.app.Activity
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.enplanet.ui.dialog.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The launcher activity plays the splash video, then asks for the agreement on a first start. */
class FirstStartTest : StartTest() {

    private fun splash(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Counts only an AgreementDialog that is still showing; a dismissed dialog or any other dialog
     * yields null.
     */
    private fun agreement(): AgreementDialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AgreementDialog

    @Test
    fun theSplashVideoPlaysThenAgreeingRunsAppInitAndOpensTheHomeScreen() {
        val splash = splash()
        pass(1000)
        assertNull("the 2 s splash video still plays", agreement())
        waitFor { agreement() != null }
        assertNull("App.init waits for the agreement", GlobalContext.getOrNull())

        agreement()!!.ui.agree.performClick()
        assertNotNull(GlobalContext.getOrNull())
        assertTrue(SPStaticUtils.getBoolean("isAgreeUserAgreement"))
        assertEquals("MainActivity", started())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextTime() {
        val splash = splash()
        waitFor { agreement() != null }
        agreement()!!.ui.disagree.performClick()
        assertTrue(splash.isFinishing)
        assertNull(started())
        assertFalse(SPStaticUtils.getBoolean("isAgreeUserAgreement"))
        // Declining leaves the stored flag false and Koin unstarted, so the next start asks again.
        assertNull(GlobalContext.getOrNull())
    }

    @Test
    fun onTheRongyaoChannelNoSplashVideoPlays() {
        // With this channel property set, the agreement must be showing straight after start, with
        // no wait for the video.
        System.setProperty("enplanet.channel", "rongyao")
        splash()
        assertNotNull(agreement())
    }
}
