/*
 * Robolectric tests for the country list screen. Each test builds a fresh
 * MN_ContryListNumberActivity through open(). Before opening, tests set the click, back, native
 * and banner mode strings on the first AdConfig in MN_SplashScreen.xnsvideo_data, so the new
 * screen is built under them. Rows are reached through row(), which scrolls and lays them out.
 * Started screens are read either directly from the shadow or through Screens.next with a wait.
 */
package com.meltelin.girlmobnum;

import static com.meltelin.girlmobnum.Screens.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.meltelin.girlmobnum.Screens.next;
import static com.meltelin.girlmobnum.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.activity.MN_AustraliaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_BelgiumGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_CanadaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_ContryListNumberActivity;
import com.meltelin.girlmobnum.activity.MN_IndiaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_IrelandGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_UkGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_UsaGirlListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {
    /**
     * These three arrays run in parallel by row position. For example, index 3 pairs "INDIA" with
     * ind1 and MN_IndiaGirlListActivity.
     */
    static final String[] NAMES = {"AUSTRALIA", "BELGIUM", "CANADA", "INDIA", "IRELAND", "UK", "USA"};
    static final int[] IMAGES = {R.drawable.aus1, R.drawable.belginum1, R.drawable.c1, R.drawable.ind1,
            R.drawable.ireland1, R.drawable.uk1, R.drawable.usa1};
    static final Class<?>[] LISTS = {MN_AustraliaGirlListActivity.class, MN_BelgiumGirlListActivity.class,
            MN_CanadaGirlListActivity.class, MN_IndiaGirlListActivity.class, MN_IrelandGirlListActivity.class,
            MN_UkGirlListActivity.class, MN_UsaGirlListActivity.class};

    @Before
    public void setUp() throws Exception {
        // Screens.load runs before every test so each one starts from the setup it provides.
        Screens.load();
    }

    static AdConfig config() {
        return MN_SplashScreen.xnsvideo_data.get(0);
    }

    static MN_ContryListNumberActivity open() {
        return Robolectric.buildActivity(MN_ContryListNumberActivity.class).setup().get();
    }

    /** The row at this position, scrolled into view and laid out. */
    static View row(MN_ContryListNumberActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerview_countrylist);
        // Rows past the first screenful have no holder until the list scrolls there. Idling the
        // main looper for 50 ms runs that layout, so the holder lookup that follows finds the row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " was not laid out", holder);
        return holder.itemView;
    }

    static void tap(MN_ContryListNumberActivity screen, int position) {
        // This clicks the country label, while everyRowShowsItsCountryAndOpensItsList clicks the
        // image, so both click targets are covered.
        row(screen, position).findViewById(R.id.text_country_list).performClick();
    }

    @Test
    public void everyRowShowsItsCountryAndOpensItsList() {
        MN_ContryListNumberActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerview_countrylist);
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            View row = row(screen, i);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.text_country_list)).getText().toString());
            ImageView image = row.findViewById(R.id.girls_image);
            // The country name is the assertion message, so a failure names the row whose drawable
            // is wrong.
            assertEquals(NAMES[i], IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            image.performClick();
            // getNextStartedActivity consumes the intent, so each loop pass checks only the launch
            // caused by its own click.
            assertOpens(LISTS[i], shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void eachAdModeOpensTheTappedCountry() throws Exception {
        String[] modes = {"fb", "admob", "start"};
        // Each mode gets a different row: fb taps Belgium (1), admob taps Ireland (4) and start
        // taps USA (6).
        int[] rows = {1, 4, 6};
        for (int m = 0; m < modes.length; m++) {
            config().countryitemclickmode = modes[m];
            MN_ContryListNumberActivity screen = open();
            tap(screen, rows[m]);
            // The wait of 3000 gives the ad flow time to finish before the started intent is read.
            assertOpens(LISTS[rows[m]], next(screen, 3000));
        }
    }

    @Test
    public void tapAndBackGoOnWhenTheInterstitialFailsToLoad() throws Exception {
        // With no fill, the interstitial load fails. The taps and back press must still reach
        // their screens through the failure path.
        Screens.setNoFill(true);
        for (String mode : new String[]{"fb", "admob"}) {
            config().countryitemclickmode = mode;
            config().countrybackmode = mode;
            for (int i = 0; i < LISTS.length; i++) {
                MN_ContryListNumberActivity screen = open();
                tap(screen, i);
                assertOpens(LISTS[i], next(screen, 3000));
            }
            // A fresh screen is opened so the back press is not affected by the earlier taps.
            MN_ContryListNumberActivity screen = open();
            screen.onBackPressed();
            assertOpens(MN_Start_ActivityTWO.class, next(screen, 3000));
        }
    }

    @Test
    public void backUnderEveryModeOpensTheSecondStartScreen() throws Exception {
        // The "off" mode is included, so back must open MN_Start_ActivityTWO even when no ad is
        // shown.
        for (String mode : new String[]{"fb", "admob", "start", "off"}) {
            config().countrybackmode = mode;
            MN_ContryListNumberActivity screen = open();
            screen.onBackPressed();
            Intent intent = next(screen, 3000);
            // The mode is the message, so a missing intent reports which mode failed.
            assertNotNull(mode, intent);
            assertOpens(MN_Start_ActivityTWO.class, intent);
        }
    }

    @Test
    public void backIconClosesTheScreen() {
        MN_ContryListNumberActivity screen = open();
        screen.findViewById(R.id.ic_back_imageview).performClick();
        assertTrue(screen.isFinishing());
        // Unlike a back press, the icon finishes the screen without starting MN_Start_ActivityTWO.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void offlineTapsAndBackOnlyShowToast() {
        MN_ContryListNumberActivity screen = open();
        // The row is fetched while still online, so only the click and the back press happen
        // offline.
        View row = row(screen, 0);
        Screens.setOffline();
        row.findViewById(R.id.text_country_list).performClick();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // Resetting here proves the second toast comes from the back press and not from the tap.
        ShadowToast.reset();
        screen.onBackPressed();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // Pending posted work runs first, so a delayed launch would still be caught by the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void adSlotsFillFromTheirNetworkOrHide() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            config().countrynativemode = mode;
            config().countrybannermode = mode;
            Screens.assertAdsFilled(open(), mode);
        }
        // With both modes set to "off", the containers must be GONE rather than left empty.
        config().countrynativemode = "off";
        config().countrybannermode = "off";
        MN_ContryListNumberActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.coutrynativelay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.coutrybannerlay).getVisibility());
    }
}
