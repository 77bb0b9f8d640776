/*
 * The Application entry point sets up process-wide services in onCreate. On every launch it sets
 * the player config, the token-invalid handler, foreground/background tracking and the RxJava
 * error handler. The companion init, which starts Koin and sets up auth, screen sizing, toasts and
 * the WebView, runs here only when the isAgreeUserAgreement preference is true. Otherwise it is
 * left for the caller that records agreement. init should run at most once per process, because
 * Koin's startKoin throws if Koin is already started.
 */
package com.mitario.enplanet

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.util.Log
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.mitario.authsdk.config.AuthConfig
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.helper.TokenInvalidDispatcher
import com.mitario.baselib.helper.TokenInvalidHandler
import com.mitario.enplanet.config.LoginSession
import com.mitario.enplanet.player.AudioPlayer
import com.mitario.enplanet.player.TencentPlayerConfig
import com.mitario.enplanet.utils.AppStateMonitor
import com.mitario.enplanet.web.WebViewInitTask
import com.mitario.enplanet.di.appModule
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext

open class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        TencentPlayerConfig.init(this)
        // Attach token invalidation handler.
        TokenInvalidDispatcher.handler = TokenInvalidHandler { title, hint ->
            LoginSession.onTokenInvalid(title, hint)
        }

        // init() (Koin, SDK init) is deferred to after user accepts the agreement.
        if (SPStaticUtils.getBoolean("isAgreeUserAgreement")) {
            init(this)
        }

        appStateMonitor()
        setErrorHandler()
    }

    companion object {
        fun init(app: Application) {
            initKoin(app)
            AuthConfig.getInstance().init(app)
            initAutoSizeConfig()
            Toaster.init(app)
            WebViewInitTask.init(app)
        }

        private fun initKoin(app: Application) {
            GlobalContext.startKoin {
                androidLogger()
                androidContext(app)
                modules(appModule)
            }
        }

        /**
         * The base design is 1920x1080 dp, scaled by width. Before each adaptation, the listener
         * reloads the real screen size of the activity. It swaps the design to 1080x1920 unless
         * the activity is in landscape, so portrait screens scale against a 1080 dp-wide design.
         */
        private fun initAutoSizeConfig() {
            AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .setDesignWidthInDp(1920)
                .setDesignHeightInDp(1080)
                .setOnAdaptListener(object : onAdaptListener {
                    override fun onAdaptBefore(target: Any?, activity: Activity?) {
                        AutoSizeConfig.getInstance()
                            .setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
                        AutoSizeConfig.getInstance()
                            .setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
                        // A null activity, or missing resources or configuration, falls to the
                        // else branch and gets the portrait design size.
                        if (activity?.resources != null && activity.resources.configuration != null && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance().setDesignWidthInDp(1920)
                            AutoSizeConfig.getInstance().setDesignHeightInDp(1080)
                        } else {
                            AutoSizeConfig.getInstance().setDesignWidthInDp(1080)
                            AutoSizeConfig.getInstance().setDesignHeightInDp(1920)
                        }
                    }

                    override fun onAdaptAfter(target: Any?, activity: Activity?) {
                    }
                })
        }

    }

    /**
     * app运行监测(前后台)
     */
    private fun appStateMonitor() {
        AppStateMonitor.appTrack(this, object : AppStateMonitor.AppStateChangeListener {
            // The singleton player is released whenever the app goes to the background;
            // getInstance may return null, in which case nothing happens.
            override fun appTurnBackground() {
                // 切后台时释放单例播放器
                AudioPlayer.getInstance()?.release()
            }

            override fun appTurnForeground() {

            }
        })
    }


    private fun setErrorHandler() {
        // With a handler installed, errors that RxJava routes to RxJavaPlugins, such as
        // undeliverable ones, are only logged at info level instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e -> Log.i("App", "error=========" + e + ".message") }
    }
}
