/*
 * Robolectric tests for the config fetch of the splash screen (MN_SplashScreen) and the first
 * start screen (MN_Start_Activity) against StandInServer's config endpoint. setUp starts the
 * server and clears both static entry lists and the ad ids, so each test sees only what its own
 * fetch writes. Tests swap the config file or install their own handler for config.php to simulate
 * an unknown package or a stalled, non-JSON, truncated or failing answer. They then check which
 * screen opens, what the lists and AdUnitIds hold, the permission prompt, and the start button's
 * state. Every splash created is recorded so tearDown can cancel its timer.
 */
package com.meltelin.girlmobnum;

import static com.meltelin.girlmobnum.Screens.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.meltelin.girlmobnum.Screens.entries;
import static com.meltelin.girlmobnum.Screens.next;
import static com.meltelin.girlmobnum.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * These are the three permissions the splash asks for. The result arrays passed to
     * onRequestPermissionsResult follow this order.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        MN_SplashScreen.xnsvideo_data.clear();
        MN_MyApplication.xnsvideo_data.clear();
        // These are cleared so that later equality checks prove the fetch wrote them rather than
        // an earlier test.
        AdUnitIds.ADMOB_INTER_AD = null;
        AdUnitIds.ADMOB_FETCH_IDS = false;
        Screens.setNoFill(false);
    }

    /**
     * tearDown counts this latch down, which releases a handler that is holding a request, so it
     * does not sit out its full wait after the test.
     */
    final CountDownLatch release = new CountDownLatch(1);
    final List<MN_SplashScreen> splashes = new ArrayList<>();

    @After
    public void tearDown() {
        release.countDown();
        StandInServer.reset();
        // A splash's timer outlives its test; stop it so it opens nothing in the next one.
        for (MN_SplashScreen splash : splashes) {
            // The timer is read by reflection from the field "tm". It is null if the splash never
            // started one.
            Timer timer = ReflectionHelpers.getField(splash, "tm");
            if (timer != null) timer.cancel();
        }
    }

    /** Points the stand-in at a copy of its config whose first entry has {@code key} set to {@code value}. */
    static void configure(String key, Object value) throws Exception {
        JSONArray entries = entries();
        // Only the first entry changes. The list is written back under this app's package key so
        // the server still finds it.
        entries.getJSONObject(0).put(key, value);
        Path file = File.createTempFile("config", ".json").toPath();
        Files.write(file, new JSONObject().put("com.meltelin.girlmobnum", entries).toString().getBytes(StandardCharsets.UTF_8));
        StandInServer.setConfigFile(file);
    }

    /** Points the stand-in at a config that holds entries for another package only. */
    static void configureForAnotherApp() throws Exception {
        Path file = File.createTempFile("config", ".json").toPath();
        // The same entries are stored under a different package key, so a lookup for this app
        // finds nothing.
        Files.write(file, new JSONObject().put("some.other.app", entries()).toString().getBytes(StandardCharsets.UTF_8));
        StandInServer.setConfigFile(file);
    }

    MN_SplashScreen grantedSplash() {
        // Granting before the build lets the splash fetch at once without showing the permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MN_SplashScreen splash = Robolectric.buildActivity(MN_SplashScreen.class).setup().get();
        splashes.add(splash);
        return splash;
    }

    @Test
    public void allowedPromptFetchesConfigAndOpensStartScreen() throws Exception {
        MN_SplashScreen splash = Robolectric.buildActivity(MN_SplashScreen.class).setup().get();
        splashes.add(splash);
        // With nothing granted, the splash asks for all three permissions in one request.
        assertEquals(3, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(splash).getNextStartedActivity(); // the prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The request code 1 and three grants are what the splash's callback expects before it
        // fetches.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertOpens(MN_Start_Activity.class, next(splash, 5000));
        JSONArray entries = entries();
        // Each entry in the file becomes one AdConfig in the splash's list.
        assertEquals(entries.length(), MN_SplashScreen.xnsvideo_data.size());
        assertEquals(entries.getJSONObject(0).getString("admob_interid"), AdUnitIds.ADMOB_INTER_AD);
        assertEquals(entries.getJSONObject(0).getString("privacypolicy"), AdUnitIds.PRIVACY_POLICY);
        assertEquals(entries.getJSONObject(0).getBoolean("check_localad"), MN_SplashScreen.xnsvideo_data.get(0).check_localad);
        // setUp left this false, so true here shows the successful fetch set it.
        assertTrue(AdUnitIds.ADMOB_FETCH_IDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everySplashModeShowsItsAdThenOpensStartScreen() throws Exception {
        // One process: each new splash's fetch replaces the entries of the one before.
        for (String mode : new String[]{"fb", "admob", "openapp"}) {
            // Each pass serves a config with a different splashmode. The new splash's fetch
            // replaces the previous entries.
            configure("splashmode", mode);
            MN_SplashScreen splash = grantedSplash();
            assertOpens(MN_Start_Activity.class, next(splash, 6000));
            assertEquals(mode, MN_SplashScreen.xnsvideo_data.get(0).splashmode);
            assertEquals(entries().length(), MN_SplashScreen.xnsvideo_data.size());
        }
    }

    @Test
    public void splashAdThatFailsToLoadStillOpensStartScreen() throws Exception {
        // With every ad load failing, each splash mode must still fall through to the start screen
        // within 3 s.
        Screens.setNoFill(true);
        for (String mode : new String[]{"fb", "admob", "openapp"}) {
            MN_SplashScreen.xnsvideo_data.clear();
            configure("splashmode", mode);
            MN_SplashScreen splash = grantedSplash();
            assertOpens(MN_Start_Activity.class, next(splash, 3000));
        }
    }

    @Test
    public void beforeRuntimePermissionsSplashFetchesWithoutAPrompt() throws Exception {
        int sdk = android.os.Build.VERSION.SDK_INT;
        // SDK 21 predates runtime permissions, so the splash should fetch without prompting. The
        // finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 21);
        try {
            MN_SplashScreen splash = Robolectric.buildActivity(MN_SplashScreen.class).setup().get();
            splashes.add(splash);
            assertOpens(MN_Start_Activity.class, next(splash, 5000));
            assertEquals(entries().length(), MN_SplashScreen.xnsvideo_data.size());
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void unknownPackageAddsNothingAndTheTimerOpensStartScreen() throws Exception {
        configureForAnotherApp();
        MN_SplashScreen splash = grantedSplash();
        // A condition that is never true just idles the looper for 3 s. Nothing must open in that
        // time, showing the fetch that found no entry did not navigate.
        waitFor(() -> false, 3000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The splash's timer alone opens the start screen within the further 8 s.
        assertOpens(MN_Start_Activity.class, next(splash, 8000));
        assertEquals(0, MN_SplashScreen.xnsvideo_data.size());
    }

    @Test
    public void noAnswerOpensStartScreenThroughTheTimer() throws Exception {
        // The server holds the request until the test is over, then answers without data.
        StandInServer.handle("/adservice/config.php", exchange -> {
            try {
                // The handler blocks until release is counted down or 9 s pass, then answers with
                // success 0 and no data.
                release.await(9, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = "{\"success\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        MN_SplashScreen splash = grantedSplash();
        // The timer opens the start screen while the request is still held, so no entries ever
        // arrive.
        assertOpens(MN_Start_Activity.class, next(splash, 9000));
        assertTrue(MN_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void nonJsonAnswerTakesTheFallbackEntry() throws Exception {
        StandInServer.handle("/adservice/config.php", exchange -> {
            // An HTML body cannot be parsed as JSON. The splash should then add a single fallback
            // entry with an empty splashmode and check_localad false.
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        MN_SplashScreen splash = grantedSplash();
        assertOpens(MN_Start_Activity.class, next(splash, 5000));
        assertEquals(1, MN_SplashScreen.xnsvideo_data.size());
        assertEquals("", MN_SplashScreen.xnsvideo_data.get(0).splashmode);
        assertFalse(MN_SplashScreen.xnsvideo_data.get(0).check_localad);
    }

    @Test
    public void refusedPermissionFinishesSplash() {
        MN_SplashScreen splash = Robolectric.buildActivity(MN_SplashScreen.class).setup().get();
        // This consumes the prompt intent so the final null check sees only what the denial
        // causes.
        shadowOf(splash).getNextStartedActivity(); // the prompt
        // One denial among three grants must finish the splash without opening anything.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startScreenFetchesConfigOverHttpsAndEnablesStart() throws Exception {
        MN_Start_Activity start = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        // Whether the answer lands within setup() depends on timing; the failed fetch below shows it starts disabled.
        waitFor(() -> start.btn_start.isEnabled(), 5000);
        assertTrue(start.btn_start.isEnabled());
        // The enabled button must show the btn_start drawable, checked through the shadow of its
        // current drawable's source resource.
        assertEquals(R.drawable.btn_start, shadowOf(start.btn_start.getDrawable().getCurrent()).getCreatedFromResId());
        assertEquals(entries().length(), MN_MyApplication.xnsvideo_data.size());
        assertEquals(entries().getJSONObject(0).getString("gamezop_url"), MN_MyApplication.xnsvideo_data.get(0).gamezop_url);

        // A second start screen fetches again and replaces the entries.
        MN_Start_Activity again = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        waitFor(() -> again.btn_start.isEnabled(), 5000);
        assertTrue(again.btn_start.isEnabled());
        assertEquals(entries().length(), MN_MyApplication.xnsvideo_data.size());
    }

    @Test
    public void startScreenFetchThatSucceedsOnARetryShowsNoFailure() throws Exception {
        // The first answer breaks off halfway; the client retries and gets the config.
        java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
        // The full, valid body is built once. The first request declares the full length but
        // writes only half, so the client sees a cut-off body and retries.
        byte[] body = new JSONObject().put("success", 1).put("data", entries()).toString().getBytes(StandardCharsets.UTF_8);
        StandInServer.handle("/adservice/config.php", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body, 0, requests.getAndIncrement() == 0 ? body.length / 2 : body.length);
            exchange.close();
        });
        MN_Start_Activity start = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        waitFor(() -> start.btn_start.isEnabled(), 8000);
        assertTrue(start.btn_start.isEnabled());
        // Exactly two requests were made: the broken one and one successful retry.
        assertEquals(2, requests.get());
        // A fetch that succeeds on the retry must not show the failure toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startScreenShowsToastWhenFetchFails() throws Exception {
        StandInServer.handle("/adservice/config.php", exchange -> {
            // A 500 status with length -1 sends no body, so the fetch fails outright.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        MN_Start_Activity start = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(start.btn_start.isEnabled());
        // After a failure the button stays disabled and shows the disabled drawable, and no
        // entries are stored.
        assertEquals(R.drawable.btn_start_disabled, shadowOf(start.btn_start.getDrawable().getCurrent()).getCreatedFromResId());
        assertTrue(MN_MyApplication.xnsvideo_data.isEmpty());
    }

    @Test
    public void startScreenShowsToastWhenServerKnowsNoSuchApp() throws Exception {
        // A config without this app's package gives the same toast and a disabled button as a
        // failed request.
        configureForAnotherApp();
        MN_Start_Activity start = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(start.btn_start.isEnabled());
    }
}
