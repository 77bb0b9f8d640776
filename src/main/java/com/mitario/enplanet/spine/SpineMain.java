/*
 * Loads seven separate Spine skeletons, each from its own atlas and binary file, and loops an
 * animation named "animation" on each one inside one libGDX application. Each create step scales
 * its skeleton from the screen height and places it at an x offset of up to 4.4 screen heights,
 * which lays the skeletons out along a strip that can run past the screen width. render advances
 * all seven states by the frame time, poses them and draws them in one batch. The listener fires
 * only after all seven have loaded. The other lifecycle methods and setAnimate do no null checks,
 * so they rely on create having run.
 */
package com.mitario.enplanet.spine;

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
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.mai.spine.OnCreatedListener;

public class SpineMain extends ApplicationAdapter {

    TextureAtlas atlasAnimal;
    TextureAtlas atlasCulture;
    TextureAtlas atlasDinosaur;
    TextureAtlas atlasFountain;
    TextureAtlas atlasMachine;
    TextureAtlas atlasOcean;
    TextureAtlas atlasSpace;

    SkeletonBinary binaryAnimal;
    SkeletonBinary binaryCulture;
    SkeletonBinary binaryDinosaur;
    SkeletonBinary binaryFountain;
    SkeletonBinary binaryMachine;
    SkeletonBinary binaryOcean;
    SkeletonBinary binarySpace;

    SkeletonRenderer renderer;
    /**
     * Set up with bounding boxes and region attachments turned off. render keeps its shape
     * renderer's projection in step with the camera, and dispose releases that shape renderer.
     */
    SkeletonRendererDebug debugRenderer;

    OrthographicCamera camera;
    PolygonSpriteBatch batch;

    AnimationState stateAnimal;
    AnimationState stateCulture;
    AnimationState stateDinosaur;
    AnimationState stateFountain;
    AnimationState stateMachine;
    AnimationState stateOcean;
    AnimationState stateSpace;

    Skeleton skeletonAnimal;
    Skeleton skeletonCulture;
    Skeleton skeletonDinosaur;
    Skeleton skeletonFountain;
    Skeleton skeletonMachine;
    Skeleton skeletonOcean;
    Skeleton skeletonSpace;

    private final OnCreatedListener mSpineCreatedListener;

    public SpineMain(OnCreatedListener listener) {
        mSpineCreatedListener = listener;
    }

    @Override
    public void create () {
        camera = new OrthographicCamera();
        batch = new PolygonSpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);
        debugRenderer = new SkeletonRendererDebug();
        debugRenderer.setBoundingBoxes(false);
        debugRenderer.setRegionAttachments(false);

        // This order fixes only the loading order; the drawing order is set separately in render.
        createSpineCulture();
        createSpineMachine();
        createSpineFountain();
        createSpineDinosaur();
        createSpineAnimal();
        createSpineOcean();
        createSpineSpace();

        // The listener runs only after every skeleton and state exists.
        if (mSpineCreatedListener!=null){
            mSpineCreatedListener.onCreated();
        }
    }

    private void createSpineCulture(){
        atlasCulture = new TextureAtlas(Gdx.files.internal("spines/culture/skeleton.atlas"));
        binaryCulture = new SkeletonBinary(atlasCulture);
        SkeletonData skeletonData = binaryCulture.readSkeletonData(Gdx.files.internal("spines/culture/skeleton.skel"));
        skeletonCulture = new Skeleton(skeletonData);
        // The scale makes the drawn height a fixed share of the screen height. With a 1080 px
        // screen and a skeleton height of 2000: 1080/2000*0.43 = 0.2322, so the skeleton is drawn
        // about 464 px tall, which is 0.43 of the screen. The division is done in float because
        // the data height is a float.
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.43f;
        skeletonCulture.setScale(scale,scale);
        // Both coordinates are multiples of the screen height, so the layout keeps its proportions
        // on screens of different widths.
        skeletonCulture.setPosition(Gdx.graphics.getHeight()*0.4f,Gdx.graphics.getHeight()*0.64f);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateCulture = new AnimationState(stateData);
        stateCulture.setTimeScale(1f);
        stateCulture.setAnimation(0,"animation",true);
    }

    private void createSpineMachine(){
        atlasMachine = new TextureAtlas(Gdx.files.internal("spines/machine/skeleton.atlas"));
        binaryMachine = new SkeletonBinary(atlasMachine);
        SkeletonData skeletonData = binaryMachine.readSkeletonData(Gdx.files.internal("spines/machine/skeleton.skel"));
        skeletonMachine = new Skeleton(skeletonData);
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.45f;
        skeletonMachine.setScale(scale,scale);
        // The machine sits exactly one screen height to the right, at 0.35 of the height.
        skeletonMachine.setPosition(Gdx.graphics.getHeight(),Gdx.graphics.getHeight()*0.35f);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateMachine = new AnimationState(stateData);
        stateMachine.setTimeScale(1f);
        stateMachine.setAnimation(0,"animation",true);
    }

    private void createSpineFountain(){
        atlasFountain = new TextureAtlas(Gdx.files.internal("spines/fountain/skeleton.atlas"));
        binaryFountain = new SkeletonBinary(atlasFountain);
        SkeletonData skeletonData = binaryFountain.readSkeletonData(Gdx.files.internal("spines/fountain/skeleton.skel"));
        skeletonFountain = new Skeleton(skeletonData);
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.44f;
        skeletonFountain.setScale(scale,scale);
        skeletonFountain.setPosition(Gdx.graphics.getHeight()*1.14f,Gdx.graphics.getHeight()*0.51f);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateFountain = new AnimationState(stateData);
        stateFountain.setTimeScale(1f);
        stateFountain.setAnimation(0,"animation",true);
    }

    private void createSpineDinosaur(){
        atlasDinosaur = new TextureAtlas(Gdx.files.internal("spines/dinosaur/sjldhwj.atlas"));
        binaryDinosaur = new SkeletonBinary(atlasDinosaur);
        SkeletonData skeletonData = binaryDinosaur.readSkeletonData(Gdx.files.internal("spines/dinosaur/sjldhwj.skel"));
        skeletonDinosaur = new Skeleton(skeletonData);
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.43f;
        skeletonDinosaur.setScale(scale,scale);
        // The dinosaur sits at 1.30 heights across and 0.75 up, for example at (1404, 810) on a
        // 1080 px screen.
        skeletonDinosaur.setPosition(Gdx.graphics.getHeight()*1.30f,Gdx.graphics.getHeight()*0.75f);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateDinosaur = new AnimationState(stateData);
        stateDinosaur.setTimeScale(1f);
        stateDinosaur.setAnimation(0,"animation",true);
    }

    private void createSpineAnimal(){
        atlasAnimal = new TextureAtlas(Gdx.files.internal("spines/animal/skeleton.atlas"));
        binaryAnimal = new SkeletonBinary(atlasAnimal);
        SkeletonData skeletonData = binaryAnimal.readSkeletonData(Gdx.files.internal("spines/animal/skeleton.skel"));
        skeletonAnimal = new Skeleton(skeletonData);
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.44f;
        skeletonAnimal.setScale(scale,scale);
        skeletonAnimal.setPosition(Gdx.graphics.getHeight()*2.27f,Gdx.graphics.getHeight()*0.22f);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateAnimal = new AnimationState(stateData);
        stateAnimal.setTimeScale(1f);
        stateAnimal.setAnimation(0,"animation",true);
    }

    private void createSpineOcean(){
        atlasOcean = new TextureAtlas(Gdx.files.internal("spines/ocean/skeleton.atlas"));
        binaryOcean = new SkeletonBinary(atlasOcean);
        SkeletonData skeletonData = binaryOcean.readSkeletonData(Gdx.files.internal("spines/ocean/skeleton.skel"));
        skeletonOcean = new Skeleton(skeletonData);
        // Ocean and space use larger factors, 0.75 and 1.3, so they are drawn at 0.75 and 1.3
        // times the screen height.
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*0.75f;
        skeletonOcean.setScale(scale,scale);
        skeletonOcean.setPosition(Gdx.graphics.getHeight()*3.7f,Gdx.graphics.getHeight()*0.42f);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateOcean = new AnimationState(stateData);
        stateOcean.setTimeScale(1f);
        stateOcean.setAnimation(0,"animation",true);
    }

    private void createSpineSpace(){
        atlasSpace = new TextureAtlas(Gdx.files.internal("spines/space/skeleton.atlas"));
        binarySpace = new SkeletonBinary(atlasSpace);
        SkeletonData skeletonData = binarySpace.readSkeletonData(Gdx.files.internal("spines/space/skeleton.skel"));
        skeletonSpace = new Skeleton(skeletonData);
        float scale = (Gdx.graphics.getHeight()/skeletonData.getHeight())*1.3f;
        skeletonSpace.setScale(scale,scale);
        // Space sits farthest right at 4.4 screen heights, which is 4752 px on a 1080 px screen.
        // It falls outside the viewport on any screen narrower than that.
        skeletonSpace.setPosition(Gdx.graphics.getHeight()*4.4f,Gdx.graphics.getHeight()*0.65f);

        AnimationStateData stateData = new AnimationStateData(skeletonData);
        stateSpace = new AnimationState(stateData);
        stateSpace.setTimeScale(1f);
        stateSpace.setAnimation(0,"animation",true);
    }

    @Override
    public void render () {
        // Each state reads getDeltaTime separately, and within one frame the value is the same, so
        // all seven advance together.
        stateCulture.update(Gdx.graphics.getDeltaTime());
        stateMachine.update(Gdx.graphics.getDeltaTime());
        stateFountain.update(Gdx.graphics.getDeltaTime());
        stateDinosaur.update(Gdx.graphics.getDeltaTime());
        stateAnimal.update(Gdx.graphics.getDeltaTime());
        stateOcean.update(Gdx.graphics.getDeltaTime());
        stateSpace.update(Gdx.graphics.getDeltaTime());

        // The clear color set on the next line takes effect at the following glClear, so this
        // frame clears with the color left from before.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0f,0f,0f,0f);
        // Each skeleton is posed and its world transform computed before the batch begins, so the
        // draws show the current frame.
        stateCulture.apply(skeletonCulture);
        skeletonCulture.updateWorldTransform();

        stateMachine.apply(skeletonMachine);
        skeletonMachine.updateWorldTransform();

        stateFountain.apply(skeletonFountain);
        skeletonFountain.updateWorldTransform();

        stateDinosaur.apply(skeletonDinosaur);
        skeletonDinosaur.updateWorldTransform();

        stateAnimal.apply(skeletonAnimal);
        skeletonAnimal.updateWorldTransform();

        stateOcean.apply(skeletonOcean);
        skeletonOcean.updateWorldTransform();

        stateSpace.apply(skeletonSpace);
        skeletonSpace.updateWorldTransform();

        // The camera and both projections are refreshed on every frame, so a camera change from
        // resize shows up on the next render.
        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        debugRenderer.getShapeRenderer().setProjectionMatrix(camera.combined);
        batch.begin();
        // Later draws paint over earlier ones, so space ends up on top and culture at the back.
        // Fountain is drawn before machine, which differs from the creation order.
        renderer.draw(batch, skeletonCulture);
        renderer.draw(batch, skeletonFountain);
        renderer.draw(batch, skeletonMachine);
        renderer.draw(batch, skeletonDinosaur);
        renderer.draw(batch, skeletonAnimal);
        renderer.draw(batch, skeletonOcean);
        renderer.draw(batch, skeletonSpace);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) takes the viewport size from the current Gdx.graphics size, not from
        // the arguments, with y pointing up.
        camera.setToOrtho(false);
    }

    @Override
    public void resume() {
        // Restarts each looping animation from its beginning after pause has cleared the tracks.
        setAnimate(stateCulture,"animation");
        setAnimate(stateMachine,"animation");
        setAnimate(stateFountain,"animation");
        setAnimate(stateDinosaur,"animation");
        setAnimate(stateAnimal,"animation");
        setAnimate(stateOcean,"animation");
        setAnimate(stateSpace,"animation");
    }

    @Override
    public void pause() {
        // Clearing track 0 leaves no animation playing on any skeleton until resume sets it again.
        stateCulture.clearTrack(0);
        stateMachine.clearTrack(0);
        stateFountain.clearTrack(0);
        stateDinosaur.clearTrack(0);
        stateAnimal.clearTrack(0);
        stateOcean.clearTrack(0);
        stateSpace.clearTrack(0);
    }

    @Override
    public void dispose () {
        // Releases the batch, the debug shape renderer and the seven atlases with their textures.
        // The fields keep their references afterwards.
        batch.dispose();
        debugRenderer.getShapeRenderer().dispose();
        atlasCulture.dispose();
        atlasMachine.dispose();
        atlasFountain.dispose();
        atlasDinosaur.dispose();
        atlasAnimal.dispose();
        atlasOcean.dispose();
        atlasSpace.dispose();
    }

    /**
     * There is no check here: the state must be non-null, and the animation is set on track 0
     * looping, replacing whatever was on that track.
     */
    public void setAnimate(AnimationState animationState, String animationName){
        animationState.setAnimation(0,animationName,true);
    }
}
