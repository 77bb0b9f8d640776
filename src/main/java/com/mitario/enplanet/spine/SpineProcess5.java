/*
 * Builds a scene from up to five JSON Spine characters chosen by curriculumCount, tagged 1 to 5
 * and placed at fixed screen fractions. createSpines decides which ones appear, each add method
 * supplies tag, name, scales and position, and addCharacter builds the paths. Counts 1 to 4 yield
 * curriculumCount plus one characters, and other counts yield none.
 */
package com.mitario.enplanet.spine;

import com.mai.spine.OnCreatedListener;

/**
 * 北极
 */
public class SpineProcess5 extends BaseSpineProcess {

    public SpineProcess5(int curriculumCount, OnCreatedListener onCreatedListener) {
        super(curriculumCount, onCreatedListener);
    }

    @Override
    protected void createSpines() {
        // Cat and monkey are present at every count. The penguin joins from count 2, the cabbage
        // from 3, and the bear, tag 1, only at 4, even though it is added first.
        switch (curriculumCount) {
            case 1:
                addCat();
                addMonkey();
                break;
            case 2:
                addCat();
                addMonkey();
                addPenguin();
                break;
            case 3:
                addCat();
                addMonkey();
                addPenguin();
                addCabbage();
                break;
            case 4:
                addBear();
                addCat();
                addMonkey();
                addPenguin();
                addCabbage();
                break;
        }
    }

    /**
     * Tag order follows x: 0.29, 0.31, 0.51, 0.65 and 0.80 for tags 1 to 5, so the bear sits just
     * left of the cat.
     */
    private void addBear() {
        float x = 0.29f;
        float y = 0.35f;
        addCharacter(1, "bingxuexiong", 0.16f, 0.20f, screenWidth(x), screenHeight(y));
    }

    private void addCat() {
        float x = 0.31f;
        float y = 0.16f;
        addCharacter(2, "bingxuemao", 0.30f, 0.34f, screenWidth(x), screenHeight(y));
    }

    private void addMonkey() {
        float x = 0.51f;
        float y = 0.10f;
        addCharacter(3, "bingxuehouzi", 0.30f, 0.34f, screenWidth(x), screenHeight(y));
    }

    private void addPenguin() {
        float x = 0.65f;
        float y = 0.33f;
        addCharacter(4, "bingxueqie", 0.22f, 0.26f, screenWidth(x), screenHeight(y));
    }

    private void addCabbage() {
        float x = 0.80f;
        float y = 0.55f;
        addCharacter(5, "qidongbaicai2", 0.25f, 0.29f, screenWidth(x), screenHeight(y));
    }

    /**
     * For example, "bingxuexiong" loads "spines/character/bingxuexiong.atlas" and ".json" and
     * starts in "wait". phoneScale is always tabletScale plus 0.04.
     */
    private void addCharacter(int tag, String name, float tabletScale, float phoneScale, float x, float y) {
        String path = "spines/character/";
        String atlas = path + name + ".atlas";
        String json = path + name + ".json";
        String animation = "wait";
        addJsonSpine(tag, atlas, json, animation, tabletScale, phoneScale, x, y);
    }
}
