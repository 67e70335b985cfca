/*
 * Shows a list of seven countries and, when one is tapped or back is pressed, may show a
 * full-screen ad before moving to the next screen. The ad network for each slot (native, banner,
 * tap and back interstitials) is chosen at run time from mode strings on
 * MN_SplashScreen.xnsvideo_data.get(0); the values checked are "fb", "admob", "start" and "off". A
 * tap stores the chosen country in ad_int and shows the adprogress overlay. The ad's loaded,
 * closed, error or exception path then dismisses the overlay and starts the list screen that
 * ad_int selects. Back works the same way but leads to MN_Start_ActivityTWO, and onCreate must
 * build adprogress before either flow can run.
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
import com.facebook.ads.InterstitialAdListener;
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
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.MN_Start_ActivityTWO;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.adapter.CountryAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CountryAdapter.CountryItemClickListener so that the adapter built in onCreate can
 * report a tapped row back through onItemClick with its zero-based position.
 */
public class MN_ContryListNumberActivity extends AppCompatActivity implements View.OnClickListener, CountryAdapter.CountryItemClickListener {

    /**
     * Bound in onCreate to a vertical LinearLayoutManager and a CountryAdapter built from the two
     * arrays below.
     */
    RecyclerView recyclerView_countrylist;
    ImageView imageView_back;
    /**
     * Row labels in display order. Index i here must match girlsimage[i] and the case i in
     * onItemClick, which maps it to ad_int i + 1 (AUSTRALIA is 0 and becomes 1, USA is 6 and
     * becomes 7).
     */
    String[] countrylist = {"AUSTRALIA", "BELGIUM", "CANADA", "INDIA", "IRELAND", "UK", "USA"};

    /**
     * Row images, parallel to countrylist. Both arrays hold seven entries, and the adapter is
     * handed both, so adding a country means extending both arrays and onItemClick together.
     */
    int[] girlsimage = {R.drawable.aus1, R.drawable.belginum1, R.drawable.c1, R.drawable.ind1, R.drawable.ireland1,
            R.drawable.uk1, R.drawable.usa1};

    /**
     * AdMob banner, created and attached to adContainerView only when the banner mode is "admob".
     */
    private com.google.android.gms.ads.AdView madView;
    /**
     * Tap interstitial for AdMob; loadAdmobInterstitial replaces it with a new instance on every
     * tap, so its listener only ever serves the latest tap.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    /**
     * Facebook banner and the layout it is added to, both set in loadFbBanner.
     */
    AdView adViewbanner;
    LinearLayout adContainer;
    /**
     * The Facebook native ad currently being loaded; onAdLoaded compares the callback's ad with
     * this field to ignore callbacks from older instances.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * The inflated fb_native_layout that holds the Facebook native ad's title, body, media and
     * buttons.
     */
    private LinearLayout adViewnative;
    /**
     * Separate Facebook interstitials for the tap flow and the back flow, because each one's
     * dismiss handler leads to a different screen.
     */
    private com.facebook.ads.InterstitialAd fb_interstitialAd;
    private com.facebook.ads.InterstitialAd fb_backinterstitialAd;
    /**
     * Back-button interstitial for AdMob, rebuilt by loadAdmobBackInterstitial on each back press.
     */
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    /**
     * Last AdMob native ad shown, kept so that it can be destroyed when a newer one replaces it.
     */
    UnifiedNativeAd nativeAd_admob;
    /**
     * Shared, non-cancelable loading overlay shown while an interstitial loads. Every ad path and
     * every fallback path dismisses it before navigating, so the user is not left behind a
     * blocking dialog.
     */
    private Dialog adprogress;
    /**
     * Container for the AdMob banner; the banner is added here before its size is set.
     */
    private FrameLayout adContainerView;

    /**
     * Country picked by the last tap, as 1 to 7, or 0 before any tap. Ad callbacks arrive later
     * and read this to decide which list screen to start; while it is still 0, none of the seven
     * checks match and nothing is started.
     */
    int ad_int = 0;

    /**
     * Does nothing; the back icon gets its own anonymous listener in onCreate.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * Computes an anchored adaptive banner size that spans the full screen width in the current
     * orientation.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The SDK takes the width in dp, so the pixel width is divided by density and truncated;
        // for example, 1080 px at density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


////////////////////////////////////////////FB NATIVE///////////////////////////////////////////

    private void inflateFbNativeAd(com.facebook.ads.NativeAd nativeAd) {
        // Drops any view registration left from an earlier binding before this ad is attached to a
        // newly inflated layout.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_ContryListNumberActivity.this);
        // Inflate the Ad view.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        // The inflate call passes attachToRoot false so that the layout params come from
        // nativeAdLayout, and the view is then added here by hand. Earlier children of the
        // container are not removed first.
        nativeAdLayout.addView(adViewnative);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        // The ad-choices control is tied to this ad and its layout. The container is cleared first
        // so that only one control sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(MN_ContryListNumberActivity.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; body text,
        // social context and the sponsored label do not trigger the ad.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Hands the root view, media view, icon view and clickable list to the SDK, which fills
        // the media and icon views and tracks clicks and impressions.
        nativeAd.registerViewForInteraction(
                adViewnative, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Requests one Facebook native ad; on success, inflateFbNativeAd renders it. Failures are only
     * logged, which leaves the native area empty.
     */
    private void loadFbNativeAd() {

        // The placement ID comes from the first entry of MN_SplashScreen.xnsvideo_data, so that
        // list must already hold an entry at index 0 when this screen is created.
        nativeAd = new NativeAd(MN_ContryListNumberActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrynativead);

        // Set a listener to get notified on changes or when the native ad is loaded.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Ignores a callback when the field was cleared or now points to a different
                    // ad, so a stale load cannot be rendered into the container.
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
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


////////////////////////////////////////GOOGLE ////////////////////////////////////////////////////

    private void populateAdmobNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the MediaView.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view is registered with the UnifiedNativeAdView before it is filled, so the
        // SDK knows which view shows which asset.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets follow one rule: when missing, the view is hidden (INVISIBLE, which
        // keeps its space); when present, it is filled and made VISIBLE. The headline is set
        // without a null check.
        if (nativeAd.getBody() == null) {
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

        // The icon is the one asset hidden with GONE, so a missing icon collapses its space
        // instead of leaving a blank square.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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

        // getStarRating returns a Double, which is null when absent and otherwise converted to
        // float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bind the native ad to the populated view.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Loads one AdMob native ad and puts it into native_main_container_setc, replacing whatever ad
     * view was there before.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Replace the previously shown ad with the new one.
                if (nativeAd_admob != null) {
                    // Destroys the previously shown ad before the reference is overwritten, since
                    // nothing else holds that reference.
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = unifiedNativeAd;

                LinearLayout mainview = findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent and then added by hand after removeAllViews, so the
                // container holds exactly this one ad view.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdmobNativeAd(unifiedNativeAd, adView);
                mainview.removeAllViews();
                mainview.addView(adView);
            }


        });

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed native load is only logged; the container keeps whatever it showed
                // before, which is nothing on first load.
                Log.e("ghgh", "no");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        }).build();
        // Starts the request; results arrive through the unified-ad listener above and the
        // AdListener just attached.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    ////////////////////////////////////////////GOOGLE INTERSTITIAL///////////////////////////////////////
    public void loadAdmobInterstitial() {
        // A new InterstitialAd is built on every tap, so each tap makes its own request and has
        // its own listener.
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest request = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(request);
        // The listener is attached after loadAd has been called. All navigation for the AdMob tap
        // flow happens inside this listener, not in onItemClick.
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                // The overlay is removed before the interstitial is shown, so the ad is not
                // covered by the loading dialog.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                }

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

            // A failed load goes on as if the ad had closed, so the tapped country's list still
            // opens.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                // The seven checks mirror onItemClick: ad_int 1 to 7 opens the Australia, Belgium,
                // Canada, India, Ireland, UK or USA list. Unlike the Facebook path, this one does
                // not call finish, so this screen stays on the back stack.
                adprogress.dismiss();
                if (ad_int == 1) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_AustraliaGirlListActivity.class));
                }
                if (ad_int == 2) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_BelgiumGirlListActivity.class));
                }
                if (ad_int == 3) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_CanadaGirlListActivity.class));
                }
                if (ad_int == 4) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IndiaGirlListActivity.class));
                }
                if (ad_int == 5) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IrelandGirlListActivity.class));
                }
                if (ad_int == 6) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UkGirlListActivity.class));
                }
                if (ad_int == 7) {
                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UsaGirlListActivity.class));
                }
            }
        });
    }

    public void loadAdmobBackInterstitial() {
        // Back-press counterpart of loadAdmobInterstitial. It uses the same ad unit but always
        // leads to MN_Start_ActivityTWO.
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest request = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(request);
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
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            // A failed back ad still navigates, by running the close handler directly.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }

            @Override
            public void onAdClosed() {

                adprogress.dismiss();
                // No finish here, so this screen remains under MN_Start_ActivityTWO.
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_Start_ActivityTWO.class));

            }
        });
    }
////////////////// GOOGLE BANNER ////////////////////////

    public void loadAdmobBanner() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Builds an AdMob banner in code and loads it into ad_view_container at an adaptive size.
        // The SDK initialization call above has an empty completion callback, and the banner
        // request does not wait for it.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an AdView and set the ad unit ID on it.
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        // The view is attached before the size is computed and set; the size is still applied
        // before loadAd is called, as the request needs it.
        adContainerView.addView(madView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers a fixed device ID as a test device on this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        madView.setAdSize(adSize);
        // The listener is set after loadAd; all of its callbacks are empty, so banner failures
        // leave the container blank.
        madView.loadAd(adRequest);
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }



///////////////////////////////////////////////FAcebook//////////////////////////////////////////////////

    public boolean isNetworkAvailable() {

        // Returns true only when an active network exists and reports itself both available and
        // connected. A null NetworkInfo (no active network) gives false, and any exception is
        // logged and also gives false.
        try {
            boolean connected = false;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    public void loadFbBanner() {
        // Facebook banner with its placement ID from the remote settings entry, sized to the 50 dp
        // banner height and added to banner_container.
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrybannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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
        // The request carries an empty listener, so load errors have no visible effect beyond an
        // empty banner.
        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(adListener).build());
        adViewbanner.loadAd();
    }

    /**
     * Loaded on demand after a tap and shown as soon as it loads; a load error goes on as if the
     * ad had been dismissed.
     */
    public void loadFbInterstitial() {
        // The placement ID comes from the fb_countryitemclickinter setting on the first
        // xnsvideo_data entry.
        fb_interstitialAd = new com.facebook.ads.InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countryitemclickinter);
        try {
            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    // Any load error runs the dismiss handler, so the tap still
                                    // ends on the chosen country's list.
                                    onInterstitialDismissed(ad);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed
                                    adprogress.dismiss();
                                    // Shows the ad as soon as it loads; navigation waits until the
                                    // user closes it.
                                    fb_interstitialAd.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Interstitial ad impression logged
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {

                                    // Same mapping from ad_int to list screen as in the AdMob
                                    // path, but this path then calls finish, so back from the list
                                    // does not return here.
                                    adprogress.dismiss();
                                    if (ad_int == 1) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_AustraliaGirlListActivity.class));
                                    }
                                    if (ad_int == 2) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_BelgiumGirlListActivity.class));
                                    }
                                    if (ad_int == 3) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_CanadaGirlListActivity.class));
                                    }
                                    if (ad_int == 4) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IndiaGirlListActivity.class));
                                    }
                                    if (ad_int == 5) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IrelandGirlListActivity.class));
                                    }
                                    if (ad_int == 6) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UkGirlListActivity.class));
                                    }
                                    if (ad_int == 7) {
                                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UsaGirlListActivity.class));
                                    }
                                    finish();
                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }
                            })
                            .build());
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            // If building or loading the ad throws synchronously, this block repeats the dismiss
            // handler's steps so the user still reaches the chosen list and this screen closes.
            adprogress.dismiss();
            if (ad_int == 1) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_AustraliaGirlListActivity.class));
            }
            if (ad_int == 2) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_BelgiumGirlListActivity.class));
            }
            if (ad_int == 3) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_CanadaGirlListActivity.class));
            }
            if (ad_int == 4) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IndiaGirlListActivity.class));
            }
            if (ad_int == 5) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IrelandGirlListActivity.class));
            }
            if (ad_int == 6) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UkGirlListActivity.class));
            }
            if (ad_int == 7) {
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UsaGirlListActivity.class));
            }
            finish();
        }

    }

    public void loadFbBackInterstitial() {
        // Back-press counterpart of loadFbInterstitial, using the fb_countrybackinter placement;
        // every outcome ends on MN_Start_ActivityTWO.
        fb_backinterstitialAd = new com.facebook.ads.InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrybackinter);
        try {
            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // An error is treated as a dismissal, so back still leaves the
                                    // screen even when no ad can be shown.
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
                                    // Interstitial ad impression logged
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {

                                    adprogress.dismiss();
                                    startActivity(new Intent(MN_ContryListNumberActivity.this, MN_Start_ActivityTWO.class));
                                    // Finishes this screen after starting the next one, so
                                    // MN_Start_ActivityTWO replaces it on the back stack.
                                    finish();
                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }
                            })
                            .build());
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            // Fallback for a synchronous exception while loading; it takes the same exit as the
            // dismiss handler.
            adprogress.dismiss();
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_Start_ActivityTWO.class));
            finish();
        }

    }

    ///START APP/////////

    public void showStartAppNative() {
        // Only reveals the startappnative layout; nothing here loads or binds ad content.
        LinearLayout startnative = findViewById(R.id.startappnative);
        startnative.setVisibility(View.VISIBLE);
    }


    /////STSRT APP/////////
    public void showStartAppInterstitial() {
        // StartApp tap flow: nothing is loaded first, so the overlay shown by onItemClick is
        // dismissed at once. The chosen list screen is started, and StartAppAd.showAd is called
        // afterward. This screen is not finished.
        adprogress.dismiss();
        if (ad_int == 1) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_AustraliaGirlListActivity.class));
        }
        if (ad_int == 2) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_BelgiumGirlListActivity.class));
        }
        if (ad_int == 3) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_CanadaGirlListActivity.class));
        }
        if (ad_int == 4) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IndiaGirlListActivity.class));
        }
        if (ad_int == 5) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IrelandGirlListActivity.class));
        }
        if (ad_int == 6) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UkGirlListActivity.class));
        }
        if (ad_int == 7) {
            startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UsaGirlListActivity.class));
        }
        StartAppAd.showAd(this);
    }

    public void showStartAppBackAd() {
        // StartApp back flow: starts MN_Start_ActivityTWO, then calls StartAppAd.showAd. There is
        // no finish, so this screen stays on the stack.
        adprogress.dismiss();
        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_Start_ActivityTWO.class));
        StartAppAd.showAd(this);

    }


    /**
     * Handles a tap on row position (0 to 6). Every case first records ad_int = position + 1,
     * then, if online, shows adprogress and branches on countryitemclickmode; the ad callbacks
     * later read ad_int to navigate.
     */
    @Override
    public void onItemClick(int position) {

        switch (position) {
            case 0: {
                // Must be set before any loader starts, because the Facebook, AdMob and StartApp
                // paths all read ad_int to pick the destination.
                ad_int = 1;

                // When offline, no ad is attempted and no screen opens; only a toast is shown and
                // ad_int keeps the new value.
                if (isNetworkAvailable()) {
                    // Shown before the mode check; the "start" and "off" branches dismiss it
                    // straight away, and the Facebook and AdMob branches leave it up until their
                    // callbacks run.
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        // "off" skips ads entirely and opens the list directly, without finishing
                        // this screen.
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_AustraliaGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Cases 1 to 6 repeat case 0 for Belgium, Canada, India, Ireland, UK and USA,
            // differing only in ad_int and the screen started in the "off" branch.
            case 1: {
                ad_int = 2;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_BelgiumGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 2: {
                ad_int = 3;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_CanadaGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: {
                ad_int = 4;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IndiaGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4: {
                ad_int = 5;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_IrelandGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

                break;
            }
            case 5: {
                ad_int = 6;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UkGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

                break;
            }
            case 6: {
                ad_int = 7;
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("fb")) {
                        loadFbInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("admob")) {
                        loadAdmobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).countryitemclickmode.equals("off")) {
                        adprogress.dismiss();
                        startActivity(new Intent(MN_ContryListNumberActivity.this, MN_UsaGirlListActivity.class));
                    }
                } else {
                    Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

                break;
            }
        }
    }

    /**
     * Replaces the default back behavior: super is not called. When online, back shows the overlay
     * and runs the back ad chosen by countrybackmode, ending on MN_Start_ActivityTWO.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            adprogress.show();
            // Only the "fb" branch finishes this screen; "admob", "start" and "off" start
            // MN_Start_ActivityTWO and leave this screen on the stack.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrybackmode.equals("fb")) {
                loadFbBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrybackmode.equals("admob")) {
                loadAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrybackmode.equals("start")) {
                showStartAppBackAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrybackmode.equals("off")) {
                adprogress.dismiss();
                startActivity(new Intent(MN_ContryListNumberActivity.this, MN_Start_ActivityTWO.class));
            }
        } else {
            // When offline, back only shows a toast and the screen stays; the back icon, which
            // calls super.onBackPressed directly, still closes it.
            Toast.makeText(MN_ContryListNumberActivity.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the screen. The order matters: adprogress is created before the list adapter is
     * attached, so no tap or back press can reach a flow that shows or dismisses it before it
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list_number);

        // Keeps the display on while this activity's window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Sets the static flag on DelayedAdManager when this screen is created; onResume and
        // onPause then schedule and cancel through the same class.
        DelayedAdManager.adShowAllowed = true;

        // Indeterminate loading dialog shown on entry. A separate thread sleeps for 1000 ms and
        // then dismisses it, so the UI thread is not blocked during the wait.
        final ProgressDialog dialog = ProgressDialog.show(MN_ContryListNumberActivity.this, "Loading",
                "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Let thread sleep for a while.
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the dismiss line is skipped and only the stack
                    // trace is printed.
                    e.printStackTrace();
                }
            }
        }).start();

        // The shared ad-loading overlay, styled with R.style.Custom. The title feature must be
        // requested before setContentView, or Android rejects it.
        adprogress = new Dialog(MN_ContryListNumberActivity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so the user cannot dismiss it; only the ad and navigation code closes
        // it.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        // Native and banner ads are requested only when a connection exists; when offline, only a
        // toast is shown and both areas keep their layout defaults.
        if (isNetworkAvailable()) {
            // countrynativemode picks the native ad source; "off" hides the coutrynativelay area
            // instead of loading anything.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrynativemode.equals("fb")) {
                loadFbNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrynativemode.equals("admob")) {

                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrynativemode.equals("start")) {
                showStartAppNative();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrynativemode.equals("off")) {
                View imgrefreshpro = findViewById(R.id.coutrynativelay);
                imgrefreshpro.setVisibility(View.GONE);
            }


            // countrybannermode accepts "fb", "admob" and "off"; there is no StartApp banner
            // branch, so "start" leaves the banner area untouched.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrybannermode.equals("fb")) {
                loadFbBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrybannermode.equals("admob")) {

                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrybannermode.equals("off")) {
                // Hides the whole banner area when banner ads are switched off.
                View imgrefreshpro = findViewById(R.id.coutrybannerlay);
                imgrefreshpro.setVisibility(View.GONE);
            }
        } else {
            // Uses the application context because this toast is shown during onCreate.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }


        recyclerView_countrylist = findViewById(R.id.recyclerview_countrylist);

        imageView_back = findViewById(R.id.ic_back_imageview);
        // The toolbar back icon bypasses the ad flow in onBackPressed.
        imageView_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon skips the ad flow of onBackPressed() and closes the screen directly.
                MN_ContryListNumberActivity.super.onBackPressed();
            }
        });
        recyclerView_countrylist.setLayoutManager(new LinearLayoutManager(MN_ContryListNumberActivity.this));
        // The adapter receives the labels, the images and this activity as click listener; taps
        // come back as onItemClick(position).
        CountryAdapter countryAdapter = new CountryAdapter(countrylist, MN_ContryListNumberActivity.this, girlsimage, this);
        recyclerView_countrylist.setAdapter(countryAdapter);


    }

    @Override
    protected void onPause() {
        // Cancels through DelayedAdManager before the activity pauses; it pairs with the
        // scheduleAd call in onResume, so each visible period has one schedule and one cancel.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Schedules through DelayedAdManager with this activity each time it resumes, including
        // the first time after onCreate.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }
}
