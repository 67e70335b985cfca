/*
 * Tests the exit screen MN_AdViewExit and the screens around it. The exit screen shows the static
 * AdData.arrAdDataExit list if it already holds entries, in one column. When that list is empty it
 * fetches entries, shows them in two columns, and a tap opens the store page and records one click
 * with StandInServer. Other tests cover the yes and no buttons under each exit mode and with
 * failed ad loads, ad slots following the exit modes, offline behaviour, and the thank-you screen
 * finishing a running MN_Start_ActivityTWO.
 */
package com.meltelin.girlmobnum;

import static com.meltelin.girlmobnum.Screens.next;
import static com.meltelin.girlmobnum.Screens.waitFor;
import static com.meltelin.girlmobnum.Screens.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    @Before
    public void setUp() throws Exception {
        Screens.load();
        // The three static lists are reset, so the exit screen takes its fetch path unless a test
        // adds entries first.
        MN_Start_ActivityTWO.AdData.arrAdDataStart = new ArrayList<>();
        MN_Start_ActivityTWO.AdData.arrAdDataInterstitial = new ArrayList<>();
        MN_Start_ActivityTWO.AdData.arrAdDataExit = new ArrayList<>();
    }

    static MN_AdViewExit openExit() {
        return Robolectric.buildActivity(MN_AdViewExit.class).setup().get();
    }

    static RecyclerView exitList(MN_AdViewExit exit) {
        return exit.findViewById(R.id.localad_exit_recycleview);
    }

    /**
     * Builds one list entry with a name, package and icon address; only the name and package
     * matter to these tests.
     */
    static MN_Start_ActivityTWO.AdData app(String name, String pkg) {
        MN_Start_ActivityTWO.AdData app = new MN_Start_ActivityTWO.AdData();
        app.setAppName(name);
        app.setPackageName(pkg);
        app.setAppIcon("http://adservice.example/icons/app1.png");
        return app;
    }

    @Test
    public void backOnStartScreenOpensExitScreen() throws Exception {
        MN_Start_Activity start = Robolectric.buildActivity(MN_Start_Activity.class).setup().get();
        start.onBackPressed();
        assertOpens(MN_AdViewExit.class, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void heldExitListIsShownAtOnceInOneRow() {
        MN_Start_ActivityTWO.AdData.arrAdDataExit.add(app("Torch Light", "com.example.promo.torch"));
        MN_Start_ActivityTWO.AdData.arrAdDataExit.add(app("Daily Quotes", "com.example.promo.quotes"));
        MN_AdViewExit exit = openExit();
        RecyclerView list = exitList(exit);
        assertEquals(2, list.getAdapter().getItemCount());
        // A held list is laid out as a single-span grid.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void emptyExitListIsFetchedShownInTwoRowsAndTapCountsClick() throws Exception {
        MN_AdViewExit exit = openExit();
        // Waits up to 5000 ms for the fetched adapter to be set and at least one row to be laid
        // out.
        waitFor(() -> exitList(exit).getAdapter() != null && exitList(exit).getChildCount() > 0, 5000);
        RecyclerView list = exitList(exit);
        // The fetch yields 13 entries, laid out two per row, and none of them is this app's own
        // package.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        for (MN_Start_ActivityTWO.AdData app : MN_Start_ActivityTWO.AdData.arrAdDataExit) {
            assertFalse(app.getPackageName().equals("com.meltelin.girlmobnum"));
        }

        list.getChildAt(0).performClick();
        String clicked = MN_Start_ActivityTWO.AdData.arrAdDataExit.get(0).getPackageName();
        assertEquals("market://details?id=" + clicked, shadowOf(exit).getNextStartedActivity().getDataString());
        // The click is recorded asynchronously, so the test waits until StandInServer counts it
        // once for this app, the clicked package and "2".
        waitFor(() -> StandInServer.clickCount("com.meltelin.girlmobnum", clicked, "2") == 1, 5000);
        assertEquals(1, StandInServer.clickCount("com.meltelin.girlmobnum", clicked, "2"));
    }

    @Test
    public void adSlotsFollowTheExitModes() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            // Screens.load takes key/value pairs that override fields of the loaded config.
            Screens.load("exitnativeadmode", mode, "exitbannermode", mode);
            Screens.assertAdsFilled(openExit(), mode);
        }
        Screens.load("exitnativeadmode", "off", "exitbannermode", "off");
        MN_AdViewExit off = openExit();
        // Under "off" both ad wrapper layouts are GONE.
        assertEquals(View.GONE, off.findViewById(R.id.exitnativelay).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.exitbannerlay).getVisibility());
    }

    @Test
    public void yesUnderEachModeOpensThankYou() throws Exception {
        for (String mode : new String[]{"fb", "admob", "start", "off"}) {
            Screens.load("exityesmode", mode);
            MN_AdViewExit exit = openExit();
            exit.findViewById(R.id.btnyes).performClick();
            // Every yes mode must end on the thank-you screen within 5000 ms.
            assertOpens(MN_ThankyouActivity.class, next(exit, 5000));
        }
    }

    @Test
    public void yesGoesOnToThankYouWhenTheAdFailsToLoad() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            Screens.load("exityesmode", mode);
            // Ad loads fail from here on, yet yes must still reach the thank-you screen within
            // 3000 ms.
            Screens.setNoFill(true);
            MN_AdViewExit exit = openExit();
            exit.findViewById(R.id.btnyes).performClick();
            assertOpens(MN_ThankyouActivity.class, next(exit, 3000));
        }
    }

    @Test
    public void thankYouClosesTheRunningSecondStartScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MN_Start_ActivityTWO second = Robolectric.buildActivity(MN_Start_ActivityTWO.class).setup().get();
        MN_ThankyouActivity thanks = Robolectric.buildActivity(MN_ThankyouActivity.class).setup().get();
        // Opening the thank-you screen must finish the already-running second start screen within
        // 2000 ms, while the thank-you screen itself stays open.
        waitFor(second::isFinishing, 2000);
        assertTrue(second.isFinishing());
        assertFalse(thanks.isFinishing());
    }

    @Test
    public void noOpensStartScreenAndSystemBackDoesNothing() {
        MN_AdViewExit exit = openExit();
        // System back on the exit screen neither finishes it nor starts anything; only the no
        // button leaves, back to the start screen.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        exit.findViewById(R.id.btnno).performClick();
        assertOpens(MN_Start_Activity.class, shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void offlineYesOnlyShowsToast() throws Exception {
        MN_AdViewExit exit = openExit();
        // Offline is set after the screen opened, so only the yes press runs without a connection;
        // nothing starts within 500 ms and a toast is shown.
        Screens.setOffline();
        exit.findViewById(R.id.btnyes).performClick();
        assertNull(next(exit, 500));
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
