/*
 * Picks the Spine characters of one scene by curriculumCount and places each at fractions of the
 * screen, under tags 1 to 5. createSpines adds them, and addCharacter turns a name into asset
 * paths. resetScalePosition later finds skeletons by the same tags to hide some, so the tags must
 * match on both sides.
 */
package com.mitario.enplanet.spine;

import com.esotericsoftware.spine.Skeleton;
import com.mai.spine.OnCreatedListener;

import java.util.List;

public class SpineProcess2 extends BaseSpineProcess {

    public SpineProcess2(int curriculumCount, OnCreatedListener onCreatedListener) {
        super(curriculumCount, onCreatedListener);
    }

    @Override
    protected void createSpines() {
        // Counts outside 1 to 4 match no case and leave only the balloon; otherwise the scene
        // holds curriculumCount plus one skeletons.
        switch (curriculumCount) {
            case 1:
                addCat();
                break;
            case 2:
                addMonkey();
                addCat();
                break;
            case 3:
                addMonkey();
                addPlane();
                addCat();
                break;
            case 4:
                addMonkey();
                addPlane();
                addCat();
                addRadish();
                break;
        }
        addBalloon();
    }

    private void addMonkey() {
        // Only counts 2 to 4 reach this. With 3 or 4 the monkey sits at 0.1 by 0.65, and with 2 at
        // 0.13 by 0.6.
        float x = curriculumCount > 2 ? 0.1f : 0.13f;
        float y = curriculumCount > 2 ? 0.65f : 0.6f;
        addCharacter(1, "feijihou", 0.66f, 0.7f, screenWidth(x), screenHeight(y));
    }

    private void addPlane() {
        addCharacter(2, "feiji4", 0.42f, 0.46f, screenWidth(0.09f), screenHeight(0.15f));
    }

    private void addCat() {
        float x, y;

        if (curriculumCount == 1) {
            x = 0.36f;
            y = 0.4f;
        } else if (curriculumCount == 2) {
            x = 0.51f;
            y = 0.4f;
        } else if (curriculumCount == 3) {
            x = 0.51f;
            y = 0.5f;
        } else {
            x = 0.48f;
            y = 0.5f;
        }


        addCharacter(3, "bingxuemao2", 0.8f, 0.84f, screenWidth(x), screenHeight(y));
    }

    private void addRadish() {
        addCharacter(4, "feijiluobo", 0.56f, 0.6f, screenWidth(0.65f), screenHeight(0.26f));
    }

    private void addBalloon() {
        addCharacter(5, "reqiqiu", 0.7f, 0.74f, screenWidth(0.78f), screenHeight(0.6f));
    }

    /**
     * phoneScale is always passed as tabletScale plus 0.04. Every character starts in its "wait" animation.
     */
    private void addCharacter(int tag, String name, float tabletScale, float phoneScale, float x, float y) {
        String path = "spines/character/";
        String atlas = path + name + ".atlas";
        String json = path + name + ".json";
        String animation = "wait";
        addJsonSpine(tag, atlas, json, animation, tabletScale, phoneScale, x, y);
    }

    /**
     * Only the list's size is read, not its elements. Sizes 1, 2 and 3 hide tag 4, then tags 2 and
     * 4, then tags 1, 2 and 4; size 3 also moves the cat (tag 3) to 0.38 by 0.5. Other sizes,
     * including 0, change nothing.
     */
    public void resetScalePosition(List<Integer> list) {
        if (list == null) return;
        int size = list.size();

        if (size == 1) {
            hideSkeleton(4);
        } else if (size == 2) {
            hideSkeleton(2);
            hideSkeleton(4);
        } else if (size == 3) {
            hideSkeleton(1);
            hideSkeleton(2);
            hideSkeleton(4);
            Skeleton skeleton = skeletonAt(3);
            if (skeleton != null) {
                skeleton.setPosition(screenWidth(0.38f), screenHeight(0.5f));
            }
        }

    }

    /**
     * A null from skeletonAt is skipped. Otherwise the skeleton is collapsed to zero scale rather
     * than removed, so its tag stays in use.
     */
    private void hideSkeleton(int tag) {
        Skeleton skeleton = skeletonAt(tag);
        if (skeleton != null) {
            skeleton.setScale(0, 0);
        }
    }
}
