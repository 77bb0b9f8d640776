/*
 * An abstract libGDX-backed Android activity that gives Spine-rendering screens a shared
 * lifecycle. onCreate applies immersive system bars, registers the activity in the stack, then
 * runs the subclass hooks initView, initData and initEvent in that order, and shows a retry dialog
 * when offline. Subclasses call generateBoyGLSurfaceView to embed the libGDX view as the bottom
 * child of a container. onDestroy unregisters the activity and clears the global Gdx references
 * when they belong to this activity.
 */
package com.mitario.enplanet.ui.activity

import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mitario.baselib.dialog.YYAlertDialog
import com.mitario.baselib.utils.ActivityStackManager
import com.mitario.baselib.utils.SystemBarUtils
import com.mitario.enplanet.R
import com.mitario.enplanet.player.AudioPlayer
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseSpineActivity : AndroidApplication() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtils.immersive(this)
        ActivityStackManager.addActivityToStack(this)
        initView(savedInstanceState)
        initData(savedInstanceState)
        initEvent()
        if (!NetworkUtils.isConnected()) {
            networkDialog(savedInstanceState)
        }
    }

    /**
     * Immersive mode is applied again each time the window regains focus, so the bars hidden in
     * onCreate stay hidden after a dialog or another window has taken focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            SystemBarUtils.immersive(this)
        }
    }

    /**
     * 初始化视图
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化
     */
    abstract fun initData(savedInstanceState: Bundle?)


    abstract fun initEvent()


    /**
     * Confirm checks connectivity again: if still offline, this dialog is shown again; once
     * online, initData runs a second time to retry loading. Cancel finishes the activity.
     */
    private fun networkDialog(savedInstanceState: Bundle?) {
        YYAlertDialog(this, false)
            .addTitle("啊呀,网络出错哟..\n快检查一下网络吧~")
            .addConfirm(R.string.goToSet) { dialog ->
                dialog.dismiss()
                if (!NetworkUtils.isConnected()) {
                    networkDialog(savedInstanceState)
                } else {
                    initData(savedInstanceState)
                }
            }
            .addCancel(R.mipmap.ic_cancal) { dialog ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    protected fun generateBoyGLSurfaceView(
        spineAdapter: ApplicationAdapter,
        flSpine: ViewGroup,
        focusView: View?
    ) {
        // The chained assignments give all four RGBA channels 8 bits; the depth buffer and
        // multisampling are turned off.
        val config = AndroidApplicationConfiguration().apply {
            r = 8
            b = r
            g = b
            a = g
            depth = 0
            numSamples = 0
            useTextureView = true
        }
        val view = initializeForView(spineAdapter, config)

        // 关键：设置 SurfaceView 为透明格式，保证背景可以透出去
        if (view is SurfaceView) {
            view.holder.setFormat(PixelFormat.TRANSLUCENT)
            view.setZOrderOnTop(true)
        }

        showSpine(view, flSpine, focusView)
    }

    private fun showSpine(glSurfaceView: View, container: ViewGroup, focusView: View?) {
        val frameLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        glSurfaceView.layoutParams = frameLayoutParams
        // Index 0 makes the view the container's first child, so children added later draw above
        // it.
        container.addView(glSurfaceView, 0, frameLayoutParams)
        // 获取焦点
        focusView?.requestFocus()
    }


    fun playSound(fileName: String) {
        // Sound plays only when the stored "bgSoundSwitch" flag is true, which is the default when
        // it is unset; a null player instance skips playback.
        if (SPStaticUtils.getBoolean("bgSoundSwitch", true)) {
            AudioPlayer.getInstance()
                ?.play(null, fileName, true)
        }
    }

    override fun getResources(): Resources {
        // Density adaptation runs only on the main thread, using 1080 as the design size and false
        // as the width flag, so scaling is based on height.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, false);
        }
        return super.getResources()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.popActivityToStack(this)
        // The statics are cleared only while they still point to this activity, so another
        // activity that has since taken them over keeps its references.
        if (Gdx.app === this) {
            Gdx.app = null
            Gdx.graphics = null
            Gdx.input = null
            Gdx.audio = null
            Gdx.files = null
            Gdx.net = null
        }
    }
}
