/*
 * Runs one delayed, network-gated task that opens MN_AutoGameInter once the delay set by
 * MN_SplashScreen.xnsvideo_data.get(0).interad_duration has passed. Screens call scheduleAd when
 * they resume and cancelAd when they pause, so the delay restarts on each resume. The static
 * handler, task, application context and adShowAllowed flag are shared by every caller. The flag
 * limits the task to one launch until a screen sets it back to true.
 */
package com.meltelin.girlmobnum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

public class DelayedAdManager {
    public static Handler handler;
    public static Runnable delayedAdTask;
    public static Context appContext;
    /**
     * Cleared by run() just before it starts the activity. While false, later runs start nothing;
     * a screen's onCreate sets it true again.
     */
    public static boolean adShowAllowed = true;// Variable to control ad display

    public static void scheduleAd(Context context) {
        // Each call builds a new Handler and task, replacing the ones cancelAd will act on. The
        // no-arg Handler binds to the calling thread's looper, so this must be called from a
        // thread that has one, such as the main thread.
        handler = new Handler();
        // Must come before the network check. The constructor stores the application context that
        // the static isNetworkAvailable reads, and on the first call that field is still null.
        delayedAdTask = new DelayedAdRunnable(context); // Stores the context for later use
        if (isNetworkAvailable()) {
            // interad_duration is read as milliseconds and must be a decimal integer string, for
            // example "30000" for 30 s; Long.parseLong throws otherwise. When offline nothing is
            // posted.
            handler.postDelayed(delayedAdTask, Long.parseLong(MN_SplashScreen.xnsvideo_data.get(0).interad_duration));
        }
    }

    public static void cancelAd() {
        try {
            // Throws NullPointerException, which is caught here, if scheduleAd has never run and
            // handler is still null.
            handler.removeCallbacks(delayedAdTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable() {
        try {
            // If appContext is still null, the exception is caught and the method reports no
            // network.
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    public static class DelayedAdRunnable implements Runnable {

        public DelayedAdRunnable(Context context) {
            // Only the application context is kept in the shared static field. This lets the task
            // outlive the activity that scheduled it.
            DelayedAdManager.appContext = context.getApplicationContext();
        }


        public boolean isNetworkAvailable() {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            } catch (Exception e) {
                Log.e("Connectivity Exception", e.getMessage());
                return false;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void run() {
            // The network is checked again when the task fires, because the connection may have
            // dropped during the delay.
            if (isNetworkAvailable()) {
                if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("gamezop")) {
                    if (adShowAllowed) {
                        adShowAllowed = false;
                        // FLAG_ACTIVITY_NEW_TASK is required because an activity is started from
                        // an application context rather than an activity.
                        appContext.startActivity(new Intent(appContext, MN_AutoGameInter.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("qureka")) {
                    if (adShowAllowed) {
                        adShowAllowed = false;
                        appContext.startActivity(new Intent(appContext, MN_AutoGameInter.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }

                } else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("three")) {
                    if (adShowAllowed) {
                        adShowAllowed = false;
                        appContext.startActivity(new Intent(appContext, MN_AutoGameInter.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }

                } else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("off")) {

                }
            } else {
                // Any chkintergamead value other than the three launch values, including "off",
                // does nothing. Only the offline case gives feedback.
                Toast.makeText(appContext, "Connect Internet", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
