package com.meltelin.girlmobnum;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Starts the app in its host: the stand-in server, then the manifest's launcher under Robolectric,
 * allowing the permission prompt as a user would and opening each screen the app starts, printing
 * its class and the texts it shows. Not a test; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Runs run() through JUnit so that the Robolectric runner builds its sandbox first; each
        // failure's stack trace is printed and the exit code is 0 only when run() passed.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInServer.start();
        Activity splash = Robolectric.buildActivity(MN_SplashScreen.class).setup().get();
        show(splash);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
        // Removes the permission-request intent the shadow recorded, so that next(splash) below
        // returns the screen started after the grant instead.
        shadowOf(splash).getNextStartedActivity(); // the permission prompt
        System.out.println("-- permission prompt: allowed");
        // The permissions are granted before the callback is delivered, so any permission check
        // the callback makes passes; the results array lines up one to one with permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        splash.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Activity start = open(next(splash));
        // Gives the start screen until its Start button is enabled, with a limit of 2000, before
        // it is printed.
        Screens.waitFor(() -> start.findViewById(R.id.btn_start).isEnabled(), 2000);
        show(start);

        System.out.println("-- tap Start");
        start.findViewById(R.id.btn_start).performClick();
        Activity second = open(next(start));
        // The condition is never met, so this always lasts the whole limit of 2000.
        Screens.waitFor(() -> false, 2000);
        show(second);
        System.out.println("-- wait for the game promo (interad_duration)");
        // This is the first MN_AutoGameInter start, so next() returns it here and sets seenPromo.
        Activity promo = open(next(second));
        // A non-null drawable on iv_main means the promo image has been loaded.
        Screens.waitFor(() -> ((ImageView) promo.findViewById(R.id.iv_main)).getDrawable() != null, 2000);
        System.out.println("== " + promo.getClass().getSimpleName() + ": image loaded: "
                + (((ImageView) promo.findViewById(R.id.iv_main)).getDrawable() != null));
        System.out.println("-- tap Close");
        promo.findViewById(R.id.iv_close).performClick();

        System.out.println("-- tap to start");
        // After the promo is closed, the earlier second screen is still held and is tapped
        // directly.
        second.findViewById(R.id.lin_start1).performClick();
        Activity countries = open(next(second));
        show(countries);
        System.out.println("-- tap the row USA");
        // row() lays out position 6 before its text view is clicked.
        row(countries, R.id.recyclerview_countrylist, 6).findViewById(R.id.text_country_list).performClick();
        Activity list = open(next(countries));
        show(list);
        System.out.println("-- tap the first entry");
        row(list, R.id.recyclerview_usalist, 0).findViewById(R.id.relative_usa_country_detail1).performClick();
        Activity detail = open(next(list));
        show(detail);
        System.out.println("-- tap Get number");
        detail.findViewById(R.id.textview_getgirl_number).performClick();
        // Idling runs the click's posted work, so the dialog exists before getLatestDialog is
        // asked for the most recent one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        // A dialog is not an activity, so its window is walked here instead of through show().
        collect(dialog.getWindow().getDecorView(), texts);
        System.out.println("== " + dialog.getClass().getSimpleName() + ":" + texts);
        System.out.println("-- tap Close");
        dialog.findViewById(R.id.close_imageview).performClick();

        System.out.println("-- back on the start screen");
        // The start screen is still held, and its back press is expected to start the exit screen.
        start.onBackPressed();
        Activity exit = open(next(start));
        Screens.waitFor(() -> false, 2000);
        show(exit);
        System.out.println("-- tap Yes");
        exit.findViewById(R.id.btnyes).performClick();
        show(open(next(exit)));
    }

    /** The row at that position of the RecyclerView, laid out as the screen lays it out. */
    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Scrolling and then idling makes the list lay out that position; a position outside the
        // adapter has no holder, and reading itemView then throws.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Starts false and is set only once, by the first promo intent next() sees.
     */
    static boolean seenPromo;

    static Intent next(Activity from) throws InterruptedException, ClassNotFoundException {
        // At most 200 rounds of 100 ms of looper time, so up to 20 s of looper time before this
        // gives up.
        for (int i = 0; i < 200; i++) {
            // Advancing the looper clock runs tasks posted with a delay, such as the 100 ms
            // no-fill answers of the ad classes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && !seenPromo
                    && intent.getComponent().getClassName().equals(MN_AutoGameInter.class.getName())) {
                seenPromo = true;
                return intent;
            } else if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(MN_AutoGameInter.class.getName())) {
                System.out.println("-- the game promo popped up again; tap Close");
                open(intent).findViewById(R.id.iv_close).performClick();
            } else if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent gives the new activity its extras, and setup() takes it through its
        // lifecycle to resumed.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the tasks posted while the activity started up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        // Starting from the decor view covers the whole window, not only the content layout.
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view is skipped together with its entire subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels print; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            // An enabled image described as Close prints [Close], and a disabled one prints [Close
            // (disabled)].
            texts.append(" [").append(view.getContentDescription()).append(view.isEnabled() ? "]" : " (disabled)]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order, depth first, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
