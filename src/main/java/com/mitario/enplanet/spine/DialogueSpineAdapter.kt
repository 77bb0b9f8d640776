/*
 * Draws a Spine character in libGDX, with the asset set chosen by role, using two skeletons built
 * from the same data: one idle and one talking. create() loads the role's atlas and JSON, sizes
 * the skeletons from the screen height, starts the idle skeleton visible and the talking one at
 * scale zero, then calls completion. showSpine switches which one is visible by swapping their
 * scales. Continuous rendering is turned off, and a main-looper Handler requests a frame about
 * every 33 ms. That loop is started in create and resume and stopped in pause and dispose.
 */
package com.mitario.enplanet.spine

import android.os.Handler
import android.os.Looper
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.SkeletonRenderer
import com.mitario.baselib.ktx.calculateHeightFromWidth

class DialogueSpineAdapter(
    private val role: Int,
    private val completion: () -> Unit,
) : ApplicationAdapter() {

    private var batch: PolygonSpriteBatch? = null
    private var renderer: SkeletonRenderer? = null
    private var atlas: TextureAtlas? = null
    private var skeleton: Skeleton? = null
    private var chatSkeleton: Skeleton? = null
    private var state: AnimationState? = null
    private var chatState: AnimationState? = null
    /**
     * The shared visible scale; showSpine gives it to whichever skeleton becomes shown and gives
     * zero to the other.
     */
    private var scale = 0f
    private var camera: OrthographicCamera? = null
    private val frameHandler = Handler(Looper.getMainLooper())
    /**
     * These flags are volatile because frameLoop reads them on the main looper while lifecycle
     * callbacks write them from the render side.
     */
    @Volatile private var frameLoopRunning = false
    @Volatile private var disposed = false
    /**
     * resize sets this, so render rebuilds the projection matrix only once after each size change.
     */
    private var cameraDirty = true
    private val frameLoop = object : Runnable {
        override fun run() {
            // The flags are checked both before and after requesting a frame, so a stop that lands
            // mid-run does not post the loop again.
            if (!frameLoopRunning || disposed) return
            if (Gdx.graphics != null) {
                Gdx.graphics.requestRendering()
            }
            if (frameLoopRunning && !disposed) {
                frameHandler.postDelayed(this, FRAME_INTERVAL_MS)
            }
        }
    }

    override fun create() {
        // Set up camera for rendering (orthographic, pixel-based)
        camera = OrthographicCamera()

        batch = PolygonSpriteBatch()
        renderer = SkeletonRenderer().apply {
            setPremultipliedAlpha(true)
        }
        // Apply GL state before loading atlas/skeleton
        applyGlState()

        val animList = animations()
        val placement = placement()
        atlas = TextureAtlas(Gdx.files.internal(atlasPath()))
        val skeletonData = SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(jsonPath()))
        // Example: on a 1920 px tall screen with skeleton height 960 and role 3 (factor 2), the
        // scale is 1920 / 960 * 2 = 4.
        scale = Gdx.graphics.height / skeletonData.height * scaleFactor()

        val idlePair = createSkeleton(skeletonData, scale, placement, animList[0])
        // Scale 0 hides the talking skeleton while it keeps animating, so showSpine can reveal it
        // already in motion.
        val chatPair = createSkeleton(skeletonData, 0f, placement, animList[1])
        skeleton = idlePair.first
        state = idlePair.second
        chatSkeleton = chatPair.first
        chatState = chatPair.second
        startFrameLoop()

        completion()
    }

    private fun createSkeleton(
        skeletonData: SkeletonData,
        scale: Float,
        placement: FloatArray,
        animation: String,
    ): Pair<Skeleton, AnimationState> {
        val skeleton = Skeleton(skeletonData).also {
            it.setScale(scale, scale)
            it.setPosition(
                Gdx.graphics.width * placement[0],
                Gdx.graphics.height * placement[1],
            )
        }
        val state = AnimationState(AnimationStateData(skeletonData)).apply {
            timeScale = 1f
            // Track 0 loops; pause clears this same track and resume checks it.
            setAnimation(0, animation, true)
        }
        return skeleton to state
    }

    private fun applyGlState() {
        val gl = Gdx.gl ?: return
        gl.glDisable(GL20.GL_DEPTH_TEST)
        gl.glDepthMask(false)
        gl.glDisable(GL20.GL_DITHER)
        // Clear to fully transparent.
        gl.glClearColor(0f, 0f, 0f, 0f)
    }

    private fun startFrameLoop() {
        // With continuous rendering off, frames come only from the requestRendering calls in
        // frameLoop.
        Gdx.graphics?.isContinuousRendering = false
        if (frameLoopRunning || disposed) return
        frameLoopRunning = true
        // Removing any pending run before posting keeps two copies of the loop from being queued.
        frameHandler.removeCallbacks(frameLoop)
        frameHandler.post(frameLoop)
    }

    private fun stopFrameLoop() {
        frameLoopRunning = false
        frameHandler.removeCallbacks(frameLoop)
    }

    override fun render() {
        // Local refs plus the disposed flag keep rendering away from objects
        // that dispose() has already released.
        val localBatch = batch
        val localRenderer = renderer
        val localCamera = camera
        val gl = Gdx.gl
        if (disposed || localBatch == null || localRenderer == null || localCamera == null || gl == null) return

        gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        // The delta is capped at 0.05 s, so a long gap between frames advances the animation by at
        // most 0.05 s. For example, a 0.4 s stall moves it forward only 0.05 s.
        val dt = Gdx.graphics.deltaTime.coerceAtMost(MAX_DELTA_SECONDS)

        updateSkeleton(state, skeleton, dt)
        updateSkeleton(chatState, chatSkeleton, dt)

        if (cameraDirty) {
            // combined is recomputed by update(), so update() must run before it is copied into
            // the batch.
            localCamera.update()
            localBatch.projectionMatrix.set(localCamera.combined)
            cameraDirty = false
        }

        localBatch.begin()
        // chatSkeleton is drawn second, so it sits on top if both are visible.
        skeleton?.let { localRenderer.draw(localBatch, it) }
        chatSkeleton?.let { localRenderer.draw(localBatch, it) }
        localBatch.end()
    }

    private fun updateSkeleton(animationState: AnimationState?, target: Skeleton?, delta: Float) {
        if (animationState == null || target == null) return
        animationState.update(delta)
        animationState.apply(target)
        target.updateWorldTransform()
    }

    override fun resize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        val localCamera = camera ?: return
        // With yUp set to false, the origin is bottom-left in pixels, which matches the
        // screen-fraction positions from placement().
        localCamera?.setToOrtho(false, width.toFloat(), height.toFloat())
        cameraDirty = true
        applyGlState()
    }

    override fun resume() {
        applyGlState()
        startFrameLoop()
        val animList = animations()
        restoreAnimation(state, animList[0])
        restoreAnimation(chatState, animList[1])
    }

    override fun pause() {
        stopFrameLoop()
        // Clearing track 0 leaves it empty, which is what restoreAnimation looks for to restart
        // the loop on resume.
        state?.clearTrack(0)
        chatState?.clearTrack(0)
    }

    override fun dispose() {
        // Mark disposed first so the frame loop and render() stop using the
        // objects released below.
        disposed = true
        // The loop is stopped before resources are released, so no new frame is requested against
        // disposed objects.
        stopFrameLoop()
        batch?.dispose(); batch = null
        state?.clearTracks(); chatState?.clearTracks()
        atlas?.dispose(); atlas = null
        skeleton = null; chatSkeleton = null
        state = null; chatState = null
        renderer = null
        camera = null
    }

    fun showSpine(isChat: Boolean) {
        val current = skeleton ?: return
        val chat = chatSkeleton ?: return
        if (isChat) {
            chat.setScale(scale, scale)
            current.setScale(0f, 0f)
        } else {
            current.setScale(scale, scale)
            chat.setScale(0f, 0f)
        }
    }

    private fun restoreAnimation(animationState: AnimationState?, animation: String) {
        // The animation is set only when the track is empty, so an animation that is still playing
        // is not restarted from its first frame.
        if (animationState != null && animationState.getCurrent(0) == null) {
            animationState.setAnimation(0, animation, true)
        }
    }

    /**
     * Roles without a case fall back to the role 3 assets, matching the else branches of jsonPath,
     * animations and placement.
     */
    private fun atlasPath(): String = when (role) {
        1 -> "spines/teacher/AIren.atlas"
        2 -> "spines/boy/AInan.atlas"
        3 -> "spines/girl/vnhai.atlas"
        4 -> "spines/cartoon/bake.atlas"
        5 -> "spines/cartoon/zhangyu.atlas"
        6 -> "spines/cartoon/pike.atlas"
        10 -> "spines/cartoon/xiaozhu.atlas"
        11 -> "spines/cartoon/奥特曼切片.atlas"
        else -> "spines/girl/vnhai.atlas"
    }

    private fun jsonPath(): String = when (role) {
        1 -> "spines/teacher/AIren.json"
        2 -> "spines/boy/AInan.json"
        3 -> "spines/girl/vnhai.json"
        4 -> "spines/cartoon/bake.json"
        5 -> "spines/cartoon/zhangyu.json"
        6 -> "spines/cartoon/pike.json"
        10 -> "spines/cartoon/xiaozhu.json"
        11 -> "spines/cartoon/奥特曼切片.json"
        else -> "spines/girl/vnhai.json"
    }

    /**
     * The first name is the idle loop and the second is the talking loop; create and resume rely
     * on indexes 0 and 1.
     */
    private fun animations(): List<String> = when (role) {
        1 -> listOf("noChat", "animation")
        2 -> listOf("bushuohua", "animation")
        3 -> listOf("bushuohua", "AI_shuohua")
        4, 5 -> listOf("idle_loop", "tallk_loop")
        6, 10, 11 -> listOf("idle_loop", "talk_loop")
        else -> listOf("bushuohua", "AI_shuohua")
    }

    /**
     * Returns skeleton origin fractions of the screen width and height. For example, role 2 on a
     * 1920x1080 screen is placed at (960, 432).
     */
    private fun placement(): FloatArray {
        val isPad = calculateHeightFromWidth()
        return when (role) {
            1 -> floatArrayOf(0.55f, -0.003f)
            2 -> floatArrayOf(0.5f, 0.4f)
            3 -> floatArrayOf(0.55f, -0.3f)
            4 -> floatArrayOf(0.55f, 0.1f)
            5 -> floatArrayOf(0f, 0.1f)
            6 -> floatArrayOf(if (isPad) 0.15f else 0.25f, 0f)
            10 -> floatArrayOf(if (isPad) 0.15f else 0.22f, 0f)
            11 -> floatArrayOf(if (isPad) 0.22f else 0.32f, 0f)
            else -> floatArrayOf(0.55f, -0.3f)
        }
    }

    /**
     * This multiplies the height-fit scale computed in create(), so 1 makes the skeleton data
     * height fill the screen height.
     */
    private fun scaleFactor(): Float {
        val isPad = calculateHeightFromWidth()
        return when (role) {
            3 -> 2f
            4 -> if (isPad) 0.75f else 0.9f
            5 -> if (isPad) 0.6f else 0.7f
            6 -> 0.8f
            10 -> if (isPad) 0.8f else 0.9f
            11 -> 0.5f
            else -> 1f
        }
    }

    private companion object {
        const val TARGET_FPS = 30
        /**
         * Integer division gives 1000 / 30 = 33 ms, which is about 30.3 requests per second.
         */
        const val FRAME_INTERVAL_MS = 1000L / TARGET_FPS
        const val MAX_DELTA_SECONDS = 0.05f
    }
}
