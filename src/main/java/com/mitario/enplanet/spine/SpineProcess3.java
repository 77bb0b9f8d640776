/*
 * Builds a scene from up to five binary Spine skeletons chosen by curriculumCount, each tagged 1
 * to 5 and placed at fractions of the screen. createSpines calls the add methods, which pick
 * positions by count, and addScene turns each folder name into .atlas and .skel paths. Counts 1 to
 * 4 yield curriculumCount plus one skeletons, and other counts yield none.
 */
package com.mitario.enplanet.spine;

import com.mai.spine.OnCreatedListener;

/**
 * 海底探宝切片版
 */
public class SpineProcess3 extends BaseSpineProcess {
    /**
     * Every asset file shares this base name and only the folder differs, for example
     * spines/haidi/two/ followed by this name and .skel.
     */
    private final static String NAME = "海底探宝切片版";

    public SpineProcess3(int curriculumCount, OnCreatedListener onCreatedListener) {
        super(curriculumCount, onCreatedListener);
    }

    @Override
    protected void createSpines() {
        switch (curriculumCount) {
            case 1:
                addTwo();
                addFive();
                break;
            case 2:
                addOne();
                addTwo();
                addFive();
                break;
            case 3:
                addOne();
                addTwo();
                addThree();
                addFive();
                break;
            case 4:
                addOne();
                addTwo();
                addThree();
                addFour();
                addFive();
                break;
        }
    }


    private void addOne() {
        float x = 0.1f;
        float y = 0.38f;
        addScene(1, "one", 0.38f, 0.42f, screenWidth(x), screenHeight(y));
    }

    private void addTwo() {
        float x, y;

        // Count 4 falls to the else branch at 0.27, count 3 uses 0.33, and counts 1 or 2 use 0.43;
        // y stays 0.09 in every case.
        if (curriculumCount == 3) {
            x = 0.33f;
            y = 0.09f;
        } else if (curriculumCount == 2 || curriculumCount == 1) {
            x = 0.43f;
            y = 0.09f;
        } else {
            x = 0.27f;
            y = 0.09f;
        }

        addScene(2, "two", 0.43f, 0.47f, screenWidth(x), screenHeight(y));
    }

    private void addThree() {
        float x, y;
        // Only counts 3 and 4 call this, so the else branch is the count-4 position.
        if (curriculumCount == 3) {
            x = 0.60f;
            y = 0.50f;
        } else {
            x = 0.49f;
            y = 0.43f;
        }
        addScene(3, "three", 0.18f, 0.22f, screenWidth(x), screenHeight(y));
    }

    private void addFour() {
        float x = 0.73f;
        float y = 0.58f;
        addScene(4, "four", 0.25f, 0.29f, screenWidth(x), screenHeight(y));
    }

    private void addFive() {
        float x = 0.88f;
        float y = 0.06f;

        // The default x of 0.88 applies to counts 3 and 4; for counts 1 and 2 it moves left to
        // 0.76.
        if (curriculumCount == 2 || curriculumCount == 1) {
            x = 0.76f;
        }
        addScene(5, "five", 0.45f, 0.49f, screenWidth(x), screenHeight(y));
    }

    private void addScene(int tag, String name, float tabletScale, float phoneScale, float x, float y) {
        String path = "spines/haidi/";
        path = path + name + "/" + NAME;
        String atlas = path + ".atlas";
        String skel = path + ".skel";
        String animation = "animation";
        addBinarySpine(tag, atlas, skel, animation, tabletScale, phoneScale, x, y);
    }
}
