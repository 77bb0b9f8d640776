/*
 * Chooses which character animations appear for a given curriculumCount and hands each one to
 * addJsonSpine with its slot, two scale values and a position. Each higher count repeats the
 * previous characters at the same slots and positions and adds more: 1 gives slots 2 and 4, 2 adds
 * slot 3, 3 adds slot 5, and 4 adds slot 1. Any other count adds no character.
 */
package com.mitario.enplanet.spine;

import com.mai.spine.OnCreatedListener;

public class SpineProcess1 extends BaseSpineProcess{
   
    public SpineProcess1(int curriculumCount, OnCreatedListener listener) {
        super(curriculumCount, listener);
    }

    @Override
    protected void createSpines(){
        switch (curriculumCount){
            case 1 -> {
                // Each position is given as fractions passed to screenWidth and screenHeight, and
                // the same fractions are reused in every case where this character appears.
                addCharacter(2,
                    "chengzhenxiong",0.17F,0.2f,
                    screenWidth(0.35f),screenHeight(0.14f));
                addCharacter(4,
                    "chengzhenhouzi",0.2F,0.23f,
                    screenWidth(0.71f),screenHeight(0.113f));
            }
            case 2 -> {
                addCharacter(2,
                        "chengzhenxiong",0.17F,0.2f,
                        screenWidth(0.35f),screenHeight(0.14f));
                addCharacter(3,
                        "chengzhenmao",0.17F,0.2f,
                        screenWidth(0.41f),screenHeight(0.42f));
                addCharacter(4,
                        "chengzhenhouzi",0.2F,0.23f,
                        screenWidth(0.71f),screenHeight(0.113f));
            }
            case 3 -> {
                addCharacter(2,
                        "chengzhenxiong",0.17F,0.2f,
                        screenWidth(0.35f),screenHeight(0.14f));
                addCharacter(3,
                        "chengzhenmao",0.17F,0.2f,
                        screenWidth(0.41f),screenHeight(0.42f));
                addCharacter(4,
                        "chengzhenhouzi",0.2F,0.23f,
                        screenWidth(0.71f),screenHeight(0.113f));
                addCharacter(5,
                        "chengzhenluobo",0.2F,0.23f,
                        screenWidth(0.9f),screenHeight(0.61f));
            }
            case 4 -> {
                addCharacter(1,
                        "chengzhenqie",0.17F,0.2f,
                        screenWidth(0.1f),screenHeight(0.616f));
                addCharacter(2,
                        "chengzhenxiong",0.17F,0.2f,
                        screenWidth(0.35f),screenHeight(0.14f));
                addCharacter(3,
                        "chengzhenmao",0.17F,0.2f,
                        screenWidth(0.41f),screenHeight(0.42f));
                addCharacter(4,
                        "chengzhenhouzi",0.2F,0.23f,
                        screenWidth(0.71f),screenHeight(0.113f));
                addCharacter(5,
                        "chengzhenluobo",0.2F,0.23f,
                        screenWidth(0.9f),screenHeight(0.61f));
            }
        }
    }

    /**
     * Builds both file paths from one base name under spines/character/, so each character needs a
     * matching .atlas and .json file there. It also passes "wait" as the animation for every
     * character.
     */
    private void addCharacter(int location,String fileName, float tabletScale, float phoneScale, float x, float y){
        addJsonSpine(location,
                "spines/character/" + fileName + ".atlas",
                "spines/character/" + fileName + ".json",
                "wait", tabletScale, phoneScale, x, y);
    }
}
