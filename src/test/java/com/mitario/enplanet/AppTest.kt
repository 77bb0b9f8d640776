package com.mitario.enplanet

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.bean.DurationReportEntity
import com.mitario.baselib.bean.UseTimeEnum
import com.mitario.enplanet.event.Event
import com.mitario.enplanet.ui.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The manifest's App as Android starts it, with App.init run as SplashActivity runs it once the agreement is accepted
 * (in place of CoreTest's own start of the core layer).
 */
@Config(application = App::class)
abstract class AppTest : CoreTest() {
    private var homeScreen: ActivityController<MainActivity>? = null

    @Before
    fun agreeAsSplashDoes() {
        GlobalContext.stopKoin()
        App.init(RuntimeEnvironment.getApplication())
        SPStaticUtils.put("isAgreeUserAgreement", true)
    }

    @After
    fun closeHome() {
        homeScreen?.pause()?.stop()?.destroy()
    }

    /** The home screen as SplashActivity opens it, once it has logged the visitor in. */
    fun home(): MainActivity {
        // Screens of earlier tests leave their last report and timer behind; none runs now.
        Event.durationReportEnum.value = DurationReportEntity()
        Event.timeControlEnum.value = UseTimeEnum.CANCEL_TIME
        // A visitor stored as on any start after the first: the logout event keeps an earlier test's last value, and
        // with a token its replay polls instead of logging a second visitor in behind the test's back.
        val earlier = loginVisitor()
        SPStaticUtils.remove("loginType")
        val splash = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MainActivity.startPage(splash)
        homeScreen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitFor { SPStaticUtils.getString("token") != earlier && SPStaticUtils.contains("loginType") } // stored together
        return homeScreen!!.get()
    }

    /** The screen [from] started last. */
    inline fun <reified T : Activity> started(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()
}
