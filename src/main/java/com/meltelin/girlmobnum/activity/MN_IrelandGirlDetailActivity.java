/*
 * Shows one profile's details and places ads around them, with each ad slot's network chosen by
 * mode strings in MN_SplashScreen.xnsvideo_data.get(0). onCreate builds a shared, non-cancelable
 * progress dialog and, when online, loads a native ad and a banner from the chosen networks.
 * Tapping the get-number view or pressing back shows that dialog and runs an interstitial from the
 * chosen network. When the ad closes, is dismissed, fails or throws while loading, the flow moves
 * on: the tap opens a GirlContactDialog, and back starts MN_IrelandGirlListActivity. onResume and
 * onPause pair DelayedAdManager.scheduleAd with cancelAd.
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
 * The activity is its own click listener, and onClick reacts only to the get-number view.
 */
public class MN_IrelandGirlDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The profile views are bound in onCreate, and textView_getmobile_number is registered for
     * clicks there.
     */
    TextView textView_girl_name,textView_city_name,textView_girl_age,textView_third,textView_fourth,textView_interest,textView_getmobile_number;
    ImageView girls_imageview;
    /**
     * This is the AdMob interstitial for the get-number tap; it is kept in a field so its listener
     * can check isLoaded and call show on the same instance.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    /**
     * A transparent, non-cancelable loading dialog shared by both interstitial flows; because the
     * user cannot close it, each handler that ends a flow calls dismiss before continuing.
     */
    private Dialog adprogress;
    /**
     * This is the AdMob interstitial for the back press, built and loaded afresh on each call to
     * loadAdmobBackInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private FrameLayout adContainerView;
    private com.google.android.gms.ads.AdView madView;
    private LinearLayout adView;
    /**
     * Kept in a field so the load callback can compare the ad it receives with the current
     * request.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    AdView adViewbanner;
    LinearLayout adContainer;
    /**
     * The AdMob native template view, assigned in onCreate before loadAdmobNative can use it.
     */
    MN_TemplateView template;
    /**
     * The interstitial instances are held in fields so that onAdLoaded can call show on them.
     */
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_backinterstitialAd;


    /**
     * Converts the screen width from pixels to density-independent pixels for the adaptive banner;
     * for example, 1080 px at density 2.75 gives 392 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates, so 392.7 becomes 392, which keeps the ad within the screen
        // width.
        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
    /**
     * Fills the Facebook native banner container with the fb_nativebanner layout and wires the
     * ad's text, icon and AdChoices view into it.
     */
    private void renderNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration so registerViewForInteraction at the end binds this
        // ad to the new layout only.
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without attaching it, and then added explicitly so that adView
        // holds the inflated root.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Removes any previous options view so that only one AdChoices view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the icon is
        // passed as the ad's media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }
    /**
     * Loads an AdMob interstitial, shows it as soon as it loads, and opens a GirlContactDialog
     * once it closes or fails to load.
     */
    public void loadAdmobInterstitial() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest_interstitial = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest_interstitial);
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The progress dialog was shown by onClick, so it is dismissed here before the ad
                // covers the screen.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This handler goes on as if the ad had closed.
                onAdClosed();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // This handler is reached both after a real close and after a load failure, so the
                // contact dialog appears in either case.
                adprogress.dismiss();
                GirlContactDialog girlContactDialog = new GirlContactDialog(MN_IrelandGirlDetailActivity.this);
                girlContactDialog.show();
                // Code to be executed when the interstitial ad is closed.
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }

    /**
     * Works like loadAdmobInterstitial, but the close or failure path starts
     * MN_IrelandGirlListActivity instead of showing the contact dialog.
     */
    public void loadAdmobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        AdRequest adRequest_interstitial = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest_interstitial);
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                if (ad_backInterstitialAd.isLoaded()) {
                    ad_backInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This handler goes on as if the back ad had closed.
                onAdClosed();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                // Starts the list screen after the ad closes or the back ad fails to load.
                startActivity(new Intent(MN_IrelandGirlDetailActivity.this, MN_IrelandGirlListActivity.class));
                // Code to be executed when the interstitial ad is closed.
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Initializes the Mobile Ads SDK, adds a new banner view to ad_view_container, and loads it
     * with an adaptive size computed from the screen width.
     */
    public void loadAdmobBanner() {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Create a new ad view.
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        // The view is placed in the container first, and its size is set before loadAd runs.
        adContainerView.addView(madView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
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
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * The placement ID comes from the first config record, so MN_SplashScreen.xnsvideo_data must
     * be filled before this screen runs.
     */
    public void loadFacebookNativeBanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);

        // Create a listener to receive native ad events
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
                // Ignores callbacks for any ad other than the one held in the field, so a stale
                // load cannot render over the current one.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                renderNativeBannerAd(nativeBannerAd);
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
     * Reports true only when an active network exists and is both available and connected. A null
     * NetworkInfo gives false. Any exception is logged and also gives false.
     */
    public boolean isInternetConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            return isConnected;

        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }
    /**
     * Adds a Facebook banner, 50 dp high, to banner_container and requests it with a listener
     * whose callbacks take no action.
     */
    public void loadFacebookBanner()
    {
        // Instantiate an AdView object.
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adViewbanner);
        // Request an ad
        adViewbanner.loadAd((AdView.AdViewLoadConfig) adViewbanner.buildLoadAdConfig().withAdListener(new AdListener() {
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
        }));

        adViewbanner.loadAd();

    }
    /**
     * Loads a Facebook interstitial for the get-number tap; it is shown when it loads, and on
     * dismissal or error a GirlContactDialog opens.
     */
    public void loadFacebookInterstitial() {

        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The progress dialog is dismissed again here; this path is also reached from
                // onError.
                adprogress.dismiss();

                GirlContactDialog dialog = new GirlContactDialog(MN_IrelandGirlDetailActivity.this);
                dialog.show();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error, this goes on as if the ad had been dismissed.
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

        // If loading throws, the catch skips the ad and goes straight to the contact dialog, so
        // the tap still has a result.
        try {

            fb_interstitialAd.loadAd(
                    (InterstitialAd.InterstitialLoadAdConfig) fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener));
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            new GirlContactDialog(MN_IrelandGirlDetailActivity.this).show();
        }

    }
    /**
     * Mirrors loadFacebookInterstitial for the back press: dismissal, error or a thrown exception
     * all start MN_IrelandGirlListActivity and finish this activity.
     */
    public void loadFacebookBackInterstitial() {

        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adprogress.dismiss();
               // The list screen is started first, and finish then removes this detail screen from
               // the back stack.
               startActivity(new Intent(MN_IrelandGirlDetailActivity.this,MN_IrelandGirlListActivity.class));
                finish();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error, this goes on as if the back ad had been dismissed.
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
        };

        try {
            fb_backinterstitialAd.loadAd(
                    (InterstitialAd.InterstitialLoadAdConfig) fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener));
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            // The fallback matches the dismissal path, so the back press still leaves the screen
            // when loading fails.
            adprogress.dismiss();
            startActivity(new Intent(MN_IrelandGirlDetailActivity.this, MN_IrelandGirlListActivity.class));
            finish();
        }

    }

    /**
     * Requests an AdMob unified native ad and, when it arrives, makes the template visible and
     * renders the ad with a default TemplateStyle.
     */
    public void loadAdmobNative()
    {
            AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @SuppressLint("NewApi")
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd template_ad) {

                    // The template is made visible only in the load callback, so it shows only
                    // when an ad is delivered.
                    template.setVisibility(View.VISIBLE);
                    TemplateStyle style = new TemplateStyle.Builder()
                            .build();
                    template.setStyles(style);
                    template.setNativeAd(template_ad);
                }
            });


        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The StartApp path has no load step. The progress dialog is dismissed at once, the contact
     * dialog opens, and StartAppAd.showAd is then called.
     */
    public void showStartAppInterstitial()
    {
        adprogress.dismiss();
        GirlContactDialog girlContactDialog = new GirlContactDialog(MN_IrelandGirlDetailActivity.this);
        girlContactDialog.show();
        StartAppAd.showAd(this);
    }
    /**
     * Back-press counterpart of showStartAppInterstitial: it starts the list screen and then calls
     * StartAppAd.showAd.
     */
    public void showStartAppBackInterstitial()
    {
        adprogress.dismiss();
        startActivity(new Intent(MN_IrelandGirlDetailActivity.this, MN_IrelandGirlListActivity.class));
        StartAppAd.showAd(this);
    }
    /**
     * Replaces the default back handling without calling super, so leaving happens only through
     * the branches below. When offline, the press shows a toast and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if(isInternetConnected())
        {
            // Shown before the mode is checked, so each branch below must dismiss it, either
            // directly or through an ad callback.
            adprogress.show();
            // The mode is matched exactly and case-sensitively against "fb", "admob", "start" and
            // "off".
            if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb"))
            {
                loadFacebookBackInterstitial();

            }
            else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob"))
            {
                loadAdmobBackInterstitial();
            }
            else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start"))
            {
                showStartAppBackInterstitial();

            }
            else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off"))
            {
                // With "off", no ad runs, so the dialog just shown is dismissed before the list
                // screen opens.
                adprogress.dismiss();
                startActivity(new Intent(MN_IrelandGirlDetailActivity.this, MN_IrelandGirlListActivity.class));
            }

        }
        else
        {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only the get-number view is handled. When online it runs the interstitial flow chosen by
     * getnumberbtnmode, and when offline it shows a long toast.
     */
    @Override
    public void onClick(View view) {
            if (view.getId() == R.id.textview_getgirl_number) {

                if(isInternetConnected())
                {
                    // The progress dialog covers the wait for the ad; every ad path dismisses it
                    // before it shows the ad or the contact dialog.
                    adprogress.show();
                    if(MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb"))
                    {
                        loadFacebookInterstitial();
                    }
                    else if(MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob"))
                    {
                        loadAdmobInterstitial();
                    }
                    else  if(MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start"))
                    {
                        showStartAppInterstitial();
                    }
                    else if(MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off"))
                    {
                        // With "off", no ad runs, so the contact dialog opens at once.
                        adprogress.dismiss();
                        GirlContactDialog girlContactDialog = new GirlContactDialog(MN_IrelandGirlDetailActivity.this);
                        girlContactDialog.show();
                    }
                } else {
                    Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
                }

            }


    }

    /**
     * Builds the shared progress dialog, loads the native ad and banner chosen in the config when
     * online, then fills the profile views from GirlContactDialog.selectedGirlInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ireland_girl_detail);
        // Keeps the display on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets DelayedAdManager's static flag before onResume calls scheduleAd.
        DelayedAdManager.adShowAllowed = true;
        // adprogress must exist before onClick or onBackPressed runs, because both call show on
        // it.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);



        // Assigned before the mode checks, because loadAdmobNative's callback uses template.
        template=findViewById(R.id.my_template);
        // When offline, neither the native ad nor the banner is requested, and only a toast
        // appears; the profile below is filled in either case.
        if(isInternetConnected())
        {
            if(MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb"))
            {
                loadFacebookNativeBanner();
            }

            else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob"))
            {
                loadAdmobNative();
            }

            else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off"))
            {
                // With "off", the whole native-ad container is removed from the layout.
                findViewById(R.id.iredetailnativelay).setVisibility(View.GONE);
            }

            if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb"))
            {
                loadFacebookBanner();
            }
           else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob"))
            {
                loadAdmobBanner();
            }
           else if(MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off"))
            {
                // With "off", the banner container is likewise removed.
                findViewById(R.id.iredetailbannerlay).setVisibility(View.GONE);
            }
        } else {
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

        // The profile comes from a static field rather than from the intent, so selectedGirlInfo
        // must be set before this activity starts.
        GirlInfo girlInfo = GirlContactDialog.selectedGirlInfo;
        // girl_image is used as a drawable resource ID.
        girls_imageview.setImageResource(girlInfo.girl_image);
        textView_girl_name.setText(girlInfo.girl_name);
        textView_city_name.setText(girlInfo.girl_city);
        textView_girl_age.setText(girlInfo.girl_age);
        textView_interest.setText(girlInfo.girl_intrest);

    }

    @Override
    protected void onResume() {
        // The delayed ad is scheduled each time the screen comes to the front.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The delayed ad is cancelled on each pause, balancing the scheduling in onResume.
        DelayedAdManager.cancelAd();
        super.onPause();
    }
}
