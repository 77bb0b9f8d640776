/*
 * Tests BaseActivity's handling of a start without a network, using a minimal subclass that counts
 * initData calls. offline() removes the active network before the activity is built. setup() then
 * runs the lifecycle, and ShadowDialog yields the YYAlertDialog the activity showed. Cancelling
 * must finish the activity and, after destroy, drop it from ActivityStackManager. Confirming while
 * still offline must show a fresh dialog without loading data again.
 */
package com.mitario.baselib

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.utils.ActivityStackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BaseActivityTest {

    class ScreenActivity : BaseActivity() {
        var loads = 0
        override fun initView(savedInstanceState: Bundle?) {}
        /**
         * loads counts initData calls, so a test can tell whether a retry reloaded data.
         */
        override fun initData(savedInstanceState: Bundle?) { loads++ }
        override fun initEvent() {}
    }

    private fun offline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the shadow ConnectivityManager reports the device as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    @Test
    fun offlineStartShowsNetworkDialogAndCancelFinishes() {
        offline()
        // setup() runs create, start and resume, so the offline dialog is already showing when it
        // returns.
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = controller.get()
        // Building the activity registers it as ActivityStackManager's current activity.
        assertSame(activity, ActivityStackManager.currentActivity)
        val dialog = ShadowDialog.getLatestDialog() as YYAlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.ui.title.text.startsWith("啊呀,网络出错咯"))
        assertEquals(View.VISIBLE, dialog.ui.confirm.visibility)
        assertEquals(View.GONE, dialog.ui.msg.visibility)

        dialog.ui.cancel.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        // Destroying the activity is what removes it from the stack manager's records.
        controller.destroy()
        assertFalse(ActivityStackManager.isContainsActivity(ScreenActivity::class.java))
    }

    @Test
    fun confirmRetriesWhileStillOffline() {
        offline()
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = controller.get()
        val dialog = ShadowDialog.getLatestDialog() as YYAlertDialog
        // Taps within 500 ms of the dialog's opening are dropped.
        Thread.sleep(600)
        dialog.ui.confirm.performClick()
        assertFalse(dialog.isShowing)
        // Still offline: a fresh dialog replaces the dismissed one and data is not loaded again.
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== dialog && again.isShowing)
        // initData ran once during setup, and the offline retry did not call it again.
        assertEquals(1, activity.loads)
        controller.destroy()
    }
}
