/*
 * Shows one profile taken from GirlContactDialog.selectedGirlInfo and wraps two user actions in
 * ads whose network is chosen at run time from string modes in
 * MN_SplashScreen.xnsvideo_data.get(0). When online, onCreate fills the profile and loads a native
 * ad and a banner according to their modes. The number button and the back key each show the
 * shared adprogress dialog, then load a Facebook or AdMob interstitial, show a StartApp ad, or
 * skip ads. Each interstitial path ends at the same place whether the ad closes or fails: the
 * contact dialog for the button, the list activity for back. onResume and onPause pair a
 * DelayedAdManager schedule with a cancel.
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

public class MN_CanadaGirlDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Profile views; textView_getmobile_number is the only one given a click listener (this
     * activity), and onClick routes that click by view id.
     */
    TextView textView_girl_name, textView_city_name, textView_girl_age, textView_third, textView_fourth, textView_interest, textView_getmobile_number;
    /**
     * AdMob interstitial for the number button; each loadAdMobInterstitial call replaces it with a
     * fresh instance.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    /**
     * AdMob interstitial for the back key; each loadAdMobBackInterstitial call replaces it.
     */
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    AdView adViewbanner;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    LinearLayout adContainer;
    private FrameLayout adContainerView;
    private NativeBannerAd nativeBannerAd;
    ImageView girls_imageview;
    /**
     * Non-cancelable loading dialog shared by all ad paths: it is shown before a load starts and
     * dismissed by whichever callback or branch ends that path. It is built in onCreate, so no
     * path may run before that.
     */
    private Dialog adprogress ;
    /**
     * Facebook interstitials, one for the number button and one for the back key.
     */
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_backinterstitialAd;
    /**
     * Native ad template, looked up in onCreate and filled only once an AdMob native ad arrives.
     */
    MN_TemplateView template;
    private com.google.android.gms.ads.AdView madView;

    // Adaptive banner size based on the screen width in dp
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: 1080 px at density 3.0 gives 360 dp, and 1080 px at
        // density 2.625 gives 411 (411.43 cut down).
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the Facebook native banner view inside native_banner_ad_container and hands it to the
     * SDK. unregisterView runs first so the ad is detached from any views it was bound to before
     * being bound again. It is called from onAdLoaded only after the loaded ad is confirmed to be
     * the current nativeBannerAd.
     */
    private void showNativeBannerAd(final NativeBannerAd nativeBanner) {
        nativeBanner.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBanner, nativeAdLayout);
        // The choices container is cleared before the options view is added at index 0, so
        // repeated calls keep a single options view there.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBanner.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBanner.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBanner.getAdSocialContext());
        sponsoredLabel.setText(nativeBanner.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable. The icon goes
        // in as the media view, and the rest of the layout does not start a click.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBanner.registerViewForInteraction(adView, nativeIcon, clickableViews);
    }

    /**
     * Number-button path for mode "admob": it loads an interstitial and shows it as soon as it
     * loads. A close and a load failure both end at the contact dialog, so the user reaches it
     * whether or not an ad appears. adprogress must already be showing, as onClick arranges.
     */
    public void loadAdMobInterstitial() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(MN_CanadaGirlDetailActivity.this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
        // These callbacks read the field rather than a local. After another tap, the field refers
        // to the newest instance.
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure goes on as if the ad had closed.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                // The dismiss is needed here as well as in onAdLoaded, because on a load failure
                // onAdLoaded never runs.
                adprogress.dismiss();
                new GirlContactDialog(MN_CanadaGirlDetailActivity.this).show();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // isLoaded is checked again because show applies only to a loaded ad; the else
                // branch only logs.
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
     * Back-key path for mode "admob", with the same shape as loadAdMobInterstitial. Here a close
     * or a failure opens MN_CanadaGirlListActivity instead of the contact dialog. It uses the same
     * ad unit, ADMOB_INTER_AD.
     */
    public void loadAdMobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(MN_CanadaGirlDetailActivity.this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad to show, the list still opens through the close handler.
                onAdClosed();

            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(MN_CanadaGirlDetailActivity.this, MN_CanadaGirlListActivity.class));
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
     * Banner path for mode "admob": it starts the Mobile Ads SDK, adds a new AdView to
     * ad_view_container, sizes it with getAdSize and loads it. The init listener and every ad
     * callback are empty, so a failed load leaves an empty container and has no other effect.
     */
    public void loadAdMobBanner() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Marks one device ID as a test device for this request; other devices get normal
        // requests.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        // The adaptive size is set on the view before loadAd, because an AdMob AdView needs a size
        // in order to load.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);

        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Native path for mode "fb": the placement ID is read from the first element of xnsvideo_data,
     * so that list must be non-empty. The banner is drawn only from onAdLoaded; errors are ignored
     * and the container stays empty.
     */
    public void loadFacebookNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one in the field, for example an
                // earlier instance if this method ran again and replaced nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Returns true only when an active network exists and reports both available and connected. No
     * active network (null) gives false, and so does any exception, which is logged. onCreate,
     * onClick and onBackPressed each check this before any ad work.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Banner path for mode "fb": a 50 dp high banner built from the placement ID in
     * xnsvideo_data.get(0) and added to banner_container before loading. Its listener is empty, so
     * the load result does not affect the rest of the screen.
     */
    public void loadFacebookBanner() {
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);

        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);

        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) adViewbanner.buildLoadAdConfig().withAdListener(new AdListener() {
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
        });
        adViewbanner.loadAd(loadAdConfig);
        adViewbanner.loadAd();
    }

    /**
     * Number-button path for mode "fb". A successful load shows the ad at once. Dismissal, a load
     * error and an exception while setting up the load each dismiss adprogress and open the
     * contact dialog.
     */
    public void loadFacebookInterstitial() {
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);
        try {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();
                    new GirlContactDialog(MN_CanadaGirlDetailActivity.this).show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error goes on as if the ad had been dismissed.
                    onInterstitialDismissed(ad);
                }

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
            });
            fb_interstitialAd.loadAd(loadAdConfig);
            fb_interstitialAd.loadAd();
        } catch (Exception ExEmptyAdsContainer){
            adprogress.dismiss();
            new GirlContactDialog(MN_CanadaGirlDetailActivity.this).show();
        }
    }

    /**
     * Back-key path for mode "fb", shaped like loadFacebookInterstitial. Its exits open
     * MN_CanadaGirlListActivity and call finish, which removes this detail screen from the back
     * stack.
     */
    public void loadFacebookBackInterstitial() {
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);
        try {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_backinterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();
                    startActivity(new Intent(MN_CanadaGirlDetailActivity.this, MN_CanadaGirlListActivity.class));
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error is handled as a dismissal, so the list still opens and this
                    // activity finishes.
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
            });
            fb_backinterstitialAd.loadAd(loadAdConfig);
            fb_backinterstitialAd.loadAd();
        } catch (Exception ExEmptyAdsContainer){
            adprogress.dismiss();
            startActivity(new Intent(MN_CanadaGirlDetailActivity.this, MN_CanadaGirlListActivity.class));
            finish();
        }
    }

    /**
     * Native path for mode "admob": the template stays as laid out until an ad arrives. It is then
     * made visible, given default styles and handed the ad. No failure listener is set. template
     * is looked up in onCreate before this method is called.
     */
    public void loadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                template.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Number-button path for mode "start": there is no load wait. The progress dialog is
     * dismissed, the contact dialog is opened, and then the StartApp ad is shown.
     */
    public void showStartAppInterstitial() {
        adprogress.dismiss();
        new GirlContactDialog(MN_CanadaGirlDetailActivity.this).show();
        StartAppAd.showAd(this);
    }

    /**
     * Back-key path for mode "start": it opens the list and then shows the StartApp ad. Unlike the
     * Facebook back path, it does not call finish.
     */
    public void openListAfterStartAppAd() {
        adprogress.dismiss();
        startActivity(new Intent(MN_CanadaGirlDetailActivity.this, MN_CanadaGirlListActivity.class));
        StartAppAd.showAd(this);
    }
    /**
     * Back never calls super, so the key does not close the activity by itself; leaving depends on
     * the branch chosen by girldetailbackmode, a case-sensitive string match. Offline, only a
     * toast appears and the screen stays. Trace for "fb": adprogress is shown, then
     * loadFacebookBackInterstitial runs, then on dismissal the list opens and this activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            // Shown before branching so the loading dialog covers the wait; each of the four mode
            // branches then dismisses it, directly or through its ad callbacks.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb")) {
                loadFacebookBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob")) {
                loadAdMobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start")) {
                openListAfterStartAppAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off")) {
                adprogress.dismiss();
                startActivity(new Intent(MN_CanadaGirlDetailActivity.this, MN_CanadaGirlListActivity.class));
            }
        } else {
            Toast.makeText(MN_CanadaGirlDetailActivity.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Only the get-number view is handled. Its flow mirrors onBackPressed but uses
     * getnumberbtnmode and ends at GirlContactDialog rather than the list. Trace for "admob": the
     * progress dialog is shown, loadAdMobInterstitial runs, and the dialog opens when the ad
     * closes or fails to load.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.textview_getgirl_number:
                if (isNetworkAvailable()) {
                    adprogress.show();
                    if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb")) {
                        loadFacebookInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob")) {
                        loadAdMobInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start")) {
                        showStartAppInterstitial();
                    } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off")) {
                        adprogress.dismiss();
                        new GirlContactDialog(MN_CanadaGirlDetailActivity.this).show();
                    }
                } else {
                    Toast.makeText(MN_CanadaGirlDetailActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Order matters here: the progress dialog and the template are set up before any ad load,
     * because the ad callbacks use both. The profile then comes from the static
     * GirlContactDialog.selectedGirlInfo, which must be set before this activity starts, or the
     * reads below fail on null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canada_girl_detail);
        // Keeps the screen on while this activity's window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The static flag is set to true on each creation, before onResume hands this activity to
        // DelayedAdManager.scheduleAd.
        DelayedAdManager.adShowAllowed = true;
        adprogress = new Dialog(this,R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so neither the back key nor an outside tap can dismiss it; only the code
        // paths do.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);
        template = this.findViewById(R.id.my_template);

        // The native and banner choices are independent: each reads its own mode, and "off" hides
        // that slot's layout. With no network no ad loads and the slots keep their layout, but the
        // profile below is still filled.
        if (isNetworkAvailable()) {
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb")) {
                loadFacebookNativeBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob")) {
                loadAdMobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off")) {
                findViewById(R.id.candetailnativelay).setVisibility(View.GONE);
            }

            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb")) {
                loadFacebookBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob")) {
                loadAdMobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off")) {
                findViewById(R.id.candetailbannerlay).setVisibility(View.GONE);
            }
        }
        else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        textView_girl_name = findViewById(R.id.textview_girl_name);
        textView_city_name = findViewById(R.id.textview_city_name);
        textView_girl_age = findViewById(R.id.textview_age);
        textView_third = findViewById(R.id.textview_thirdname);
        textView_fourth = findViewById(R.id.textview_fourthname);
        textView_interest = findViewById(R.id.textview_interest);
        textView_getmobile_number = findViewById(R.id.textview_getgirl_number);
        textView_getmobile_number.setOnClickListener(this);
        girls_imageview = findViewById(R.id.girls_imageview);
        // Read once at creation, so a later change to selectedGirlInfo does not update this
        // screen.
        GirlInfo info = GirlContactDialog.selectedGirlInfo;

        girls_imageview.setImageResource(info.girl_image);
        textView_girl_name.setText(info.girl_name);
        textView_city_name.setText(info.girl_city);
        textView_girl_age.setText(info.girl_age);
        textView_interest.setText(info.girl_intrest);
    }

    /**
     * onPause cancels and onResume schedules, so each schedule is paired with a cancel whenever
     * the activity leaves the foreground. The cancel runs before super.onPause, and the schedule
     * runs before super.onResume.
     */
    @Override
    protected void onPause() {
        DelayedAdManager.cancelAd();
        super.onPause();
    }
    @Override
    protected void onResume() {
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }
}
