/*
 * Shows the profile of a girl chosen elsewhere, read from the static
 * GirlContactDialog.selectedGirlInfo, and fills the screen's ad slots with the network that string
 * modes in MN_SplashScreen.xnsvideo_data.get(0) pick for each slot. onCreate chooses the native
 * and banner loaders. The get-number click and the back press each pick an interstitial path
 * ("fb", "admob", "start" or "off") after showing the shared adprogress dialog. Each of these
 * paths ends by dismissing that dialog and then opening GirlContactDialog or starting
 * MN_UkGirlListActivity; a load failure takes the same end step as a closed ad. onResume and
 * onPause schedule and cancel DelayedAdManager around the visible period.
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

public class MN_UkGirlDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Profile views looked up in onCreate; the ones given text are filled from
     * GirlContactDialog.selectedGirlInfo there.
     */
    TextView textView_girl_name, textView_third, textView_fourth, textView_interest;
    TextView textView_girl_age, textView_city_name, textView_getmobile_number;

    ImageView girls_imageview;

    /**
     * AdMob native template view, made visible in loadAdmobNative only when a native ad arrives.
     */
    MN_TemplateView template;

    /**
     * Kept in a field so the load callback can check that the ad it gets is still the current one.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Inflated fb_nativebanner row and its NativeAdLayout host, both set by populateNativeBanner.
     */
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;

    /**
     * Facebook banner view and the banner_container layout it is added to.
     */
    AdView adViewbanner;
    LinearLayout adContainer;

    /**
     * AdMob interstitial for the get-number button; loadAdmobInterstitial replaces it on each
     * call.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    /**
     * AdMob interstitial for the back press, recreated on each loadAdmobBackInterstitial call.
     */
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    /**
     * Facebook interstitials for the get-number path and the back path.
     */
    private InterstitialAd fb_interstitialAd,fb_backinterstitialAd;

    /**
     * Non-cancelable loading dialog built in onCreate; onClick and onBackPressed show it before
     * dispatching, and each end step dismisses it, so none of those paths may run before onCreate.
     */
    private Dialog adprogress;
    /**
     * Adaptive AdMob banner and the FrameLayout that holds it.
     */
    private com.google.android.gms.ads.AdView madView;
    private FrameLayout adContainerView;

    /**
     * Turns the display width from pixels to dp for the adaptive banner, e.g. 1080 px at density
     * 2.75 gives 392.7, truncated by the int cast to 392.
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
     * Inflates a fresh fb_nativebanner row into native_banner_ad_container, binds the ad's texts
     * to it and registers it for clicks; called from the native banner's load callback.
     */
    private void populateNativeBanner(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the view is added only once, by the explicit addView call
        // below.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps a single AdOptionsView in the container; index 0 puts it ahead of
        // any later children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }


    // ADMOB INTERSTITIAL LOAD METHOD
    public void loadAdmobInterstitial() {
        // A new ad object replaces the field on every call.
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad_InterstitialAd.loadAd(adRequest);

        // The listener drives the whole get-number flow: the ad is shown from onAdLoaded, not by
        // the caller, so onClick only shows adprogress and waits for a callback.
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as if the ad had closed.
                onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                // The loading dialog goes away first, so it is not left up once the interstitial
                // takes over.
                adprogress.dismiss();
                // show() is called only when isLoaded() reports true. Otherwise the case is just logged.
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
            public void onAdClosed() {
                // When the ad closes, the progress dialog closes and the contact dialog opens, the same
                // end state as the "off" mode.
                adprogress.dismiss();
                // The contact dialog is built on the activity as its context.
                GirlContactDialog dialog = new GirlContactDialog(MN_UkGirlDetailActivity.this);
                dialog.show();
            }

        });


    }


    // ADMOB INTERSTITIAL LOAD METHOD
    public void loadAdmobBackInterstitial() {
        // Same ad unit as the get-number interstitial; only the end step differs, opening
        // MN_UkGirlListActivity. This path calls no finish(), so this activity stays on the back
        // stack.
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad_backInterstitialAd.loadAd(adRequest);

        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes straight to the list screen through onAdClosed.
                onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // Show only when the ad reports loaded; otherwise the case is just logged.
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
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(MN_UkGirlDetailActivity.this, MN_UkGirlListActivity.class));
            }

        });


    }


    //ADMOB BANNER LOAD
    public void loadAdmobBanner() {

        // Initialization is started with an empty completion listener, and the banner below is set
        // up without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        // The view is added to the container before the request is made, so the slot is in place
        // when an ad arrives.
        adContainerView.addView(madView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Registers one test device on this banner request only.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = adRequestBuilder.build();

        // The ad size is set before loadAd, since an AdMob AdView needs its size and unit ID
        // before loading.
        com.google.android.gms.ads.AdSize adSize = getAdSize();

        madView.setAdSize(adSize);

        madView.loadAd(adRequest);

        // Every callback is empty, so a failed banner leaves an empty view in the container.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClicked() {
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

    //FACEBOOK NATIVE BANNER LOAD
    public void loadFacebookNativeBanner() {
        // Placement ID comes from the first config entry; xnsvideo_data must hold at least one
        // entry or get(0) throws.
        nativeBannerAd = new NativeBannerAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailnativead);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for any ad other than the one now in the field, e.g. an older
                // load that finishes after the field was replaced.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                populateNativeBanner(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through the load config rather than set on the ad directly.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * with no active network, or on any exception, it returns false.
     */
    public boolean isNetworkAvailable() {
        // isOnline is never changed, so the catch branch always returns false.
        boolean isOnline = false;
        boolean isconnected = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()
                    && netInfo.isConnected()) {
                isconnected = true;
            } else {
                isconnected = false;
            }
            return isconnected;
        } catch (Exception e) {
            // The exception message is logged before falling back to offline.
            Log.e("Connectivity Exception", e.getMessage());
            return isOnline;
        }
    }

    //FACEBOOK BANNER LOAD
    public void loadFacebookBanner() {

        // Facebook banner with a 50 dp height, using the placement ID from the config entry.
        adViewbanner = new AdView(MN_UkGirlDetailActivity.this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);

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

        // Callbacks are all empty, so banner errors are dropped and the container keeps the empty
        // view.
        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(adListener).build());
        adViewbanner.loadAd();
    }

    //FACEBOOK INTERSTITIAL LOAD
    public void loadFacebookInterstitial() {
        // The interstitial is shown as soon as it loads. Closing it opens the contact dialog, and
        // a load error goes on as if it had been closed.
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);
        // Any exception while setting up or loading falls to the catch block, which takes the same
        // end step as a dismissed ad, so the user still reaches the contact dialog.
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();
                    GirlContactDialog dialog = new GirlContactDialog(MN_UkGirlDetailActivity.this);
                    dialog.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Load errors reuse the dismissal step: dismiss the loading dialog, then open
                    // the contact dialog.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adprogress.dismiss();
                    // Shown from the load callback, since the button press only started the load.
                    fb_interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            fb_interstitialAd.loadAd(
                    fb_interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            new GirlContactDialog(MN_UkGirlDetailActivity.this).show();
        }
    }

    //FACEBOOK INTERSTITIAL LOAD
    public void loadFacebookBackInterstitial() {
        // Back-press interstitial with its own placement ID from the config entry.
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adprogress.dismiss();

                    startActivity(new Intent(MN_UkGirlDetailActivity.this, MN_UkGirlListActivity.class));
                    // Unlike the AdMob back path, this one finishes the detail screen after
                    // starting the list.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A load error goes to the list screen just as a dismissal does.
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

            fb_backinterstitialAd.loadAd(
                    fb_backinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            // On an exception the list screen opens directly, as in the dismissal step.
            adprogress.dismiss();
            startActivity(new Intent(MN_UkGirlDetailActivity.this, MN_UkGirlListActivity.class));
            finish();
        }
    }

    /**
     * Requests one AdMob unified native ad for the template. There is no failure listener, so if
     * nothing loads the template keeps whatever visibility the layout gave it.
     */
    public void loadAdmobNative() {

        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Shown first, then styled with a default TemplateStyle, then bound to the ad.
                template.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder().build();
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });

        AdLoader adLoader = builder.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

    //STARTAPP INTERSTITIAL LOAD
    public void showStartAppThenNumber() {
        // Nothing loads here, so the loading dialog shown by onClick is dismissed at once; the
        // contact dialog opens first and the StartApp ad is shown over it.
        adprogress.dismiss();
        GirlContactDialog dialog = new GirlContactDialog(this);
        dialog.show();
        StartAppAd.showAd(this);
    }

    //STARTAPP INTERSTITIAL LOAD
    public void showStartAppThenList() {
        // Same pattern for the back press: dismiss, start the list screen, then show the StartApp
        // ad. finish() is not called.
        adprogress.dismiss();
        startActivity(new Intent(this, MN_UkGirlListActivity.class));
        StartAppAd.showAd(this);
    }

    /**
     * super.onBackPressed is never called, so the back key only navigates through the mode paths
     * below. Offline it shows a toast and stays here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            adprogress.show();

            // girldetailbackmode must be non-null, since equals is called on it; a value matching
            // none of the four leaves adprogress showing.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb")) {
                loadFacebookBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob")) {
                loadAdmobBackInterstitial();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start")) {
                showStartAppThenList();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off")) {
                // "off" skips ads and opens the list screen without finishing this one.
                adprogress.dismiss();
                startActivity(new Intent(this, MN_UkGirlListActivity.class));
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the get-number view is handled; other views that use this listener do nothing.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.textview_getgirl_number) {

            if (isNetworkAvailable()) {
                adprogress.show();

                // getnumberbtnmode picks the ad path; "fb" and "admob" open the contact dialog
                // from their ad callbacks, while "start" and "off" open it at once.
                if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb")) {
                    loadFacebookInterstitial();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob")) {
                    loadAdmobInterstitial();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start")) {
                    showStartAppThenNumber();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off")) {
                    adprogress.dismiss();
                    GirlContactDialog dialog = new GirlContactDialog(this);
                    dialog.show();
                }
            } else {
                // Offline, no dialog opens, and the toast here is long where the back press uses a
                // short one.
                Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the ad containers used
        // by the loaders.
        setContentView(R.layout.activity_uk_girl_detail);

        // Keeps the screen on while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Sets the shared DelayedAdManager flag before onResume schedules its delayed ad.
        DelayedAdManager.adShowAllowed = true;

        // The loading dialog is built here, before any click or back press can show it:
        // transparent, untitled, and not cancelable by the user.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        // Looked up before the loaders run, because loadAdmobNative's callback writes to this
        // field.
        template = findViewById(R.id.my_template);

        // All ad slots are skipped when offline; the profile below is still filled in.
        if (isNetworkAvailable()) {
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb")) {
                loadFacebookNativeBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob")) {
                loadAdmobNative();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off")) {
                // "off" hides the whole native slot; a mode that matches none of the three leaves
                // the slot visible and empty.
                findViewById(R.id.ukdetailnativelay).setVisibility(View.GONE);
            }

            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb")) {
                loadFacebookBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off")) {
                // Likewise, "off" hides the banner slot.
                findViewById(R.id.ukdetailbannerlay).setVisibility(View.GONE);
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
        // The activity is the click listener, and onClick checks the view ID.
        textView_getmobile_number.setOnClickListener(MN_UkGirlDetailActivity.this);
        girls_imageview = findViewById(R.id.girls_imageview);

        // GirlContactDialog.selectedGirlInfo must be set before this activity starts, or these
        // reads throw.
        girls_imageview.setImageResource(GirlContactDialog.selectedGirlInfo.girl_image);
        textView_girl_name.setText(GirlContactDialog.selectedGirlInfo.girl_name);
        textView_city_name.setText(GirlContactDialog.selectedGirlInfo.girl_city);
        textView_girl_age.setText(GirlContactDialog.selectedGirlInfo.girl_age);
        textView_interest.setText(GirlContactDialog.selectedGirlInfo.girl_intrest);

    }

    @Override
    protected void onPause() {
        // Each pause cancels the delayed ad that the matching resume scheduled.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Each resume schedules a delayed ad with this activity as the context.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }

}
