/*
 * Checks the QR codes on the two contact screens: a long press on a loaded code writes it into the
 * app's external Pictures folder and inserts it into the gallery, while a code that failed to load
 * saves nothing. startScreen builds whatever activity a caller's start helper asked for.
 * FileImageDecoderShadow lets Robolectric decode the saved file when the gallery insert reads it
 * back.
 */
package com.mitario.enplanet

import android.app.Activity
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.mitario.enplanet.config.LoginConfig
import com.mitario.enplanet.ui.activity.ContactServiceActivity
import com.mitario.enplanet.ui.activity.StudyTeacherActivity
import com.mitario.enplanet.ui.dialog.AgreementDialog
import com.mitario.enplanet.ui.dialog.QRCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

/** Opens a screen the way its caller does (open(host)) and starts the activity the host asked for. */
fun <T : Activity> CoreTest.startScreen(open: (Activity) -> Unit): T {
    // A bare AppCompatActivity serves as the caller, so the next intent it started is the one
    // open() produced.
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    open(host)
    val intent = shadowOf(host).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/**
 * Robolectric's legacy graphics decode no image from a file descriptor, as MediaStore's insertImage(path) asks; read the
 * file as the stream they do decode.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ShadowImageDecoder.nCreate(FileInputStream(fd), ByteArray(8192), preferAnimation, source)
    }
}

/** The study teacher's and customer service's QR codes, saved by a long press. */
@Config(shadows = [FileImageDecoderShadow::class])
class ContactServiceTest : AppTest() {

    /**
     * Both long-press tests check this one path: customer.jpg in the activity's external Pictures
     * directory.
     */
    private fun saved(activity: Activity) = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "customer.jpg")

    @Test
    fun theHomeScreensTeacherQrCodeIsSavedToPicturesByALongPressOnceThePolicyIsAgreed() {
        val home = home()
        val teacher = home.findViewById<View>(R.id.ivStudyTeacher)
        Thread.sleep(600) // taps within half a second of the screen opening are dropped
        teacher.performClick()
        // The first click only raises the privacy agreement; single() fails unless exactly one
        // AgreementDialog is shown, and the second click then opens the teacher screen.
        ShadowDialog.getShownDialogs().filterIsInstance<AgreementDialog>().single().ui.agree.performClick()
        assertTrue(LoginConfig.isAgreePrivacyPolicy)
        Thread.sleep(600)
        teacher.performClick()
        val activity = started<StudyTeacherActivity>(home)
        val qr = activity.findViewById<ImageView>(R.id.iv)
        // The QR image loads asynchronously, so the long press waits until a bitmap is set.
        waitFor { qr.drawable is BitmapDrawable }

        assertTrue(qr.performLongClick())
        assertTrue(saved(activity).length() > 0)
        // Exactly one insert must be recorded, and it goes to the external images table.
        val gallery = shadowOf(activity.contentResolver).insertStatements.map { it.uri }
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery)
        assertEquals("图片已保存至 ${saved(activity).absolutePath}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLongPressOnAServiceQrCodeThatCouldNotLoadSavesNothing() {
        // The unreachable address is only needed while the screen starts and makes its request;
        // finally puts the server address back even if starting throws.
        System.setProperty("enplanet.server", "http://127.0.0.1:9/") // no server there
        val activity = try {
            startScreen<ContactServiceActivity> { ContactServiceActivity.startPage(it) }
        } finally {
            System.setProperty("enplanet.server", server.baseUrl())
        }
        // Deleting first means a file left by the other test cannot decide the exists check.
        saved(activity).delete()
        Thread.sleep(300) // the image request fails meanwhile
        // Idling the main looper delivers the failed image request before the long press.
        shadowOf(Looper.getMainLooper()).idle()
        // The long press is still consumed and returns true, even though nothing is saved.
        assertTrue(activity.findViewById<ImageView>(R.id.ivQRCode).performLongClick())
        assertFalse(saved(activity).exists())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theQrCodeDialogFillsTheScreenAndClosesOnATouchOutside() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only a host activity is needed; the checks read the shown dialog's window width and its
        // outside-touch setting.
        QRCodeDialog(host).show()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside)
    }
}
