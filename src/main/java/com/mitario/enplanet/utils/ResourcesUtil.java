/*
 * Picks a random sound resource for a right or a wrong answer from two fixed arrays.
 */
package com.mitario.enplanet.utils;

import com.mitario.enplanet.R;

public class ResourcesUtil {
    private static final int[] answerRightSounds = {R.raw.bingo, R.raw.good, R.raw.nice, R.raw.unbelievable, R.raw.perfect};
    private static final int[] answerWrongSounds = {R.raw.pity, R.raw.regretful, R.raw.shame, R.raw.sorry};

    /**
     * 获取答对的随机声音
     */
    public static int getAnswerRightRaw() {
        double rightRandom = Math.random();
        // Math.random is in [0, 1), so the index stays within the array; for example 0.73 times 5
        // is 3.65, which truncates to 3, giving R.raw.unbelievable.
        int index = (int) (rightRandom * answerRightSounds.length);
        return answerRightSounds[index];
    }

    /**
     * 获取答错的随机声音
     */
    public static int getAnswerWrongRaw() {
        double wrongRandom = Math.random();
        int index = (int) (wrongRandom * answerWrongSounds.length);
        return answerWrongSounds[index];
    }
}
