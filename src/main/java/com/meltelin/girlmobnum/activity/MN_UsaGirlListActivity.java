/*
 * Shows a vertical list of ten fixed entries and puts an ad in front of each way out of the
 * screen. Every ad choice comes from mode strings in the first element of
 * MN_SplashScreen.xnsvideo_data. onCreate builds a blocking ad dialog and, if a network is up,
 * loads the native and banner ads for the chosen providers. Tapping a row stores its index in
 * position, shows the dialog and starts a click interstitial. Each interstitial outcome (closed,
 * failed or thrown) ends by dismissing the dialog and opening the detail screen with the chosen
 * entry in GirlContactDialog.selectedGirlInfo. onBackPressed does the same with back interstitials
 * that lead to the country list, while onResume and onPause schedule and cancel DelayedAdManager's
 * ad.
 */
package com.meltelin.girlmobnum.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.adapter.UsaGirlAdapter;
import com.meltelin.girlmobnum.common.flags.GirlFlags;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_UsaGirlListActivity extends AppCompatActivity implements UsaGirlAdapter.UsaItemClickListener {
    /**
     * Click interstitial for the Google Mobile Ads path. loadAdmobInterstitial creates a new
     * instance on every tap, so its listener always belongs to the latest request.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private InterstitialAd fb_interstitialAd,fb_backinterstitialAd;
    private com.google.android.gms.ads.AdView madView;
    private NativeAd nativeAd;
    private LinearLayout adViewnative;
    private NativeAdLayout nativeAdLayout;
    /**
     * Non-cancelable overlay shown while an interstitial loads. onCreate must build it before any
     * tap or back press can reach the ad methods, and every ad outcome dismisses it before
     * navigating.
     */
    private Dialog adprogress;
    private FrameLayout adContainerView;
    AdView adViewbanner;
    LinearLayout adContainer;
    RecyclerView recyclerView_usa_list;
    ImageView imageView_back_icon;
    /**
     * Index of the last tapped row. onItemClick writes it and the asynchronous ad callbacks read
     * it later, so a second tap before an ad resolves changes which entry the detail screen
     * receives.
     */
    int position;
    UnifiedNativeAd nativeAd_admob;
    /**
     * Entries shown by the adapter and indexed by position. populateGirlList fills it.
     */
    ArrayList<GirlInfo> arrayList = new ArrayList<>();
    /**
     * Returns an anchored adaptive banner size for the current screen width, converted from pixels
     * to density-independent units.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates the width. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the Audience Network native view from fb_native_layout inside native_ad_container. It
     * then attaches the AdChoices icon, fills the text assets and registers the view so the SDK
     * tracks impressions and clicks.
     */
    private void inflateFbNativeAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();


        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        // The inflated layout is attached with attachToRoot false and then added by hand, so
        // adViewnative keeps a reference to the layout root itself.
        nativeAdLayout.addView(adViewnative);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // The AdChoices slot is cleared first so the options view sits alone at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable. Taps elsewhere in
        // the ad view go through whatever the SDK does with the media and icon views.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adViewnative,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Requests a native ad with the placement id in fb_countrydetailnativead. The view is built
     * only from onAdLoaded, so nothing is drawn when the load fails.
     */
    private void loadFbNativeAd() {
        nativeAd = new NativeAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailnativead);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
                            }

                            // Failure is only logged. The native slot stays empty and no retry
                            // happens.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                if (nativeAd == null || nativeAd != ad) {
                                    // Reached when the callback's ad is not the instance held in
                                    // nativeAd, for example after a later call replaced it. That
                                    // stale ad is then not inflated.
                                    return;
                                }
                                // Inflate Native Ad into Container
                                inflateFbNativeAd(nativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                                Log.d("FBAudienceNetwork", "Native ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                                Log.d("FBAudienceNetwork", "Native ad impression logged!");
                            }
                        })
                        .build());
    }

    /**
     * Binds each asset view of the Google unified native layout by id. It fills each optional
     * asset when present and hides it otherwise, and the final setNativeAd call hands the filled
     * view to the SDK.
     */
    private void populateAdmobNativeAd(UnifiedNativeAd nativeAd, com.google.android.gms.ads.formats.UnifiedNativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Missing optional text assets use INVISIBLE, so the layout keeps its shape and
            // nothing shifts.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon alone uses GONE, so a missing icon frees its space instead of leaving a blank
        // gap.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Loads a Google unified native ad with AdUnitIds.ADMOB_NATIVE_AD and places it in
     * native_main_container_setc when it arrives.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Only the latest loaded ad is kept in nativeAd_admob; the older one is passed
                // through destroy() before being replaced.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = unifiedNativeAd;
                LinearLayout frameLayout =
                        findViewById(R.id.native_main_container_setc);
                // Inflated without a parent, so the container gives it default layout params when
                // it is added below.
                com.google.android.gms.ads.formats.UnifiedNativeAdView adView = (com.google.android.gms.ads.formats.UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdmobNativeAd(unifiedNativeAd, adView);
                // The container is emptied first, so it only ever holds the newest ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("ghgh","no");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        };

        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a fresh interstitial and loads it, then shows it as soon as it arrives. Opening the
     * detail screen is left to onAdClosed, which also runs on a failed load.
     */
    public void loadAdmobInterstitial() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new AdRequest.Builder()
                .build());

        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The overlay is dismissed before show() so the full-screen ad is not covered by
                // the loading dialog.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {

            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed, so the detail screen still opens.
                onAdClosed();

            }


            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Calling dismiss again is harmless when onAdLoaded already dismissed the dialog,
                // because Dialog.dismiss ignores a dialog that is not showing.
                adprogress.dismiss();
                Intent intent = new Intent(MN_UsaGirlListActivity.this, MN_UsaGirlDetailActivity.class);
                // The entry is read at close time from the current position, not the position at
                // the time of the tap.
                GirlContactDialog.selectedGirlInfo = arrayList.get(position);
                startActivity(intent);
                // The check and the reset together leave GirlFlags.girll false after every path
                // that opens the detail screen.
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }



            }
        });
    }

    /**
     * Same load-then-show flow as the click interstitial, but its end state opens
     * MN_ContryListNumberActivity instead of the detail screen.
     */
    public void loadAdmobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd(new AdRequest.Builder()
                .build());

        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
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
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {

            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed, so the country list still opens.
                onAdClosed();

            }


            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                   // No finish() here, so this list stays on the back stack behind the country
                   // list. The Audience Network back path differs on this point.
                   startActivity(new Intent(MN_UsaGirlListActivity.this, MN_ContryListNumberActivity.class));
            }
        });
    }

    /*
    admob banner ad show
     **/
    public void loadAdmobBanner() {
        // Starts the Google Mobile Ads SDK with an empty completion callback and then builds an
        // adaptive banner inside ad_view_container.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Gather a reference to our AdView and Layout.
        adContainerView = findViewById(R.id.ad_view_container);

        // Step 1 - Create an AdView and put it in your layout.
        madView = new com.google.android.gms.ads.AdView(this);
        // The unit id and, further down, the ad size are both set before loadAd, which the SDK
        // requires of an AdView.
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);


        // Build the AdRequest.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequest adRequest = adRequestBuilder.build();

        // Step 4 - Set the adaptive ad size on the ad view.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Width comes from getAdSize, so the banner spans the current screen width in the current
        // orientation.
        madView.setAdSize(adSize);

        // Load the ad, then set a listener on the AdView
        madView.loadAd(adRequest);
        // Every callback is empty, so a failed banner leaves an empty container and does not
        // retry.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * Any exception is logged and yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network, as in airplane mode, short-circuits to false before the other
            // checks run.
            return (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo
                    .isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Adds a 50 dp-high Audience Network banner to banner_container using the placement id in
     * fb_countrydetailbannerad. Its listener callbacks do nothing.
     */
    public void loadFbBanner() {
        // Instantiate an AdView object.
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbannerad, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adViewbanner);

        // Request an ad
        AdListener adListener = new AdListener() {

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
        adViewbanner.loadAd(
                adViewbanner.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
        adViewbanner.loadAd();
    }

    //fb interstitial ad shown when a girl in the list is clicked
    public void loadFbInterstitial() {
        // Instantiate an InterstitialAd object.
        fb_interstitialAd = new InterstitialAd(MN_UsaGirlListActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_girlnameclickinter);
        // Any exception thrown while creating the listener or starting the load lands in catch.
        // That catch repeats the dismissal path, so a tap still opens the detail screen.
        try {
            // Set listeners for the Interstitial Ad

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal is the single place where the click flow moves on: dismiss the
                    // overlay, select the entry at position, open the detail screen and clear the
                    // flag.
                    adprogress.dismiss();

                    Intent intent = new Intent(MN_UsaGirlListActivity.this, MN_UsaGirlDetailActivity.class);
                    GirlContactDialog.selectedGirlInfo = arrayList.get(position);
                    startActivity(intent);
                    if (GirlFlags.girll) {
                        GirlFlags.girll = false;
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error goes on as if the ad had been dismissed, so the detail screen
                    // still opens.
                    onInterstitialDismissed(ad);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown immediately on load, and the overlay is dismissed first so
                    // it does not sit above the interstitial.
                    adprogress.dismiss();

                    fb_interstitialAd.show();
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

            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            Intent intent = new Intent(MN_UsaGirlListActivity.this, MN_UsaGirlDetailActivity.class);
            GirlContactDialog.selectedGirlInfo = arrayList.get(position);
            startActivity(intent);
            if (GirlFlags.girll) {
                GirlFlags.girll = false;
            }
        }


    }


    /**
     * Back-press counterpart of loadFbInterstitial, using the placement id in
     * fb_countrydetailbackinter. Every outcome opens the country list and finishes this activity.
     */
    public void loadFbBackInterstitial() {
        // Instantiate an InterstitialAd object.
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbackinter);
        try {
            // Set listeners for the Interstitial Ad

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();

                    startActivity(new Intent(MN_UsaGirlListActivity.this, MN_ContryListNumberActivity.class));
                    // finish() removes this list from the back stack. The Google, StartApp and off
                    // back paths do not call it.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error goes on as if the ad had been dismissed, so the country list
                    // still opens.
                    onInterstitialDismissed(ad);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adprogress.dismiss();

                    fb_backinterstitialAd.show();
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

            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_UsaGirlListActivity.this, MN_ContryListNumberActivity.class));
            finish();
        }


    }


    /**
     * Handles a row tap from UsaGirlAdapter and picks the click ad flow by girlnameclickmode. With
     * no network it only shows a toast, with no ad and no navigation.
     */
    @Override
    public void onItemClick(int pos) {
        // Stored before the network check so every later callback in the chosen flow reads this
        // tap's index.
        position = pos;
        if (isNetworkAvailable()) {
            adprogress.show();

            // Modes are matched with case-sensitive equals against the literals fb, admob, start
            // and off, in that order.
            if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("fb")) {
                loadFbInterstitial();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("admob")) {
                loadAdmobInterstitial();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("start")) {
                showStartAppInterstitial();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("off")) {
                // Off mode skips ads and navigates at once, dismissing the overlay that was just
                // shown.
                adprogress.dismiss();

                Intent intent = new Intent(this, MN_UsaGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = arrayList.get(position);
                startActivity(intent);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();

        }
    }
    public void showStartAppNative(){
        // Only makes the StartApp native placeholder visible. This activity loads no ad into it.
        LinearLayout linearLayout = findViewById(R.id.startappnative);
        linearLayout.setVisibility(View.VISIBLE);

    }
    public void showStartAppInterstitial(){
        // Unlike the other click flows, this one does not wait for an ad: it navigates first and
        // then asks StartApp to show an ad.
        adprogress.dismiss();

        Intent intent = new Intent(MN_UsaGirlListActivity.this, MN_UsaGirlDetailActivity.class);
        GirlContactDialog.selectedGirlInfo = arrayList.get(position);
        startActivity(intent);
        if (GirlFlags.girll) {
            GirlFlags.girll = false;
        }
        // Called after startActivity, so the ad request is made from this activity while the
        // detail screen is starting.
        StartAppAd.showAd(this);
    }public void showStartAppBackAd(){
        // Back-press StartApp path: opens the country list, then requests an ad, without waiting
        // and without finish().
        adprogress.dismiss();
        startActivity(new Intent(MN_UsaGirlListActivity.this, MN_ContryListNumberActivity.class));
        StartAppAd.showAd(this);
    }

    /**
     * Appends ten fixed entries. Index 0 is the first one added, which is what position refers to
     * in onItemClick. A second call would append duplicates, since nothing clears the list.
     */
    public void populateGirlList() {
        arrayList.add(new GirlInfo("Susen","+1-202-555-0171","Washington" , R.drawable.usa1, "20", "Online Dating"));
        arrayList.add(new GirlInfo("Alexia","+1-202-555-0170","Springfield" , R.drawable.usa2, "21", "Relationship"));
        arrayList.add(new GirlInfo("Rosa","+1-202-555-0181 ","Franklin " , R.drawable.usa3, "19", "Friendship"));
        arrayList.add(new GirlInfo("Carly","+1-202-555-0196","Lebanon" , R.drawable.usa4, "24", "Friendship"));
        arrayList.add(new GirlInfo("Lola ","+1-202-555-0177","Clinton" , R.drawable.usa5, "22", "Online Dating"));
        arrayList.add(new GirlInfo("Erin","+1-202-555-0126","Greenville" , R.drawable.usa6, "20", "Relationship"));
        arrayList.add(new GirlInfo("Lila ","+1-202-555-1126","Bristol" , R.drawable.usa7, "19", "Online Dating"));
        arrayList.add(new GirlInfo("Jenna ","+1-202-555-2569","Fairview" , R.drawable.usa8, "21", "Online Dating"));
        arrayList.add(new GirlInfo("Kiera ","+1-202-555-8985","Salem" , R.drawable.usa9, "22", "Friendship"));
        // This entry's number has no leading plus sign and ends with a trailing space, unlike the
        // first entries. The strings are passed as they stand.
        arrayList.add(new GirlInfo("Kate ","1-202-555-8864 ","Madison" , R.drawable.usa10, "20", "Relationship"));

    }

    /**
     * Overrides back without calling super, so the system back key only leaves through one of the
     * back ad flows chosen by countrydetailbackmode. Offline, it shows a toast and the activity
     * stays.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()){
            // The overlay is shown before the mode check. Each matching branch either dismisses it
            // itself or leaves that to its ad callbacks.
            adprogress.show();


        if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("fb")){
            loadFbBackInterstitial();
        } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("admob")){
            loadAdmobBackInterstitial();
        } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("start")){
            showStartAppBackAd();
        } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("off")){
            // Off mode navigates straight to the country list without an ad and without finishing
            // this activity.
            adprogress.dismiss();

            startActivity(new Intent(MN_UsaGirlListActivity.this, MN_ContryListNumberActivity.class));
        }} else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout first, since every later findViewById in this method and the ad loaders depends
        // on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usa_girl_list);
        // Keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DelayedAdManager.adShowAllowed = true;
        // Indeterminate loading dialog closed by a background thread after 1000 ms. If the sleep
        // is interrupted, the dismiss is skipped.
        final ProgressDialog dialog = ProgressDialog.show(MN_UsaGirlListActivity.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            public void run() {
                try {
                    // keep the loading dialog visible for a second
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Built here with a transparent background, no title and no cancel, so the later ad flows
        // can show and dismiss it.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        // Ads load only when online. Offline, both the native and banner slots keep their layout
        // defaults and a toast appears.
        if (isNetworkAvailable()){
            // Native mode: fb and admob load an ad, start reveals the StartApp placeholder, and
            // off hides usagirlnativelay.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("fb")){
                loadFbNativeAd();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("start")) {
                showStartAppNative();
            }else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("off")) {
                findViewById(R.id.usagirlnativelay).setVisibility(View.GONE);
            }

            // Banner mode has no start branch. Only fb, admob and off take effect, and off hides
            // usagirlbannerlay.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("fb")){
                loadFbBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("off")) {
                findViewById(R.id.usagirlbannerlay).setVisibility(View.GONE);
            }
        }else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        imageView_back_icon = findViewById(R.id.imageview_back_usa);
        imageView_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass back handler directly, so the on-screen back icon finishes
                // this activity with no ad and no network check, unlike the back key.
                MN_UsaGirlListActivity.super.onBackPressed();
            }
        });

        recyclerView_usa_list = findViewById(R.id.recyclerview_usalist);
        recyclerView_usa_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity is passed both as context and as the click listener, which routes row taps
        // to onItemClick.
        recyclerView_usa_list.setAdapter(new UsaGirlAdapter(arrayList, this, this));

        // Entries are added to the list instance the adapter was given above.
        populateGirlList();
    }

    @Override
    protected void onPause() {
        // The pending delayed ad is cancelled before the activity leaves the foreground.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A delayed ad is scheduled each time the screen returns to the foreground, paired with
        // the cancel in onPause.
        DelayedAdManager.scheduleAd(this);

        super.onResume();
    }
}
