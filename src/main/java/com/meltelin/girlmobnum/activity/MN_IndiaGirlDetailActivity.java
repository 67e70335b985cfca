/*
 * Shows one selected person's details (image, name, city, age, interest) read from the static
 * GirlContactDialog.selectedGirlInfo, and places ads around them. For each ad slot, a mode string
 * in the first element of MN_SplashScreen.xnsvideo_data picks the ad network: "fb", "admob",
 * "start" or "off". onCreate loads the native and banner ads. Tapping the number view or pressing
 * back shows the shared adprogress dialog and then runs an interstitial from the chosen network.
 * When that ad closes, fails or is skipped, the tap path opens a GirlContactDialog and the back
 * path opens MN_IndiaGirlListActivity. onResume and onPause schedule and cancel a DelayedAdManager
 * ad.
 */
package com.meltelin.girlmobnum.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meltelin.girlmobnum.MN_SplashScreen;
import com.meltelin.girlmobnum.MN_TemplateView;
import com.meltelin.girlmobnum.R;
import com.meltelin.girlmobnum.AdUnitIds;
import com.meltelin.girlmobnum.DelayedAdManager;
import com.meltelin.girlmobnum.TemplateStyle;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class MN_IndiaGirlDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the "india" string extra from the launching intent, read in onCreate.
     */
    String indiaDetail;
    TextView textView_getmobile_number;
    TextView textView_girl_name, textView_city_name, textView_girl_age, textView_third, textView_fourth, textView_interest;
    ImageView girls_imageview;
    /**
     * Non-cancelable loading dialog built in onCreate and shared by every interstitial path, so
     * none of the ad methods may run before onCreate has assigned it. Each path shows it first,
     * and each load, close, error or fallback branch dismisses it.
     */
    private Dialog adprogress;




    private com.facebook.ads.InterstitialAd fb_interstitialAd;

    com.facebook.ads.AdView adViewbanner;
    LinearLayout adContainer;

    /**
     * Replaced by a fresh instance on each showAdmobInterstitial call, so a tap always starts a
     * new load rather than reusing an earlier ad.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    private FrameLayout adContainerView;

    private AdView madView;

    MN_TemplateView template;


    /**
     * Computes the banner width in density-independent units, because the adaptive size call takes
     * dp and not pixels. For example, 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392 dp.
     */
    private AdSize getAdaptiveBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Kept as a field so that onAdLoaded can compare the ad it receives with the current request.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Called only from the native banner's onAdLoaded. It first unregisters any earlier view
     * binding, then inflates fb_nativebanner into native_banner_ad_container. It fills the text
     * fields from the ad and registers the clickable views.
     */
    private void populateNativeBannerAd(final NativeBannerAd nativeBannerAd)
    {
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        // Existing children are removed before the options view goes in at index 0, so the
        // container holds just this one choices view.
        AdOptionsView adOptionsView = new AdOptionsView(MN_IndiaGirlDetailActivity.this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the icon view is passed to
        // registerViewForInteraction as a separate argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }



    /**
     * Builds a new interstitial on every call. A failed load goes on as if the ad had closed.
     */
    public void showAdmobInterstitial() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_InterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Routing the failure through onAdClosed means a failed load ends the same way as
                // a closed ad: the spinner is dismissed and the contact dialog opens.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                new GirlContactDialog(MN_IndiaGirlDetailActivity.this).show();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {

                adprogress.dismiss();
                // Shows the ad only if it reports loaded; otherwise it just logs, and the spinner
                // is already dismissed.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }


            }


        });
    }


    /**
     * Same flow as showAdmobInterstitial, but it uses its own field and ends by starting
     * MN_IndiaGirlListActivity. No finish() follows on this path, so this activity stays on the
     * back stack.
     */
    public void showAdmobBackInterstitial() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd(new AdRequest.Builder().build());
        ad_backInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A load failure takes the same exit as a closed ad, so the user still reaches the
                // list screen.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(MN_IndiaGirlDetailActivity.this, MN_IndiaGirlListActivity.class));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {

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


        });
    }



















    /**
     * Starts Mobile Ads initialization with an empty completion callback, creates an AdView inside
     * ad_view_container and loads it with the adaptive size. None of the banner's listener
     * callbacks do any work.
     */
    public void loadAdmobBanner() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        madView = new AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks one device id as a test device for this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        AdSize adSize = getAdaptiveBannerSize();
        // The size is set before loadAd, as the AdMob banner requires a size before loading.
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
        madView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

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
            public void onAdLoaded() {
            }


        });
    }



    /**
     * Takes the placement id from xnsvideo_data.get(0), so that list must hold at least one
     * element. The load result arrives through the listener and is drawn by
     * populateNativeBannerAd.
     */
    public void loadFacebookNativeBanner()
    {
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native banner ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                populateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    /**
     * Returns true only when an active network exists and reports both available and connected. A
     * missing network gives false, and any exception is logged and also gives false.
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
     * Builds a 50-dp-high Facebook banner in banner_container, using the placement id from the
     * first xnsvideo_data element; none of its listener callbacks do any work.
     */
    public void loadFacebookBanner() {

        adViewbanner = new com.facebook.ads.AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = (com.facebook.ads.AdView.AdViewLoadConfig) adViewbanner.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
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
     * Facebook interstitial for the number button. A loaded ad is shown at once. An error, a
     * dismissal or an exception all end with the spinner dismissed and a new GirlContactDialog
     * shown.
     */
    public void loadFacebookInterstitial() {


        fb_interstitialAd = new com.facebook.ads.InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);
        try {
            // Any exception thrown while building or loading goes on as if the ad had been
            // dismissed.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_interstitialAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    // Goes on as if the ad had been dismissed.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // The spinner is dismissed before show() so that it is not left over the
                    // interstitial.
                    adprogress.dismiss();
                    fb_interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {


                }

                @Override
                public void onLoggingImpression(Ad ad) {


                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Reached both after a real dismissal and from onError, so the contact dialog
                    // opens on either path.
                    adprogress.dismiss();

                    new GirlContactDialog(MN_IndiaGirlDetailActivity.this).show();



                }
            });
            fb_interstitialAd.loadAd(loadAdConfig);
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            // Same ending as a dismissal, so a failure while building or loading still reaches the
            // contact dialog.
            adprogress.dismiss();
            new GirlContactDialog(MN_IndiaGirlDetailActivity.this).show();
        }


    }

    /**
     * Separate from fb_interstitialAd so the back-press ad and the number-button ad keep their own
     * instances and listeners.
     */
    private com.facebook.ads.InterstitialAd fb_backinterstitialAd;

    /**
     * Back-press version of loadFacebookInterstitial. Every ending (loaded then dismissed, error
     * or exception) starts MN_IndiaGirlListActivity and calls finish(), so this screen leaves the
     * back stack.
     */
    public void loadFacebookBackInterstitial() {


        fb_backinterstitialAd = new com.facebook.ads.InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);
        try {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) fb_backinterstitialAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    // An error goes through the dismissal handler, so the user still reaches the
                    // list screen.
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

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    adprogress.dismiss();

                    startActivity(new Intent(MN_IndiaGirlDetailActivity.this, MN_IndiaGirlListActivity.class));
                    // finish() after startActivity removes this detail screen, so pressing back
                    // from the list does not return here.
                    finish();
                }
            });
            fb_backinterstitialAd.loadAd(loadAdConfig);
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_IndiaGirlDetailActivity.this, MN_IndiaGirlListActivity.class));
            finish();
        }


    }













































    /**
     * Registers a handler only for a loaded unified native ad, which makes the template visible
     * and gives it a default style. No failure listener is set, so the template stays as it is if
     * loading fails.
     */
    public void loadAdmobNative() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Relies on template having been found in onCreate before this method was called
                // there.
                template.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder()
                        .build();
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }


        });

        builder.build().loadAd(new AdRequest.Builder().build());

    }


    /**
     * StartApp path for the number button, with no loading step. The spinner is dismissed and the
     * contact dialog opened before the StartApp ad is shown, so the dialog is already open beneath
     * the ad.
     */
    public void showStartAppInterstitial()
    {

        adprogress.dismiss();
        new GirlContactDialog(MN_IndiaGirlDetailActivity.this).show();
        StartAppAd.showAd(MN_IndiaGirlDetailActivity.this);

    }


    /**
     * StartApp back path: the list activity is started first and the StartApp ad is shown
     * afterwards; no finish() is called here.
     */
    public void showStartAppBackAd()
    {
        adprogress.dismiss();
        startActivity(new Intent(MN_IndiaGirlDetailActivity.this, MN_IndiaGirlListActivity.class));
        StartAppAd.showAd(MN_IndiaGirlDetailActivity.this);
    }


    /**
     * Replaces the default back behaviour without calling super, so every exit from this screen
     * goes through the mode dispatch below. When offline, a toast is shown and the screen stays.
     */
    @Override
    public void onBackPressed() {

        if (isNetworkAvailable())
        {
            adprogress.show();
            // Modes are matched exactly with equals. For example, "fb" runs
            // loadFacebookBackInterstitial and "admob" runs showAdmobBackInterstitial.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb"))
            {
                loadFacebookBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob"))
            {
                showAdmobBackInterstitial();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start"))
            {
                showStartAppBackAd();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off"))
            {
                // With mode "off" the spinner, which was just shown, is dismissed at once and the
                // list opens with no ad.
                adprogress.dismiss();
                startActivity(new Intent(MN_IndiaGirlDetailActivity.this, MN_IndiaGirlListActivity.class));
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }







    }

    /**
     * Reacts only to the get-number view; clicks on any other view id do nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.textview_getgirl_number) {



            if (isNetworkAvailable()) {


                // The spinner is shown before the dispatch; each branch below, or its ad
                // callbacks, dismisses it.
                adprogress.show();

                if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb"))
                {
                    loadFacebookInterstitial();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob"))
                {
                    showAdmobInterstitial();
                }
                else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start"))
                {
                    showStartAppInterstitial();
                }
                else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off"))
                {
                    adprogress.dismiss();
                    // With mode "off", the contact dialog opens straight away without an ad.
                    new GirlContactDialog(MN_IndiaGirlDetailActivity.this).show();
                }


            } else {
                Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Sets up the screen in order: the layout, the keep-screen-on flag and the adprogress dialog
     * come first, then the ad slots, then the detail views filled from
     * GirlContactDialog.selectedGirlInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_india_girl_detail);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets the shared DelayedAdManager.adShowAllowed flag to true before onResume calls
        // scheduleAd.
        DelayedAdManager.adShowAllowed = true;
        adprogress = new Dialog(MN_IndiaGirlDetailActivity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Non-cancelable, so the user cannot dismiss the dialog while an interstitial is loading;
        // only the code paths close it.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        // Must be assigned before the native dispatch below, because the AdMob native callback
        // writes to template.
        template = findViewById(R.id.my_template);

        if (isNetworkAvailable()) {



            // Native slot: "fb" loads a Facebook native banner, "admob" an AdMob native ad into
            // template, and "off" hides the whole native layout.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb"))
            {
                loadFacebookNativeBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob"))
            {
                loadAdmobNative();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off"))
            {
                findViewById(R.id.indiadetailnativelay).setVisibility(View.GONE);
            }


            // Banner slot, chosen separately from the native slot by girldetailbannermode; "off"
            // hides indiadetailbannerlay.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb"))
            {
                loadFacebookBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob"))
            {
                loadAdmobBanner();
            }
            else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off"))
            {
                findViewById(R.id.indiadetailbannerlay).setVisibility(View.GONE);
            }




        } else {
            // When offline, no ads are requested, but the detail views below are still filled.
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

        indiaDetail = getIntent().getStringExtra("india");

        // The details come from the static selectedGirlInfo and not from the intent, so it must be
        // set to a non-null value before this activity starts.
        GirlInfo girlInfo = GirlContactDialog.selectedGirlInfo;
        girls_imageview.setImageResource(girlInfo.girl_image);
        textView_girl_name.setText(girlInfo.girl_name);
        textView_city_name.setText(girlInfo.girl_city);
        textView_girl_age.setText(girlInfo.girl_age);
        textView_interest.setText(girlInfo.girl_intrest);

    }

    @Override
    protected void onPause() {
        // The pending delayed ad is cancelled before super.onPause, so it cannot fire while this
        // screen is in the background.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A delayed ad is scheduled each time the screen resumes, which pairs with the
        // cancellation in onPause.
        DelayedAdManager.scheduleAd(MN_IndiaGirlDetailActivity.this);
        super.onResume();
    }
}
