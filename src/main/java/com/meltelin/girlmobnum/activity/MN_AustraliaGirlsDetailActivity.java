/*
 * Shows one profile, read from GirlContactDialog.selectedGirlInfo, with ads around it whose
 * network is picked by strings in MN_SplashScreen.xnsvideo_data.get(0). onCreate picks the native
 * and banner ads. The get-number button picks an interstitial by getnumberbtnmode and opens
 * GirlContactDialog when that ad closes or fails. Back picks one by girldetailbackmode and moves
 * on to MN_AustraliaGirlListActivity. The shared adprogress dialog covers each interstitial load
 * and is dismissed on every path the mode strings choose. onResume and onPause start and cancel
 * DelayedAdManager's timed task.
 */
package com.meltelin.girlmobnum.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.MN_TemplateView;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.TemplateStyle;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_AustraliaGirlsDetailActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout relative_aus_girl_detail;
    TextView textView_girl_name, textView_city_name, textView_girl_age, textView_third, textView_fourth, textView_interest, textView_getmobile_number;
    ImageView girls_imageview;
    /**
     * Non-cancelable loading overlay, shown before an interstitial is requested. It must be
     * dismissed before the ad shows or the next screen opens, or it blocks the UI.
     */
    private Dialog adprogress;
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.AdView madView;
    private FrameLayout adContainerView;
    private InterstitialAd fb_interstitialAd;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Holds the AdMob native ad; it is found in onCreate before any native load can use it.
     */
    MN_TemplateView template;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private InterstitialAd fb_backinterstitialAd;
    LinearLayout adContainer;
    AdView adViewbanner;

    /**
     * Converts the screen width from pixels to dp, as the adaptive banner API expects. For
     * example, 1080 px at density 3.0 gives 360 dp.
     */
    private com.google.android.gms.ads.AdSize getAdaptiveBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {
        // Releases any views registered by an earlier load before new ones are bound.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_AustraliaGirlsDetailActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(MN_AustraliaGirlsDetailActivity.this, nativeBannerAd, nativeAdLayout);
        // Cleared first so only one AdChoices icon ends up at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView =  adView.findViewById(R.id.native_icon_view);
         Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to taps; the icon view is passed as
        // the media target.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Shows the interstitial as soon as it loads, then opens the contact dialog when it closes. A
     * failed load goes on as if the ad had closed.
     */
    public void loadAdmobInterstitial() {

        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                // The overlay is dismissed before show() so it doesn't stay over the ad. The
                // isLoaded check guards show(), which needs a loaded ad.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Runs on both a real close and a failed load, so the button always ends with the
                // contact dialog.
                new GirlContactDialog(MN_AustraliaGirlsDetailActivity.this).show();
                // Code to be executed when the interstitial ad is closed.
            }
        });

    }

    /**
     * Follows the same pattern as loadAdmobInterstitial but for the back action. A failed load is
     * treated as a close, and the close opens the list screen. This path does not call finish(),
     * unlike the Facebook back path.
     */
    public void loadAdmobBackInterstitial() {

        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                onAdClosed();
            }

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
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(MN_AustraliaGirlsDetailActivity.this, MN_AustraliaGirlListActivity.class));
                // Code to be executed when the interstitial ad is closed.
            }
        });

    }

    public void loadAdmobBanner() {
        // The completion callback is empty; the banner request below is built without waiting for
        // it.
        MobileAds.initialize(MN_AustraliaGirlsDetailActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adContainerView =  findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(MN_AustraliaGirlsDetailActivity.this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers one test device id on this banner's request only; the interstitial and native
        // requests don't carry it.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        // Create an ad request.
        AdRequest adRequest = adRequestBuilder.build();
        com.google.android.gms.ads.AdSize adSize = getAdaptiveBannerSize();
        // The size must be set before loadAd. It is anchored to the current orientation, so it is
        // computed from the width at the time of the call.
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
        // Every callback is empty, so a failed banner leaves the container added but showing
        // nothing.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdClosed() {
                // Code to be executed when an ad closes an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

        });
    }


    public void loadFacebookNativeAd() {

        // The placement id comes from the remote config entry fb_girldetailnativead, not from
        // AdUnitIds.
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);
        com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdListener() {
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
                // Native ad is loaded and ready to be displayed

                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateNativeBannerAd(nativeBannerAd);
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

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Counts as connected only when an active network exists that is both available and connected.
     * Any exception, logged under "Connectivity Exception", yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    public void loadFacebookBanner() {
        // Instantiate an AdView view
        adViewbanner = new AdView(MN_AustraliaGirlsDetailActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        adContainer =  findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adViewbanner);


        // Request an ad
        adViewbanner.loadAd(
                adViewbanner.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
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
                }).build());
        adViewbanner.loadAd();
    }


    /**
     * Shows the ad immediately on load and opens the contact dialog when it is dismissed. A load
     * error goes on as if the ad had been dismissed.
     */
    public void loadFacebookInterstitial() {
        fb_interstitialAd = new InterstitialAd(MN_AustraliaGirlsDetailActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);

        // The try wraps setup and load, so an exception thrown here falls back to the same end
        // state as a dismissal: overlay gone, dialog shown.
        try {
            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial displayed callback

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                    adprogress.dismiss();
                                    new GirlContactDialog(MN_AustraliaGirlsDetailActivity.this).show();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                    onInterstitialDismissed(ad);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed

                                    adprogress.dismiss();
                                    // Shown as soon as it loads; the overlay is dismissed first so
                                    // it does not sit above the ad.
                                    fb_interstitialAd.show();

                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            })
                            .build());
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            new GirlContactDialog(MN_AustraliaGirlsDetailActivity.this).show();
        }

    }

    /**
     * Mirrors loadFacebookInterstitial for the back action. On dismissal, error or exception it
     * opens the list screen and finishes this activity, so back does not return here.
     */
    public void loadFacebookBackInterstitial() {
        fb_backinterstitialAd = new InterstitialAd(MN_AustraliaGirlsDetailActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);

        try {
            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial displayed callback

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                    adprogress.dismiss();
                                    startActivity(new Intent(MN_AustraliaGirlsDetailActivity.this, MN_AustraliaGirlListActivity.class));
                                    finish();
                                }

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
                                    // Ad clicked callback

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            })
                            .build());
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_AustraliaGirlsDetailActivity.this, MN_AustraliaGirlListActivity.class));
            finish();
        }

    }

    public void loadAdmobNativeAd() {
        // Uses the AdMob native unit from AdUnitIds. Only a load listener is attached, so a
        // failure leaves the template as it was.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The template is made visible only once an ad is ready, then styled with default
                // settings before the ad is bound.
                template.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }

        });

        AdRequest adRequest = new AdRequest.Builder().build();
        builder.build().loadAd(adRequest);
    }

    /**
     * Does not wait for the StartApp ad. The overlay is dismissed and the dialog opened first,
     * then the ad is requested on top.
     */
    public void showStartAppInterstitial() {
        adprogress.dismiss();
        new GirlContactDialog(MN_AustraliaGirlsDetailActivity.this).show();
        StartAppAd.showAd(this);

    }

    /**
     * Opens the list screen, then requests a StartApp ad; this activity is not finished.
     */
    public void showStartAppBackAd() {
        adprogress.dismiss();
        startActivity(new Intent(MN_AustraliaGirlsDetailActivity.this, MN_AustraliaGirlListActivity.class));
        StartAppAd.showAd(this);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back always goes through this mode choice.
        // Offline, it only shows a toast and stays on the screen.
        if (isNetworkAvailable()) {

            // Shown before the branch; each chosen path is responsible for dismissing it.
            adprogress.show();
            // "fb" and "admob" wait for an interstitial before navigating, "start" navigates at
            // once while the ad is requested, and "off" navigates with no ad.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb")) {
                loadFacebookBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob")) {
                loadAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start")) {
                showStartAppBackAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off")) {
                adprogress.dismiss();
                startActivity(new Intent(MN_AustraliaGirlsDetailActivity.this, MN_AustraliaGirlListActivity.class));

            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View view) {
        // Only the get-number button is registered with this listener in onCreate, so it is the
        // only id handled.
        switch (view.getId()) {
            case R.id.textview_getgirl_number:
                if (isNetworkAvailable()) {
                    adprogress.show();
                    // Uses the same four mode values as back navigation. Each branch ends by
                    // showing GirlContactDialog, at once or after the interstitial closes or
                    // fails.
                    if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb")) {
                        loadFacebookInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off")) {
                        adprogress.dismiss();
                        new GirlContactDialog(MN_AustraliaGirlsDetailActivity.this).show();

                    }
                } else {
                    Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_australia_girls_detail);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Lets DelayedAdManager's timed task launch again while this screen is in use, after an
        // earlier launch cleared the flag.
        DelayedAdManager.adShowAllowed = true;
        // Built before any ad path runs, because every interstitial branch and both StartApp
        // methods dismiss it.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user can't close it by tapping outside or pressing back while an
        // ad loads.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        template = findViewById(R.id.my_template);

        // Native and banner providers are chosen independently by two config keys. Offline,
        // neither loads and both layouts stay as inflated.
        if (isNetworkAvailable()) {

            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb")) {
                loadFacebookNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off")) {
                findViewById(R.id.ausdetailnativelay).setVisibility(View.GONE);
            }

            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb")) {
                loadFacebookBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off")) {
                findViewById(R.id.ausdetailbannerlay).setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();

        }


        relative_aus_girl_detail = findViewById(R.id.relative_aus_girl_detail);
        textView_girl_name = findViewById(R.id.textview_girl_name);
        textView_city_name = findViewById(R.id.textview_city_name);
        textView_girl_age = findViewById(R.id.textview_age);
        textView_third = findViewById(R.id.textview_thirdname);
        textView_fourth = findViewById(R.id.textview_fourthname);
        textView_interest = findViewById(R.id.textview_interest);
        textView_getmobile_number = findViewById(R.id.textview_getgirl_number);
        textView_getmobile_number.setOnClickListener(this);

        girls_imageview = findViewById(R.id.girls_imageview);


        // Reads the profile from a static field, so it must be set before this activity starts.
        // The profile is shown whether or not ads loaded.
        GirlInfo selectedGirlInfo = GirlContactDialog.selectedGirlInfo;
        girls_imageview.setImageResource(selectedGirlInfo.girl_image);
        textView_girl_name.setText(selectedGirlInfo.girl_name);
        textView_city_name.setText(selectedGirlInfo.girl_city);
        textView_girl_age.setText(selectedGirlInfo.girl_age);
        textView_interest.setText(selectedGirlInfo.girl_intrest);

    }

    @Override
    protected void onPause() {
        // Cancels the pending timed task so it does not fire while this screen is paused.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Schedules a fresh task each time the screen resumes, so the full delay restarts from
        // here. Passing the activity is fine because only its application context is kept.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }

}
