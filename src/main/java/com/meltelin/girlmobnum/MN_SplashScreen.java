/*
 * Shows a full-screen splash that posts this app's package name to a configuration endpoint,
 * stores the returned entries in a static list, then runs one splash ad flow before opening
 * MN_Start_Activity. onCreate checks permissions, then calls fetchAdConfig and startTimeoutTimer
 * together; onRequestPermissionsResult makes the same two calls once all three requested
 * permissions are granted. On a successful response the first entry's ids are copied into
 * AdUnitIds, and its splashmode selects a Facebook interstitial, an AdMob interstitial, an app
 * open ad or a direct jump. Each of those branches cancels the 7 second timer and runs only if the
 * timer has not yet fired, which isTimerStarted records; when no branch runs, the timer does the
 * navigation. A failed request appends an entry with check_localad false and every string field
 * empty, then navigates at once.
 */
package com.meltelin.girlmobnum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash activity whose single job is to load configuration and hand off to MN_Start_Activity, by
 * one of several ad paths or by the timeout.
 */
public class MN_SplashScreen extends AppCompatActivity {

    /**
     * The mode fields are overwritten on every loop pass in fetchAdConfig, so after parsing they
     * hold the last entry's values; the splash dispatch itself reads the mode from entry 0 of
     * xnsvideo_data.
     */
    String starttwonativemode, startonenativemode, ratenativeadmode;


    String countrynativemode, countrydetailnativemode, girldetailnativemode, exitnativeadmode;

    String contestsbannermode, startonebannermode, howtousebannermode, starttwobannermode;

    String exitbannermode, ratebannermode, girldetailbannermode;

    String countrybannermode, countrydetailbannermode, introbannermode;

    String splashmode, tatostartmode, taptostarttwomode, taptostartbackmode;

    String countrybackmode, countrydetailbackmode;

    String countryitemclickmode, girlnameclickmode;

    String girldetailbackmode, getnumberbtnmode, exityesmode;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only that
     * request's result triggers the config fetch.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;


    /**
     * Static, so the parsed entries outlive this activity and are reachable through the class; the
     * success path clears it before refilling, while the failure path only appends.
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();

    /**
     * Issues the asynchronous POST in fetchAdConfig; its handler callbacks drive the whole splash
     * decision.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();

    /**
     * Holds the 7 second timeout; the config callback cancels and purges it before starting an ad
     * flow so the timeout does not also navigate.
     */
    private Timer tm;

    /**
     * Both fields are set to this activity in onCreate before any permission check or fetch,
     * because isAnyPermissionGranted and fetchAdConfig read mContext.
     */
    private Context mContext;
    private Activity activity;

    private InterstitialAd interstitialAd;
    private Dialog progressDialog;

    /**
     * Set to true by the timeout task just before it navigates; the config branches test it so
     * they do not start an ad after the timeout already moved on.
     */
    boolean isTimerStarted;

    /**
     * Receives check_localad from each parsed entry in turn, so after the loop it holds the last
     * entry's value.
     */
    boolean check_localad;

    /**
     * Built in requestAppOpenAd before loading and attached to the app open ad in its onAdLoaded
     * callback.
     */
    FullScreenContentCallback fullScreenContentCallback;

    /**
     * Milliseconds since the epoch when the last app open ad loaded; zero until then, which makes
     * isLoadedWithinHours false for any sensible window.
     */
    private long loadTime = 0;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Copied from the response's success key; only the value 1 leads to parsing the data array.
     */
    int success = 0;

    /**
     * Overlay view shown for two seconds between the AdMob interstitial loading and being
     * displayed.
     */
    RelativeLayout admob_showing;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        // ADMOB INTERSTITIAL LOAD
        try {
            // A new interstitial object is created on every call, replacing any earlier one held
            // in mInterstitialAd.
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            // When isActive_adMob is false nothing is loaded and no listener is attached.
            if (AdUnitIds.isActive_adMob) {
                mInterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // check_localad is read from entry 0; either value leads to
                        // MN_Start_Activity without a transition animation.
                        if (MN_SplashScreen.xnsvideo_data.get(0).check_localad) {
                            Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the overlay first, then the posted runnable hides it and shows the
                        // ad 2000 ms later; Handler() binds to the calling thread's looper.
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }

                    @Override
                    public void onAdClosed() {
                        if (MN_SplashScreen.xnsvideo_data.get(0).check_localad) {
                            Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // Local class declared inside the listener so it can reach the overlay view
                    // and the interstitial field through the enclosing activity.
                    class HideAdRunnable implements Runnable {

                        @Override
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when at least one of the three permissions is granted; for example, granted
     * read storage with denied write storage and call still returns true.
     */
    private boolean isAnyPermissionGranted() {
        int result = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE);

        // OR, not AND, so this check is looser than onRequestPermissionsResult, which needs all
        // three results granted.
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Plain request with no targeting extras, used only for the app open ad.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void loadAppOpenAd() {

        // The callback is stored in a field and created before AppOpenAd.load, since load needs it
        // as an argument.
        loadCallback =

                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        super.onAdLoaded(ad);
                        // The ad is shown as soon as it loads, hosted by this activity, so no
                        // separate show call is needed later.
                        ad.show(MN_SplashScreen.this);
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd = ad;
                        // Recording the load time together with storing the ad lets
                        // isAppOpenAdReady treat this ad as fresh for the next four hours.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        super.onAdFailedToLoad(loadAdError);
                        // On load failure the splash moves on and finishes, then logs the SDK's
                        // error message.
                        Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                    }
                };

        AdRequest request = buildAdRequest();
        // Uses ADMOB_OPEN_AD, which the success path copies from the first config entry before any
        // splash branch runs, and requests a portrait ad.
        AppOpenAd.load(this, AdUnitIds.ADMOB_OPEN_AD, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private void fetchAdConfig() {

        // The package name goes as a form parameter; the handler expects a JSON object with a
        // success integer and a data array of entries.
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", mContext.getPackageName());
        client_snaptube.post("http://adconfig.example/adservice/config.php", requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Responsestart : ", response.toString());
                try {
                    // Re-parses the response's string form into a new JSONObject; any missing key
                    // below throws JSONException and lands in the catch.
                    JSONObject reader = new JSONObject(String.valueOf(response));

                    success = reader.getInt("success");
                    if (success == 1) {
                        // Clearing first keeps repeated successful fetches from piling up entries;
                        // when success is not 1, the list is left as it was and the timer handles
                        // navigation.
                        xnsvideo_data.clear();

                        JSONArray cast = reader.getJSONArray("data");
                        // One AdConfig per array element, appended in response order, so index 0
                        // is always the first element.
                        for (int i = 0; i < cast.length(); i++) {
                            JSONObject json_data = cast.getJSONObject(i);

                            Log.i("ARRAY : ", "" + json_data);

                            // getBoolean and each getString below throw if the key is absent,
                            // ending the loop early; entries added on earlier passes stay in the
                            // list.
                            check_localad = json_data.getBoolean("check_localad");

                            String admob_interid = json_data.getString("admob_interid");
                            String admob_bannerid = json_data.getString("admob_bannerid");
                            String admob_nativeid = json_data.getString("admob_nativeid");
                            String admob_openadid = json_data.getString("admob_openadid");
                            String startappid = json_data.getString("startappid");
                            String check_gamemode = json_data.getString("check_gamemode");
                            String gamezop_url = json_data.getString("gamezop_url");
                            String qureka_url = json_data.getString("qureka_url");
                            String three_url = json_data.getString("three_url");
                            String chkintergamead = json_data.getString("chkintergamead");
                            String interad_duration = json_data.getString("interad_duration");
                            String image1 = json_data.getString("image1");
                            String image2 = json_data.getString("image2");
                            String image3 = json_data.getString("image3");

                            // Mode values go to fields while the matching Facebook placement ids
                            // stay local; both end up in the same AdConfig item.
                            starttwonativemode = json_data.getString("starttwonativemode");
                            String fb_starttwonativead = json_data.getString("fb_starttwonativead");
                            ratenativeadmode = json_data.getString("ratenativeadmode");
                            String fb_ratenativead = json_data.getString("fb_ratenativead");
                            countrynativemode = json_data.getString("countrynativemode");
                            String fb_countrynativead = json_data.getString("fb_countrynativead");
                            countrydetailnativemode = json_data.getString("countrydetailnativemode");
                            String fb_countrydetailnativead = json_data.getString("fb_countrydetailnativead");
                            startonenativemode = json_data.getString("startonenativemode");
                            String fb_startonenativead = json_data.getString("fb_startonenativead");
                            exitnativeadmode = json_data.getString("exitnativeadmode");
                            String fb_exitnativead = json_data.getString("fb_exitnativead");
                            girldetailnativemode = json_data.getString("girldetailnativemode");
                            String fb_girldetailnativead = json_data.getString("fb_girldetailnativead");
                            startonebannermode = json_data.getString("startonebannermode");
                            String fb_startonebannerad = json_data.getString("fb_startonebannerad");
                            starttwobannermode = json_data.getString("starttwobannermode");
                            String fb_starttwobannerad = json_data.getString("fb_starttwobannerad");
                            exitbannermode = json_data.getString("exitbannermode");
                            String fb_exitbannerad = json_data.getString("fb_exitbannerad");
                            ratebannermode = json_data.getString("ratebannermode");
                            String fb_ratebannerad = json_data.getString("fb_ratebannerad");
                            countrybannermode = json_data.getString("countrybannermode");
                            String fb_countrybannerad = json_data.getString("fb_countrybannerad");
                            countrydetailbannermode = json_data.getString("countrydetailbannermode");
                            String fb_countrydetailbannerad = json_data.getString("fb_countrydetailbannerad");
                            girldetailbannermode = json_data.getString("girldetailbannermode");
                            String fb_girldetailbannerad = json_data.getString("fb_girldetailbannerad");
                            splashmode = json_data.getString("splashmode");
                            String fb_splash_inter = json_data.getString("fb_splash_inter");
                            tatostartmode = json_data.getString("tatostartmode");
                            String fb_tatostartinter = json_data.getString("fb_tatostartinter");
                            taptostarttwomode = json_data.getString("taptostarttwomode");
                            String fb_taptostarttwointer = json_data.getString("fb_taptostarttwointer");
                            taptostartbackmode = json_data.getString("taptostartbackmode");
                            String fb_taptostartbackinter = json_data.getString("fb_taptostartbackinter");
                            countryitemclickmode = json_data.getString("countryitemclickmode");
                            String fb_countryitemclickinter = json_data.getString("fb_countryitemclickinter");
                            countrybackmode = json_data.getString("countrybackmode");
                            String fb_countrybackinter = json_data.getString("fb_countrybackinter");
                            countrydetailbackmode = json_data.getString("countrydetailbackmode");
                            String fb_countrydetailbackinter = json_data.getString("fb_countrydetailbackinter");
                            girlnameclickmode = json_data.getString("girlnameclickmode");
                            String fb_girlnameclickinter = json_data.getString("fb_girlnameclickinter");
                            girldetailbackmode = json_data.getString("girldetailbackmode");
                            String fb_girldetailbackinter = json_data.getString("fb_girldetailbackinter");
                            getnumberbtnmode = json_data.getString("getnumberbtnmode");
                            String fb_getnumbertinter = json_data.getString("fb_getnumbertinter");
                            exityesmode = json_data.getString("exityesmode");
                            String fb_exityesinter = json_data.getString("fb_exityesinter");

                            String privacypolicy = json_data.getString("privacypolicy");

                            // Every parsed value is copied into the item before it is added, so
                            // later screens can read it from the list without the JSON.
                            AdConfig item = new AdConfig();

                            item.setCheck_localad(check_localad);
                            item.setCheck_gamemode(check_gamemode);
                            item.setGamezop_url(gamezop_url);
                            item.setQureka_url(qureka_url);
                            item.setThree_url(three_url);
                            item.setChkintergamead(chkintergamead);
                            item.setInterad_duration(interad_duration);
                            item.setImage1(image1);
                            item.setImage2(image2);
                            item.setImage3(image3);

                            item.setStartonenativemode(startonenativemode);
                            item.setStarttwonativemode(starttwonativemode);
                            item.setRatenativeadmode(ratenativeadmode);
                            item.setCountrynativemode(countrynativemode);
                            item.setCountrydetailnativemode(countrydetailnativemode);

                            item.setIntrobannermode(introbannermode);
                            item.setCountrybannermode(countrybannermode);
                            item.setCountrydetailbannermode(countrydetailbannermode);
                            item.setGirldetailbannermode(girldetailbannermode);
                            item.setContestsbannermode(contestsbannermode);
                            item.setHowtousebannermode(howtousebannermode);

                            item.setStartonebannermode(startonebannermode);
                            item.setStarttwobannermode(starttwobannermode);
                            item.setExitbannermode(exitbannermode);
                            item.setRatebannermode(ratebannermode);
                            item.setExitnativeadmode(exitnativeadmode);
                            item.setGirldetailnativemode(girldetailnativemode);

                            item.setSplashmode(splashmode);
                            item.setTatostartmode(tatostartmode);
                            item.setTaptostarttwomode(taptostarttwomode);
                            item.setCountrybackmode(countrybackmode);
                            item.setCountrydetailbackmode(countrydetailbackmode);
                            item.setGirlnameclickmode(girlnameclickmode);
                            item.setGirldetailbackmode(girldetailbackmode);
                            item.setGetnumberbtnmode(getnumberbtnmode);
                            item.setTaptostartbackmode(taptostartbackmode);
                            item.setCountryitemclickmode(countryitemclickmode);
                            item.setExityesmode(exityesmode);

                            item.setStartappid(startappid);

                            item.setAdmob_interid(admob_interid);
                            item.setAdmob_bannerid(admob_bannerid);
                            item.setAdmob_nativeid(admob_nativeid);
                            item.setAdmob_openadid(admob_openadid);
                            item.setFb_countrynativead(fb_countrynativead);
                            item.setFb_countrydetailnativead(fb_countrydetailnativead);
                            item.setFb_countrybannerad(fb_countrybannerad);
                            item.setFb_countrydetailbannerad(fb_countrydetailbannerad);
                            item.setFb_girldetailbannerad(fb_girldetailbannerad);
                            item.setFb_countrybackinter(fb_countrybackinter);
                            item.setFb_countrydetailbackinter(fb_countrydetailbackinter);
                            item.setFb_girlnameclickinter(fb_girlnameclickinter);
                            item.setFb_girldetailbackinter(fb_girldetailbackinter);
                            item.setFb_getnumbertinter(fb_getnumbertinter);
                            item.setFb_startonebannerad(fb_startonebannerad);
                            item.setFb_starttwobannerad(fb_starttwobannerad);
                            item.setFb_exitbannerad(fb_exitbannerad);
                            item.setFb_ratebannerad(fb_ratebannerad);
                            item.setFb_startonenativead(fb_startonenativead);
                            item.setFb_starttwonativead(fb_starttwonativead);
                            item.setFb_ratenativead(fb_ratenativead);
                            item.setFb_exitnativead(fb_exitnativead);
                            item.setFb_girldetailnativead(fb_girldetailnativead);
                            item.setFb_splash_inter(fb_splash_inter);
                            item.setFb_tatostartinter(fb_tatostartinter);
                            item.setFb_taptostartbackinter(fb_taptostartbackinter);
                            item.setFb_countryitemclickinter(fb_countryitemclickinter);
                            item.setFb_taptostarttwointer(fb_taptostarttwointer);
                            item.setFb_exityesinter(fb_exityesinter);

                            item.setPrivacypolicy(privacypolicy);

                            // Only the first entry writes the shared ids; with two entries, the
                            // second one's ids are stored in the list but never copied into
                            // AdUnitIds.
                            if (i == 0) {

                                AdUnitIds.ADMOB_INTER_AD = admob_interid;
                                AdUnitIds.ADMOB_BANNER_AD = admob_bannerid;
                                AdUnitIds.ADMOB_NATIVE_AD = admob_nativeid;
                                AdUnitIds.ADMOB_OPEN_AD = admob_openadid;
                                AdUnitIds.PRIVACY_POLICY = privacypolicy;
                                AdUnitIds.STARTAPPAD = startappid;
                                // Flag raised alongside the ids so other code can tell they came
                                // from the response.
                                AdUnitIds.ADMOB_FETCH_IDS = true;
                            }

                            xnsvideo_data.add(item);
                        }

                        // Dispatches on the first entry's splashmode; for any value other than the
                        // four handled, no branch runs, the timer is left running and navigates
                        // after 7 seconds.
                        if (xnsvideo_data.get(0).splashmode.equals("fb")) {

                            // Cancelling before starting the ad stops the timeout task from also
                            // launching MN_Start_Activity mid-ad; purge drops the cancelled task
                            // from the timer's queue.
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            // If the timeout has already fired, the activity is finishing, so
                            // loading an ad would only show it over a screen that is going away.
                            if (!isTimerStarted) {
                                loadFacebookSplashAd();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {

                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            if (!isTimerStarted) {
                                // Only this branch goes through loadAdMobInterstitial, which uses
                                // ADMOB_INTER_AD set a few lines above.
                                loadAdMobInterstitial();
                            }

                        } else if (xnsvideo_data.get(0).splashmode.equals("openapp")) {

                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            if (!isTimerStarted) {
                                // requestAppOpenAd builds the full-screen callback and then loads,
                                // shows and stores the ad.
                                requestAppOpenAd();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {

                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }

                            // Mode off skips ads and navigates directly, still only if the timeout
                            // has not already done so.
                            if (!isTimerStarted) {
                                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error leaves the timer running, so the timeout still moves the user
                    // on after 7 seconds.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Builds an entry with check_localad false and every string field set to the empty
                // string, so code that reads get(0) finds an entry even when the list was empty.
                AdConfig item = new AdConfig();
                item.setCheck_localad(false);
                item.setCheck_gamemode("");
                item.setGamezop_url("");
                item.setQureka_url("");
                item.setThree_url("");
                item.setChkintergamead("");
                item.setInterad_duration("");
                item.setImage1("");
                item.setImage2("");
                item.setImage3("");
                item.setStartonenativemode("");
                item.setStarttwonativemode("");
                item.setRatenativeadmode("");
                item.setCountrynativemode("");
                item.setCountrydetailnativemode("");
                item.setIntrobannermode("");
                item.setCountrybannermode("");
                item.setCountrydetailbannermode("");
                item.setGirldetailbannermode("");
                item.setContestsbannermode("");
                item.setHowtousebannermode("");
                item.setStartonebannermode("");
                item.setStarttwobannermode("");
                item.setExitbannermode("");
                item.setRatebannermode("");
                item.setExitnativeadmode("");
                item.setGirldetailnativemode("");
                item.setSplashmode("");
                item.setTatostartmode("");
                item.setTaptostarttwomode("");
                item.setCountrybackmode("");
                item.setCountrydetailbackmode("");
                item.setGirlnameclickmode("");
                item.setGirldetailbackmode("");
                item.setFb_getnumbertinter("");
                item.setTaptostartbackmode("");
                item.setCountryitemclickmode("");
                item.setExityesmode("");
                item.setStartappid("");
                item.setAdmob_interid("");
                item.setAdmob_bannerid("");
                item.setAdmob_nativeid("");
                item.setAdmob_openadid("");
                item.setFb_countrynativead("");
                item.setFb_countrydetailnativead("");
                item.setFb_countrybannerad("");
                item.setFb_countrydetailbannerad("");
                item.setFb_girldetailbannerad("");
                item.setFb_countrybackinter("");
                item.setFb_countrydetailbackinter("");
                item.setFb_girlnameclickinter("");
                item.setFb_girldetailbackinter("");
                item.setFb_startonebannerad("");
                item.setFb_starttwobannerad("");
                item.setFb_exitbannerad("");
                item.setFb_ratebannerad("");
                item.setFb_startonenativead("");
                item.setFb_starttwonativead("");
                item.setFb_ratenativead("");
                item.setFb_exitnativead("");
                item.setFb_girldetailnativead("");
                item.setFb_splash_inter("");
                item.setFb_tatostartinter("");
                item.setFb_taptostartbackinter("");
                item.setFb_countryitemclickinter("");
                item.setFb_taptostarttwointer("");
                item.setFb_exityesinter("");
                item.setPrivacypolicy("");

                // Appended without clearing, so entries kept from an earlier successful fetch stay
                // ahead of this one.
                xnsvideo_data.add(item);

                // A failed request navigates and finishes immediately instead of waiting for the
                // timeout, which keeps running.
                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();

                // responseString is logged after finish has been requested.
                Log.e("Response : ", responseString);
            }


            // Only delegates to the base handler.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void requestStoragePermissions() {
        // Asks for all three permissions at once; the results arrive in this order in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
    }

    private boolean isLoadedWithinHours(long numHours) {
        // Compares elapsed milliseconds with hours times 3,600,000; for 4 hours the limit is
        // 14,400,000 ms, so an ad loaded 3 hours earlier (10,800,000 ms ago) passes and one loaded
        // 5 hours earlier fails.
        return (new Date()).getTime() - this.loadTime < numHours * 3600000;
    }

    /**
     * Loads the Facebook splash interstitial and shows it once loaded.
     */
    public void loadFacebookSplashAd() {

        // The placement id comes from entry 0, which the caller has already read, so the list is
        // known to be non-empty here.
        interstitialAd = new InterstitialAd(MN_SplashScreen.this,
                MN_SplashScreen.xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();

        try {
            // Attaches the listener through the ad's load config; the listener's callbacks either
            // show the ad or move on to MN_Start_Activity.
            interstitialAd.loadAd((InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Dismissing the ad leads to MN_Start_Activity and finishes the splash
                            // for either value of check_localad.
                            if (MN_SplashScreen.xnsvideo_data.get(0).check_localad) {
                                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }

                            // Drops the reference once the ad has been dismissed.
                            interstitialAd = null;
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A load or display error takes the same navigation path as a
                            // dismissal, so the splash never stays open after a failure.
                            if (MN_SplashScreen.xnsvideo_data.get(0).check_localad) {
                                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Non-cancelable, transparent-background dialog shown during the two
                            // second wait, so back presses cannot close it first.
                            progressDialog = new Dialog(MN_SplashScreen.this);
                            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progressDialog.setContentView(R.layout.fb_loadingdialog);
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            // A worker thread does the wait so the callback thread is not blocked
                            // while the dialog is on screen.
                            Thread threadtt = new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(2000);
                                        // Runs after the 2000 ms sleep; an exception from the
                                        // sleep or the show is printed and the thread carries on.
                                        interstitialAd.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The dialog is dismissed after the show attempt whether or
                                    // not that attempt threw.
                                    progressDialog.dismiss();
                                }
                            };

                            threadtt.start();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    }));
        } catch (Exception e) {
            // Reached if building or loading the Facebook ad throws; the splash then moves
            // straight on.
            Log.d("Chack290", "Error Aave Che");
            Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            finish();
        }
    }

    /**
     * Request an ad
     */
    public void requestAppOpenAd() {

        // When an ad loaded under four hours ago is still held, the method returns without
        // building a callback or loading.
        if (isAppOpenAdReady()) {
            return;
        }

        // Must be assigned before loadAppOpenAd, because the load callback attaches this field to
        // the ad it receives.
        fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal and show failure only log; navigation is handled in
                        // onAdShowedFullScreenContent.
                        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e("LOG_TAG", adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Launches MN_Start_Activity as soon as the ad appears on screen, not
                        // after the user dismisses it.
                        Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                        startActivity(i);
                    }

                };

        loadAppOpenAd();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAppOpenAdReady() {
        // True only when an ad object is held and its loadTime is less than four hours old.
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    public void startTimeoutTimer() {
        // The task runs on the Timer's background thread; it marks the timeout as fired before
        // navigating so config callbacks that arrive later skip their ad flows.
        TimerTask tasknew = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent i = new Intent(MN_SplashScreen.this, MN_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
            }
        };

        tm = new Timer();
        // 7000 ms is the longest the splash waits for the config response before moving on by
        // itself.
        tm.schedule(tasknew, 7000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Looked up once here because the AdMob interstitial listener toggles its visibility
        // later.
        admob_showing = findViewById(R.id.admob_showing);

        // Set before the permission check because isAnyPermissionGranted and fetchAdConfig both
        // read mContext.
        mContext = MN_SplashScreen.this;
        activity = MN_SplashScreen.this;

        isTimerStarted = false;

        // Any exception while starting the flow is caught and ignored, leaving the splash layout
        // on screen.
        try {
            // Covers API levels above 21; fetch and timer start together so the timeout covers the
            // whole network wait.
            if (Build.VERSION.SDK_INT > 21) {
                // One granted permission is enough here; otherwise the request dialog is shown and
                // the flow resumes in onRequestPermissionsResult.
                if (isAnyPermissionGranted()) {
                    fetchAdConfig();
                    startTimeoutTimer();
                } else {
                    requestStoragePermissions();
                }
            } else {
                // Permissions are granted at install before runtime permissions.
                fetchAdConfig();
                startTimeoutTimer();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Requires all three results granted, read by index in the order requested: write
                // storage, read storage, call phone; granting storage but denying call ends in
                // finish.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    fetchAdConfig();
                    startTimeoutTimer();

                } else {
                    // Denial closes the splash without opening MN_Start_Activity.
                    finish();
                }
                break;
        }
    }

    /**
     * Called when the activity is resumed.
     */

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the timeout flag on each resume; since onResume follows onCreate, the flag is
        // false whenever the config callback first checks it, unless the timer has fired by then.
        isTimerStarted = false;
    }
}
