package com.app.dict.all.utils;

import java.util.Random;

public class RandomUtils {
    /** The number of words in R.array.wod. */
    private static final int WORD_OF_THE_DAY_COUNT = 5;
    private static final Random random = new Random();

    /** A random index of R.array.wod. */
    public static int randomIndex() {
        return random.nextInt(WORD_OF_THE_DAY_COUNT);
    }
}
