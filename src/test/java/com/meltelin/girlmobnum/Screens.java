package com.meltelin.girlmobnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Test support: the app's state as the fetch leaves it, waiting on the main looper, going offline. */
final class Screens {
    private Screens() {
    }

    /** The package's entries in the stand-in's config file. */
    static JSONArray entries() throws Exception {
        // Resolved against the process's working directory, so the tests must run from the
        // directory that holds stubs/.
        String text = new String(Files.readAllBytes(Paths.get("stubs/data/config.json")), StandardCharsets.UTF_8);
        return new JSONObject(text).getJSONArray("com.meltelin.girlmobnum");
    }

    /**
     * Starts the stand-in server and fills both config lists and AdUnitIds from its first entry, as
     * the splash and start screens' fetches do, with the given key/value overrides. The game promo
     * is off unless overridden; interstitials fill.
     */
    static AdConfig load(String... overrides) throws Exception {
        StandInServer.start();
        // Reset after start because the server lives on across tests in one process.
        StandInServer.reset();
        JSONObject entry = entries().getJSONObject(0);
        // Set before the overrides are applied, so an override can switch the game promo back on.
        entry.put("chkintergamead", "off");
        // Overrides come as key/value pairs. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < overrides.length; i += 2) entry.put(overrides[i], overrides[i + 1]);
        AdConfig config = new AdConfig();
        for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every key in the entry must name a public AdConfig field, or getField throws
            // NoSuchFieldException. Only boolean fields get a boolean; every other field is given
            // a string.
            Field field = AdConfig.class.getField(key);
            field.set(config, field.getType() == boolean.class ? entry.getBoolean(key) : entry.getString(key));
        }
        // Both lists hold the same AdConfig instance. A test that edits config() changes what both
        // screens read.
        MN_SplashScreen.xnsvideo_data.clear();
        MN_SplashScreen.xnsvideo_data.add(config);
        MN_MyApplication.xnsvideo_data.clear();
        MN_MyApplication.xnsvideo_data.add(config);
        AdUnitIds.ADMOB_INTER_AD = config.admob_interid;
        AdUnitIds.ADMOB_BANNER_AD = config.admob_bannerid;
        AdUnitIds.ADMOB_NATIVE_AD = config.admob_nativeid;
        AdUnitIds.PRIVACY_POLICY = config.privacypolicy;
        // These are static, so an ad allowed or pending from an earlier test would otherwise carry
        // over.
        DelayedAdManager.adShowAllowed = true;
        DelayedAdManager.cancelAd();
        setNoFill(false);
        return config;
    }

    /**
     * Polls until done holds or millis pass, and never fails on timeout; callers assert
     * afterwards. Each round moves the main looper's clock 100 ms and sleeps 50 ms of real time
     * for background threads.
     */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that intent, or null. */
    static Intent next(Activity from, long millis) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the one-slot
        // array the moment it appears.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        return started[0];
    }

    static void assertOpens(Class<?> expected, Intent intent) {
        assertNotNull("nothing was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** "fb" fills the Facebook native and banner containers with one ad each, "admob" the Google ones. */
    static void assertAdsFilled(Activity screen, String mode) throws InterruptedException {
        // Any mode other than "fb" checks the Google containers.
        ViewGroup nativeArea = screen.findViewById(mode.equals("fb") ? R.id.native_ad_container : R.id.native_main_container_setc);
        ViewGroup bannerArea = screen.findViewById(mode.equals("fb") ? R.id.banner_container : R.id.ad_view_container);
        // Waits until both are non-empty, then demands exactly one child, so a second ad added to
        // a slot fails.
        waitFor(() -> nativeArea.getChildCount() > 0 && bannerArea.getChildCount() > 0, 3000);
        assertEquals(mode, 1, nativeArea.getChildCount());
        assertEquals(mode, 1, bannerArea.getChildCount());
    }

    /** With {@code true}, every interstitial and app-open ad load reports a failure (no fill). */
    static void setNoFill(boolean noFill) {
        com.google.android.gms.ads.appopen.AppOpenAd.noFill = noFill;
        com.google.android.gms.ads.InterstitialAd.noFill = noFill;
        com.facebook.ads.InterstitialAd.noFill = noFill;
    }

    static void setOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
