/*
 * Shows a fixed list of ten Belgian contact entries in a vertical RecyclerView and wraps the
 * native slot, the banner slot, row taps and back navigation in ads. The first record of
 * MN_SplashScreen.xnsvideo_data chooses the network for each slot at run time, with the mode
 * strings "fb", "admob", "start" or "off". A row tap stores its index in position and shows the
 * non-cancelable adprogress spinner. An interstitial flow then runs, and whichever callback ends
 * it dismisses the spinner and opens the detail screen through the static
 * GirlContactDialog.selectedGirlInfo. Back presses follow the same pattern toward the country
 * list. onCreate must build adprogress before any tap or back press, and onResume and onPause
 * schedule and cancel DelayedAdManager.
 */
package com.meltelin.girlmobnum.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.MobileAds;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.adapter.BelgiumGirlAdapter;
import com.meltelin.girlmobnum.common.flags.GirlFlags;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's item-click listener; its View.OnClickListener onClick is empty, and the
 * back icon gets its own anonymous listener in onCreate.
 */
public class MN_BelgiumGirlListActivity extends AppCompatActivity implements View.OnClickListener, BelgiumGirlAdapter.BelgiumItemClickListener {

    RecyclerView recyclerView_belgium_list;
    ImageView imageView_back_icon;
    /**
     * Replaced with a fresh instance on every row tap that takes the AdMob path; the listener
     * reads it back in onAdLoaded.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private InterstitialAd fb_interstitialAd;
    private FrameLayout adContainerView;
    private com.google.android.gms.ads.AdView madView;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adViewnative;
    private InterstitialAd fb_backinterstitialAd;
    /**
     * Spinner dialog built in onCreate and shown before each tap or back ad flow. Every branch of
     * those flows calls dismiss on it, including error and exception branches, so the flow that
     * shows it is also the one that ends it.
     */
    private Dialog adprogress;
    AdView adViewbanner;
    LinearLayout adContainer;
    UnifiedNativeAd nativeAd_admob;

    /**
     * Builds an anchored adaptive banner size from the screen width in dp, which is the width
     * AdMob's adaptive API expects for the current orientation.
     */
    private com.google.android.gms.ads.AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp; for example 1080 px at density 2.75 is 392.7, and
        // the int cast truncates it to 392.
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Inflates the Facebook native layout into native_ad_container, fills its text assets from the
     * ad, and registers the view so the SDK tracks clicks and impressions. onAdLoaded calls it
     * only for the ad held in nativeAd.
     */
    private void bindFbNativeAd(NativeAd ad) {
        // Clears any earlier registration of this ad before it is registered again at the end of
        // the method.
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_BelgiumGirlListActivity.this);
        // Inflated with attachToRoot false so the layout params come from nativeAdLayout, then
        // added by hand on the next line.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewnative);
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        // The choices container is emptied first, so it ends up holding only this one
        // AdOptionsView at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(MN_BelgiumGirlListActivity.this, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout; its text is still set on the next line
        // either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable; media and icon go
        // to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adViewnative, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    private void loadFbNativeAd() {
        // Stores the new ad in the field before loading, so onAdLoaded can tell whether the loaded
        // ad is still the current one.
        nativeAd = new NativeAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailnativead);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Only bind the ad that was requested last
                                if (nativeAd == null || nativeAd != ad) {
                                    return;
                                }
                                // Inflate Native Ad into Container
                                bindFbNativeAd(nativeAd);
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
     * Wires each asset view of the AdMob native layout into the UnifiedNativeAdView, fills those
     * views from the ad, and calls setNativeAd last so the SDK registers views that already hold
     * content.
     */
    private void bindAdmobNativeAd(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Set the media view.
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

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

        // Optional assets are hidden when missing.
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            // GONE rather than INVISIBLE, so a missing icon removes its slot from the layout
            // instead of leaving a blank space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        // The rating comes as a Double and is converted with floatValue because RatingBar takes a
        // float.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Must follow the view wiring above; the SDK ties the ad to the views registered at this
        // point.
        adView.setNativeAd(ad);
    }

    /**
     * Requests one AdMob unified native ad; on success, it replaces whatever ad view
     * native_main_container_setc held with a freshly bound one.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroys the previously held ad before the field is overwritten, so only the ad
                // on screen stays alive.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = unifiedNativeAd;
                LinearLayout frameLayout = findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent and filled before it is attached by the addView
                // below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                bindAdmobNativeAd(unifiedNativeAd, adView);
                // Clearing first keeps the container at exactly one ad view when a later load
                // replaces an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The listener only logs a failed load; a failure leaves the container as it was.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("ghgh", "no");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Called from onItemClick after position is set and adprogress is showing. The onAdClosed
     * callback reads position only later, when it opens the detail screen.
     */
    public void showAdmobInterstitial() {
        // A new interstitial is created and loaded on each call, so each tap makes its own
        // request.
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Runs both after a shown ad is closed and, through onAdFailedToLoad, after a
                // failed load. Either way, it ends on the detail screen.
                adprogress.dismiss();
                Intent intent = new Intent(MN_BelgiumGirlListActivity.this, MN_BelgiumGirlDetailActivity.class);
                // Uses position as it stands now. The intent carries no extras, so this static
                // field is the only way the chosen entry reaches the detail screen.
                GirlContactDialog.selectedGirlInfo = (belgiumInfoArraylist.get(position));
                startActivity(intent);
                // Clears the shared flag once the detail screen has been started, as every
                // detail-opening path does.
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed, so the detail screen still opens.
                onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {
                // The spinner is dismissed as soon as the ad is ready, before show, so it never
                // sits under the interstitial.
                adprogress.dismiss();
                // If isLoaded is false, the else branch only logs, and no navigation happens in
                // that case.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdOpened() {

            }
        });

    }

    /**
     * Same flow as showAdmobInterstitial, but onAdClosed leads to the country list and does not
     * finish this activity.
     */
    public void showAdmobBackInterstitial() {
        // The back-press variant creates and loads its own interstitial, kept in a separate field
        // from the tap one.
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest);
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Starts the country list without calling finish, so this activity stays on the
                // back stack on the AdMob path.
                startActivity(new Intent(MN_BelgiumGirlListActivity.this, MN_ContryListNumberActivity.class));
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed, so the country list still opens.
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
        });

    }


    /**
     * Initializes the AdMob SDK, creates a banner AdView inside ad_view_container, sizes it from
     * computeAdSize and loads it.
     */
    public void loadAdmobBanner() {

        // The completion listener is empty, and the banner load below is issued without waiting
        // for it.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);

        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);

        // The banner is attached to the container before its size and request are set; the view
        // fills in once the load succeeds.
        adContainerView.addView(madView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();

        com.google.android.gms.ads.AdSize adSize = computeAdSize();
        // The size is set before loadAd, because AdMob needs both the unit id and the size set
        // before a banner can load.
        madView.setAdSize(adSize);

        madView.loadAd(adRequest);
        // Every banner callback is empty, so a failed banner load changes nothing on screen.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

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

    /**
     * Backing list for the RecyclerView; position from onItemClick indexes into it in every
     * detail-opening path.
     */
    ArrayList<GirlInfo> belgiumInfoArraylist = new ArrayList<GirlInfo>();

    /**
     * Appends ten hard-coded entries. Nothing clears the list first, so a second call would add
     * the same ten again; onCreate calls it once.
     */
    public void populateGirlList() {
        belgiumInfoArraylist.add(new GirlInfo("Shayah", "+32-474-12-34-56", "Bilzen",R.drawable.belginum1,"21","Relationship"));
        belgiumInfoArraylist.add(new GirlInfo("Camilla", "+32-474-12-34-57", "Blankenberge",R.drawable.belginum2,"20","Relationship"));
        belgiumInfoArraylist.add(new GirlInfo("Bambi", "+32-474-12-34-72", " Limburg",R.drawable.belginum3,"22","Online Dating"));
        belgiumInfoArraylist.add(new GirlInfo("Barrett", "+32-474-12-34-25", " Hainaut",R.drawable.belginum4,"22","Friendship"));
        belgiumInfoArraylist.add(new GirlInfo("Shawnee", "+32-474-12-34-33", "Namur",R.drawable.belginum5,"20","Relationship"));
        belgiumInfoArraylist.add(new GirlInfo("Bayou", "+32-474-12-34-22", "East Flanders",R.drawable.belginum6,"20","Online Dating"));
        belgiumInfoArraylist.add(new GirlInfo("Catalina", "+32-474-12-34-06", "Namur",R.drawable.belginum7,"21","Relationship"));
        belgiumInfoArraylist.add(new GirlInfo("Galya ", "+32-474-12-34-08", "Hainaut",R.drawable.belginum8,"19","Friendship"));
        belgiumInfoArraylist.add(new GirlInfo("Shingai", "+32-474-12-34-21", "Genk",R.drawable.belginum9,"24","Friendship"));
        belgiumInfoArraylist.add(new GirlInfo("Garcelle ", "+32-474-12-34-41", "Antwerp",R.drawable.belginum10,"22","Online Dating"));

    }

    /**
     * Index of the row last tapped, written in onItemClick and read later by whichever ad callback
     * opens the detail screen.
     */
    int position;

    @Override
    public void onClick(View view) {

    }

    /**
     * Reports whether there is an active network that is both available and connected. Every ad
     * flow checks this first and falls back to a toast when it is false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that case gives
            // false.
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    public void loadFbBanner() {
        // The placement id comes from the first config record; the size is the fixed 50 dp height
        // Facebook banner.
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);
        adViewbanner.loadAd(
                adViewbanner.buildLoadAdConfig()
                        .withAdListener(new AdListener() {

                            @Override
                            public void onError(Ad ad, AdError adError) {

                                // Ad failed to load

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                // Ad loaded

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                                // Ad clicked
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                                // Ad impression

                            }
                        })
                        .build());
        adViewbanner.loadAd();

    }

    /**
     * Facebook version of the tap flow: load an interstitial, show it on load, and open the detail
     * screen once it is dismissed, fails or throws.
     */
    public void showFbInterstitial() {
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girlnameclickinter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                adprogress.dismiss();
                Intent intent = new Intent(MN_BelgiumGirlListActivity.this, MN_BelgiumGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = (belgiumInfoArraylist.get(position));
                startActivity(intent);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }

            // A load error is routed to the dismiss handler, so the detail screen still opens
            // without an ad.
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
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // If loading throws synchronously, the catch block performs the same navigation as
        // onInterstitialDismissed directly.
        try {
            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            Intent intent = new Intent(MN_BelgiumGirlListActivity.this, MN_BelgiumGirlDetailActivity.class);
            GirlContactDialog.selectedGirlInfo = (belgiumInfoArraylist.get(position));
            startActivity(intent);
            if (GirlFlags.girll) {
                GirlFlags.girll = false;
            }
        }


    }


    /**
     * Stores the tapped index, then picks the interstitial path from girlnameclickmode. The "fb"
     * and "admob" paths open the detail screen from their callbacks, "start" opens it at once and
     * then shows a StartApp ad, and "off" opens it with no ad.
     */
    @Override
    public void onItemClick(int position) {

        // Stored before the network check, so the index changes even when the device is offline
        // and nothing opens.
        this.position = position;
        if (isNetworkAvailable()) {
            // Shown before any branch so the screen is blocked while an ad loads; each branch is
            // responsible for dismissing it.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("fb")) {
                showFbInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("admob")) {
                showAdmobInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("start")) {
                openDetailWithStartApp();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("off")) {
                adprogress.dismiss();
                Intent i = new Intent(MN_BelgiumGirlListActivity.this, MN_BelgiumGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = (belgiumInfoArraylist.get(this.position));
                startActivity(i);
                // Every path that opens the detail screen sets selectedGirlInfo before
                // startActivity and clears girll after it. Keep the five copies in step.
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }
        } else {
            // Offline taps only show a toast; no ad is requested and the detail screen is not
            // opened.
            Toast.makeText(MN_BelgiumGirlListActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Facebook version of the back flow; unlike the other back paths, it finishes this activity
     * after opening the country list.
     */
    public void showFbBackInterstitial() {
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbackinter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                adprogress.dismiss();

                startActivity(new Intent(MN_BelgiumGirlListActivity.this, MN_ContryListNumberActivity.class));
                // Removing this activity from the back stack means back from the country list will
                // not return here on this path.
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
                // Show the ad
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
        };
        // A synchronous failure while loading runs the same navigate-and-finish steps directly.
        try {
            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_BelgiumGirlListActivity.this, MN_ContryListNumberActivity.class));
            finish();
        }

    }

    /**
     * Only reveals the startappnative layout; it loads no ad itself.
     */
    public void showStartAppNative() {
        LinearLayout linearLayout = findViewById(R.id.startappnative);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * "start" tap path: it opens the detail screen at once and then calls StartAppAd.showAd, so
     * the ad is requested after the detail screen has been started.
     */
    public void openDetailWithStartApp(){
        adprogress.dismiss();
        Intent intent = new Intent(MN_BelgiumGirlListActivity.this, MN_BelgiumGirlDetailActivity.class);
        GirlContactDialog.selectedGirlInfo = (belgiumInfoArraylist.get(position));
        startActivity(intent);
        if (GirlFlags.girll) {
            GirlFlags.girll = false;
        }
        StartAppAd.showAd(this);
    }

    /**
     * "start" back path: it opens the country list and then requests a StartApp ad, without
     * finishing this activity.
     */
    public void openCountryListWithStartApp(){
        adprogress.dismiss();
        startActivity(new Intent(MN_BelgiumGirlListActivity.this, MN_ContryListNumberActivity.class));
        StartAppAd.showAd(this);
    }

    /**
     * Replaces the default back behaviour and never calls super. Leaving depends on the mode
     * branch, and when offline only a toast is shown and the activity stays.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // Shown before choosing a path; every branch that can run dismisses it, either
            // directly or from its ad callbacks.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("fb")) {
                showFbBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("admob")) {
                showAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("start")) {
                openCountryListWithStartApp();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("off")) {
                adprogress.dismiss();
                startActivity(new Intent(MN_BelgiumGirlListActivity.this, MN_ContryListNumberActivity.class));
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belgium_girl_list);
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets the shared DelayedAdManager flag on every creation of this screen, before the
        // delayed ad is scheduled in onResume.
        DelayedAdManager.adShowAllowed = true;
        // Indeterminate loading dialog that the worker thread below dismisses after about one
        // second.
        final ProgressDialog dialog = ProgressDialog.show(MN_BelgiumGirlListActivity.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Built here, before the list is set up, because every tap and back path calls show or
        // dismiss on this dialog.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close the spinner while an ad flow is waiting.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        // Ad slots are filled only when online; offline, the native and banner layouts stay as
        // inflated and a toast is shown.
        if (isNetworkAvailable()) {
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("fb")) {
                loadFbNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("start")) {
                showStartAppNative();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("off")) {
                // "off" hides the whole native slot layout instead of leaving an empty container.
                findViewById(R.id.belgirlnativelay).setVisibility(View.GONE);
            }
            // Banner mode handles "fb", "admob" and "off"; there is no "start" branch for the
            // banner.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("fb")) {
                loadFbBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("off")) {
                findViewById(R.id.belgirlbannerlay).setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }


        recyclerView_belgium_list = findViewById(R.id.recyclerview_belgiumlist);
        imageView_back_icon = findViewById(R.id.imageview_back_belgium);
        imageView_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls AppCompatActivity's default back handling directly, so the top back icon
                // skips this class's onBackPressed and its ad flow.
                MN_BelgiumGirlListActivity.super.onBackPressed();
            }
        });

        recyclerView_belgium_list.setLayoutManager(new LinearLayoutManager(MN_BelgiumGirlListActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets this activity as both context and item-click listener, which is how
        // onItemClick is reached.
        recyclerView_belgium_list.setAdapter(new BelgiumGirlAdapter(belgiumInfoArraylist, MN_BelgiumGirlListActivity.this, MN_BelgiumGirlListActivity.this));
        populateGirlList();

    }

    @Override
    protected void onPause() {
        // Cancels the pending delayed ad whenever the activity leaves the foreground.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Schedules the delayed ad on each resume; paired with cancelAd in onPause, so one is
        // pending only while this screen is in the foreground.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }
}
