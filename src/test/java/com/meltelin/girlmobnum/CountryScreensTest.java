/*
 * Drives each country's list and detail screens under Robolectric. It checks that rows show the
 * expected drawables and numbers, and that taps and back presses start the right next screen under
 * each mode held in the shared AdConfig. It also checks that ad containers fill or hide, and that
 * the contact dialog's call, copy, share and close buttons act on the selected entry's number.
 * Views are found by walking the view tree with views, rows are reached through the screen's
 * RecyclerView, and the next screen is read from the activity shadow's queue of started intents.
 */
package com.meltelin.girlmobnum;

import static com.meltelin.girlmobnum.Screens.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.girlmobnum.activity.GirlContactDialog;
import com.meltelin.girlmobnum.activity.GirlInfo;
import com.meltelin.girlmobnum.activity.MN_AustraliaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_AustraliaGirlsDetailActivity;
import com.meltelin.girlmobnum.activity.MN_BelgiumGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_BelgiumGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_CanadaGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_CanadaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_ContryListNumberActivity;
import com.meltelin.girlmobnum.activity.MN_IndiaGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_IndiaGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_IrelandGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_IrelandGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_UkGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_UkGirlListActivity;
import com.meltelin.girlmobnum.activity.MN_UsaGirlDetailActivity;
import com.meltelin.girlmobnum.activity.MN_UsaGirlListActivity;
import com.meltelin.girlmobnum.common.flags.GirlFlags;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The seven country lists and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class CountryScreensTest {
    /** What differs between the countries: screens, the list's images, the numbers' code, the detail's photo view. */
    static final class Country {
        final Class<? extends Activity> list;
        final Class<? extends Activity> detail;
        /**
         * Drawable name prefix: row i of the list must show the drawable named by this prefix
         * followed by i + 1, so row 0 of the USA list expects the drawable named usa1.
         */
        final String images;
        /**
         * Prefix every entry's contact number must start with once any '+' is removed, so a number
         * written with or without a leading plus passes the same check.
         */
        final String code;
        /**
         * View id of the detail's photo ImageView; the Belgium detail keeps its photo under a
         * different id than the other six.
         */
        final int photo;

        Country(Class<? extends Activity> list, Class<? extends Activity> detail, String images, String code, int photo) {
            this.list = list;
            this.detail = detail;
            this.images = images;
            this.code = code;
            this.photo = photo;
        }
    }

    /**
     * Also kept on its own for the tests that vary one mode at a time on a single country; it is
     * the first entry of COUNTRIES.
     */
    static final Country USA = new Country(MN_UsaGirlListActivity.class, MN_UsaGirlDetailActivity.class, "usa", "1-202-555-", R.id.girls_imageview);
    static final Country[] COUNTRIES = {
            USA,
            new Country(MN_UkGirlListActivity.class, MN_UkGirlDetailActivity.class, "uk", "44 1632 ", R.id.girls_imageview),
            new Country(MN_CanadaGirlListActivity.class, MN_CanadaGirlDetailActivity.class, "c", "1-613-555-", R.id.girls_imageview),
            new Country(MN_IrelandGirlListActivity.class, MN_IrelandGirlDetailActivity.class, "ireland", "353 20 ", R.id.girls_imageview),
            new Country(MN_BelgiumGirlListActivity.class, MN_BelgiumGirlDetailActivity.class, "belginum", "32-474-", R.id.belg_detail_imageview_back),
            new Country(MN_IndiaGirlListActivity.class, MN_IndiaGirlDetailActivity.class, "ind", "91-", R.id.girls_imageview),
            new Country(MN_AustraliaGirlListActivity.class, MN_AustraliaGirlsDetailActivity.class, "aus", "61-491-", R.id.girls_imageview),
    };
    /**
     * Mode strings tried in turn; several tests index this array with the same m that picks the
     * tapped row, so each mode taps a different row.
     */
    static final String[] INTERSTITIAL_MODES = {"fb", "admob", "start", "off"};

    /**
     * The AdConfig from Screens.load; tests set its mode fields before opening the screen they
     * check.
     */
    AdConfig config;
    /** The detail screen {@link #openContactDialog} opened. */
    Activity contactScreen;

    @Before
    public void setUp() throws Exception {
        config = Screens.load();
        // Cleared so that the selection a tap makes is the only one a test can read; tests that
        // check selection clear it again before each tap.
        GirlContactDialog.selectedGirlInfo = null;
        GirlFlags.girll = false;
    }

    /** The stand-ins report on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // adapter exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Activity open(Class<? extends Activity> cls) {
        // The default intent carries only the component, no extras.
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Depth-first, pre-order walk: the root is added before its children, so get(0) is the first
     * match in layout order. The same list is filled and returned, so callers pass a fresh one.
     */
    static <V extends View> List<V> views(View root, Class<V> cls, List<V> found) {
        if (cls.isInstance(root)) found.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), cls, found);
        }
        return found;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Collects every TextView in the tree, including subclasses such as Button, as plain
        // strings.
        for (TextView view : views(root, TextView.class, new ArrayList<>())) texts.add(view.getText().toString());
        return texts;
    }

    static int imageOf(ImageView view) {
        // Reads the resource id the drawable was created from. The assertion rejects 0 and
        // negatives, so a row whose image was set from a bitmap rather than a resource fails here.
        int id = shadowOf(view.getDrawable()).getCreatedFromResId();
        assertTrue("image not from a resource: " + id, id > 0);
        return id;
    }

    static int image(String name) {
        // getIdentifier returns 0 when no drawable has that name; the assertion turns that into a
        // failure that names the missing drawable.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", "com.meltelin.girlmobnum");
        assertTrue("no drawable " + name, id != 0);
        return id;
    }

    static RecyclerView listOf(Activity list) {
        // Takes the first RecyclerView under the decor view, so the wanted list must come first in
        // tree order.
        return views(list.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
    }

    /** Scrolls the screen's list to row {@code i} and returns the row's view. */
    static View row(Activity list, int i) throws InterruptedException {
        RecyclerView recycler = listOf(list);
        // Scrolling asks for a layout; the holder for row i exists only once that layout has run,
        // which is why the code polls below for up to 3000 ms.
        recycler.scrollToPosition(i);
        Screens.waitFor(() -> recycler.findViewHolderForAdapterPosition(i) != null, 3000);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the row's clickable view, as a user's tap on the entry. */
    static void tap(View row) {
        // The first view in tree order with a click listener wins, so the row's own root is chosen
        // if it has one.
        View target = null;
        for (View view : views(row, View.class, new ArrayList<>())) {
            if (view.hasOnClickListeners()) {
                target = view;
                break;
            }
        }
        assertNotNull("row has no clickable view", target);
        // performClick returns true only when a listener ran, so this also fails if the listener
        // was removed in between.
        assertTrue(target.performClick());
    }

    /** Checks that {@code entry} is the one shown in {@code row}. */
    static void assertShownIn(View row, GirlInfo entry) {
        assertNotNull("no entry was selected", entry);
        // The first ImageView of the row is compared with entry.girl_image, so that field must
        // hold the drawable's resource id.
        assertEquals(imageOf(views(row, ImageView.class, new ArrayList<>()).get(0)), entry.girl_image);
        List<String> texts = texts(row);
        // Name, city and interest must each match one TextView's text exactly; extra texts in the
        // row are allowed.
        assertTrue(texts + " lacks " + entry.girl_name, texts.contains(entry.girl_name));
        assertTrue(texts + " lacks " + entry.girl_city, texts.contains(entry.girl_city));
        assertTrue(texts + " lacks " + entry.girl_intrest, texts.contains(entry.girl_intrest));
    }

    /** Opens the country's list, taps row {@code i} (mode "off") and opens the detail it starts. */
    static Activity openDetail(Country country, int i) throws InterruptedException {
        Activity list = open(country.list);
        // The tap also sets GirlContactDialog.selectedGirlInfo, which callers read afterwards.
        tap(row(list, i));
        // getNextStartedActivity removes the intent from the queue, so each started screen is seen
        // once.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertOpens(country.detail, next);
        // The detail is built from the list's own intent, so it gets whatever extras the list put
        // in.
        return open(country.detail, next);
    }

    static void assertContactDialogShows(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no contact dialog: " + dialog, dialog instanceof GirlContactDialog);
        assertTrue(dialog.isShowing());
        // The dialog's number text must equal the given number exactly.
        assertEquals(number, ((TextView) dialog.findViewById(R.id.txt_girl_mobileno)).getText().toString());
    }

    @Test
    public void eachCountryListShowsItsTenEntriesOpensItsDetailAndGoesBackToCountryList() throws Exception {
        for (Country country : COUNTRIES) {
            String name = country.list.getSimpleName();
            Activity list = open(country.list);
            // Each list must hold exactly ten entries.
            assertEquals(name, 10, listOf(list).getAdapter().getItemCount());
            for (int i = 0; i < 10; i++) {
                View row = row(list, i);
                // Row i expects image prefix + (i + 1); for example, row 9 of the UK list expects
                // uk10.
                assertEquals(name + " row " + i, image(country.images + (i + 1)),
                        imageOf(views(row, ImageView.class, new ArrayList<>()).get(0)));
                // Cleared before every tap so the entry read below is the one this tap selected,
                // not the previous row's.
                GirlContactDialog.selectedGirlInfo = null;
                tap(row);
                assertOpens(country.detail, shadowOf(list).getNextStartedActivity());
                GirlInfo entry = GirlContactDialog.selectedGirlInfo;
                assertShownIn(row, entry);
                // The '+' is stripped first, so both the "+44 1632 " and "44 1632 " forms pass for
                // the UK prefix.
                assertTrue(name + ": " + entry.girl_contactNumber, entry.girl_contactNumber.replace("+", "").startsWith(country.code));
            }
            // "off" hides this country's own ad areas.
            assertFalse(name, list.findViewById(R.id.native_ad_container).isShown());
            assertFalse(name, list.findViewById(R.id.banner_container).isShown());
            // Back on a list must start the country list screen.
            list.onBackPressed();
            assertOpens(MN_ContryListNumberActivity.class, shadowOf(list).getNextStartedActivity());
        }
    }

    @Test
    public void eachCountryDetailShowsTheEntryGivesItsNumberAndGoesBackToItsList() throws Exception {
        for (Country country : COUNTRIES) {
            String name = country.detail.getSimpleName();
            // Row 3 is tapped, so the photo check below expects the drawable with suffix 4.
            Activity detail = openDetail(country, 3);
            GirlInfo entry = GirlContactDialog.selectedGirlInfo;
            assertEquals(name, image(country.images + 4), imageOf(detail.findViewById(country.photo)));
            assertEquals(name, entry.girl_name, ((TextView) detail.findViewById(R.id.textview_girl_name)).getText().toString());
            assertEquals(name, entry.girl_city, ((TextView) detail.findViewById(R.id.textview_city_name)).getText().toString());
            // The detail shows the age, which the list rows do not.
            assertEquals(name, entry.girl_age, ((TextView) detail.findViewById(R.id.textview_age)).getText().toString());
            assertEquals(name, entry.girl_intrest, ((TextView) detail.findViewById(R.id.textview_interest)).getText().toString());
            assertFalse(name, detail.findViewById(R.id.native_banner_ad_container).isShown());
            assertFalse(name, detail.findViewById(R.id.banner_container).isShown());

            // Returns true only if the button has a click listener.
            assertTrue(detail.findViewById(R.id.textview_getgirl_number).performClick());
            assertContactDialogShows(entry.girl_contactNumber);
            ShadowDialog.getLatestDialog().dismiss();

            detail.onBackPressed();
            assertOpens(country.list, shadowOf(detail).getNextStartedActivity());
        }
    }

    @Test
    public void listTapUnderEachClickModeOpensTheDetailOfTheTappedEntry() throws Exception {
        for (int m = 0; m < INTERSTITIAL_MODES.length; m++) {
            // The mode and the row share the index: "fb" taps row 2, "admob" row 3, "start" row 4
            // and "off" row 5.
            config.girlnameclickmode = INTERSTITIAL_MODES[m];
            GirlContactDialog.selectedGirlInfo = null;
            Activity list = open(USA.list);
            View row = row(list, m + 2);
            tap(row);
            // Screens.next waits up to 3000 ms, since a mode may start the detail only after an
            // asynchronous step.
            assertOpens(USA.detail, Screens.next(list, 3000));
            assertShownIn(row, GirlContactDialog.selectedGirlInfo);
        }
    }

    @Test
    public void listBackUnderEachBackModeOpensTheCountryList() throws Exception {
        for (String mode : INTERSTITIAL_MODES) {
            config.countrydetailbackmode = mode;
            Activity list = open(USA.list);
            list.onBackPressed();
            assertOpens(MN_ContryListNumberActivity.class, Screens.next(list, 3000));
            // Under "fb" the list must also finish itself, not just start the country list.
            if (mode.equals("fb")) assertTrue("fb back finishes the list", list.isFinishing());
        }
    }

    @Test
    public void listTapAndBackGoOnWhenTheInterstitialFailsToLoad() throws Exception {
        // With no ad fill, only the first two modes are tried, on rows 1 and 2. Tap and back must
        // still reach the next screen, and the latest dialog must no longer be showing.
        Screens.setNoFill(true);
        for (Country country : COUNTRIES) {
            for (int m = 0; m < 2; m++) {
                config.girlnameclickmode = INTERSTITIAL_MODES[m];
                config.countrydetailbackmode = INTERSTITIAL_MODES[m];
                GirlContactDialog.selectedGirlInfo = null;
                Activity list = open(country.list);
                View row = row(list, m + 1);
                tap(row);
                assertOpens(country.detail, Screens.next(list, 3000));
                assertShownIn(row, GirlContactDialog.selectedGirlInfo);
                assertFalse("the progress dialog stays up", ShadowDialog.getLatestDialog().isShowing());
                list.onBackPressed();
                assertOpens(MN_ContryListNumberActivity.class, Screens.next(list, 3000));
                assertFalse("the progress dialog stays up", ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void getNumberUnderEachModeOpensTheContactDialogWithTheNumber() throws Exception {
        for (int m = 0; m < INTERSTITIAL_MODES.length; m++) {
            config.getnumberbtnmode = INTERSTITIAL_MODES[m];
            // Mode m opens the USA detail of row m, so each mode reads a different entry's number.
            Activity detail = openDetail(USA, m);
            String number = GirlContactDialog.selectedGirlInfo.girl_contactNumber;
            detail.findViewById(R.id.textview_getgirl_number).performClick();
            // The mode may show something first, so the test waits until the contact dialog is the
            // latest dialog.
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GirlContactDialog, 3000);
            assertContactDialogShows(number);
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void detailBackUnderEachBackModeOpensItsList() throws Exception {
        for (String mode : INTERSTITIAL_MODES) {
            config.girldetailbackmode = mode;
            Activity detail = openDetail(USA, 0);
            detail.onBackPressed();
            assertOpens(USA.list, Screens.next(detail, 3000));
            // Under "fb" the detail must also finish itself.
            if (mode.equals("fb")) assertTrue("fb back finishes the detail", detail.isFinishing());
        }
    }

    @Test
    public void getNumberAndBackGoOnWhenTheInterstitialFailsToLoad() throws Exception {
        Screens.setNoFill(true);
        // Runs every country under both ad modes with no fill, checking that get-number still
        // opens the dialog and that back still returns to the list.
        for (String mode : new String[]{"fb", "admob"}) {
            config.getnumberbtnmode = mode;
            config.girldetailbackmode = mode;
            for (Country country : COUNTRIES) {
                Activity detail = openDetail(country, 0);
                detail.findViewById(R.id.textview_getgirl_number).performClick();
                Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GirlContactDialog, 3000);
                assertContactDialogShows(GirlContactDialog.selectedGirlInfo.girl_contactNumber);
                ShadowDialog.getLatestDialog().dismiss();
                detail.onBackPressed();
                assertOpens(country.list, Screens.next(detail, 3000));
            }
        }
    }

    @Test
    public void listAdSlotsFillFromTheStandInsOrHideWhenOff() throws Exception {
        for (String mode : new String[]{"fb", "admob", "off"}) {
            config.countrydetailnativemode = mode;
            config.countrydetailbannermode = mode;
            Activity list = open(USA.list);
            // Runs pending main-looper tasks so ad results have arrived before the containers are
            // counted.
            idle();
            ViewGroup fbNative = list.findViewById(R.id.native_ad_container);
            ViewGroup admobNative = list.findViewById(R.id.native_main_container_setc);
            ViewGroup fbBanner = list.findViewById(R.id.banner_container);
            ViewGroup admobBanner = list.findViewById(R.id.ad_view_container);
            // "fb" puts exactly one view in each fb container and none in the admob ones; "admob"
            // does the reverse; "off" leaves all four empty.
            assertEquals(mode, mode.equals("fb") ? 1 : 0, fbNative.getChildCount());
            assertEquals(mode, mode.equals("admob") ? 1 : 0, admobNative.getChildCount());
            assertEquals(mode, mode.equals("fb") ? 1 : 0, fbBanner.getChildCount());
            assertEquals(mode, mode.equals("admob") ? 1 : 0, admobBanner.getChildCount());
            if (mode.equals("fb")) {
                assertTrue(fbBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
            } else if (mode.equals("admob")) {
                assertTrue(admobNative.getChildAt(0) instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView);
                assertTrue(admobBanner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            }
            boolean shown = !mode.equals("off");
            // The wrapper layouts are visible under either ad mode and not visible under "off".
            assertEquals(mode, shown, list.findViewById(R.id.usagirlnativelay).getVisibility() == View.VISIBLE);
            assertEquals(mode, shown, list.findViewById(R.id.usagirlbannerlay).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void detailAdSlotsFillFromTheStandInsOrHideWhenOff() throws Exception {
        for (String mode : new String[]{"fb", "admob", "off"}) {
            config.girldetailnativemode = mode;
            config.girldetailbannermode = mode;
            Activity detail = openDetail(USA, 0);
            idle();
            ViewGroup fbNative = detail.findViewById(R.id.native_banner_ad_container);
            // The admob native slot is a template view whose visibility is checked, instead of a
            // container whose children are counted.
            MN_TemplateView template = detail.findViewById(R.id.my_template);
            ViewGroup fbBanner = detail.findViewById(R.id.banner_container);
            ViewGroup admobBanner = detail.findViewById(R.id.ad_view_container);
            assertEquals(mode, mode.equals("fb") ? 1 : 0, fbNative.getChildCount());
            // The template must be VISIBLE only under "admob" and GONE otherwise, not merely
            // INVISIBLE.
            assertEquals(mode, mode.equals("admob") ? View.VISIBLE : View.GONE, template.getVisibility());
            assertEquals(mode, mode.equals("fb") ? 1 : 0, fbBanner.getChildCount());
            assertEquals(mode, mode.equals("admob") ? 1 : 0, admobBanner.getChildCount());
            if (mode.equals("fb")) {
                assertTrue(fbBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
            } else if (mode.equals("admob")) {
                // The stand-in's ad has no headline or icon: the template hides those views.
                assertEquals(View.INVISIBLE, template.findViewById(R.id.ad_headline).getVisibility());
                assertEquals(View.GONE, template.findViewById(R.id.ad_app_icon).getVisibility());
                assertTrue(admobBanner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            }
            boolean shown = !mode.equals("off");
            assertEquals(mode, shown, detail.findViewById(R.id.usadetailnativelay).getVisibility() == View.VISIBLE);
            assertEquals(mode, shown, detail.findViewById(R.id.usadetailbannerlay).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void offlineListLoadsNoAdsAndTapAndBackOnlyShowConnectInternet() throws Exception {
        config.countrydetailnativemode = "fb";
        config.countrydetailbannermode = "fb";
        // Offline is set before the list opens, so its creation already sees no connection.
        Screens.setOffline();
        Activity list = open(USA.list);
        idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.banner_container)).getChildCount());

        // The count is taken after the opening toast, so the two presses below must each add
        // exactly one toast, for toasts + 2.
        int toasts = ShadowToast.shownToastCount();
        tap(row(list, 0));
        list.onBackPressed();
        idle();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // No screen starts, no entry is selected and the list stays open.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(GirlContactDialog.selectedGirlInfo);
        assertFalse(list.isFinishing());
    }

    @Test
    public void offlineDetailLoadsNoAdsAndGetNumberAndBackOnlyShowConnectInternet() throws Exception {
        config.girldetailnativemode = "fb";
        config.girldetailbannermode = "fb";
        Activity list = open(USA.list);
        tap(row(list, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        // The list is opened and tapped while online; only the detail is built offline, so only
        // its behaviour is checked without a connection.
        Screens.setOffline();
        Activity detail = open(USA.detail, next);
        idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.banner_container)).getChildCount());

        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.textview_getgirl_number).performClick();
        detail.onBackPressed();
        idle();
        // Get-number and back must each show exactly one more toast and do nothing else.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof GirlContactDialog);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    /** The contact dialog as the user reaches it: USA list, first entry, "Get number" (mode "off"); sets {@link #contactScreen}. */
    GirlContactDialog openContactDialog() throws Exception {
        // Row 0 of the USA list with the default config; the detail is kept because the dialog
        // starts its intents through that activity.
        contactScreen = openDetail(USA, 0);
        contactScreen.findViewById(R.id.textview_getgirl_number).performClick();
        return (GirlContactDialog) ShadowDialog.getLatestDialog();
    }


    @Test
    public void contactDialogCallDialsTheNumber() throws Exception {
        GirlContactDialog dialog = openContactDialog();
        String number = GirlContactDialog.selectedGirlInfo.girl_contactNumber;
        // The permission is granted before the tap, so the call intent starts directly instead of
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.contac_imageview).performClick();
        Intent call = shadowOf(contactScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent's data is "tel:" followed by the number as stored, with no reformatting.
        assertEquals(Uri.parse("tel:" + number), call.getData());
    }

    @Test
    public void contactDialogCallWithoutThePermissionAsksForItAndPlacesNoCall() throws Exception {
        GirlContactDialog dialog = openContactDialog();
        dialog.findViewById(R.id.contac_imageview).performClick();
        // Without the grant, the only request is for CALL_PHONE.
        assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(contactScreen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("only the permission prompt opens", "android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(contactScreen).getNextStartedActivity().getAction());
        // After the permission request intent is taken, the queue must be empty, so no call intent
        // was also started.
        assertNull(shadowOf(contactScreen).getNextStartedActivity());
    }

    @Test
    public void contactDialogCopyPutsTheNumberOnTheClipboard() throws Exception {
        GirlContactDialog dialog = openContactDialog();
        String number = GirlContactDialog.selectedGirlInfo.girl_contactNumber;
        dialog.findViewById(R.id.copy_imageview).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must carry the number as plain text.
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactDialogShareSendsTheNumberAsText() throws Exception {
        GirlContactDialog dialog = openContactDialog();
        String number = GirlContactDialog.selectedGirlInfo.girl_contactNumber;
        dialog.findViewById(R.id.share_imageview).performClick();
        Intent share = shadowOf(contactScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(number, share.getStringExtra(Intent.EXTRA_TEXT));
        // The share intent carries the number as EXTRA_TEXT with type text/plain.
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void contactDialogCloseDismissesIt() throws Exception {
        GirlContactDialog dialog = openContactDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_imageview).performClick();
        assertFalse(dialog.isShowing());
    }
}
