/*
 * Builds a scene from up to five binary Spine skeletons under spines/desert, chosen by
 * curriculumCount and tagged 1 to 5. Positions are fixed, so each skeleton keeps its spot however
 * many are shown. Counts 1 to 4 yield curriculumCount plus one skeletons, and other counts yield
 * none.
 */
package com.mitario.enplanet.spine;

import com.mai.spine.OnCreatedListener;

/**
 * 沙漠
 */
public class SpineProcess4 extends BaseSpineProcess {

    public SpineProcess4(int curriculumCount, OnCreatedListener onCreatedListener) {
        super(curriculumCount, onCreatedListener);
    }

    @Override
    protected void createSpines() {
        // Tag order matches left-to-right placement: x runs 0.17, 0.27, 0.38, 0.51 and 0.78 for
        // tags 1 to 5.
        switch (curriculumCount) {
            case 1:
                addGuaji();
                addPys();
                break;
            case 2:
                addBake();
                addGuaji();
                addPys();
                break;
            case 3:
                addBake();
                addGuaji();
                addLb();
                addPys();
                break;
            case 4:
                addBake();
                addGuaji();
                addLb();
                addPys();
                addTTT();
                break;
        }
    }

    /**
     * Used for counts 2 to 4, so at count 1 tag 1 stays unused.
     */
    private void addBake() {
        float x = 0.17f;
        float y = 0.06f;
        String s = "bake";
        addScene(1, s, 0.42f, 0.46f, screenWidth(x), screenHeight(y));
    }


    private void addGuaji() {
        float x = 0.27f;
        float y = 0.38f;
        String s = "guaji";
        addScene(2, s, 0.25f, 0.29f, screenWidth(x), screenHeight(y));

    }

    private void addLb() {
        float x = 0.38f;
        float y = 0.43f;
        String s = "lb";
        addScene(3, s, 0.18f, 0.22f, screenWidth(x), screenHeight(y));
    }

    private void addPys() {
        float x = 0.51f;
        float y = 0.25f;
        String s = "pys";
        addScene(4, s, 0.25f, 0.29f, screenWidth(x), screenHeight(y));
    }

    private void addTTT() {
        float x = 0.78f;
        float y = 0.26f;
        String s = "ttt";
        addScene(5, s, 0.30f, 0.34f, screenWidth(x), screenHeight(y));
    }

    /**
     * Folder and file share the name, so "bake" loads spines/desert/bake/bake.atlas and bake.skel
     * and plays "animation".
     */
    private void addScene(int tag, String name, float tabletScale, float phoneScale, float x, float y) {
        String path = "spines/desert/";
        path = path + name + "/" + name;
        String atlas = path + ".atlas";
        String skel = path + ".skel";
        String animation = "animation";
        addBinarySpine(tag, atlas, skel, animation, tabletScale, phoneScale, x, y);
    }
}
