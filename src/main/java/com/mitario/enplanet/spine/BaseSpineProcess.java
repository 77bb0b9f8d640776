/*
 * Base libGDX application that draws up to five Spine skeletons, which a subclass loads in
 * createSpines from an atlas plus a JSON or binary skeleton file. create builds the camera, batch
 * and renderer, calls createSpines, and starts a main-thread Handler loop that requests a frame
 * every 33 ms with continuous rendering off; only then does it notify the listener. render
 * advances each loaded actor's looping animation and draws the actors in slot order. pause stops
 * the loop and clears the animations, resume restarts both, and dispose releases the batch and
 * atlases and makes render a no-op.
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
import com.blankj.utilcode.util.DeviceUtils;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.mai.spine.OnCreatedListener;

public abstract class BaseSpineProcess extends ApplicationAdapter {

    /**
     * Caps each frame's animation step: after a 0.2 s stall, the animations advance only 0.05 s
     * instead of jumping ahead.
     */
    private static final float MAX_DELTA_SECONDS = 0.05f;
    private static final int TARGET_FPS = 30;
    /**
     * Integer division: 1000 / 30 gives 33 ms between render requests, about 30 frames per second.
     */
    private static final long FRAME_INTERVAL_MS = 1000L / TARGET_FPS;
    private static final int ACTOR_COUNT = 5;

    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself while running. stopFrameLoop clears the flag and removes pending posts, and
     * the check after requestRendering keeps a stop that lands in between from scheduling another
     * run.
     */
    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (!frameLoopRunning || disposed) {
                return;
            }
            if (Gdx.graphics != null) {
                Gdx.graphics.requestRendering();
            }
            if (frameLoopRunning && !disposed) {
                frameHandler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    private final OnCreatedListener createdListener;
    private final SpineActor[] actors = new SpineActor[ACTOR_COUNT];

    private PolygonSpriteBatch batch;
    private SkeletonRenderer renderer;
    private OrthographicCamera camera;
    private volatile boolean frameLoopRunning;
    private volatile boolean disposed;
    /**
     * Starts true so the first render loads the camera's projection into the batch; resize sets it
     * again.
     */
    private boolean cameraDirty = true;

    /**
     * Only stored here for subclasses; nothing in this class reads it.
     */
    protected final int curriculumCount;

    protected BaseSpineProcess(int curriculumCount, OnCreatedListener listener) {
        this.curriculumCount = curriculumCount;
        this.createdListener = listener;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        batch = new PolygonSpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        applyGlState();

        // Skeletons load before the loop starts and before the listener fires, so by the time the
        // listener runs, skeletonAt returns them.
        createSpines();
        startFrameLoop();

        if (createdListener != null) {
            createdListener.onCreated();
        }
    }

    protected abstract void createSpines();

    /**
     * index is 1-based, 1 through 5, because addSpine writes actors[index - 1]; x and y are the
     * skeleton position in screen pixels.
     */
    protected void addJsonSpine(int index, String atlas, String json, String animation,
                                float tabletScale, float phoneScale, float x, float y) {
        addSpine(index, atlas, json, animation, tabletScale, phoneScale, x, y, false);
    }

    protected void addBinarySpine(int index, String atlas, String skel, String animation,
                                  float tabletScale, float phoneScale, float x, float y) {
        addSpine(index, atlas, skel, animation, tabletScale, phoneScale, x, y, true);
    }

    protected float screenWidth(float scale) {
        return Gdx.graphics.getWidth() * scale;
    }

    protected float screenHeight(float scale) {
        return Gdx.graphics.getHeight() * scale;
    }

    /**
     * Returns null for an index outside 1 to 5 or for an empty slot, so callers must check before
     * use.
     */
    protected Skeleton skeletonAt(int index) {
        SpineActor actor = actorAt(index);
        return actor == null ? null : actor.skeleton;
    }

    private void addSpine(int index, String atlas, String skeletonPath, String animation,
                          float tabletScale, float phoneScale, float x, float y, boolean binary) {
        TextureAtlas textureAtlas = new TextureAtlas(Gdx.files.internal(atlas));
        SkeletonData skeletonData;
        if (binary) {
            skeletonData = new SkeletonBinary(textureAtlas).readSkeletonData(Gdx.files.internal(skeletonPath));
        } else {
            skeletonData = new SkeletonJson(textureAtlas).readSkeletonData(Gdx.files.internal(skeletonPath));
        }
        Skeleton skeleton = new Skeleton(skeletonData);
        // Scales the skeleton so its height is a fraction of the screen height: a 1080 px screen,
        // a 540-unit skeleton and scale 0.5 give factor 1080 / 540 * 0.5 = 1.0.
        float scale = DeviceUtils.isTablet() ? tabletScale : phoneScale;
        float factor = Gdx.graphics.getHeight() / skeletonData.getHeight() * scale;
        skeleton.setScale(factor, factor);
        skeleton.setPosition(x, y);

        AnimationState state = new AnimationState(new AnimationStateData(skeletonData));
        state.setTimeScale(1f);
        // Track 0 loops the named animation; resume relies on the stored name to restart it.
        state.setAnimation(0, animation, true);

        actors[index - 1] = new SpineActor(textureAtlas, skeleton, state, animation);
    }

    private SpineActor actorAt(int index) {
        if (index < 1 || index > actors.length) {
            return null;
        }
        return actors[index - 1];
    }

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
        if (Gdx.graphics != null) {
            // Rendering happens only when requested, so the Handler loop sets the frame rate, not
            // the display.
            Gdx.graphics.setContinuousRendering(false);
        }
        if (frameLoopRunning || disposed) {
            return;
        }
        frameLoopRunning = true;
        // Removing pending posts first keeps a single chain of callbacks.
        frameHandler.removeCallbacks(frameLoop);
        frameHandler.post(frameLoop);
    }

    private void stopFrameLoop() {
        frameLoopRunning = false;
        frameHandler.removeCallbacks(frameLoop);
    }

    @Override
    public void render() {
        if (disposed || batch == null || renderer == null || camera == null || Gdx.gl == null) {
            return;
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        float delta = Gdx.graphics.getDeltaTime();
        if (delta > MAX_DELTA_SECONDS) {
            delta = MAX_DELTA_SECONDS;
        }

        for (SpineActor actor : actors) {
            if (actor == null) {
                continue;
            }
            // All poses are updated before the batch begins; drawing follows slot order, so higher
            // slots draw on top.
            actor.state.update(delta);
            actor.state.apply(actor.skeleton);
            actor.skeleton.updateWorldTransform();
        }

        if (cameraDirty) {
            camera.update();
            batch.getProjectionMatrix().set(camera.combined);
            cameraDirty = false;
        }

        batch.begin();
        for (SpineActor actor : actors) {
            if (actor != null) {
                renderer.draw(batch, actor.skeleton);
            }
        }
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        if (width <= 0 || height <= 0 || camera == null) {
            return;
        }
        camera.setToOrtho(false, width, height);
        cameraDirty = true;
        // Keeps depth test and dither off and the clear color transparent after each resize.
        applyGlState();
    }

    @Override
    public void resume() {
        applyGlState();
        startFrameLoop();
        for (SpineActor actor : actors) {
            // Only tracks emptied by pause are refilled, so animations restart from their first
            // frame.
            if (actor != null && actor.state.getCurrent(0) == null) {
                actor.state.setAnimation(0, actor.animation, true);
            }
        }
    }

    @Override
    public void pause() {
        stopFrameLoop();
        for (SpineActor actor : actors) {
            if (actor != null) {
                // Emptying track 0 lets resume tell which actors to restart.
                actor.state.clearTrack(0);
            }
        }
    }

    @Override
    public void dispose() {
        // Setting disposed first stops both the frame loop's reposting and render before resources
        // are freed.
        disposed = true;
        stopFrameLoop();

        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        for (int i = 0; i < actors.length; i++) {
            SpineActor actor = actors[i];
            if (actor != null) {
                actor.state.clearTracks();
                actor.atlas.dispose();
                actors[i] = null;
            }
        }
        renderer = null;
        camera = null;
    }

    private static final class SpineActor {
        private final TextureAtlas atlas;
        private final Skeleton skeleton;
        private final AnimationState state;
        private final String animation;

        private SpineActor(TextureAtlas atlas, Skeleton skeleton, AnimationState state,
                           String animation) {
            this.atlas = atlas;
            this.skeleton = skeleton;
            this.state = state;
            this.animation = animation;
        }
    }
}
