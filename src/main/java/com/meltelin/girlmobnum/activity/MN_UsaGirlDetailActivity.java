/*
 * Shows one profile's image, name, city, age and interests, read from
 * GirlContactDialog.selectedGirlInfo, and surrounds it with ads chosen at run time. Mode strings
 * in the first entry of MN_SplashScreen.xnsvideo_data pick Facebook Audience Network, AdMob or off
 * for the native and banner slots, and the same or StartApp for the get-number and back buttons.
 * Both buttons first show the blocking adprogress dialog, then load an interstitial whose close or
 * error dismisses it and continues. The get-number path opens GirlContactDialog, and the back path
 * starts MN_UsaGirlListActivity. onResume and onPause schedule and cancel a DelayedAdManager ad.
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

public class MN_UsaGirlDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private com.google.android.gms.ads.AdView madView;

    ImageView girls_imageview;
    TextView textView_girl_name;
    TextView textView_city_name;
    TextView textView_girl_age;
    TextView textView_third;
    TextView textView_fourth;
    TextView textView_interest;
    TextView textView_getmobile_number;

    /**
     * loadInterstitialAd replaces this on every call; its listener checks and shows whatever
     * instance is stored here at callback time.
     */
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private com.google.android.gms.ads.InterstitialAd ad_backInterstitialAd;
    MN_TemplateView template;
    /**
     * Loading dialog shown while an interstitial loads. It can't be cancelled, so it goes away
     * only when a continuation path calls dismiss().
     */
    private Dialog adprogress;

    /**
     * nativeAdLayout and adView are set by showNativeBannerAd when a Facebook native banner
     * arrives.
     */
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView;
    AdView adViewbanner;

    LinearLayout adContainer;
    /**
     * Separate Facebook interstitials for the get-number button and the back button, each rebuilt
     * on every load.
     */
    private InterstitialAd fb_interstitialAd;
    private InterstitialAd fb_backinterstitialAd;
    private FrameLayout adContainerView;





    /**
     * Converts the screen width from pixels to dp, the unit the adaptive banner API takes.
     * Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Inflates fb_nativebanner into native_banner_ad_container, fills the title, social context,
     * sponsored label and call-to-action from the loaded ad, then registers the view so the SDK
     * tracks impressions and clicks on it.
     */
    private void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Drops any earlier view registration before the ad is bound to the newly inflated layout.
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false because the view is added to nativeAdLayout explicitly on the next
        // line; true would attach it and the addView call would then fail.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container1);
        // AdOptionsView is the ad-choices control. The container is cleared first so repeated
        // loads don't stack several of them.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button accept clicks; the icon goes to registerViewForInteraction
        // as the separate media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usa_girl_detail);
        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set on every creation, before onResume calls DelayedAdManager.scheduleAd.
        DelayedAdManager.adShowAllowed=true;
        // Built once and reused by both buttons. setCancelable(false) stops the back key from
        // closing it while an ad loads.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);


        template = findViewById(R.id.my_template);
        // When offline, both ad slots stay as the layout defines them and only a toast appears;
        // the profile below is filled either way.
        if (isNetworkAvailable()) {
            // Any mode other than "fb", "admob" or "off" matches no branch and leaves the native
            // slot untouched. The banner block below works the same way.
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("fb")) {
                loadFbNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailnativemode.equals("off")) {
                View usanativelay= findViewById(R.id.usadetailnativelay);
                usanativelay.setVisibility(View.GONE);
            }
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("fb")) {
                loadFbBannerAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("admob")) {
                loadAdmobBannerAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbannermode.equals("off")) {
                View usabannerlay= findViewById(R.id.usadetailbannerlay);
                usabannerlay.setVisibility(View.GONE);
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


        // Same static that GirlContactDialog reads. A null value throws on the next line, so it
        // must be set before this activity starts.
        GirlInfo selectedGirlInfo = GirlContactDialog.selectedGirlInfo;
        girls_imageview.setImageResource(selectedGirlInfo.girl_image);
        textView_girl_name.setText(selectedGirlInfo.girl_name);
        textView_city_name.setText(selectedGirlInfo.girl_city);
        textView_girl_age.setText(selectedGirlInfo.girl_age);



        textView_interest.setText(selectedGirlInfo.girl_intrest);

    }



    /**
     * Builds a new instance on each call and shows it as soon as it loads. Closing it opens the
     * contact dialog. A failed load goes on as if the ad had closed.
     */
    public void loadInterstitialAd() {
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd( new AdRequest.Builder().build());
        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                GirlContactDialog contactDialog = new GirlContactDialog(MN_UsaGirlDetailActivity.this);
                contactDialog.show();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The failure path reuses onAdClosed, so the dialog is dismissed and the contact
                // dialog still opens.
                onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                adprogress.dismiss();
                // If isLoaded() is false, only a log line is written; adprogress has already been
                // dismissed and no contact dialog opens.
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    /**
     * Same flow as loadInterstitialAd with its own instance, but closing or failing starts
     * MN_UsaGirlListActivity. This activity is not finished, so it stays on the back stack.
     */
    public void loadBackInterstitialAd() {
        ad_backInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_backInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_backInterstitialAd.loadAd( new AdRequest.Builder().build());
        ad_backInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                adprogress.dismiss();
                startActivity(new Intent(MN_UsaGirlDetailActivity.this, MN_UsaGirlListActivity.class));
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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
            public void onAdLeftApplication() {

            }
        });
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion callback, then adds a new AdView to
     * ad_view_container, sizes it with getAdSize and loads it. Every listener callback is empty,
     * so a failed load just leaves the container blank.
     */
    public void loadAdmobBannerAd() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        madView = new com.google.android.gms.ads.AdView(this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);


        AdRequest.Builder builder = new AdRequest.Builder();

        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");


        AdRequest adRequest = builder.build();

        // The adaptive size has to be set on the AdView before loadAd is called.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        madView.setAdSize(adSize);
        madView.loadAd(adRequest);
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdOpened() {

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
     * Loads a Facebook native banner for the placement id from the remote config and passes it to
     * showNativeBannerAd on success. onError is empty, so a failure leaves the slot empty.
     */
    public void loadFbNativeAd() {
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

                // Skips callbacks for any ad other than the current nativeBannerAd, such as one
                // from an earlier load that a newer call has replaced.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                showNativeBannerAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(
                nativeAdListener).build();
        nativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. If the lookup throws, the exception is logged and the result stays false.
     */
    public boolean isNetworkAvailable() {
        boolean IsAvailable = false;

        try {
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            if (activeNetwork != null && activeNetwork.isAvailable()
                    && activeNetwork.isConnected())
                IsAvailable = true;

        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return IsAvailable;
    }

    /**
     * Adds a 50 dp Facebook banner for the configured placement to banner_container and loads it.
     * The listener's callbacks are empty.
     */
    public void loadFbBannerAd() {
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbannerad, AdSize.BANNER_HEIGHT_50);

        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);

        AdView.AdViewLoadConfig loadAdConfig = adViewbanner
                .buildLoadAdConfig()
                .withAdListener(new AdListener() {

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
                })
                .build();
        adViewbanner.loadAd(loadAdConfig);
        adViewbanner.loadAd();

    }


    /**
     * Interstitial for the get-number button. It is shown as soon as it loads, and dismissing it
     * opens the contact dialog. An error goes on as if the ad had been dismissed.
     */
    public void loadFbInterstitialAd() {
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_getnumbertinter);

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adprogress.dismiss();
                GirlContactDialog girlContactDialog = new GirlContactDialog(MN_UsaGirlDetailActivity.this);
                girlContactDialog.show();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adprogress.dismiss();
                fb_interstitialAd.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // If building the config or starting the load throws, the user still gets the contact
        // dialog, just without an ad.
        try {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fb_interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
            fb_interstitialAd.loadAd(loadAdConfig);
            fb_interstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            new GirlContactDialog(MN_UsaGirlDetailActivity.this).show();
        }
    }


    /**
     * Back-button counterpart of loadFbInterstitialAd. Dismissal, an error and an exception while
     * loading all start MN_UsaGirlListActivity and finish this activity.
     */
    public void loadFbBackInterstitialAd() {
        fb_backinterstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_girldetailbackinter);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                adprogress.dismiss();
                startActivity(new Intent(MN_UsaGirlDetailActivity.this, MN_UsaGirlListActivity.class));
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
            public void onLoggingImpression(Ad ad) {
            }
        };
        try {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fb_backinterstitialAd.buildLoadAdConfig().withAdListener(listener).build();
            fb_backinterstitialAd.loadAd(loadAdConfig);
            fb_backinterstitialAd.loadAd();
        } catch (Exception e) {
            adprogress.dismiss();
            startActivity(new Intent(MN_UsaGirlDetailActivity.this, MN_UsaGirlListActivity.class));
            finish();
        }
    }

    /**
     * Requests one unified native ad; when it loads, template is made visible and filled using
     * default styles. No failure callback is set, so a failed load leaves template as the layout
     * had it.
     */
    public void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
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
     * Doesn't wait for a load: dismisses adprogress, opens the contact dialog, then asks StartApp
     * to show an ad on top of it.
     */
    public void showStartAppInterstitial() {
        adprogress.dismiss();
        GirlContactDialog contactDialog = new GirlContactDialog(this);
        contactDialog.show();
        StartAppAd.showAd(this);
    }

    /**
     * Same immediate pattern for the back button: starts the list screen, then asks StartApp to
     * show an ad. This activity is not finished.
     */
    public void showStartAppAndOpenList() {
        adprogress.dismiss();
        startActivity(new Intent(MN_UsaGirlDetailActivity.this, MN_UsaGirlListActivity.class));
        StartAppAd.showAd(this);
    }

    /**
     * super.onBackPressed() is never called, so leaving always goes through the configured ad
     * path. When offline, a toast appears and the screen stays.
     */
    @Override
    public void onBackPressed() {

        if (isNetworkAvailable()) {
            // adprogress covers the screen while the chosen branch loads. A mode matching none of
            // the four strings leaves it showing, and it can't be cancelled.
            adprogress.show();
            if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("fb")) {
                loadFbBackInterstitialAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("admob")) {
                loadBackInterstitialAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("start")) {
                showStartAppAndOpenList();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).girldetailbackmode.equals("off")) {
                // "off" starts the list screen directly, without finishing this activity.
                adprogress.dismiss();
                startActivity(new Intent(MN_UsaGirlDetailActivity.this, MN_UsaGirlListActivity.class));

            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {

        // Only the get-number text view is registered with this listener in onCreate.
        int id = v.getId();
        if (id == R.id.textview_getgirl_number) {
            if (isNetworkAvailable()) {
                // Each of the four branches dismisses adprogress eventually; a mode other than
                // these four leaves it on screen.
                adprogress.show();
                if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("fb")) {
                    loadFbInterstitialAd();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("admob")) {
                    loadInterstitialAd();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("start")) {
                    showStartAppInterstitial();
                } else if (MN_SplashScreen.xnsvideo_data.get(0).getnumberbtnmode.equals("off")) {
                    adprogress.dismiss();
                    GirlContactDialog contactDialog = new GirlContactDialog(MN_UsaGirlDetailActivity.this);
                    contactDialog.show();
                }
            } else {
                Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Cancels DelayedAdManager's pending ad when the screen leaves the foreground, pairing with
     * scheduleAd in onResume.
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
