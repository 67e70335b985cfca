/*
 * Shows one of three configured images full-screen and, when it is tapped, opens a configured link
 * in a Chrome Custom Tab. onCreate picks the image at random from entry 0 of
 * MN_SplashScreen.xnsvideo_data. The main image's listener first checks connectivity, then uses
 * that entry's chkintergamead value to choose which of three URL fields to open. Closing by button
 * or by back sets DelayedAdManager.adShowAllowed to true before finishing.
 */
package com.meltelin.girlmobnum;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.util.Random;

public class MN_AutoGameInter extends AppCompatActivity {
    ImageView iv_close,iv_main;
    /**
     * Filled while the activity is constructed, before onCreate, so MN_SplashScreen.xnsvideo_data
     * must already hold an entry at index 0; its length of 3 sets the range of the random pick
     * below.
     */
    String[] img = {MN_SplashScreen.xnsvideo_data.get(0).image1,MN_SplashScreen.xnsvideo_data.get(0).image2,MN_SplashScreen.xnsvideo_data.get(0).image3};
    Random ran;

    /**
     * Builds a Custom Tabs view intent by hand: the session extra, present even with a null
     * binder, marks the intent as a Custom Tabs request, and the toolbar extra tints it with
     * colorPrimary. The two sibling methods below repeat these steps and differ only in which URL
     * field of entry 0 they load.
     */
    public void openGamezopAd() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder(intent, null);
        // Pinning the package makes the link open in Chrome rather than in the user's chosen
        // browser.
        customTabsBuilder.intent.setPackage("com.android.chrome");
        customTabsBuilder.intent.setData(Uri.parse(MN_SplashScreen.xnsvideo_data.get(0).gamezop_url));
        ContextCompat.startActivity(this, customTabsBuilder.intent, customTabsBuilder.options);
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; a null result or any exception yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isAvailable() || !netInfo.isConnected())
                return false;
            else return true;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    public void openQurekaAd() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder(intent, null);
        customTabsBuilder.intent.setPackage("com.android.chrome");
        customTabsBuilder.intent.setData(Uri.parse(MN_SplashScreen.xnsvideo_data.get(0).qureka_url));
        ContextCompat.startActivity(this, customTabsBuilder.intent, customTabsBuilder.options);
    }

    public void openThreeAd() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder(intent, null);
        customTabsBuilder.intent.setPackage("com.android.chrome");
        customTabsBuilder.intent.setData(Uri.parse(MN_SplashScreen.xnsvideo_data.get(0).three_url));
        ContextCompat.startActivity(this, customTabsBuilder.intent, customTabsBuilder.options);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same flag change as the close button, so leaving by back or by close has the same effect
        // on DelayedAdManager.
        DelayedAdManager.adShowAllowed = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_game_inter);

        iv_close = findViewById(R.id.iv_close);
        iv_main = findViewById(R.id.iv_main);

        ran = new Random();
        // nextInt(3) returns 0, 1 or 2, each equally likely; a draw of 2 loads image3.
        int i = ran.nextInt(img.length);

        // Picasso loads the URL asynchronously, so the image may appear after the activity is
        // already shown.
        Picasso.with(getApplicationContext()).load(img[i]).into(iv_main);

        iv_close.setOnClickListener(new CloseClickListener());
        iv_main.setOnClickListener(new MainClickListener());
    }

    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            DelayedAdManager.adShowAllowed = true;
            finish();
        }
    }

    public class MainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (isNetworkAvailable()) {
                // Values are matched exactly and case-sensitively; with "off" or any other value,
                // a tap while online opens nothing and the activity stays.
                if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("gamezop")) {
                    openGamezopAd();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("qureka")) {
                    openQurekaAd();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("three")) {
                    openThreeAd();
                }else if (MN_SplashScreen.xnsvideo_data.get(0).chkintergamead.equals("off")) {

                }
            } else {
                // Offline taps only show this toast; the activity stays open.
                Toast.makeText(MN_AutoGameInter.this, "Connect Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
