package com.meltelin.girlmobnum.common.flags;

/**
 * Flag the country list screens share between their ad callbacks.
 */
public class GirlFlags {
    /**
     * Static, so its value is not tied to any one screen and lasts as long as the process.
     */
    public static boolean girll;
}
