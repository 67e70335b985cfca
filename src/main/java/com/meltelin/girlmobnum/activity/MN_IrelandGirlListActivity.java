/*
 * Shows a vertical list of ten Irish contact entries and wraps both opening an entry and going
 * back in ad flows from Audience Network, AdMob or StartApp. onCreate reads mode strings from
 * MN_SplashScreen.xnsvideo_data.get(0) to pick which native ad and banner to load, builds the
 * shared non-cancelable adprogress dialog, then fills the list. A row tap saves its index in
 * position and, by girlnameclickmode, loads an interstitial whose close, dismissal or failure
 * opens MN_IrelandGirlDetailActivity, or opens that screen at once. The chosen entry reaches the
 * detail screen through the static GirlContactDialog.selectedGirlInfo. Back works the same way
 * with countrydetailbackmode and leads to MN_ContryListNumberActivity.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.adapter.IrelandGirlAdapter;
import com.meltelin.girlmobnum.common.flags.GirlFlags;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_IrelandGirlListActivity extends AppCompatActivity implements IrelandGirlAdapter.IrelandItemClickListener, View.OnClickListener {
    /**
     * Backing list for the RecyclerView and the source of selectedGirlInfo; it is empty until
     * populateGirlList runs at the end of onCreate, so indexes are only valid after that.
     */
    ArrayList<GirlInfo> IrelandArrayList = new ArrayList<>();
    ImageView imageView_back_icon;
    private com.google.android.gms.ads.AdView madView;
    private FrameLayout adContainerView;
    UnifiedNativeAd nativeAd_admob;
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private NativeAd nativeAd;
    private LinearLayout adViewnative;
    private NativeAdLayout nativeAdLayout;
    AdView adViewbanner;
    LinearLayout adContainer;
    /**
     * Index of the last tapped row, written by onItemClick before any ad loads, because the ad
     * callbacks that open the detail screen fire later and read it from here rather than from a
     * parameter.
     */
    int position;
    RecyclerView recyclerView_ireland_list;
    /**
     * Shared loading dialog shown while an interstitial loads; it is created in onCreate and is
     * non-cancelable, so every ad path that calls show must reach a dismiss call in its load,
     * close, error or catch branch.
     */
    private Dialog adprogress;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_backinterstitialAd;


    /**
     * Converts the screen width from pixels to dp, because the adaptive anchored banner size is
     * requested in dp; for example 1080 px at density 3.0 gives 360 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates, so a fractional result such as 411.4 dp becomes 411.
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the Audience Network native ad view inside native_ad_container from the loaded ad's
     * text and media, and is called only from loadFacebookNativeAd's onAdLoaded once the loaded ad
     * matches the current nativeAd field.
     */
    private void populateFacebookNativeAd(NativeAd ad) {
        // Detaches any views registered earlier for this ad, so registerViewForInteraction at the
        // end does not stack a second registration on the same ad.
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout =  findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_IrelandGirlListActivity.this);
        // Inflate the Ad view.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        // The layout is inflated with attachToRoot false so it takes the container's layout
        // params, then added here by hand.
        nativeAdLayout.addView(adViewnative);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  adViewnative.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MN_IrelandGirlListActivity.this, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The AdChoices container is emptied first so a repeat populate leaves one options view,
        // placed at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia =  adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody =  adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space so the layout does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction( adViewnative, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Loads the Audience Network native ad whose placement ID comes from the
     * fb_countrydetailnativead field of xnsvideo_data.get(0); it is called from onCreate when
     * countrydetailnativemode is "fb", and the view is built only in onAdLoaded.
     */
    private void loadFacebookNativeAd() {
        // The new ad is stored in the field before loading so onAdLoaded can compare the
        // callback's ad against it and ignore an earlier request.
        nativeAd = new NativeAd(MN_IrelandGirlListActivity.this, MN_SplashScreen
                .xnsvideo_data.get(0).fb_countrydetailnativead);


        // Set a listener to get notified on changes or when the user interact with the ad.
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
                                // Native ad is loaded and ready to be displayed
                                if (nativeAd == null || nativeAd != ad) {
                                    // Ignore an ad that is not the current one
                                    return;
                                }
                                // Inflate Native Ad into Container
                                populateFacebookNativeAd(nativeAd);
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
     * Binds each asset view of the inflated ad_unified layout to the AdMob native ad, fills
     * headline and the optional assets, and finally attaches the ad so the SDK can track clicks on
     * the registered views.
     */
    private void populateAdmobNativeView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        // Bind the asset views of the layout.
        unifiedNativeAdView.setMediaView((com.google.android.gms.ads.formats.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon alone uses GONE, so a missing icon frees its space, while the other missing
            // assets use INVISIBLE and keep theirs.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        // A star rating is a Double, so floatValue converts it for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the native ad to the view.
        unifiedNativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Requests one AdMob native ad with the ADMOB_NATIVE_AD unit; it is called from onCreate when
     * countrydetailnativemode is "admob", and the view is shown only once the ad arrives.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The previous native ad is destroyed before the new one replaces it in
                // nativeAd_admob, so one ad is held at a time.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                LinearLayout adView =	findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent because the view is added to
                // native_main_container_setc by hand after being populated.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateAdmobNativeView(nativeAd, unifiedNativeAdView);
                // Clearing the container first means a second loaded ad replaces the first view
                // instead of sitting beside it.
                adView.removeAllViews();
                adView.addView(unifiedNativeAdView);
            }
        });

        // The listener only logs on failure; a failed load leaves the container as it was.
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("ghgh", "no");
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Row-tap AdMob interstitial: it builds a new ad object on each call, loads it, shows it as
     * soon as it loads, and opens the detail screen when it closes or fails to load; adprogress
     * must already be showing.
     */
    public void loadAdmobGirlInterstitial() {

        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(MN_IrelandGirlListActivity.this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The dialog is dismissed before show so it does not stay over the interstitial.
                adprogress.dismiss();
                // Code to be executed when an ad finishes loading.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed, so the non-cancelable adprogress
                // is dismissed and the detail screen still opens.
                onAdClosed();
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Closing the ad is what moves on: the entry at position is stored for the detail
                // screen before that screen starts.
                adprogress.dismiss();
                Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_IrelandGirlDetailActivity.class);
                // IrelandArrayList.get(position) uses the index saved by onItemClick, so the list
                // must still hold that many entries.
                GirlContactDialog.selectedGirlInfo = IrelandArrayList.get(position);
                startActivity(i);
                // The shared flag is reset after opening a detail screen; the same reset appears
                // in every path that opens MN_IrelandGirlDetailActivity.
                if(GirlFlags.girll){
                    GirlFlags.girll = false;
                }
            }
        });
    }
    /**
     * Back-button AdMob interstitial, built the same way as the row-tap one but with its own field
     * so the two ads never share a listener.
     */
    public void loadAdmobBackInterstitial() {

        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MN_IrelandGirlListActivity.this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest);
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // Code to be executed when an ad finishes loading.
                if (ad_backInterstitialAd.isLoaded()) {
                    ad_backInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Same as the row-tap interstitial: a failed load goes on as if the ad had closed.
                onAdClosed();
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Unlike the row-tap path no entry is stored; closing or failing only opens the
                // country list screen.
                Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_ContryListNumberActivity.class);
                startActivity(i);
            }
        });
    }


    /**
     * Initializes the Mobile Ads SDK with an empty completion callback, adds a new AdMob banner to
     * ad_view_container, sizes it with getAdSize and loads it; it is called from onCreate when
     * countrydetailbannermode is "admob".
     */
    public void loadAdmobBanner() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an ad.
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        // The view is added to the container before its size is set and before loadAd runs.
        adContainerView.addView(madView);
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request carries one registered test device ID.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        madView.setAdSize(adSize);

        // Start loading the ad.
        madView.loadAd(adRequest);
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Appends ten fixed entries; each GirlInfo takes a name, a phone number string, a town, a
     * drawable resource, an age as a string and a contact purpose. Calling it twice would add the
     * ten entries again.
     */
    public void populateGirlList() {
        IrelandArrayList.add(new GirlInfo("Elowen", "+353 20 000 0001", "Abbeydorney", R.drawable.ireland1, "21", "Relationship"));
        IrelandArrayList.add(new GirlInfo("Brisa", "+353 20 000 0002", "Annacotty", R.drawable.ireland2, "20", "Relationship"));
        IrelandArrayList.add(new GirlInfo("Calla", "+353 20 000 0003", "Balgriffin", R.drawable.ireland3, "22", "Online Dating"));
        IrelandArrayList.add(new GirlInfo("Delia", "+353 20 000 0004", "Ballintra", R.drawable.ireland4, "22", "Friendship"));
        IrelandArrayList.add(new GirlInfo("Eira", "+353 20 000 0005", "Ballycullane", R.drawable.ireland5, "20", "Relationship"));
        IrelandArrayList.add(new GirlInfo("Fenna", "+353 20 000 0006", "Celbridge", R.drawable.ireland6, "20", "Online Dating"));
        IrelandArrayList.add(new GirlInfo("Greta", "+353 20 000 0007", "Clonoulty", R.drawable.ireland7, "21", "Relationship"));
        IrelandArrayList.add(new GirlInfo("Hana ", "+353 20 000 0008", "Dunshaughlin", R.drawable.ireland8, "19", "Friendship"));
        IrelandArrayList.add(new GirlInfo("Ilse", "+353 20 000 0009", "Dublin", R.drawable.ireland9, "24", "Friendship"));
        IrelandArrayList.add(new GirlInfo("Juno ", "+353 20 000 0010", "Irishtown", R.drawable.ireland10, "22", "Online Dating"));
    }

    /**
     * Replaces the default back action with the countrydetailbackmode ad flow; every branch ends
     * on MN_ContryListNumberActivity, and with no network only a toast appears and the screen
     * stays.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // The dialog is shown before the branch is chosen, so the "off" branch and StartApp
            // path each dismiss it right away.
            adprogress.show();
            // The four mode strings are compared in order; the Facebook path opens the next screen
            // when its ad is dismissed or fails, the AdMob path when its ad closes or fails.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("fb")) {
                loadFacebookBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("admob")) {
                loadAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("start")) {
                showStartAppBackAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("off")) {
                // With ads off the country list opens directly, with no ad.
                adprogress.dismiss();
                Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_ContryListNumberActivity.class);
                startActivity(i);
            }

        } else {
            // A short toast here, while a row tap without network uses a long one.
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Shows the startappnative layout, which is otherwise hidden; no ad is requested here, and the
     * inner block only scopes the local variable.
     */
    public void showStartAppNative() {
        {
            LinearLayout Native = findViewById(R.id.startappnative);
            Native.setVisibility(View.VISIBLE);

        }
    }


    /**
     * StartApp row-tap path: the detail screen opens first and StartAppAd.showAd is called after,
     * so the ad appears as the next screen starts rather than gating it.
     */
    public void showStartAppGirlAd() {
        adprogress.dismiss();
        Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_IrelandGirlDetailActivity.class);

        GirlContactDialog.selectedGirlInfo = IrelandArrayList.get(position);

        startActivity(i);
        if (GirlFlags.girll) {
            GirlFlags.girll = false;
        }
        StartAppAd.showAd(MN_IrelandGirlListActivity.this);
    }

    /**
     * StartApp back path, same order as the row-tap one: navigate, then call showAd.
     */
    public void showStartAppBackAd() {
        adprogress.dismiss();
        Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_ContryListNumberActivity.class);
        startActivity(i);
        StartAppAd.showAd(MN_IrelandGirlListActivity.this);
    }

    /**
     * Reports true only when an active network exists and is both available and connected; a null
     * NetworkInfo gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
        } catch (Exception e) {
            // Any exception from the connectivity lookup is logged and the method falls through to
            // return false, so ad flows are then skipped with a toast.
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;

    }

    /**
     * Adds a 50-dp-high Audience Network banner to banner_container, using the placement ID in
     * fb_countrydetailbannerad of xnsvideo_data.get(0); the listener callbacks are all empty.
     */
    public void loadFacebookBanner() {

        // AdSize.BANNER_HEIGHT_50 fixes the height and lets the width follow the container.
        adViewbanner = new AdView(MN_IrelandGirlListActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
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


        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(adListener).build());
        adViewbanner.loadAd();
    }


    /**
     * Row-tap Audience Network interstitial with the fb_girlnameclickinter placement: it shows as
     * soon as it loads, and dismissal or any load error opens the detail screen for the saved
     * position.
     */
    public void loadFacebookGirlInterstitial() {

        // Instantiate an InterstitialAd object.
        fb_interstitialAd = new InterstitialAd(MN_IrelandGirlListActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_girlnameclickinter);
        // If building or loading the ad throws, the catch block runs the same dismiss-and-open
        // steps as onInterstitialDismissed, so the user still reaches the detail screen.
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
                    // Interstitial dismissed callback
                    Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_IrelandGirlDetailActivity.class);
                    GirlContactDialog.selectedGirlInfo = IrelandArrayList.get(position);
                    startActivity(i);
                    if (GirlFlags.girll) {
                        GirlFlags.girll = false;
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error goes on as if the ad had been dismissed, so the dialog closes
                    // and the detail screen still opens.
                    onInterstitialDismissed(ad);
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The dialog is closed before show so it does not remain behind the
                    // interstitial.
                    adprogress.dismiss();
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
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

            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_interstitialAd.loadAd();

        } catch (Exception e) {
            // Fallback that mirrors onInterstitialDismissed when setup throws.
            adprogress.dismiss();
            Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_IrelandGirlDetailActivity.class);
            GirlContactDialog.selectedGirlInfo = IrelandArrayList.get(position);
            startActivity(i);
            if (GirlFlags.girll) {
                GirlFlags.girll = false;
            }
        }
    }


    /**
     * Back-button Audience Network interstitial with the fb_countrydetailbackinter placement;
     * dismissal, error and setup failure all open the country list and finish this activity.
     */
    public void loadFacebookBackInterstitial() {

        // Instantiate an InterstitialAd object.
        fb_backinterstitialAd = new InterstitialAd(MN_IrelandGirlListActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbackinter);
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
                    // Interstitial dismissed callback
                    Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_ContryListNumberActivity.class);
                    startActivity(i);
                    // Only the Facebook back path calls finish, so this activity leaves the back
                    // stack here but stays on it after the AdMob, StartApp or off back paths.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error goes on as if the ad had been dismissed; the dialog closes.
                    onInterstitialDismissed(ad);
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adprogress.dismiss();
                    // Interstitial ad is loaded and ready to be displayed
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

            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_backinterstitialAd.loadAd();

        } catch (Exception e) {
            adprogress.dismiss();
            Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_ContryListNumberActivity.class);
            startActivity(i);
            finish();
        }
    }


    /**
     * Entry point from IrelandGirlAdapter for a tapped row; it saves the index, checks the
     * network, shows adprogress and picks the ad flow from girlnameclickmode.
     */
    @Override
    public void onItemClick(int position) {
        // Saved before any ad starts because the interstitial callbacks read this field later, not
        // the parameter.
        this.position = position;
        if (isNetworkAvailable()) {
            adprogress.show();
            // Same four-way comparison as onBackPressed but on girlnameclickmode; each branch ends
            // by opening MN_IrelandGirlDetailActivity.
            if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("fb")) {
                loadFacebookGirlInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("admob")) {
                loadAdmobGirlInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("start")) {
                showStartAppGirlAd();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("off")) {
                // With ads off the dialog is closed and the entry opens directly, with the same
                // selectedGirlInfo handoff and flag reset as the ad paths.
                adprogress.dismiss();
                Intent i = new Intent(MN_IrelandGirlListActivity.this, MN_IrelandGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = IrelandArrayList.get(this.position);
                startActivity(i);
                if (GirlFlags.girll) {
                    GirlFlags.girll = false;
                }
            }

        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Required by View.OnClickListener but empty; the back icon gets its own listener in onCreate
     * instead.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Sets up the screen in a fixed order: layout, keep-screen-on flag, a one-second loading
     * dialog, the adprogress dialog, the mode-driven native and banner ads, then the back icon and
     * list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ireland_girl_list);
        // Keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets the shared flag read by DelayedAdManager before onResume schedules it.
        DelayedAdManager.adShowAllowed = true;
        final ProgressDialog dialog =
                ProgressDialog.show(MN_IrelandGirlListActivity.this, "Loading", "Please wait....", true);

        // A background thread sleeps one second and then closes the loading dialog, so it shows
        // for about one second regardless of load state.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
        }).start();

        // Built before any ad code runs, because onBackPressed and onItemClick call
        // adprogress.show and every ad callback calls dismiss.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot close it with back while an ad is loading; only code
        // can.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        // Native and banner ads are requested only with a network; without one their layouts stay
        // as declared and a toast appears.
        if (isNetworkAvailable()) {

            // Unlike the click handlers, "start" is handled for the native slot but not for the
            // banner slot, where only "fb", "admob" and "off" are compared.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("fb")) {
                loadFacebookNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("admob")) {
                loadAdmobNativeAd();

            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("start")) {
                showStartAppNative();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("off")) {
                // With native ads off the whole native block is hidden so it takes no space.
                findViewById(R.id.iregirlnativelay).setVisibility(View.GONE);
            }


            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("fb")) {
                loadFacebookBanner();

            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("admob")) {
                loadAdmobBanner();

            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("off")) {
                // With banners off the banner block is hidden the same way.
                findViewById(R.id.iregirlbannerlay).setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        recyclerView_ireland_list = findViewById(R.id.recyclerview_irelandlist);
        imageView_back_icon = findViewById(R.id.imageview_back_ireland);
        imageView_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the ad flow of this activity's onBackPressed
                MN_IrelandGirlListActivity.super.onBackPressed();
            }
        });

        recyclerView_ireland_list.setLayoutManager(new LinearLayoutManager(this,  RecyclerView.VERTICAL, false));
        recyclerView_ireland_list.setAdapter(new IrelandGirlAdapter(IrelandArrayList, MN_IrelandGirlListActivity.this, this));
        // The list is filled last, after the adapter is set on the RecyclerView.
        populateGirlList();

    }

    /**
     * The pending DelayedAdManager ad is cancelled before the activity pauses.
     */
    @Override
    protected void onPause() {
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    /**
     * Scheduling runs on every resume, including the first one after onCreate, pairing with the
     * cancel in onPause.
     */
    @Override
    protected void onResume() {
        DelayedAdManager.scheduleAd(this);
        super.onResume();

    }


}
