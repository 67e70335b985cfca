package com.meltelin.girlmobnum;

/**
 * Ad unit ids and the privacy policy URL, taken from the first entry of the fetched configuration.
 */
public class AdUnitIds {
    /**
     * Null until assigned. CountryGirlListActivity passes these to AdMob unchecked, so they must
     * be set before its screens open.
     */
    public static String ADMOB_INTER_AD;
    public static String ADMOB_BANNER_AD;
    public static String ADMOB_NATIVE_AD;
    public static String ADMOB_OPEN_AD;
    public static String PRIVACY_POLICY;
    public static String STARTAPPAD;
    public static boolean ADMOB_FETCH_IDS;
    /** Switches the AdMob slots on. */
    public static boolean isActive_adMob = true;
}
