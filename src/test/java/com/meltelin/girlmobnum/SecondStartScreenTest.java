/*
 * Robolectric tests for the second start screen, MN_Start_ActivityTWO. Each test starts from the
 * first config entry that Screens.load installs with local ads off, edits fields of that shared
 * AdConfig, and then opens a fresh activity. It then checks which intent a button or back press
 * starts, which ad containers fill or hide, and what the promoted-app lists hold after the
 * screen's background fetches against StandInServer. The static promoted-app lists are reset
 * before each test. After each test the serial AsyncTask queue is drained so that one test's
 * fetches cannot run into the next.
 */
package com.meltelin.girlmobnum;

import static com.meltelin.girlmobnum.Screens.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.meltelin.girlmobnum.Screens.next;
import static com.meltelin.girlmobnum.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.activity.MN_ContryListNumberActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SecondStartScreenTest {
    static final String OWN = "com.meltelin.girlmobnum";

    @Before
    public void setUp() throws Exception {
        // The value is passed as a string, but Screens.load sets boolean fields through
        // JSONObject.getBoolean, which accepts "false". So the promoted-apps grid stays off unless
        // a test sets check_localad to true.
        Screens.load("check_localad", "false");
        // These lists are static and outlive a test. Fresh lists stop entries from an earlier test
        // from satisfying the size and content checks here.
        MN_Start_ActivityTWO.AdData.arrAdDataStart = new ArrayList<>();
        MN_Start_ActivityTWO.AdData.arrAdDataExit = new ArrayList<>();
        MN_Start_ActivityTWO.AdData.arrAdDataInterstitial = new ArrayList<>();
        // The splash's prompt has already been answered by the time this screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The promoted-apps tasks run one after another; let the last finish inside its own test. */
    @After
    public void tearDown() throws Exception {
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this countdown runs only after
        // every task queued before it has finished.
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        // Idling runs whatever those finished tasks posted to the main thread while this test
        // still owns the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is the same object Screens.load put into both static lists, so editing a field here
     * changes what the next screen opened reads.
     */
    static AdConfig config() {
        return MN_MyApplication.xnsvideo_data.get(0);
    }

    static MN_Start_ActivityTWO open() {
        // setup() takes the activity through create, start and resume, so its views, listeners and
        // onCreate fetches exist when it returns.
        return Robolectric.buildActivity(MN_Start_ActivityTWO.class).setup().get();
    }

    /** The apps of the stand-in's apps file but this one, in the file's order. */
    static List<String> promotedPackages() throws Exception {
        // This reads the same apps file the server answers from and drops this app's own package,
        // giving the list the screen is expected to show.
        JSONArray apps = new JSONArray(new String(Files.readAllBytes(StandInServer.stubsDir().resolve("data/apps.json")), StandardCharsets.UTF_8));
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < apps.length(); i++) {
            String pkg = apps.getJSONObject(i).getString("package_name");
            if (!pkg.equals(OWN)) packages.add(pkg);
        }
        return packages;
    }

    static List<String> packagesOf(List<MN_Start_ActivityTWO.AdData> list) {
        List<String> packages = new ArrayList<>();
        for (MN_Start_ActivityTWO.AdData ad : list) packages.add(ad.getPackageName());
        return packages;
    }

    // ---------------------------------------------------------------- second start screen

    @Test
    public void gameButtonFollowsGameModeAndOpensThatGameInCustomTab() {
        // With game mode "off" the play button is hidden. Each later mode must show it and open
        // its own URL.
        config().check_gamemode = "off";
        MN_Start_ActivityTWO off = open();
        assertEquals(View.GONE, off.start_playbtn.getVisibility());

        // Each pair holds a check_gamemode value and the URL its click must open, taken from the
        // same config so the test follows the data file.
        String[][] games = {{"gamezop", config().gamezop_url}, {"qureka", config().qureka_url}, {"three", config().three_url}};
        for (String[] game : games) {
            config().check_gamemode = game[0];
            MN_Start_ActivityTWO screen = open();
            assertEquals(game[0], View.VISIBLE, screen.start_playbtn.getVisibility());
            screen.start_playbtn.performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started.
            Intent tab = shadowOf(screen).getNextStartedActivity();
            assertNotNull(game[0], tab);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(game[1], tab.getDataString());
            assertEquals("com.android.chrome", tab.getPackage());
            // The default of 0 makes a missing toolbar-colour extra fail, unless colorPrimary
            // itself is 0.
            assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary),
                    tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }

    @Test
    public void privacyButtonOpensThePrivacyPolicy() {
        MN_Start_ActivityTWO screen = open();
        screen.btn_privacy.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AdUnitIds.PRIVACY_POLICY, intent.getDataString());
    }

    @Test
    public void tapToStartUnderEveryModeOpensTheCountryList() throws Exception {
        // Every mode, "off" included, must end on the country list. next waits up to 3 s because
        // ad modes may show an interstitial before moving on.
        for (String mode : new String[]{"fb", "admob", "start", "off"}) {
            config().taptostarttwomode = mode;
            MN_Start_ActivityTWO screen = open();
            screen.btnTapToStart.performClick();
            Intent intent = next(screen, 3000);
            assertNotNull(mode, intent);
            assertOpens(MN_ContryListNumberActivity.class, intent);
        }
    }

    @Test
    public void tapToStartGoesOnToTheCountryListWhenTheAdFailsToLoad() throws Exception {
        // Every interstitial load now reports no fill. The screen must still go on to the country
        // list instead of waiting for an ad.
        Screens.setNoFill(true);
        for (String mode : new String[]{"fb", "admob"}) {
            config().taptostarttwomode = mode;
            MN_Start_ActivityTWO screen = open();
            screen.btnTapToStart.performClick();
            assertOpens(MN_ContryListNumberActivity.class, next(screen, 3000));
        }
    }

    @Test
    public void backOpensTheStartScreen() {
        MN_Start_ActivityTWO screen = open();
        screen.onBackPressed();
        assertOpens(MN_Start_Activity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closeBroadcastFinishesItOnlyWhenLocalAdsAreOn() {
        // "without" is opened while check_localad is still false from setUp and "with" after it is
        // set to true. Only the second should react to the broadcast.
        MN_Start_ActivityTWO without = open();
        config().check_localad = true;
        MN_Start_ActivityTWO with = open();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_CLOSE"));
        // Idling delivers the one broadcast to any registered receivers before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(with.isFinishing());
        assertFalse(without.isFinishing());
    }

    @Test
    public void offlineTapToStartOnlyShowsToast() {
        MN_Start_ActivityTWO screen = open();
        // The network is removed after opening, so only the tap sees no connection.
        Screens.setOffline();
        screen.btnTapToStart.performClick();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // Idling first lets any navigation the tap posted run, so the null check is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void adSlotsFillFromTheirNetworkOrHide() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            config().starttwonativemode = mode;
            config().starttwobannermode = mode;
            // For each network, assertAdsFilled waits up to 3 s for exactly one child in both the
            // native and the banner container.
            Screens.assertAdsFilled(open(), mode);
        }
        config().starttwonativemode = "off";
        config().starttwobannermode = "off";
        MN_Start_ActivityTWO screen = open();
        // With both modes "off", the wrapper layouts are gone rather than left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.starttwonativelay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.starttwobannerlay).getVisibility());
    }

    // ---------------------------------------------------------------- promoted apps

    @Test
    public void startListFillsTwoRowGridAndTapOpensStoreAndCountsClick() throws Exception {
        // Turning local ads on makes the screen start its promoted-apps fetches.
        config().check_localad = true;
        MN_Start_ActivityTWO screen = open();
        // The grid field is assigned asynchronously, so the test waits until both the grid and its
        // adapter exist.
        waitFor(() -> screen.ad_recycle_view != null && screen.ad_recycle_view.getAdapter() != null, 5000);
        RecyclerView grid = screen.ad_recycle_view;
        assertNotNull("the grid was never filled", grid);
        // The start list is the first 12 promoted packages in file order. Twelve items give a grid
        // with two spans.
        assertEquals(promotedPackages().subList(0, 12), packagesOf(MN_Start_ActivityTWO.AdData.arrAdDataStart));
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Idling lets the RecyclerView lay out rows; otherwise findViewHolderForAdapterPosition
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(1);
        assertNotNull("no row view was laid out (children: " + grid.getChildCount() + ")", row);
        row.itemView.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        String clicked = promotedPackages().get(1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + clicked, store.getDataString());
        // The click is reported to the server in the background, so the test waits until the count
        // keyed by this app, the clicked package and "1" reaches exactly one.
        waitFor(() -> StandInServer.clickCount(OWN, clicked, "1") == 1, 5000);
        assertEquals(1, StandInServer.clickCount(OWN, clicked, "1"));
    }

    @Test
    public void upToFourAppsMakeOneRow() throws Exception {
        JSONArray apps = new JSONArray();
        // There are five entries, one of them this app. Dropping it leaves four, and up to four
        // apps must make a single span.
        for (String pkg : new String[]{"com.example.a", "com.example.b", OWN, "com.example.c", "com.example.d"}) {
            apps.put(new JSONObject().put("app_name", pkg).put("package_name", pkg)
                    .put("app_icon", "http://adservice.example/icons/app1.png"));
        }
        Path file = File.createTempFile("apps", ".json").toPath();
        Files.write(file, apps.toString().getBytes(StandardCharsets.UTF_8));
        // The server now answers from this temporary file instead of its usual apps file.
        StandInServer.setAppsFile(file);
        config().check_localad = true;
        MN_Start_ActivityTWO screen = open();
        waitFor(() -> screen.ad_recycle_view != null && screen.ad_recycle_view.getAdapter() != null, 5000);
        assertEquals(4, screen.ad_recycle_view.getAdapter().getItemCount());
        assertEquals(1, ((GridLayoutManager) screen.ad_recycle_view.getLayoutManager()).getSpanCount());
    }

    @Test
    public void firstRunCountsOneDownloadALaterRunNone() throws Exception {
        config().check_localad = true;
        MN_Start_ActivityTWO first = open();
        // The first run of the screen must report exactly one download to the server.
        waitFor(() -> StandInServer.downloadCount(OWN) == 1, 5000);
        assertEquals(1, StandInServer.downloadCount(OWN));
        // Waiting for the first grid means that screen's queued tasks are done before the second
        // screen opens.
        waitFor(() -> first.ad_recycle_view != null, 5000);

        MN_Start_ActivityTWO later = open();
        // The tasks run one after another: once the grid is set, a download report would have gone.
        waitFor(() -> later.ad_recycle_view != null, 5000);
        assertNotNull(later.ad_recycle_view);
        // The count stays at 1, so the later screen sent no second download report.
        assertEquals(1, StandInServer.downloadCount(OWN));
    }

    @Test
    public void exitListIsFetchedForTheExitScreen() throws Exception {
        config().check_localad = true;
        open();
        List<String> expected = promotedPackages();
        // The exit list holds every promoted package, 13 here, unlike the start list's first 12.
        waitFor(() -> MN_Start_ActivityTWO.AdData.arrAdDataExit.size() == expected.size(), 5000);
        assertEquals(13, expected.size());
        assertEquals(expected, packagesOf(MN_Start_ActivityTWO.AdData.arrAdDataExit));
    }
}
