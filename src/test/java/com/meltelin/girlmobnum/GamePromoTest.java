/*
 * Tests DelayedAdManager's timed promo. scheduleAd, after interad_duration milliseconds of
 * main-looper time, starts MN_AutoGameInter in a new task and clears the static adShowAllowed
 * flag. While the flag is clear, further schedules start nothing, and closing or backing out of
 * the promo sets the flag again. cancelAd stops a pending promo, going offline prevents
 * scheduling, and tapping the promo's image opens the chosen game's URL as a custom tab intent.
 * Robolectric's paused main looper lets each test advance time by exact amounts.
 */
package com.meltelin.girlmobnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePromoTest {
    Activity screen;
    long delay;

    @Before
    public void setUp() throws Exception {
        AdConfig config = Screens.load("chkintergamead", "gamezop");
        // interad_duration is a string of milliseconds and must parse as a long.
        delay = Long.parseLong(config.interad_duration);
        // A plain Activity serves only as the context the promo is started from.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    Intent promoAfterDelay() {
        // Advancing to one millisecond short of the delay must start nothing, and one more
        // millisecond must start the promo. With a delay of 5000, for example, nothing happens at
        // 4999 and the promo starts at 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1));
        assertNull("opened before the delay", shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void promoOpensAfterTheDelayForEachGameAndNotForOff() {
        for (String game : new String[]{"gamezop", "qureka", "three"}) {
            MN_SplashScreen.xnsvideo_data.get(0).chkintergamead = game;
            // Set again on every pass because each promo shown clears it.
            DelayedAdManager.adShowAllowed = true;
            DelayedAdManager.scheduleAd(screen);
            Intent promo = promoAfterDelay();
            assertNotNull(game, promo);
            assertEquals(MN_AutoGameInter.class.getName(), promo.getComponent().getClassName());
            assertTrue((promo.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertFalse(DelayedAdManager.adShowAllowed);
        }
        MN_SplashScreen.xnsvideo_data.get(0).chkintergamead = "off";
        DelayedAdManager.adShowAllowed = true;
        DelayedAdManager.scheduleAd(screen);
        // The "off" mode schedules nothing, even with the flag set.
        assertNull(promoAfterDelay());
    }

    @Test
    public void promoShowsOnceUntilClosedThenAgain() throws Exception {
        DelayedAdManager.scheduleAd(screen);
        Intent promo = promoAfterDelay();
        assertNotNull(promo);
        // The first promo cleared the flag, so this second schedule starts nothing.
        DelayedAdManager.scheduleAd(screen);
        assertNull(promoAfterDelay());

        // The promo is built from the started intent, just as the system would launch it.
        MN_AutoGameInter inter = Robolectric.buildActivity(MN_AutoGameInter.class, promo).setup().get();
        // Its image, one of the entry's three, comes from the stand-in server through Picasso.
        Screens.waitFor(() -> inter.iv_main.getDrawable() instanceof BitmapDrawable, 5000);
        assertTrue(inter.iv_main.getDrawable() instanceof BitmapDrawable);
        inter.iv_close.performClick();
        assertTrue(inter.isFinishing());
        // Closing the promo sets the flag again, so the next schedule starts a promo.
        assertTrue(DelayedAdManager.adShowAllowed);
        DelayedAdManager.scheduleAd(screen);
        assertNotNull(promoAfterDelay());
    }

    @Test
    public void backOnPromoAlsoAllowsTheNext() {
        // The flag is cleared by hand so that only the back press can set it again.
        DelayedAdManager.adShowAllowed = false;
        MN_AutoGameInter inter = Robolectric.buildActivity(MN_AutoGameInter.class).setup().get();
        inter.onBackPressed();
        assertTrue(inter.isFinishing());
        assertTrue(DelayedAdManager.adShowAllowed);
    }

    @Test
    public void cancelBeforeTheDelayStopsThePromo() {
        DelayedAdManager.scheduleAd(screen);
        // The promo is cancelled halfway through the delay, then time advances by a full delay,
        // past the original deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay / 2));
        DelayedAdManager.cancelAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // No promo was shown, so the flag is never cleared.
        assertTrue(DelayedAdManager.adShowAllowed);
    }

    @Test
    public void offlineNothingIsScheduled() {
        Screens.setOffline();
        DelayedAdManager.scheduleAd(screen);
        // Advancing twice the delay proves nothing was scheduled at all, not merely delayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay * 2));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tapOpensTheChosenGameInChromeCustomTab() {
        AdConfig config = MN_SplashScreen.xnsvideo_data.get(0);
        // Pairs each game mode with the URL from the config that its tap must open.
        String[][] games = {{"gamezop", config.gamezop_url}, {"qureka", config.qureka_url}, {"three", config.three_url}};
        for (String[] game : games) {
            config.chkintergamead = game[0];
            MN_AutoGameInter inter = Robolectric.buildActivity(MN_AutoGameInter.class).setup().get();
            inter.iv_main.performClick();
            Intent tab = shadowOf(inter).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(game[1], tab.getDataString());
            // The intent is aimed at the browser package set in the code and carries the custom
            // tab extras for the toolbar colour (the app's primary colour) and for allowing
            // instant apps.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(ContextCompat.getColor(inter, R.color.colorPrimary),
                    tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
            assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        }
    }

    @Test
    public void offlineTapOnlyShowsToast() {
        MN_AutoGameInter inter = Robolectric.buildActivity(MN_AutoGameInter.class).setup().get();
        // Offline is set after the promo opened, so only the tap runs without a connection; it
        // starts nothing and shows a toast.
        Screens.setOffline();
        inter.iv_main.performClick();
        assertNull(shadowOf(inter).getNextStartedActivity());
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
