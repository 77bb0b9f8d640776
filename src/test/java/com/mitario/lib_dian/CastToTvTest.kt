/*
 * Drives the DLNA casting library against a StubRenderer with 120 s of media. openDeviceList binds
 * the cast service before starting DeviceListActivity, and tearDown stops the renderer and unbinds
 * after each test. Picking a device publishes it on Event.dlnaCastDevice, and connectDevice turns
 * that into a DeviceControl. Answers arrive through the main looper, so every step is followed by
 * run, which advances the looper clock, before results are read.
 */
package com.mitario.lib_dian

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.lib_dian.dmc.DLNACastManager
import com.mitario.lib_dian.dmc.control.DeviceControl
import com.mitario.lib_dian.dmc.control.OnDeviceControlListener
import com.mitario.lib_dian.dmc.control.ServiceActionCallback
import com.mitario.lib_dian.event.Event
import com.mitario.lib_dian.ui.DeviceListActivity
import com.mitario.lib_dian.utils.CircleMessageHandler
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Cast a video to a TV over DLNA, with the stand-in renderer as the TV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CastToTvTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own renderer.
     */
    private val tv = stub.renderer.StubRenderer("客厅电视", 120)

    @After
    fun tearDown() {
        tv.stop()
        DLNACastManager.unbindCastService(app)
    }

    /**
     * Fifty milliseconds of looper time is enough to deliver pending answers.
     */
    private fun run(time: Duration = Duration.ofMillis(50)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Opens the device list the way VideoListActivity does, with the cast service bound first. */
    private fun openDeviceList(): ActivityController<DeviceListActivity> {
        DLNACastManager.bindCastService(app)
        return Robolectric.buildActivity(DeviceListActivity::class.java, Intent(app, DeviceListActivity::class.java)).setup()
    }

    private fun firstDevice(list: DeviceListActivity): TextView? {
        run()
        // Null when the list has no rows. Each row is a single TextView.
        return list.findViewById<RecyclerView>(R.id.rvDeviceList)!!.getChildAt(0) as TextView?
    }

    private fun <T> callback(done: (T) -> Unit) = object : ServiceActionCallback<T> {
        override fun onSuccess(result: T) = done(result)
        // Any failed action fails the test from inside the callback.
        override fun onFailure(msg: String) = throw AssertionError(msg)
    }

    private fun position(control: DeviceControl): PositionInfo {
        var info: PositionInfo? = null
        // info is set only once run drains the looper. The !! below fails if no answer came.
        control.getPositionInfo(callback { info = it })
        run()
        return info!!
    }

    @Test
    fun pickTheTvThenPlayPauseSeekToTheEnd() {
        tv.start()
        val list = openDeviceList()
        val item = firstDevice(list.get())!!
        assertEquals("客厅电视", item.text)
        item.performClick()
        run()
        // The chosen device is the renderer's own, and the list closes itself after the pick.
        assertSame(tv.device, Event.dlnaCastDevice.value)
        assertTrue(list.get().isFinishing)
        list.destroy()

        val states = mutableListOf<TransportState>()
        val control = DLNACastManager.connectDevice(Event.dlnaCastDevice.value!!, object : OnDeviceControlListener {
            override fun onAvTransportStateChanged(state: TransportState) {
                states += state
            }
        })
        // play is sent only after the URI is accepted, so states records a single PLAYING.
        control.setAVTransportURI("http://127.0.0.1/video/1.mp4", "Hello & Goodbye", callback { control.play() })
        run()
        assertEquals(listOf(TransportState.PLAYING), states)

        // The activity's one-second progress refresh sees the renderer's clock run.
        val elapsed = mutableListOf<Long>()
        // The handler fires at start and then every 1000 ms. Over 3 s that is four reads: 0, 1, 2
        // and 3.
        val positionHandler = CircleMessageHandler(1000L) {
            control.getPositionInfo(callback { elapsed += it.trackElapsedSeconds })
        }
        positionHandler.start()
        run(Duration.ofSeconds(3))
        positionHandler.stop()
        assertEquals(listOf(0L, 1L, 2L, 3L), elapsed)
        assertEquals(120L, position(control).trackDurationSeconds)

        control.pause()
        run(Duration.ofSeconds(10))
        // Ten seconds paused leave the clock at 3.
        assertEquals(3L, position(control).trackElapsedSeconds)
        control.seek(90_000L)
        // A seek to 90 000 ms of 120 s is 90 / 120 = 75 %.
        assertEquals(75, position(control).elapsedPercent)
        control.play()
        // Starting from 90 s, 31 more seconds pass the 120 s end, so the renderer reports STOPPED.
        run(Duration.ofSeconds(31))
        assertEquals(
            listOf(TransportState.PLAYING, TransportState.PAUSED_PLAYBACK, TransportState.PLAYING, TransportState.STOPPED),
            states
        )
        DLNACastManager.disconnectDevice(tv.device)
    }

    @Test
    fun noTvFoundOffersRefreshWhichFindsItOnceOn() {
        val list = openDeviceList()
        assertNull(firstDevice(list.get()))
        // After five seconds with no device, the list shows the no-device dialog, which offers a
        // cancel button.
        run(Duration.ofSeconds(5))
        val dialog = ShadowDialog.getLatestDialog() as YYAlertDialog
        assertTrue(dialog.isShowing && dialog.ui.title.text.startsWith("没有找到可以投屏的设备"))
        assertTrue(dialog.ui.cancel.isShown)

        tv.start()
        Thread.sleep(600) // the confirm button ignores taps in its first half second
        dialog.ui.confirm.performClick()
        assertFalse(dialog.isShowing)
        // Confirm searches again, and this time finds the renderer that was started.
        assertEquals("客厅电视", firstDevice(list.get())!!.text)
        run(Duration.ofSeconds(5))
        // Another five seconds bring no new dialog, because a device has been found.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        list.destroy()
    }
}
