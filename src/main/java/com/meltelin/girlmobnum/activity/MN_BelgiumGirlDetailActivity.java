/*
 * Shows one profile read from GirlContactDialog.selectedGirlInfo and surrounds it with ads. The ad
 * network is picked at run time from string modes on the first entry of
 * MN_SplashScreen.xnsvideo_data. onCreate builds the shared progress dialog, loads native and
 * banner ads according to their modes, and fills the profile views. Tapping the get-number view or
 * pressing back shows the progress dialog and runs an interstitial for the mode ("fb", "admob",
 * "start" or "off"). When the ad closes or fails, or the mode is "off", it opens GirlContactDialog
 * or starts MN_BelgiumGirlListActivity. Native, banner and interstitial loads run only when
 * isInternetConnected is true; onResume and onPause pass delayed-ad scheduling to
 * DelayedAdManager.
 */
package com.meltelin.girlmobnum.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.MobileAds;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.MN_TemplateView;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.TemplateStyle;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks; onCreate registers this listener only on the get-number text view.
 */
public class MN_BelgiumGirlDetailActivity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout relative_girl_detail;

    TextView textView_getmobile_number,textView_city_name,textView_girl_name
           ,textView_girl_age,textView_interest,textView_third,textView_fourth;

    ImageView girls_imageview;

    LinearLayout adContainer;
    private LinearLayout adView;
    /**
     * Kept as a field so the native listener can ignore load callbacks from any ad other than the
     * current one.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;

    /**
     * There is one interstitial for each direction: the forward one for the get-number tap and the
     * back one for onBackPressed. Each load method replaces its field with a new ad on every call.
     */
    private InterstitialAd fb_interstitialAd,fb_backinterstitialAd;

    private FrameLayout adContainerView;
    AdView adViewbanner;
    private com.google.android.gms.ads.AdView madView;

    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;

    /**
     * Non-cancelable loading dialog, shown before an interstitial is requested and dismissed by
     * the load, close and failure callbacks. It is created in onCreate, so no ad method may run
     * before that.
     */
    private Dialog adprogress;

    /**
     * AdMob native template, made visible only after a unified native ad arrives.
     */
    com.meltelin.girlmobnum.MN_TemplateView template;

    /**
     * Returns an anchored adaptive banner size whose width in dp is the screen width in pixels
     * divided by the density. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so the requested width never exceeds the display width.
        int adWidth = (int) (widthPixels / density);

        // Get an ad size for this width and return it for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the native banner UI inside R.id.native_banner_ad_container and binds the ad's text
     * to it. It is called from the native listener only after the current ad has loaded.
     */
    private void populateNativeBannerAd(NativeBannerAd ad) {

        // Drops any earlier view registration before new views are registered at the end of this
        // method.
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(MN_BelgiumGirlDetailActivity.this);
        // Inflated with attachToRoot false and added on the next line, so each call appends one
        // more layout to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(MN_BelgiumGirlDetailActivity.this, ad, nativeAdLayout);
        // Cleared first so that repeated population keeps a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the icon is passed
        // separately as the media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }
    /**
     * Requests an AdMob interstitial for the get-number tap and shows it as soon as it loads.
     * Closing it, or a failed load, dismisses the progress dialog and opens GirlContactDialog.
     */
    public void loadAdMobInterstitial()
    {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // isLoaded guards show(); when it is false, only a debug line is logged.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();

                GirlContactDialog pkgshow = new GirlContactDialog(MN_BelgiumGirlDetailActivity.this);
                pkgshow.show();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            // A failed load goes on as if the ad had closed.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();

            }
        });

    }
    /**
     * Back-press counterpart of loadAdMobInterstitial, using the same ad unit id. Closing or
     * failing starts MN_BelgiumGirlListActivity without finishing this activity.
     */
    public void loadAdMobBackInterstitial()
    {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest);
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                if (ad_backInterstitialAd.isLoaded()) {
                    ad_backInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();

                Intent i = new Intent(MN_BelgiumGirlDetailActivity.this,
                        MN_BelgiumGirlListActivity.class);
                startActivity(i);

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            // Same as the forward interstitial: goes on as if the ad had closed.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }
        });

    }
    /**
     * Initializes MobileAds, places a new AdMob banner sized by getAdSize in
     * R.id.ad_view_container, and loads it. All listener callbacks are empty, so a failed banner
     * leaves the container as it is.
     */
    public void loadAdMobBanner()
    {

        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks the given device id as a test device for this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);

        madView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }
    /**
     * Loads the fb native banner using the unit id from the first xnsvideo_data entry. The UI is
     * built only in onAdLoaded, so an error leaves the native container empty.
     */
    public void loadFbNativeBannerAd()
    {
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for an ad that is no longer the current field, for example
                // after this method has run again and replaced nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {

                    return;
                }

                populateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. A null network gives false, as does any exception, which is logged.
     */
    public boolean isInternetConnected() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return false;
    }

    /**
     * Adds a 50 dp high fb banner to R.id.banner_container and loads it; every listener callback
     * is empty.
     */
    public void loadFbBannerAd()
    {
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);

        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(listener).build());

        adViewbanner.loadAd();
    }
    /**
     * fb version of the get-number interstitial, shown as soon as it loads. Dismissal and error
     * both dismiss the progress dialog and open GirlContactDialog.
     */
    public void loadFbInterstitialAd()
    {
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                adprogress.dismiss();

                GirlContactDialog pkgshow = new GirlContactDialog(MN_BelgiumGirlDetailActivity.this);
                pkgshow.show();
            }

            // A failure goes on as if the ad had been dismissed.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                adprogress.dismiss();

                fb_interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        };

        // An exception while starting the load takes the same path as a dismissal, so the user
        // still reaches the dialog.
        try {
            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            new GirlContactDialog(MN_BelgiumGirlDetailActivity.this).show();
        }

    }
    /**
     * fb back interstitial. Dismissal or error dismisses the progress dialog, starts
     * MN_BelgiumGirlListActivity and finishes this activity, which removes it from the back stack.
     */
    public void loadFbBackInterstitialAd()
    {
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                adprogress.dismiss();

                Intent i = new Intent(MN_BelgiumGirlDetailActivity.this,
                        MN_BelgiumGirlListActivity.class);
                startActivity(i);
                finish();
            }

            // Goes on the same way as the forward interstitial.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                adprogress.dismiss();

               fb_backinterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        };

        // If starting the load throws, the list opens and this activity finishes, just as after a
        // dismissal.
        try {
            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_BelgiumGirlDetailActivity.this, MN_BelgiumGirlListActivity.class));
            finish();
        }

    }
    /**
     * Loads an AdMob unified native ad and hands it to the template. No failure listener is set,
     * so the template keeps its layout visibility until an ad arrives.
     */
    public void loadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                template.setVisibility(View.VISIBLE);

                // Default TemplateStyle built with no overrides.
                TemplateStyle styles = new TemplateStyle.Builder().build();

                template.setStyles(styles);
                template.setNativeAd(ad);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * StartApp path for the get-number tap. Nothing waits for a load, so the progress dialog is
     * dismissed and GirlContactDialog opened before StartAppAd.showAd is called.
     */
    public void showStartAppInterstitial()
    {
        adprogress.dismiss();

        GirlContactDialog pkgshow = new GirlContactDialog(MN_BelgiumGirlDetailActivity.this);
        pkgshow.show();

        StartAppAd.showAd(this);
    }
    /**
     * StartApp back path: starts MN_BelgiumGirlListActivity, then calls StartAppAd.showAd without
     * finishing this activity.
     */
    public void showStartAppBackInterstitial()
    {
        adprogress.dismiss();

        Intent i = new Intent(MN_BelgiumGirlDetailActivity.this,
                MN_BelgiumGirlListActivity.class);
        startActivity(i);


        StartAppAd.showAd(this);

    }

    /**
     * Replaces the default back behaviour: super is never called, so leaving goes through
     * girldetailbackmode. When offline, only a toast appears and the activity stays.
     */
    @Override
    public void onBackPressed() {

        if(isInternetConnected())
        {
            // Shown before the mode is checked; the chosen path dismisses it.
            adprogress.show();

            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb"))
            {
                loadFbBackInterstitialAd();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob"))
            {
                loadAdMobBackInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start"))
            {
                showStartAppBackInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off"))
            {
                // "off" skips ads and opens the list directly, leaving this activity on the back
                // stack.
                adprogress.dismiss();
                Intent i = new Intent(MN_BelgiumGirlDetailActivity.this,
                        MN_BelgiumGirlListActivity.class);
                startActivity(i);
            }

        }
        else
        {
            Toast.makeText(MN_BelgiumGirlDetailActivity.this,"Connect Internet",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the get-number view is handled; any other id falls through the switch with no effect.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.textview_getgirl_number: {

                if(isInternetConnected())
                {

                    adprogress.show();

                    // getnumberbtnmode selects the network. "fb" and "admob" wait for a load
                    // callback, while "start" and "off" open the dialog at once.
                    if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb")) {
                        loadFbInterstitialAd();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob")) {
                        loadAdMobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off")) {
                        adprogress.dismiss();

                        GirlContactDialog pkgshow = new GirlContactDialog(MN_BelgiumGirlDetailActivity.this);
                        pkgshow.show();
                    }


                }
                else
                {
                    Toast.makeText(MN_BelgiumGirlDetailActivity.this,"Connect Internet",Toast.LENGTH_LONG).show();
                }


            }
            break;
        }
    }

    /**
     * The order matters: the layout must be set before findViewById, and adprogress must exist
     * before any click or back press can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belgium_girl_detail);
        // Keeps the screen on while this activity's window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Sets DelayedAdManager's static adShowAllowed flag to true each time this activity is
        // created.
        DelayedAdManager.adShowAllowed = true;

        adprogress = new Dialog(this,R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so the back key cannot close it while an interstitial loads.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        template = findViewById(R.id.my_template);


        if(isInternetConnected()) {

            // For girldetailnativemode, "fb" and "admob" load a native ad, and "off" hides the
            // R.id.beldetailnativelay container.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb")) {
                loadFbNativeBannerAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob")) {
                loadAdMobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off")) {
                View el = findViewById(R.id.beldetailnativelay);
                el.setVisibility(View.GONE);
            }

            // The banner follows the same scheme, using girldetailbannermode and
            // R.id.beldetailbannerlay.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb")) {
                loadFbBannerAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob")) {
                loadAdMobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off")) {
               View el = findViewById(R.id.beldetailbannerlay);
               el.setVisibility(View.GONE);
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(),"Connect Internet",Toast.LENGTH_LONG).show();
        }



        relative_girl_detail = findViewById(R.id.relative_aus_girl_detail);
        textView_girl_name = findViewById(R.id.textview_girl_name);
        textView_city_name = findViewById(R.id.textview_city_name);
        textView_girl_age = findViewById(R.id.textview_age);
        textView_third = findViewById(R.id.textview_thirdname);
        textView_fourth = findViewById(R.id.textview_fourthname);
        textView_interest = findViewById(R.id.textview_interest);

        textView_getmobile_number = findViewById(R.id.textview_getgirl_number);
        textView_getmobile_number.setOnClickListener(this);

        girls_imageview = findViewById(R.id.belg_detail_imageview_back);

        // The profile comes from a static field on GirlContactDialog, which must be non-null when
        // this activity starts, since its fields are read straight away.
        GirlInfo girlinfo = GirlContactDialog.selectedGirlInfo;
        //get image
        girls_imageview.setImageResource(girlinfo.girl_image);
        //set name
        textView_girl_name.setText(girlinfo.girl_name);
        //set city
        textView_city_name.setText(girlinfo.girl_city);
        //set age
        textView_girl_age.setText(girlinfo.girl_age);
        //set intrest
        textView_interest.setText(girlinfo.girl_intrest);

    }

    @Override
    protected void onPause() {
        // Calls DelayedAdManager.cancelAd on every pause, before the superclass step. onResume
        // schedules again, so the two calls bracket each foreground period.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Schedules through DelayedAdManager with this activity on every resume, including the
        // first one after onCreate.
        DelayedAdManager.scheduleAd(MN_BelgiumGirlDetailActivity.this);
        super.onResume();
    }
}
