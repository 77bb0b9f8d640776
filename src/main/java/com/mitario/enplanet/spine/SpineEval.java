/*
 * Draws three Spine characters loaded from JSON under spines/character, each looping the "wait"
 * animation, on a libGDX surface. A main-thread Handler drives it by requesting a frame every 33
 * ms. Every character starts at scale 0 and draws nothing until setScale(index, true) applies the
 * scale computed at load time; setScale(index, false) and hide shrink them back to 0. pause stops
 * the frame loop and clears the animations, resume restarts both, and dispose frees the batch and
 * atlases so that render does nothing afterward.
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
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.mai.spine.OnCreatedListener;

public class SpineEval extends ApplicationAdapter {

    /**
     * Caps the animation step per frame: a 0.3 s stall advances the animations by only 0.05 s.
     */
    private static final float MAX_DELTA_SECONDS = 0.05f;
    private static final int TARGET_FPS = 30;
    /**
     * Integer division: 1000 / 30 gives 33 ms between render requests.
     */
    private static final long FRAME_INTERVAL_MS = 1000L / TARGET_FPS;
    private static final String ANIMATION = "wait";

    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps reposting itself until stopFrameLoop or dispose clears the condition; the second check
     * skips the repost if a stop lands after the first check.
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
    /**
     * Slots 0 to 2 hold the three characters; the public methods take 1-based indexes 1 to 3.
     */
    private final Character[] characters = new Character[3];

    private PolygonSpriteBatch batch;
    private SkeletonRenderer renderer;
    private OrthographicCamera camera;
    private volatile boolean frameLoopRunning;
    private volatile boolean disposed;
    /**
     * True at start so the first render copies the camera projection into the batch; each valid
     * resize sets it again.
     */
    private boolean cameraDirty = true;

    public SpineEval(OnCreatedListener listener) {
        this.createdListener = listener;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        batch = new PolygonSpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        applyGlState();

        // Offsets are fractions of the screen size: on a 1920 x 1080 screen the first character is
        // placed at x = 192, y = 756.
        characters[0] = createCharacter("spines/character/bofangmao", 0.27f, 0.1f, 0.7f);
        characters[1] = createCharacter("spines/character/bobaocai", 0.27f, 0.15f, 0.38f);
        characters[2] = createCharacter("spines/character/bobaoluobo", 0.26f, 0.23f, 0.1f);

        // The listener runs after the characters exist, so setScale calls made from it find them.
        startFrameLoop();
        if (createdListener != null) {
            createdListener.onCreated();
        }
    }

    private Character createCharacter(String assetName, float tabletScale,
                                      float xOffset, float yOffset) {
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(assetName + ".atlas"));
        SkeletonData skeletonData = new SkeletonJson(atlas)
                .readSkeletonData(Gdx.files.internal(assetName + ".json"));
        Skeleton skeleton = new Skeleton(skeletonData);
        // The target scale makes the skeleton's height a share of the screen height: a 1080 px
        // screen, a 400-unit skeleton and 0.27 give 1080 / 400 * 0.27 = 0.729.
        float scale = Gdx.graphics.getHeight() / skeletonData.getHeight() * tabletScale;
        // Starts invisible at scale 0; the computed scale is kept in Character and applied only by
        // setScale.
        skeleton.setScale(0f, 0f);
        skeleton.setPosition(Gdx.graphics.getWidth() * xOffset, Gdx.graphics.getHeight() * yOffset);

        AnimationState state = new AnimationState(new AnimationStateData(skeletonData));
        state.setTimeScale(1f);
        state.setAnimation(0, ANIMATION, true);
        return new Character(atlas, skeleton, state, scale);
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
            // With continuous rendering off, frames are drawn only when the Handler loop requests
            // them.
            Gdx.graphics.setContinuousRendering(false);
        }
        if (frameLoopRunning || disposed) {
            return;
        }
        frameLoopRunning = true;
        // Removing pending posts first keeps one chain of callbacks.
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
        // Animations advance even while a character is at scale 0, so showing it later picks up
        // mid-cycle.
        for (Character character : characters) {
            if (character == null) {
                continue;
            }
            character.state.update(delta);
            character.state.apply(character.skeleton);
            character.skeleton.updateWorldTransform();
        }

        if (cameraDirty) {
            camera.update();
            batch.getProjectionMatrix().set(camera.combined);
            cameraDirty = false;
        }

        batch.begin();
        // Drawn in slot order, so later characters appear over earlier ones.
        for (Character character : characters) {
            if (character != null) {
                renderer.draw(batch, character.skeleton);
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
        applyGlState();
    }

    @Override
    public void resume() {
        applyGlState();
        startFrameLoop();
        for (Character character : characters) {
            // Only tracks that pause cleared are refilled, so "wait" restarts from its first
            // frame.
            if (character != null && character.state.getCurrent(0) == null) {
                character.state.setAnimation(0, ANIMATION, true);
            }
        }
    }

    @Override
    public void pause() {
        stopFrameLoop();
        for (Character character : characters) {
            if (character != null) {
                // Emptying track 0 is what lets resume detect which characters to restart.
                character.state.clearTrack(0);
            }
        }
    }

    @Override
    public void dispose() {
        // The flag is set first so neither the frame loop nor render touches resources while they
        // are released.
        disposed = true;
        stopFrameLoop();

        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        for (int i = 0; i < characters.length; i++) {
            Character character = characters[i];
            if (character != null) {
                character.state.clearTracks();
                character.atlas.dispose();
                characters[i] = null;
            }
        }
        renderer = null;
        camera = null;
    }

    /**
     * index is 1-based; values outside 1 to 3 and empty slots are ignored.
     */
    public void setScale(int index, boolean show) {
        if (index < 1 || index > characters.length) {
            return;
        }
        Character character = characters[index - 1];
        if (character == null) {
            return;
        }
        float scale = show ? character.shownScale : 0f;
        character.skeleton.setScale(scale, scale);
    }

    /**
     * Shrinks every character to 0 but keeps its stored scale, so setScale(index, true) shows it
     * again.
     */
    public void hide() {
        for (Character character : characters) {
            if (character != null) {
                character.skeleton.setScale(0f, 0f);
            }
        }
    }

    private static final class Character {
        private final TextureAtlas atlas;
        private final Skeleton skeleton;
        private final AnimationState state;
        private final float shownScale;

        private Character(TextureAtlas atlas, Skeleton skeleton, AnimationState state,
                          float shownScale) {
            this.atlas = atlas;
            this.skeleton = skeleton;
            this.state = state;
            this.shownScale = shownScale;
        }
    }
}
