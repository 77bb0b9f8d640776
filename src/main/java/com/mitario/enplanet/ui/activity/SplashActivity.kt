/*
 * Plays a bundled splash video, then goes to the main screen, showing an agreement dialog first if
 * the user has not yet accepted it. On the channel where isChannelRongyao is true, the video is
 * skipped and the agreement step runs at once. The video surface starts see-through under a cover
 * view. A wrapped surface listener calls revealVideo on each drawn frame, but the cover is hidden
 * only after the video is sized and laid out. The flags videoSized, laidOutAt, coverHidden and
 * splashFinished let each stage run once, and the end of play or an error leads into agreement.
 */
package com.mitario.enplanet.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPStaticUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.mitario.baselib.base.BaseActivity
import com.mitario.baselib.base.BaseApp
import com.mitario.baselib.ktx.append
import com.mitario.baselib.ktx.clickSpan
import com.mitario.baselib.ktx.colorSpan
import com.mitario.enplanet.App
import com.mitario.enplanet.R
import com.mitario.enplanet.config.ProjectConfig
import com.mitario.enplanet.databinding.ActivitySplashBinding
import com.mitario.enplanet.player.TencentPlayerConfig
import com.mitario.enplanet.ui.dialog.AgreementDialog

class SplashActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivitySplashBinding::class.java, this)
    private var player: TXVodPlayer? = null
    /**
     * Guards finishSplashVideo so the end event and an error event cannot both open the agreement
     * step.
     */
    private var splashFinished = false
    private var videoSized = false
    /**
     * Uptime in ms of the first layout after the video was sized; 0 means not yet, and revealVideo
     * refuses to run while it is 0.
     */
    private var laidOutAt = 0L
    private var coverHidden = false
    private var frameListener: SplashFrameListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (ProjectConfig.isChannelRongyao()) {
            agreement()
            return
        }
        playSplashVideo()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initEvent() {}

    private fun playSplashVideo() {
        player = TXVodPlayer(this).apply {
            setPlayerView(binding.videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            setLoop(false)
            setAutoPlay(true)
            enableHardwareDecode(true)
            layoutVideoAsCenterCrop()
            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
                    // Layout is re-applied on every player event, because the player may replace
                    // the inner view's layout params during playback.
                    binding.videoView.post { layoutVideoAsCenterCrop() }
                    when {
                        event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> onVideoSized()
                        // Negative event codes are treated as failures, so a broken video still
                        // moves on to the agreement step instead of leaving the splash stuck.
                        event == TXLiveConstants.PLAY_EVT_PLAY_END || event < 0 -> finishSplashVideo()
                    }
                }

                override fun onNetStatus(txVodPlayer: TXVodPlayer?, param: Bundle?) {}
            })
            startVodPlay(TencentPlayerConfig.normalizePlayUrl("asset:///video_splash_new.mp4"))
        }
        // Posted so it runs after the view is attached; the inner video view may not exist yet at
        // this point.
        binding.videoView.post { layoutVideoAsCenterCrop() }
    }

    /**
     * Forces the inner view to wrap_content and be centred, replacing its params only when they
     * differ, so repeated calls do not trigger needless relayouts.
     */
    private fun layoutVideoAsCenterCrop() {
        val videoView = binding.videoView.getVideoView() ?: return
        val params = videoView.layoutParams as? FrameLayout.LayoutParams
        if (params == null || params.width != ViewGroup.LayoutParams.WRAP_CONTENT ||
            params.gravity != Gravity.CENTER
        ) {
            videoView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        // Once the cover is gone, the transparency and listener setup below must not run again, or
        // the surface would turn see-through a second time.
        if (coverHidden) return
        videoView.isOpaque = false
        // Wrap the player's own listener so drawn frames can trigger hiding the cover
        if (videoView.surfaceTextureListener !is SplashFrameListener) {
            frameListener = SplashFrameListener(videoView.surfaceTextureListener) { revealVideo() }
            // A listener created before any layout must ignore frames, or it could reveal a video
            // that has not been sized yet.
            frameListener?.acceptFrames = laidOutAt > 0L
            videoView.surfaceTextureListener = frameListener
        }
        binding.cover.bringToFront()
    }

    private fun onVideoSized() {
        // The resolution event can repeat; only the first one sets up the layout wait.
        if (videoSized) return
        videoSized = true
        layoutVideoAsCenterCrop()
        binding.videoView.requestLayout()
        binding.videoView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself after the first global layout, so laidOutAt records
                // only that first pass.
                if (binding.videoView.viewTreeObserver.isAlive) {
                    binding.videoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                if (laidOutAt == 0L) laidOutAt = SystemClock.uptimeMillis()
                layoutVideoAsCenterCrop()
                frameListener?.acceptFrames = true
            }
        })
        // Fallback in case no layout pass follows the resize
        binding.videoView.postDelayed({
            // After 200 ms this opens the frame gate even if no layout pass came, using the
            // current time as the layout time.
            if (!coverHidden && videoSized) {
                if (laidOutAt == 0L) laidOutAt = SystemClock.uptimeMillis()
                frameListener?.acceptFrames = true
            }
        }, 200L)
    }

    /**
     * Called from the frame listener on each drawn frame; it returns early until every condition
     * holds, and coverHidden makes the rest run only once.
     */
    private fun revealVideo() {
        if (coverHidden || laidOutAt == 0L || frameListener?.acceptFrames != true) return
        val surface = binding.videoView.getVideoView() ?: return
        if (surface.width <= 0 || surface.height <= 0) return
        val elapsed = SystemClock.uptimeMillis() - laidOutAt
        // For example, a frame drawn 150 ms after layout is skipped unless the texture already
        // fills the screen; from 400 ms on it is shown either way.
        if (!textureCoversScreen() && elapsed < MIN_VIDEO_ONSCREEN_MS) return
        coverHidden = true
        binding.videoView.alpha = 1f

        val observer = binding.cover.viewTreeObserver
        // With a dead observer, no pre-draw callback would come, so the cover is hidden at once.
        if (!observer.isAlive) {
            binding.cover.isVisible = false
            surface.isOpaque = true
            return
        }
        // Hiding the cover just before the next draw, and only then making the surface opaque,
        // keeps the cover up until that draw.
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (binding.cover.viewTreeObserver.isAlive) {
                    binding.cover.viewTreeObserver.removeOnPreDrawListener(this)
                }
                binding.cover.isVisible = false
                surface.isOpaque = true
                return true
            }
        })
    }

    /**
     * True when the texture is about 16:9 and at least as large as its container, allowing 2 px of
     * slack. For example, 1920x1080 gives 1.778, within 0.08 of 16/9, so the range is about 1.698
     * to 1.858.
     */
    private fun textureCoversScreen(): Boolean {
        val texture = binding.videoView.getVideoView() ?: return false
        if (binding.videoView.width <= 0 || binding.videoView.height <= 0) return false
        val isCenterCropSize = kotlin.math.abs(
            texture.width.toFloat() / texture.height - CENTER_CROP_RATIO
        ) < CENTER_CROP_RATIO_TOLERANCE
        return isCenterCropSize &&
            texture.width >= binding.videoView.width - 2 &&
            texture.height >= binding.videoView.height - 2
    }

    private fun finishSplashVideo() {
        if (splashFinished) return
        splashFinished = true
        agreement()
    }


    /**
     * A stored true skips the dialog; otherwise both link URLs use the enplanet.server system
     * property as their base when it is set.
     */
    private fun agreement() {
        if (SPStaticUtils.getBoolean("isAgreeUserAgreement")) {
            startAct()
        } else {
            val userProtocol = (System.getProperty("enplanet.server") ?: "http://agreement.example:25603/") + "epg/txt/yyxq/user.html"
            val privacyProtcol = (System.getProperty("enplanet.server") ?: "http://agreement.example:25603/") + "epg/txt/yyxq/child.html"
            val message =
                SpannableStringBuilder("欢迎来到英语星球!\n在使用我们产品和服务之前，请您先阅读并了解")
                    .append(
                        "《用户隐私协议》", clickSpan {
                            AgreementWebViewActivity.webView(
                                this@SplashActivity,
                                userProtocol
                            )

                        }, colorSpan(R.color.color_3f7600)
                    )
                    .append("、")
                    .append(
                        "《儿童隐私协议》",
                        clickSpan {
                            AgreementWebViewActivity.webView(
                                this@SplashActivity,
                                privacyProtcol
                            )
                        },

                        colorSpan(R.color.color_3f7600)
                    )
                    .append("。在使用英语星球App期间，我们会申请您的系统权限，为对音视频在使用英语星球APP期间；我们会获取加速度传感器,用于spine动画；我们会申请文件存储权限，" + "同时在使用的过程中，我们会申请网络权限等。\n" +
                            "我们将严格按照上述协议为您提供服务，保护您等信息安全，点击同意并使用即代表您已阅读并同意全部条款，可以继续使用我们的产品和服务。\"")
            // Cancel closes the splash and leaves the app; confirm runs App.init, stores
            // acceptance and goes on to the main screen.
            AgreementDialog(this@SplashActivity)
                .addCancel { dialog ->

                    dialog.dismiss()
                    finish()
                }
                .addConfirm { dialog ->

                    dialog.dismiss()
                    // App.init runs here only after consent; on later launches the stored flag
                    // skips this branch, so this call is not reached again.
                    App.init(BaseApp.getApplication())
                    SPStaticUtils.put("isAgreeUserAgreement", true)
                    startAct()
                }
                .addContent(message)
                .show()


        }

    }

    private fun startAct() {

        MainActivity.startPage(this@SplashActivity)

        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return to it.
        finish()
    }

    override fun onDestroy() {
        // The player is stopped before the view is destroyed, and the reference is cleared so no
        // later event can reach it.
        player?.stopPlay(true)
        binding.videoView.onDestroy()
        player = null
        super.onDestroy()
    }

    /**
     * Passes every surface callback on to the player's own listener. When acceptFrames is set, it
     * also calls onFrame after each updated frame.
     */
    private class SplashFrameListener(
        private val delegate: TextureView.SurfaceTextureListener?,
        private val onFrame: () -> Unit
    ) : TextureView.SurfaceTextureListener {

        var acceptFrames = false

        override fun onSurfaceTextureAvailable(
            surface: android.graphics.SurfaceTexture,
            width: Int,
            height: Int
        ) {
            delegate?.onSurfaceTextureAvailable(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: android.graphics.SurfaceTexture,
            width: Int,
            height: Int
        ) {
            delegate?.onSurfaceTextureSizeChanged(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: android.graphics.SurfaceTexture): Boolean {
            // With no delegate it returns true, which lets the system release the SurfaceTexture.
            return delegate?.onSurfaceTextureDestroyed(surface) ?: true
        }

        override fun onSurfaceTextureUpdated(surface: android.graphics.SurfaceTexture) {
            delegate?.onSurfaceTextureUpdated(surface)
            if (acceptFrames) onFrame()
        }
    }

    private companion object {
        /**
         * The least time in ms a laid-out video must wait before the cover is hidden when its
         * texture does not yet fill the screen.
         */
        const val MIN_VIDEO_ONSCREEN_MS = 400L
        const val CENTER_CROP_RATIO = 16f / 9f
        const val CENTER_CROP_RATIO_TOLERANCE = 0.08f
    }
}
