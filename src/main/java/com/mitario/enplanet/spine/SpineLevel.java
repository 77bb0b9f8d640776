/*
 * Plays one looping Spine animation for a chosen level inside a libGDX application, stretched so
 * that a fixed design rectangle fills the whole surface. create builds the camera, batch and
 * renderer, loads that level's atlas and binary skeleton, fits the skeleton to the screen, starts
 * the frame loop and then notifies the listener. Rendering is switched to on-demand, and a Handler
 * on the main looper requests a frame about every 33 ms while the loop runs. pause and dispose
 * stop that loop, and resume restarts it along with the animation. resize and the zoom methods
 * mark the camera dirty so that render uploads the projection once.
 */
package com.mitario.enplanet.spine;

import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.mai.spine.OnCreatedListener;

public class SpineLevel extends ApplicationAdapter {

	/**
	 * Selects the assets, the design rectangle and the animation name. Levels 2, 3 and 4 have
	 * their own set, and every other value falls back to the level 1 set.
	 */
	private final int level;
	private final OnCreatedListener mOnCreatedListener;
    private TextureAtlas atlas;
    private SkeletonRenderer renderer;
    private OrthographicCamera camera;
    private PolygonSpriteBatch batch;
    private AnimationState state;
    private Skeleton skeleton;
    /**
     * Rectangle in skeleton space that is mapped onto the whole surface by applyScaleAndPosition.
     */
    private float designX;
    private float designY;
    private float designWidth;
    private float designHeight;
    /**
     * Surface size that the current scale was computed for, so a repeated resize to the same size
     * skips the recomputation.
     */
    private int appliedWidth;
    private int appliedHeight;
    /**
     * Volatile because frameLoop reads these flags on the main looper while the lifecycle methods
     * set them.
     */
    private volatile boolean disposed;
    private volatile boolean frameLoopRunning;
    /**
     * Starts as true so that the first render uploads the projection.
     */
    private boolean cameraDirty = true;
    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run asks for one frame and then posts itself again, so one callback at a time stays
     * pending. The flags are checked again after the request so that a stop landing in between is
     * not undone by a new post.
     */
    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (frameLoopRunning && !disposed) {
                if (Gdx.graphics != null) {
                    Gdx.graphics.requestRendering();
                }
                if (frameLoopRunning && !disposed) {
                    frameHandler.postDelayed(this, FRAME_INTERVAL_MS);
                }
            }
        }
    };
    public SpineLevel(int level, OnCreatedListener mOnCreatedListener) {
		this.level=level;
		this.mOnCreatedListener = mOnCreatedListener;
	}

	@Override
    public void create () {
        camera = new OrthographicCamera();
        batch = new PolygonSpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        applyGlState();
        createSpine();
        // The loop starts only once the skeleton exists, and the listener is called last so it
        // sees a fully built scene.
        startFrameLoop();
        if (mOnCreatedListener!=null){
        	mOnCreatedListener.onCreated();
        }
    }

    private void createSpine(){
        String atlasPath;
        String skeletonPath;
        if(level==2){
            atlasPath = "spines/level2/scene_Machinery.atlas";
            skeletonPath = "spines/level2/scene_Machinery.skel";
        }else if(level==3){
            atlasPath = "spines/level3/konglongfenceng.atlas";
            skeletonPath = "spines/level3/konglongfenceng.skel";
        }else if(level==4){
            atlasPath = "spines/level4/scene_Animal museum.atlas";
            skeletonPath = "spines/level4/scene_Animal museum.skel";
        }else{
            atlasPath = "spines/level1/window_World.atlas";
            skeletonPath = "spines/level1/window_World.skel";
        }
        // The atlas is kept in a field because dispose must release its textures. SkeletonBinary
        // resolves attachments against it.
        atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
        SkeletonBinary skeletonBinary = new SkeletonBinary(atlas);
        SkeletonData skeletonData = skeletonBinary.readSkeletonData(Gdx.files.internal(skeletonPath));
        skeleton = new Skeleton(skeletonData);
        setScaleAndPosition(skeletonData);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        state = new AnimationState(stateData);
        state.setTimeScale(1f);
        // Track 0 loops the level's animation. pause clears this track and resume sets it again.
        state.setAnimation(0, getAnimateName(), true);
    }


    private void setScaleAndPosition(SkeletonData skeletonData){
        // Levels 1 and 4 use the bounds stored in the skeleton data. Level 3 uses a 1920x1080 box
        // whose bottom-left corner is at (0, -1080). All other levels use a 1920x1080 box centred
        // on the origin.
        if(level==1||level==4){
            designX = skeletonData.getX();
            designY = skeletonData.getY();
            designWidth = skeletonData.getWidth();
            designHeight = skeletonData.getHeight();
        }else if(level==3){
            designX = 0f;
            designY = -1080*1f;
            designWidth = 1920*1f;
            designHeight = 1080*1f;
        }else{
            designX = -960f;
            designY = -540f;
            designWidth = 1920*1f;
            designHeight = 1080*1f;
        }
        // Stored bounds of zero or less would give a zero divisor or a flipped scale, so the
        // centred 1920x1080 box is used instead.
        if (designWidth <= 0 || designHeight <= 0) {
            designX = -960f;
            designY = -540f;
            designWidth = 1920*1f;
            designHeight = 1080*1f;
        }
        // Resetting the cache forces the next apply to recompute even when the surface size
        // matches the size stored earlier.
        appliedWidth = 0;
        appliedHeight = 0;
        applyScaleAndPosition(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Scales x and y independently so the design box exactly fills width by height, then shifts
     * the skeleton so the box's lower-left corner lands at (0, 0). For level 2 on a 2400x1080
     * surface: scaleX is 1.25, scaleY is 1 and the position is (1200, 540). Design x -960 then
     * maps to 1200 - 1200 = 0, and x 960 maps to 2400. The aspect ratio is not kept.
     */
    private void applyScaleAndPosition(int width, int height) {
        // Before the skeleton exists, or with an empty size, the cache is left untouched, so a
        // later valid size is still applied.
        if (skeleton == null || width <= 0 || height <= 0) {
            return;
        }
        if (width == appliedWidth && height == appliedHeight) {
            return;
        }
        appliedWidth = width;
        appliedHeight = height;
        float scaleX = width / designWidth;
        float scaleY = height / designHeight;
        skeleton.setScale(scaleX, scaleY);
        skeleton.setPosition(-designX * scaleX, -designY * scaleY);
    }

    private String getAnimateName(){
        // Levels 1 and 2 and every unlisted level use "move".
        return switch(level){
            case 2, 1->"move";
            case 3->"ankl";
            case 4->"animation";
            default -> "move";
        };
    }

    /**
     * Turns off depth testing, depth writes and dithering, and sets a fully transparent clear
     * color. It is reapplied from create, resize and resume, and is skipped while Gdx.gl is null.
     */
    private void applyGlState() {
        if (Gdx.gl == null) {
            return;
        }
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDepthMask(false);
        Gdx.gl.glDisable(GL20.GL_DITHER);
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
    }

    private void startFrameLoop() {
        // Continuous rendering is switched off on every call, so frames are drawn only when
        // requestRendering is called.
        if (Gdx.graphics != null) {
            Gdx.graphics.setContinuousRendering(false);
        }
        // Prevents a second chain of callbacks when the loop is already running, and prevents any
        // start after dispose.
        if (frameLoopRunning || disposed) {
            return;
        }
        frameLoopRunning = true;
        // Removing the callback before posting leaves exactly one pending callback.
        frameHandler.removeCallbacks(frameLoop);
        frameHandler.post(frameLoop);
    }

    private void stopFrameLoop() {
        frameLoopRunning = false;
        frameHandler.removeCallbacks(frameLoop);
    }

    @Override
    public void render() {
        // Render may run after dispose or before create has built everything, and any missing
        // object skips the frame.
        if (disposed || state == null || skeleton == null || batch == null || renderer == null || camera == null) {
            return;
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.graphics.getDeltaTime();
        // A stall of, for example, 400 ms advances the animation by only 50 ms, so it does not
        // jump.
        if (delta > MAX_DELTA_SECONDS) {
            delta = MAX_DELTA_SECONDS;
        }
        // Update, apply and updateWorldTransform must run in this order so that draw uses the bone
        // positions for the current time.
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
        // The projection is copied into the batch only after a camera change, not on every frame.
        if (cameraDirty) {
            camera.update();
            batch.getProjectionMatrix().set(camera.combined);
            cameraDirty = false;
        }
        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // A zero size is ignored, so the last layout stays in place.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (camera != null) {
            // The current zoom is carried over across the new viewport size.
            float zoom = camera.zoom;
            camera.setToOrtho(false, width, height);
            camera.zoom = zoom;
            cameraDirty = true;
        }
        applyGlState();
        applyScaleAndPosition(width, height);
    }

    @Override
    public void resume() {
        applyGlState();
        // Together with setAnimate, this restarts the animation from its first frame on the track
        // that pause cleared.
        startFrameLoop();
        if (state != null) {
            setAnimate();
        }
    }

    @Override
    public void pause() {
        // Ends the frame requests, and clearing track 0 leaves no animation running until resume.
        stopFrameLoop();
        if (state != null) {
            state.clearTrack(0);
        }
    }

    @Override
    public void dispose() {
        // Set first so the frame loop and render stop using the objects released below.
        disposed = true;
        stopFrameLoop();
        if (state != null) {
            state.clearTracks();
            state = null;
        }
        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        if (atlas != null) {
            atlas.dispose();
            atlas = null;
        }
        // These are only dropped, and the nulls make render and the zoom methods return early.
        skeleton = null;
        renderer = null;
        camera = null;
    }

    public void setAnimate() {
        if (state != null) {
            setAnimate(state, getAnimateName());
        }
    }

    /**
     * Does nothing for a null state or a null or empty name. Otherwise it replaces track 0 with
     * the named animation, looping.
     */
    public void setAnimate(AnimationState animationState, String animationName){
        if (animationState == null || animationName == null || animationName.length() == 0) {
            return;
        }
        animationState.setAnimation(0, animationName, true);
    }

    /**
     * A zoom of 0.5 shows half the width and height, so everything appears twice as large. A frame
     * is requested at once so the change shows even while the loop is stopped.
     */
    public void zoomBig(){
        if (camera == null) {
            return;
        }
        camera.zoom = 0.5f;
        cameraDirty = true;
        if (Gdx.graphics != null) {
            Gdx.graphics.requestRendering();
        }
    }

    public void zoomSmall(){
        if (camera == null) {
            return;
        }
        camera.zoom = 1f;
        cameraDirty = true;
        if (Gdx.graphics != null) {
            Gdx.graphics.requestRendering();
        }
    }

    private static final int TARGET_FPS = 30;
    /**
     * Integer division gives 33 ms, so frames are requested about 30.3 times a second.
     */
    private static final long FRAME_INTERVAL_MS = 1000L / TARGET_FPS;
    private static final float MAX_DELTA_SECONDS = 0.05f;
}
