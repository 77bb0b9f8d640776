/*
 * Places up to five JSON Spine characters by curriculumCount under tags 1 to 5, each starting in
 * "wait". Penguin and bear appear at every count from 1 to 4, the cat from 2, the monkey from 3
 * and the camera only at 4; other counts add nothing.
 */
package com.mitario.enplanet.spine;

import com.mai.spine.OnCreatedListener;

/**
 * 浩瀚宇宙
 */
public class SpineProcess6 extends BaseSpineProcess {

    public SpineProcess6(int curriculumCount, OnCreatedListener onCreatedListener) {
        super(curriculumCount, onCreatedListener);
    }

    @Override
    protected void createSpines() {

        switch (curriculumCount) {
            case 1:
                addPenguin();
                addBear();
                break;
            case 2:
                addPenguin();
                addCat();
                addBear();
                break;
            case 3:
                addPenguin();
                addCat();
                addBear();
                addMonkey();
                break;
            case 4:
                addPenguin();
                addCat();
                addCamera();
                addBear();
                addMonkey();
                break;
        }
    }

    private void addPenguin() {
        // Penguin, cat and bear shift left once the count exceeds 2, the same counts that add the
        // monkey at 0.83: penguin moves from 0.14 to 0.04, cat from 0.54 to 0.42, and bear from
        // 0.69 to 0.59.
        float x = curriculumCount > 2 ? 0.04f : 0.14f;
        float y = 0.10f;
        addCharacter(1, "yuzhouqie", 0.3f, 0.34f, screenWidth(x), screenHeight(y));
    }

    private void addCat() {
        float x = curriculumCount > 2 ? 0.42f : 0.54f;
        float y = 0.56f;
        addCharacter(2, "yuzhoumao", 0.26f, 0.30f, screenWidth(x), screenHeight(y));
    }

    private void addCamera() {
        float x = 0.43f;
        float y = 0.65f;
        addCharacter(3, "yuzhouxiangji", 0.30f, 0.34f, screenWidth(x), screenHeight(y));
    }

    private void addBear() {
        float x = curriculumCount > 2 ? 0.59f : 0.69f;
        float y = 0.26f;
        addCharacter(4, "yuzhouxiong", 0.30f, 0.34f, screenWidth(x), screenHeight(y));
    }

    private void addMonkey() {
        float x = 0.83f;
        float y = 0.14f;
        addCharacter(5, "yuzhouhouzi", 0.28f, 0.32f, screenWidth(x), screenHeight(y));
    }

    /**
     * A name such as "yuzhouqie" loads spines/character/yuzhouqie.atlas and .json. The phone scale
     * is always the tablet scale plus 0.04.
     */
    private void addCharacter(int tag, String name, float tabletScale, float phoneScale, float x, float y) {
        String path = "spines/character/";
        String atlas = path + name + ".atlas";
        String json = path + name + ".json";
        String animation = "wait";
        addJsonSpine(tag, atlas, json, animation, tabletScale, phoneScale, x, y);
    }
}
