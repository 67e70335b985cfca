/*
 * Shows a vertical list of ten fixed Canadian contact entries and puts an ad step, chosen by
 * remote settings, in front of each tap and each back press. onCreate reads the first element of
 * MN_SplashScreen.xnsvideo_data to pick the native and banner ad providers, then attaches the
 * adapter and fills CanadaArrayList. onItemClick stores the tapped row in the position field and
 * shows the adprogress overlay. Whichever interstitial callback fires later reads that field, sets
 * GirlContactDialog.selectedGirlInfo and opens MN_CanadaGirlDetailActivity. onBackPressed runs the
 * same pattern toward MN_ContryListNumberActivity, and onResume/onPause start and cancel
 * DelayedAdManager's timed ad.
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
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.adapter.CanadaGirlAdapter;
import com.meltelin.girlmobnum.adapter.CanadaGirlAdapter.CanadaItemClickListener;
import com.meltelin.girlmobnum.common.flags.GirlFlags;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_CanadaGirlListActivity extends AppCompatActivity  implements View.OnClickListener, CanadaItemClickListener {
    RecyclerView recyclerView_canada_list;
    /**
     * Filled once by addCanadaGirls in onCreate. Its order defines the row indexes that
     * onItemClick receives, and the ad callbacks later index it with the stored position.
     */
    ArrayList<GirlInfo> CanadaArrayList=new ArrayList<>();
    ImageView imageView_back_icon;
    /**
     * Back-press interstitial for the Audience Network path; onBackPressed replaces it with a new
     * object each time that path runs.
     */
    private InterstitialAd fb_backinterstitialAd;
    private InterstitialAd fb_interstitialAd;
    private com.google.android.gms.ads.AdView madView;
    /**
     * Back-press interstitial for the AdMob path, rebuilt on every call to
     * loadAdmobBackInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    LinearLayout adContainer;
    AdView adViewbanner;
    private NativeAd nativeAd;
    private LinearLayout adViewnative;
    private NativeAdLayout nativeAdLayout;
    /**
     * Item-click interstitial for the AdMob path, rebuilt on every call to loadAdmobInterstitial.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    /**
     * Most recent AdMob native ad; loadAdmobNativeAd destroys the previous one before storing a
     * newer ad here.
     */
    UnifiedNativeAd nativeAd_admob;
    private FrameLayout adContainerView;
    /**
     * Last tapped row. It is read asynchronously by the interstitial callbacks, so the entry that
     * opens is whichever row was stored last when the callback runs, not necessarily the row
     * tapped when the ad started loading.
     */
    int position;
    /**
     * Overlay shown while an interstitial loads. Every navigation path dismisses it before or
     * while starting the next screen.
     */
    private Dialog adprogress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canada_girl_list);
        // Keeps the display awake for as long as this window is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets the static DelayedAdManager.adShowAllowed flag before onResume calls
        // DelayedAdManager.scheduleAd.
        DelayedAdManager.adShowAllowed = true;
        // Blocks the screen with a progress dialog for about one second. The dialog does not track
        // any real loading; a background thread below removes it on a fixed delay.
        final ProgressDialog dialog = ProgressDialog.show(MN_CanadaGirlListActivity.this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sleeps 1000 ms and then dismisses the dialog, so the dismissal comes from
                    // this worker thread and not from the UI thread.
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Built once and reused by every tap and back press. It uses a transparent background and
        // no title bar, and setCancelable(false) means the user cannot close it with back; only
        // the code paths below dismiss it.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        // Ad slots are configured only when a network is connected. Offline, a toast appears, no
        // ad is requested, and the list below is still built.
        if (isNetworkAvailable()) {
            // Requires xnsvideo_data to hold at least one element; an empty list makes get(0)
            // throw here. The recognised modes are "fb", "admob", "start" and "off". Any other
            // value loads nothing and leaves the native layouts as inflated.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("fb")) {
                loadFbNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("start")) {
                showStartAppNative();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailnativemode.equals("off")) {
                // Only "off" collapses the native area with GONE. The other modes fill or reveal
                // their own child containers inside it.
                findViewById(R.id.canadagirlnativelay).setVisibility(View.GONE);
            }
            // The banner has no "start" mode. As with the native slot, an unknown value loads
            // nothing and leaves the container visible.
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("fb")) {
                loadFbBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbannermode.equals("off")) {
                findViewById(R.id.cangirlbannerlay).setVisibility(View.GONE);
            }
        } else
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();

        recyclerView_canada_list=findViewById(R.id.recyclerview_canadalist);
        imageView_back_icon=findViewById(R.id.imageview_back_canada);
        imageView_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass handler directly, so this icon skips the ad flow in
                // onBackPressed and takes the default back behaviour.
                MN_CanadaGirlListActivity.super.onBackPressed();
            }
        });
        recyclerView_canada_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter receives the list and this activity as its CanadaItemClickListener, which
        // routes row taps to onItemClick.
        recyclerView_canada_list.setAdapter(new CanadaGirlAdapter(CanadaArrayList,MN_CanadaGirlListActivity.this,this));
        // Entries are appended after the adapter is attached but still inside onCreate, before the
        // first layout pass draws the list.
        addCanadaGirls();

    }
    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 3.0 gives 360 dp. The int cast truncates, so 1080 px at density 2.75
     * gives 392.7, which becomes 392.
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
     * Fills the Audience Network native layout from a loaded ad. It is called only from the
     * onAdLoaded callback in loadFbNativeAd.
     */
    private void showFbNativeAd(NativeAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_CanadaGirlListActivity.this);
        // Inflate the Ad view.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewnative);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        // The AdChoices view is put at index 0 after the container is emptied, so it is the only
        // child there.
        AdOptionsView adOptionsView = new AdOptionsView(MN_CanadaGirlListActivity.this, ad, nativeAdLayout);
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
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action, so
        // the rest of the layout does not shift.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adViewnative,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * The placement ID comes from the remote settings entry fb_countrydetailnativead, not from
     * AdUnitIds.
     */
    private void loadFbNativeAd() {
        nativeAd = new NativeAd(MN_CanadaGirlListActivity.this,MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailnativead);
        // The listener is attached through the load config rather than a setter.
        nativeAd.loadAd(
                (NativeAdBase.NativeLoadAdConfig) nativeAd.buildLoadAdConfig()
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

                            // Shows the ad only if the callback belongs to the object currently
                            // held in nativeAd. A null field or a different ad returns early, so a
                            // stale callback cannot draw an outdated ad.
                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                if (nativeAd == null) {
                                    return;
                                }
                                else if (nativeAd != ad) {
                                    return;
                                }
                                showFbNativeAd(nativeAd);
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
                        }));
    }
    /**
     * Registers every asset view on the UnifiedNativeAdView first, then fills each one. A missing
     * optional asset hides its view. The icon uses GONE, which collapses its space, while body,
     * call to action, price, store, rating and advertiser use INVISIBLE and keep theirs. The
     * headline is set without a null check.
     */
    private void bindAdmobNativeAd(UnifiedNativeAd all_ad, UnifiedNativeAdView adview) {
        adview.setMediaView((com.google.android.gms.ads.formats.MediaView) adview.findViewById(R.id.ad_media));
        adview.setHeadlineView(adview.findViewById(R.id.ad_headline));
        adview.setBodyView(adview.findViewById(R.id.ad_body));
        adview.setCallToActionView(adview.findViewById(R.id.ad_call_to_action));
        adview.setIconView(adview.findViewById(R.id.ad_app_icon));
        adview.setPriceView(adview.findViewById(R.id.ad_price));
        adview.setStarRatingView(adview.findViewById(R.id.ad_stars));
        adview.setStoreView(adview.findViewById(R.id.ad_store));
        adview.setAdvertiserView(adview.findViewById(R.id.ad_advertiser));
        ((TextView) adview.getHeadlineView()).setText(all_ad.getHeadline());
        if (all_ad.getBody() == null) {
            adview.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adview.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adview.getBodyView()).setText(all_ad.getBody());
        }

        if (all_ad.getCallToAction() == null) {
            adview.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adview.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adview.getCallToActionView()).setText(all_ad.getCallToAction());
        }

        if (all_ad.getIcon() == null) {
            adview.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adview.getIconView()).setImageDrawable(all_ad.getIcon().getDrawable());
            adview.getIconView().setVisibility(View.VISIBLE);
        }

        if (all_ad.getPrice() == null) {
            adview.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adview.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adview.getPriceView()).setText(all_ad.getPrice());
        }

        if (all_ad.getStore() == null) {
            adview.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adview.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adview.getStoreView()).setText(all_ad.getStore());
        }

        if (all_ad.getStarRating() == null) {
            adview.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adview.getStarRatingView()).setRating(all_ad.getStarRating().floatValue());
            adview.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (all_ad.getAdvertiser() == null) {
            adview.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adview.getAdvertiserView()).setText(all_ad.getAdvertiser());
            adview.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after all asset views are registered and filled, so the SDK associates the
        // ad with the views that are already populated.
        adview.setNativeAd(all_ad);
    }
    /**
     * The unit ID is the AdUnitIds.ADMOB_NATIVE_AD constant, unlike the Audience Network paths,
     * which read their IDs from remote settings.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd gethome_native_ad) {
                // The previously held ad is passed to destroy() before the field is replaced. The ad
                // that was shown before is handled first.
                if (nativeAd_admob != null)
                    nativeAd_admob.destroy();
                nativeAd_admob = gethome_native_ad;
                // Replaces whatever the container held, so at most one AdMob native view is shown
                // in it after each load.
                LinearLayout adlayout = findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent; the view gets its layout params when addView
                // attaches it below.
                UnifiedNativeAdView adview = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                bindAdmobNativeAd(gethome_native_ad, adview);
                adlayout.removeAllViews();
                adlayout.addView(adview);
            }
        });

        // Only a load failure is logged. The other callbacks just call the superclass, so failure
        // leaves the container as it was.
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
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
        };

        builder.withAdListener(adListener);
        AdLoader admobNative = builder.build();
        AdRequest adreq = new AdRequest.Builder()
                .build();
        admobNative.loadAd(adreq);
    }

    @Override
    public void onClick(View view) {



    }
    /**
     * Each call builds a new interstitial object. A failed load goes on as if the ad had closed,
     * so the overlay from onItemClick is dismissed and the detail screen still opens.
     */
    public void loadAdmobInterstitial() {
        // Every callback here reads the ad_InterstitialAd field. A later call that replaces the
        // field changes which object isLoaded and show act on.
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        // The listener is set right after loadAd. Load results arrive through callbacks on the
        // main thread, so the listener is attached before any result is reported.
        ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The overlay is removed as soon as the ad loads. The detail screen opens only
                // from onAdClosed, after the user closes the interstitial.
                adprogress.dismiss();
                // Code to be executed when an ad finishes loading.
                if(ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                }else{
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
            public void onAdOpened() {
            }
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Code to be executed when the interstitial ad is closed.
                Intent i = new Intent(MN_CanadaGirlListActivity.this, MN_CanadaGirlDetailActivity.class);
                // position is read at close time, so the entry that opens is the row stored most
                // recently by onItemClick.
                GirlContactDialog.selectedGirlInfo = CanadaArrayList.get(position);
                startActivity(i);
                // Clears the shared GirlFlags.girll flag if it is set; each path that opens the
                // detail screen does the same.
                if (GirlFlags.girll)
                    GirlFlags.girll = false;
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Calling onAdClosed directly sends failures through the same navigation as a
                // normal close.
                onAdClosed();
            }
        });
    }
    /**
     * Same shape as loadAdmobInterstitial, using the same ADMOB_INTER_AD unit, but it opens the
     * country list instead. Unlike the Audience Network back path, this path does not call
     * finish(), so this activity stays on the back stack.
     */
    public void loadAdmobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // Code to be executed when an ad finishes loading.
                if(ad_backInterstitialAd.isLoaded()) {
                    ad_backInterstitialAd.show();
                }else{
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
            public void onAdOpened() {
            }
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Code to be executed when the interstitial ad is closed.
                startActivity(new Intent(MN_CanadaGirlListActivity.this,MN_ContryListNumberActivity.class));
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load opens the country list immediately through the close handler.
                onAdClosed();
            }
        });
    }

    /**
     * Initialisation is started with an empty completion callback, and the banner request below
     * goes out without waiting for it.
     */
    public void loadAdmobBanner() {
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });


        // Each call adds a new AdView to ad_view_container; in this class the method runs only
        // from onCreate.
        adContainerView =  findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(MN_CanadaGirlListActivity.this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers one device ID as a test device for requests built from this builder.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = builder.build();

        com.google.android.gms.ads.AdSize adSize = getAdSize();

        // The size has to be set on the AdView before loadAd; the adaptive size from getAdSize
        // fills the screen width in the current orientation.
        madView.setAdSize(adSize);

        // Start loading the ad in the background.
        madView.loadAd(adRequest);
        // All callbacks are empty, so a failed banner simply leaves the container without content.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Current ad view has failed to load an ad.
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }

    /**
     * Appends ten fixed entries in display order. The list is never cleared, so a second call
     * would duplicate every row. Some string values keep trailing spaces exactly as written.
     */
    public void addCanadaGirls() {

        CanadaArrayList.add(new GirlInfo("Ami", "+1-613-555-0155", "Alberta", R.drawable.c1, "20","Online Dating"));
        CanadaArrayList.add(new GirlInfo("Louise", "+1-613-555-0137", "British Columbia", R.drawable.c2, "21","Relationship"));
        CanadaArrayList.add(new GirlInfo("Lisle", "+1-613-555-0122", "Manitoba ", R.drawable.c3, "19","Friendship"));
        CanadaArrayList.add(new GirlInfo("Vitoria", "+1-613-555-0169", "New Brunswick", R.drawable.c4, "24","Friendship"));
        CanadaArrayList.add(new GirlInfo("Sophia ", "+1-613-555-0154", "Nova Scotia", R.drawable.c5, "22","Online Dating"));
        CanadaArrayList.add(new GirlInfo("Emma", "+1-613-555-0145", "Ontario", R.drawable.c6, "20","Relationship"));
        CanadaArrayList.add(new GirlInfo("Selena ", "+1-613-555-2369", "Prince Edward Island", R.drawable.c7, "19","Online Dating"));
        CanadaArrayList.add(new GirlInfo("Jenifer ", "+1-613-555-2236", "Quebec", R.drawable.c8, "21","Online Dating"));
        CanadaArrayList.add(new GirlInfo("Cristin ", "+1-613-555-9874", "Saskatchewan", R.drawable.c9, "22","Friendship"));
        CanadaArrayList.add(new GirlInfo("Kate ", "+1-613-555-9644 ", "Nunavut", R.drawable.c10, "20","Relationship"));

    }

    /**
     * Returns true only when there is an active network that reports both available and connected.
     * A null active network returns false, and any exception is logged and also gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }
    /**
     * Uses the remote settings entry fb_countrydetailbannerad as the placement and a fixed 50 dp
     * height, placed into banner_container.
     */
    public void loadFbBanner() {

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
        // The empty listener is attached through the load config, so banner results are observed
        // but not acted on.
        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) adViewbanner.buildLoadAdConfig().withAdListener(adListener);
        adViewbanner.loadAd(loadAdConfig);
        adViewbanner.loadAd();
    }
    @Override
    public void onItemClick(int position) {
        // Stored before any branch, and even when offline, because the asynchronous ad callbacks
        // read this field rather than the parameter.
        this.position = position;
        if (isNetworkAvailable()) {
            // Shown before the mode check; the "off" and "start" branches dismiss it at once, and
            // the ad paths dismiss it when their interstitial loads or fails.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("fb")) {
                loadFbInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("admob")) {
                loadAdmobInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("start")) {
                openDetailWithStartApp();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girlnameclickmode.equals("off")) {
                // With ads off, the detail screen opens immediately after selectedGirlInfo is set
                // from the stored row.
                adprogress.dismiss();
                Intent i = new Intent(MN_CanadaGirlListActivity.this, MN_CanadaGirlDetailActivity.class);
                GirlContactDialog.selectedGirlInfo = CanadaArrayList.get(this.position);
                startActivity(i);
                if (GirlFlags.girll)
                    GirlFlags.girll = false;
            }
        } else {
            // Offline taps only show a toast: no overlay, no navigation.
            Toast.makeText(MN_CanadaGirlListActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
        }


    }
    /**
     * A new interstitial object is created on every call; an error goes on as if the ad had been
     * dismissed.
     */
    public void loadFbInterstitial() {

        // The placement ID comes from the remote settings entry fb_girlnameclickinter.
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girlnameclickinter);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Opens the detail screen for the row in position once the user closes the ad,
                    // or when an error is routed here.
                    adprogress.dismiss();
                    // Interstitial dismissed callback
                    Intent i = new Intent(MN_CanadaGirlListActivity.this, MN_CanadaGirlDetailActivity.class);
                    GirlContactDialog.selectedGirlInfo = CanadaArrayList.get(position);
                    startActivity(i);
                    if (GirlFlags.girll)
                        GirlFlags.girll = false;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Removes the overlay just before the ad is shown. Navigation waits for
                    // onInterstitialDismissed.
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

            // An exception from building or starting the load goes on as if the ad had been
            // dismissed.
            fb_interstitialAd.loadAd(
                    (InterstitialAd.InterstitialLoadAdConfig) fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener));
            fb_interstitialAd.loadAd();
        }catch (Exception e)
        {
            // Same steps as onInterstitialDismissed, repeated inline because the listener object
            // may not exist when the exception is thrown.
            adprogress.dismiss();
            Intent i = new Intent(MN_CanadaGirlListActivity.this, MN_CanadaGirlDetailActivity.class);
            GirlContactDialog.selectedGirlInfo = CanadaArrayList.get(position);
            startActivity(i);
            if (GirlFlags.girll)
                GirlFlags.girll = false;
        }
    }

    public void loadFbBackInterstitial() {
        // The placement ID comes from the remote settings entry fb_countrydetailbackinter.
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_countrydetailbackinter);
        try {

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();
                    startActivity(new Intent(MN_CanadaGirlListActivity.this,
                            MN_ContryListNumberActivity.class));
                    // finish() removes this list from the back stack, so back from the country
                    // list does not return here on this path.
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
                    // Show the ad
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
            };


            fb_backinterstitialAd.loadAd(
                    (InterstitialAd.InterstitialLoadAdConfig) fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener));
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            // If building or starting the load throws, the user still moves on to the country list
            // and this activity finishes.
            adprogress.dismiss();
            startActivity(new Intent(MN_CanadaGirlListActivity.this,
                    MN_ContryListNumberActivity.class));
            finish();
        }
    }
    /**
     * Only reveals the startappnative container from the layout; this method requests nothing
     * itself.
     */
    public void showStartAppNative(){
        LinearLayout nativeAdContainer = findViewById(R.id.startappnative);

        nativeAdContainer.setVisibility(View.VISIBLE);
    }
    /**
     * Navigation is started first and StartAppAd.showAd runs afterwards with this activity as its
     * context, so the ad is requested while the detail screen is opening.
     */
    public void openDetailWithStartApp() {

        adprogress.dismiss();
        Intent i = new Intent(MN_CanadaGirlListActivity.this, MN_CanadaGirlDetailActivity.class);
        GirlContactDialog.selectedGirlInfo = CanadaArrayList.get(position);
        startActivity(i);
        if (GirlFlags.girll)
            GirlFlags.girll = false;
        StartAppAd.showAd(this);
    }

    /**
     * Back-press version of openDetailWithStartApp. It opens the country list without finishing
     * this activity, then requests a StartApp ad.
     */
    public void openCountryListWithStartApp() {

        adprogress.dismiss();
        startActivity(new Intent(MN_CanadaGirlListActivity.this, MN_ContryListNumberActivity.class));
        StartAppAd.showAd(this);
    }
    /**
     * Never calls the superclass, so back on its own does not close this screen. Leaving depends
     * on the chosen mode, and only the Audience Network path calls finish().
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // The non-cancelable overlay covers the screen until the chosen path dismisses it.
            // Modes other than the four listed leave it showing.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("fb")) {
                loadFbBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("admob")) {
                loadAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("start")) {
                openCountryListWithStartApp();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).countrydetailbackmode.equals("off")) {
                adprogress.dismiss();
                // With back ads off, the country list opens at once and this activity stays on the
                // back stack.
                startActivity(new Intent(MN_CanadaGirlListActivity.this, MN_ContryListNumberActivity.class));
            }
        } else {
            // Offline, back only shows a toast and the user stays on this screen.
            Toast.makeText(MN_CanadaGirlListActivity.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onPause() {
        // Cancels before the superclass pause, paired with scheduleAd in onResume, so the delayed
        // ad is only pending while this screen is in the foreground.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Scheduled on every resume, including the first one after onCreate has set adShowAllowed.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }
}
