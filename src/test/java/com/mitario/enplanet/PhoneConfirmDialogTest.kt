/*
 * Robolectric tests of PhoneConfirmDialog on its own, hosted by a bare AppCompatActivity. One
 * checks that a registration prompt stops confirming once it has expired. The other checks that a
 * takeover prompt shows the account that will be closed. dialogView reads views from the dialog
 * shown last.
 */
package com.mitario.enplanet

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mitario.enplanet.R
import com.mitario.enplanet.model.bean.PhoneAccountPreview
import com.mitario.enplanet.ui.dialog.PhoneConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PhoneConfirmDialogTest : CoreTest() {

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    @Test
    fun anExpiredRegistrationIsNoLongerConfirmed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = false
        // The callback only records whether confirmation went through.
        PhoneConfirmDialog(activity).showRegister("", 1) { confirmed = true }
        // Advancing the main looper 3 s is enough for the prompt to expire, as the toast below
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(600) // past the confirm button's repeat-tap guard

        dialogView(R.id.tvConfirm).performClick()
        assertFalse(confirmed)
        // The tap is refused: the callback does not run, and the expiry toast asks for a new code.
        assertEquals("验证已过期，请重新获取验证码", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }

    @Test
    fun aPhoneTakeoverShowsTheAccountThatWillBeClosed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val account = PhoneAccountPreview(nickname = "小明", mobilePhoneNumber = "13800000003")
        // The callback is empty because only the account the dialog shows is checked.
        PhoneConfirmDialog(activity).showBindTakeover("merge?", account, 300) {}

        assertEquals(View.VISIBLE, dialogView(R.id.layoutAccount).visibility)
        assertEquals("小明", (dialogView(R.id.tvNickname) as TextView).text.toString())
        // The phone line carries the 手机号： prefix in front of the number.
        assertEquals("手机号：13800000003", (dialogView(R.id.tvPhone) as TextView).text.toString())
    }
}
