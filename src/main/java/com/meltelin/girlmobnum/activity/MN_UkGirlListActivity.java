/*
 * Shows a vertical list of ten fixed contact entries and sends each row tap, and the back key,
 * through an ad step before opening the detail screen or the country list. Which ad network each
 * step uses comes from string modes in the first record of MN_SplashScreen.xnsvideo_data ("fb",
 * "admob", "start" or "off"). onCreate reads the native and banner modes once, while onItemClick
 * and onBackPressed read the click and back modes on each use. A shared non-cancelable overlay,
 * adprogress, is shown before each ad request and dismissed in the ad callbacks. The field
 * position carries the tapped row from onItemClick to whichever callback later opens the detail
 * screen, which sets GirlContactDialog.selectedGirlInfo before starting it.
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
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.adapter.UkGirlAdapter;
import com.meltelin.girlmobnum.common.flags.GirlFlags;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_UkGirlListActivity extends AppCompatActivity implements UkGirlAdapter.UkItemClickListener, View.OnClickListener {

    /**
     * Backing list for the rows. It is handed to UkGirlAdapter in onCreate while still empty and
     * filled right after, and every detail path reads the tapped entry from it by position.
     */
    ArrayList<GirlInfo> UkArrayList = new ArrayList<>();
    RecyclerView recyclerView_uk_list;
    ImageView imageView_icon_uk;

    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    /**
     * Loading overlay built in onCreate; onItemClick and onBackPressed call show() on it, so they
     * rely on onCreate having run first.
     */
    private Dialog adprogress;
    /**
     * Index of the last tapped row, written in onItemClick and read later by asynchronous ad
     * callbacks when they open the detail screen.
     */
    int position;
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_backinterstitialAd;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adViewnative;
    UnifiedNativeAd nativeAd_admob;

    AdView adViewbanner;
    LinearLayout adContainer;
    private com.google.android.gms.ads.AdView madView;
    private FrameLayout adContainerView;
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner,
     * for example 1080 px at density 3.0 gives 360, and 1080 at 2.75 gives 392 because the cast
     * truncates 392.7.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Fills the Audience Network native layout with the loaded ad's text and registers its views
     * for clicks; it is called only from the load callback in loadFbNativeAd.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        // Drops any earlier view binding of this ad object before it is bound to the newly
        // inflated layout.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching (false) so the layout params come from the parent, then added
        // explicitly on the next line.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewnative);
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer ad layout; the container is emptied first so
        // it ends up as the only child at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are clickable; the media and icon views are passed
        // separately to registerViewForInteraction below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adViewnative,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    private void loadFbNativeAd() {
        // The placement id comes from the first remote config record, so that list must hold at
        // least one entry before this screen opens.
        nativeAd = new NativeAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailnativead);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for any ad other than the one currently held in the field, so
                // a stale or replaced request cannot populate the layout.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBAudienceNetwork", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("FBAudienceNetwork", "Native ad impression logged!");
            }
        };
        // The listener is attached through the load config rather than a setter, and loading
        // starts only once that config is built.
        NativeAd.NativeLoadAdConfig loadAdConfig = (NativeAdBase.NativeLoadAdConfig) nativeAd
                .buildLoadAdConfig()
                .withAdListener(nativeAdListener);
        nativeAd.loadAd(loadAdConfig);
    }
    /**
     * Registers each asset view with the unified ad view, then fills each optional asset or hides
     * it when the ad lacks it. setNativeAd comes last so the SDK sees the views that were just
     * registered.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView( adView.findViewById(R.id.ad_headline));
        adView.setBodyView( adView.findViewById(R.id.ad_body));
        adView.setCallToActionView( adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView( adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView( adView.findViewById(R.id.ad_price));
        adView.setStarRatingView( adView.findViewById(R.id.ad_stars));
        adView.setStoreView( adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView( adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction()== null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon uses GONE so a missing icon frees its space, while the other optional assets
        // use INVISIBLE and keep their space.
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
        adView.setNativeAd(nativeAd);
    }
    /**
     * Requests one unified native ad from AdMob and, once it loads, swaps it into
     * native_main_container_setc. A failure is only logged.
     */
    private void loadAdmobNativeAd(){
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // Releases the previously held ad before the field is overwritten.
                        if (nativeAd_admob != null) {
                            nativeAd_admob.destroy();
                        }
                        nativeAd_admob = nativeAd;
                        LinearLayout frameLayout =
                                findViewById(R.id.native_main_container_setc);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView)getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        populateUnifiedNativeAdView(nativeAd,adView);
                        // Clearing first keeps a single ad view in the container even if several
                        // loads complete.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the container keeps whatever the layout already shows.
                Log.e("ghgh","no");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Creates a new AdMob interstitial on every call, shows it as soon as it loads, and opens the
     * detail screen when it closes or fails.
     */
    public void showAdmobInterstitial() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {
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
            public void onAdLoaded() {
                // The overlay is removed before the full-screen ad appears.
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

            // Closing the ad is the normal route forward: it stores the entry at the saved
            // position for the detail screen, starts that screen, and clears GirlFlags.girll if it
            // was set.
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                Intent intent = new Intent(MN_UkGirlListActivity.this, MN_UkGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = UkArrayList.get(position);
                MN_UkGirlListActivity.this.startActivity(intent);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }
        });
    }
    /**
     * Back-key twin of showAdmobInterstitial: the same ad unit, but closing or failing opens the
     * country list instead of the detail screen.
     */
    public void showAdmobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest);
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Same as the forward interstitial: a failed load goes on as if the ad had
                // closed.
                onAdClosed();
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
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Unlike the Audience Network back path, this route does not call finish(), so
                // this screen stays on the back stack.
                MN_UkGirlListActivity.this.startActivity(new Intent(MN_UkGirlListActivity.this, MN_ContryListNumberActivity.class));

            }
        });
    }
    /**
     * Initializes the Mobile Ads SDK, then creates an adaptive banner sized to the screen width
     * and loads it into ad_view_container.
     */
    public void loadAdmobBanner(){
        // Initialize the Google Mobile Ads SDK

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(
                    InitializationStatus initializationStatus) {}
        });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks one device as a test device for this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        // The size must be set on the AdView before loadAd is called.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Set the ad size on the AdView before loading.
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }
    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. A null result or any exception, which is logged, gives false, so callers treat
     * errors as offline.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager=(ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo workingNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return workingNetworkInfo != null && workingNetworkInfo.isAvailable() && workingNetworkInfo.isConnected();
        } catch(Exception ex) {
            Log.e("Connectivity Exception", ex.getMessage());
            return false;
        }
    }
    /**
     * Adds a 50-dp-high Audience Network banner to banner_container using the placement id from
     * the remote config; its listener ignores every event.
     */
    public void loadFbBanner(){
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) adViewbanner
                .buildLoadAdConfig()
                .withAdListener(adListener);
        adViewbanner.loadAd(loadAdConfig);
        adViewbanner.loadAd();
    }
    /**
     * Loads an Audience Network interstitial for a row tap, shows it as soon as it loads, and
     * opens the detail screen when it is dismissed or fails.
     */
    public void loadFbInterstitial() {
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girlnameclickinter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adprogress.dismiss();
                Intent intent = new Intent(MN_UkGirlListActivity.this, MN_UkGirlDetailActivity.class);
                // Uses the position stored by onItemClick, since this callback runs after the tap
                // has returned.
                GirlContactDialog.selectedGirlInfo = UkArrayList.get(position);
                MN_UkGirlListActivity.this.startActivity(intent);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error goes on as if the ad had been dismissed, so the loading dialog
                // closes and the detail screen still opens.
                onInterstitialDismissed(ad);
            }

            // Loading alone triggers show(); there is no separate show step.
            @Override
            public void onAdLoaded(Ad ad) {
                adprogress.dismiss();
                fb_interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        try{
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener);
            fb_interstitialAd.loadAd(loadAdConfig);
            fb_interstitialAd.loadAd();}
        catch (Exception e){
            adprogress.dismiss();
            Intent intent = new Intent(MN_UkGirlListActivity.this, MN_UkGirlDetailActivity.class);
            GirlContactDialog.selectedGirlInfo = UkArrayList.get(position);
            MN_UkGirlListActivity.this.startActivity(intent);
            if (GirlFlags.girll) {
                GirlFlags.girll = false;
            }
        }
    }
    /**
     * Back-key version of loadFbInterstitial. Dismissal, error and a thrown exception all open the
     * country list and finish this activity.
     */
    public void loadFbBackInterstitial() {
        fb_backinterstitialAd = new InterstitialAd(this,MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbackinter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adprogress.dismiss();
                MN_UkGirlListActivity.this.startActivity(new Intent(MN_UkGirlListActivity.this, MN_ContryListNumberActivity.class));
                // finish() removes this list from the back stack so back from the country list
                // does not return here.
                finish();
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adprogress.dismiss();
                fb_backinterstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        try{
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_backinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener);
            fb_backinterstitialAd.loadAd(loadAdConfig);
            fb_backinterstitialAd.loadAd();}
        catch (Exception e){
            adprogress.dismiss();
            MN_UkGirlListActivity.this.startActivity(new Intent(MN_UkGirlListActivity.this, MN_ContryListNumberActivity.class));
            finish();
        }
    }
    /**
     * Only makes the StartApp native container visible; whatever it shows comes from the layout
     * itself.
     */
    public void showStartAppNative(){
        LinearLayout startappnativelayout = findViewById(R.id.startappnative);
        startappnativelayout.setVisibility(View.VISIBLE);
    }
    /**
     * Opens the detail screen first and then asks StartApp to show an ad, so the ad appears over
     * the new screen rather than delaying it.
     */
    public void showStartAppDetail(){
        adprogress.dismiss();
        Intent intent = new Intent(MN_UkGirlListActivity.this, MN_UkGirlDetailActivity.class);
        GirlContactDialog.selectedGirlInfo = UkArrayList.get(position);
        MN_UkGirlListActivity.this.startActivity(intent);
        if (GirlFlags.girll) {
            GirlFlags.girll = false;
        }
        StartAppAd.showAd(this);
    }
    /**
     * Navigates to the country list and then shows a StartApp ad. This activity is not finished.
     */
    public void showStartAppBack(){
        adprogress.dismiss();
        MN_UkGirlListActivity.this.startActivity(new Intent(MN_UkGirlListActivity.this, MN_ContryListNumberActivity.class));
        StartAppAd.showAd(this);
    }
    /**
     * Appends ten fixed entries in a set order, which fixes the row positions 0 to 9 used by
     * onItemClick. Each call appends again, so a second call would repeat all ten.
     */
    public void populateGirlList() {
        UkArrayList.add(new GirlInfo("Lerry", "+44 1632 960055", "Bath", R.drawable.uk1, "21", "Relationship"));
        UkArrayList.add(new GirlInfo("Emma", "+44 1632 960857", "Birmingham", R.drawable.uk2, "20", "Relationship"));
        UkArrayList.add(new GirlInfo("Olivia", "+44 1632 960732", "Bradford", R.drawable.uk3, "22", "Online Dating"));
        UkArrayList.add(new GirlInfo("Sophia", "+44 1632 960189", "Bristol", R.drawable.uk4, "22", "Friendship"));
        UkArrayList.add(new GirlInfo("Isabella", "+44 1632 960247", "Chester", R.drawable.uk5, "20", "Relationship"));
        UkArrayList.add(new GirlInfo("Mia ", "+44 1632 975656", "Coventry", R.drawable.uk6, "20", "Online Dating"));
        UkArrayList.add(new GirlInfo("Charlotte ", "+44 1632 960022", "Durham", R.drawable.uk7, "21", "Relationship"));
        UkArrayList.add(new GirlInfo("Abigail ", "+44 1632 960014", "Leeds", R.drawable.uk8, "19", "Friendship"));
        UkArrayList.add(new GirlInfo("Emily", "+44 1632 960088", "Lancaster", R.drawable.uk9, "24", "Friendship"));
        UkArrayList.add(new GirlInfo("Sabela ", "+44 1632 960422", "City of London", R.drawable.uk10, "22", "Online Dating"));

    }

    /**
     * Replaces default back handling: while online it shows the overlay and runs the ad step
     * chosen by the back mode, and while offline it only shows a toast and stays on this screen.
     */
    @Override
    public void onBackPressed() {
        
        if (isNetworkAvailable()) {
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("fb")) {
                loadFbBackInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("admob")) {
                showAdmobBackInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("start")) {
                showStartAppBack();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("off")) {
                // With ads off, the overlay shown just above is dismissed at once and the country
                // list opens without an ad.
                adprogress.dismiss();
                MN_UkGirlListActivity.this.startActivity(new Intent(MN_UkGirlListActivity.this, MN_ContryListNumberActivity.class));
            }

        } else
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up the screen, builds the ad overlay, loads the native and banner ads the config asks
     * for while online, and then binds the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uk_girl_list);
        // Keeps the display on while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set before onResume runs, which then hands this activity to DelayedAdManager.scheduleAd.
        DelayedAdManager.adShowAllowed=true;
        // A one-second loading dialog is dismissed from a background thread after the sleep,
        // independent of any ad loading.
        final ProgressDialog progress = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            public void run() {
                try {

                    Thread.sleep(1000);
                    progress.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Transparent, titleless overlay that is not cancelable, so the back key cannot close it
        // while an ad loads; only the ad callbacks dismiss it.
        adprogress = new Dialog(MN_UkGirlListActivity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        // When offline, neither the native nor the banner ad is requested and their containers
        // stay as the layout defines them.
        if (isNetworkAvailable()){
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("fb")) {
                loadFbNativeAd();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("start")) {
                showStartAppNative();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("off")) {
                // With native ads off, the whole native area is hidden rather than left empty.
                findViewById(R.id.ukgirlnativelay).setVisibility(View.GONE);
            }
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("fb")) {
                loadFbBanner();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("admob")) {
                loadAdmobBanner();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("off")) {
                // Banner mode has no "start" branch here; "off" hides the banner area entirely.
                findViewById(R.id.ukgirlbannerlay).setVisibility(View.GONE);
            }

        }else{
            Toast.makeText(getApplicationContext(),"Connect Internet",Toast.LENGTH_LONG).show();
        }

        recyclerView_uk_list = findViewById(R.id.recyclerview_uklist);
        imageView_icon_uk = findViewById(R.id.imageview_back_uk);
        imageView_icon_uk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back icon calls the framework's back handling directly, bypassing
                // the ad step in the overridden onBackPressed.
                MN_UkGirlListActivity.super.onBackPressed();
            }
        });
        recyclerView_uk_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity is passed in two argument slots. It implements
        // UkGirlAdapter.UkItemClickListener, so row taps arrive in onItemClick below.
        recyclerView_uk_list.setAdapter(new UkGirlAdapter(UkArrayList,this,this));
        // The list is filled after the adapter is attached but still inside onCreate, before the
        // first layout pass draws the rows.
        populateGirlList();
    }

    @Override
    protected void onPause() {
        // Cancels the delayed ad whenever the screen leaves the foreground, pairing with the
        // scheduling in onResume.
        DelayedAdManager.cancelAd();
        super.onPause();
    }
    @Override
    protected void onResume() {
        // Re-schedules the delayed ad each time the screen returns to the foreground.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }

    /**
     * Handles a row tap. It saves the index, then, while online, runs the ad step chosen by the
     * click mode before the detail screen opens; offline it only shows a toast.
     */
    @Override
    public void onItemClick(int position) {
        // Stored first because every ad path reads the field later, once its asynchronous callback
        // runs.
        this.position = position;
        if (isNetworkAvailable()) {
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("fb")) {
                loadFbInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("admob")) {
                showAdmobInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("start")) {
                showStartAppDetail();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("off")) {
                // With ads off, the overlay is closed at once and the detail screen opens directly
                // with the tapped entry.
                adprogress.dismiss();
                Intent intent = new Intent(MN_UkGirlListActivity.this, MN_UkGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = UkArrayList.get(this.position);
                MN_UkGirlListActivity.this.startActivity(intent);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }

        } else
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
    }

    /**
     * Present to satisfy View.OnClickListener; this activity handles no view clicks here.
     */
    @Override
    public void onClick(View view) {

    }
}
