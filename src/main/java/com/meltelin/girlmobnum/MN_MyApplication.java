/*
 * Fetches the app's ad configuration from a server and keeps it in process-wide static state.
 * Calling setStartAdListener stores the listener and then starts fetchAdConfig, which posts the
 * package name asynchronously. onSuccess parses each object in the response's data array into an
 * AdConfig, fills xnsvideo_data, and copies the first entry's ids into the AdUnitIds static
 * fields. The outcome reaches the listener as onAdsLoaded or onAdsFailed, so callers wait on that
 * callback rather than on the call. MultiDex is installed when the base context is attached,
 * before onCreate runs.
 */
package com.meltelin.girlmobnum;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MN_MyApplication extends Application {
    /**
     * Static, so entries outlive any one activity. A successful fetch replaces the entries of any
     * earlier one.
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();
    /**
     * Holds the success value from the latest response; it is overwritten on each fetch and read
     * only inside onSuccess.
     */
    private int success;
    /**
     * One client per Application instance, reused by every fetch.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    /**
     * check_localad and the mode strings assigned in the loop are fields rather than locals, so
     * each loop pass overwrites them: after a three-entry response they hold the third entry's
     * values, while each AdConfig keeps its own.
     */
    boolean check_localad;
    String startonenativemode,starttwonativemode,ratenativeadmode,countrynativemode,countrydetailnativemode;
    String exitnativeadmode,girldetailnativemode,startonebannermode,starttwobannermode,exitbannermode;
    String ratebannermode,countrybannermode,countrydetailbannermode,girldetailbannermode,introbannermode;
    String contestsbannermode,howtousebannermode,splashmode,tatostartmode,taptostarttwomode,taptostartbackmode;
    String countryitemclickmode,countrybackmode,countrydetailbackmode,girlnameclickmode,girldetailbackmode;
    String getnumberbtnmode,exityesmode;
    /**
     * Returns at once; the POST runs asynchronously and results arrive only through the handler
     * callbacks below, so code reading xnsvideo_data must wait for onAdsLoaded.
     */
    public void fetchAdConfig() {
        RequestParams params = new RequestParams();
        // The package name is the only parameter, so the server chooses which configuration to
        // return by it.
        params.put("packagename", getApplicationContext().getPackageName());
        client_start.post("https://adconfig.example/adservice/config.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Logs the whole response at error level on every successful request.
                Log.e("Response : ", response.toString());
                try {
                    // Rebuilds a JSONObject from the response's string form; getInt throws
                    // JSONException when success is missing or not numeric, and the catch turns
                    // that into onAdsFailed.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    success = jsonObject.getInt("success");
                    // When success is anything but 1, onAdsFailed is called.
                    if (success == 1) {
                        // The clear happens before any entry is parsed, so a JSONException partway
                        // leaves a partial list: with three entries where the second lacks image2,
                        // the list ends up holding only entry 0, AdUnitIds is already set from it,
                        // and the listener gets onAdsFailed.
                        xnsvideo_data.clear();
                        JSONArray matches = jsonObject.getJSONArray("data");
                        // An empty data array adds nothing, leaves the list empty and AdUnitIds at
                        // its earlier values, and still ends in onAdsLoaded.
                        for (int i = 0; i < matches.length(); i++) {
                            JSONObject job = matches.getJSONObject(i);
                            Log.i("ARRAY : ", "" + job);
                            // Every key read in this loop is required: getBoolean and getString
                            // throw JSONException when the key is absent, which ends the whole
                            // parse.
                            check_localad = job.getBoolean("check_localad");
                            String admob_interid = job.getString("admob_interid");
                            String admob_bannerid = job.getString("admob_bannerid");
                            String admob_nativeid = job.getString("admob_nativeid");
                            String admob_openadid = job.getString("admob_openadid");
                            String startappid = job.getString("startappid");

                            // Game-link settings and three image URLs, stored in the AdConfig
                            // only.
                            String check_gamemode = job.getString("check_gamemode");
                            String gamezop_url = job.getString("gamezop_url");
                            String qureka_url = job.getString("qureka_url");
                            String three_url = job.getString("three_url");
                            String chkintergamead = job.getString("chkintergamead");
                            String interad_duration = job.getString("interad_duration");
                            String image1 = job.getString("image1");
                            String image2 = job.getString("image2");
                            String image3 = job.getString("image3");

                            // From here on, keys come in pairs: a placement's mode string, stored
                            // in a field, and its fb_ id, kept as a local that only reaches the
                            // AdConfig.
                            starttwonativemode = job.getString("starttwonativemode");
                            String fb_starttwonativead = job.getString("fb_starttwonativead");
                            ratenativeadmode = job.getString("ratenativeadmode");
                            String fb_ratenativead = job.getString("fb_ratenativead");
                            countrynativemode = job.getString("countrynativemode");
                            String fb_countrynativead = job.getString("fb_countrynativead");
                            countrydetailnativemode = job.getString("countrydetailnativemode");
                            String fb_countrydetailnativead = job.getString("fb_countrydetailnativead");

                            startonenativemode = job.getString("startonenativemode");
                            String fb_startonenativead = job.getString("fb_startonenativead");
                            exitnativeadmode = job.getString("exitnativeadmode");
                            String fb_exitnativead = job.getString("fb_exitnativead");
                            girldetailnativemode = job.getString("girldetailnativemode");
                            String fb_girldetailnativead = job.getString("fb_girldetailnativead");

                            startonebannermode = job.getString("startonebannermode");
                            String fb_startonebannerad = job.getString("fb_startonebannerad");
                            starttwobannermode = job.getString("starttwobannermode");
                            String fb_starttwobannerad = job.getString("fb_starttwobannerad");

                            exitbannermode = job.getString("exitbannermode");
                            String fb_exitbannerad = job.getString("fb_exitbannerad");
                            ratebannermode = job.getString("ratebannermode");
                            String fb_ratebannerad = job.getString("fb_ratebannerad");

                            countrybannermode = job.getString("countrybannermode");
                            String fb_countrybannerad = job.getString("fb_countrybannerad");
                            countrydetailbannermode = job.getString("countrydetailbannermode");
                            String fb_countrydetailbannerad = job.getString("fb_countrydetailbannerad");
                            girldetailbannermode = job.getString("girldetailbannermode");
                            String fb_girldetailbannerad = job.getString("fb_girldetailbannerad");

                            splashmode = job.getString("splashmode");
                            String fb_splash_inter = job.getString("fb_splash_inter");

                            tatostartmode = job.getString("tatostartmode");
                            String fb_tatostartinter = job.getString("fb_tatostartinter");
                            taptostarttwomode = job.getString("taptostarttwomode");
                            String fb_taptostarttwointer = job.getString("fb_taptostarttwointer");
                            taptostartbackmode = job.getString("taptostartbackmode");
                            String fb_taptostartbackinter = job.getString("fb_taptostartbackinter");
                            countryitemclickmode = job.getString("countryitemclickmode");
                            String fb_countryitemclickinter = job.getString("fb_countryitemclickinter");
                            countrybackmode = job.getString("countrybackmode");
                            String fb_countrybackinter = job.getString("fb_countrybackinter");
                            countrydetailbackmode = job.getString("countrydetailbackmode");
                            String fb_countrydetailbackinter = job.getString("fb_countrydetailbackinter");
                            girlnameclickmode = job.getString("girlnameclickmode");
                            String fb_girlnameclickinter = job.getString("fb_girlnameclickinter");
                            girldetailbackmode = job.getString("girldetailbackmode");
                            String fb_girldetailbackinter = job.getString("fb_girldetailbackinter");
                            getnumberbtnmode = job.getString("getnumberbtnmode");
                            String fb_getnumbertinter = job.getString("fb_getnumbertinter");
                            exityesmode = job.getString("exityesmode");
                            String fb_exityesinter = job.getString("fb_exityesinter");

                            // Goes into the AdConfig and, for entry 0, into
                            // AdUnitIds.PRIVACY_POLICY as well.
                            String privacypolicy = job.getString("privacypolicy");

                            // A fresh AdConfig per array entry; all reads for the entry come
                            // before these setters and the add, so an entry with a failing read is
                            // never added.
                            AdConfig adConfig = new AdConfig();
                            adConfig.setCheck_localad(check_localad);
                            adConfig.setCheck_gamemode(check_gamemode);
                            adConfig.setGamezop_url(gamezop_url);
                            adConfig.setQureka_url(qureka_url);
                            adConfig.setThree_url(three_url);
                            adConfig.setChkintergamead(chkintergamead);
                            adConfig.setInterad_duration(interad_duration);
                            adConfig.setImage1(image1);
                            adConfig.setImage2(image2);
                            adConfig.setImage3(image3);

                            adConfig.setStartonenativemode(startonenativemode);
                            adConfig.setStarttwonativemode(starttwonativemode);
                            adConfig.setRatenativeadmode(ratenativeadmode);
                            adConfig.setCountrynativemode(countrynativemode);
                            adConfig.setCountrydetailnativemode(countrydetailnativemode);

                            adConfig.setIntrobannermode(introbannermode);
                            adConfig.setCountrybannermode(countrybannermode);
                            adConfig.setCountrydetailbannermode(countrydetailbannermode);
                            adConfig.setGirldetailbannermode(girldetailbannermode);
                            adConfig.setContestsbannermode(contestsbannermode);
                            adConfig.setHowtousebannermode(howtousebannermode);
                            adConfig.setStartonebannermode(startonebannermode);
                            adConfig.setStarttwobannermode(starttwobannermode);
                            adConfig.setExitbannermode(exitbannermode);
                            adConfig.setRatebannermode(ratebannermode);
                            adConfig.setExitnativeadmode(exitnativeadmode);
                            adConfig.setGirldetailnativemode(girldetailnativemode);

                            adConfig.setSplashmode(splashmode);
                            adConfig.setTatostartmode(tatostartmode);
                            adConfig.setTaptostarttwomode(taptostarttwomode);
                            adConfig.setCountrybackmode(countrybackmode);
                            adConfig.setCountrydetailbackmode(countrydetailbackmode);
                            adConfig.setGirlnameclickmode(girlnameclickmode);
                            adConfig.setGirldetailbackmode(girldetailbackmode);
                            adConfig.setGetnumberbtnmode(getnumberbtnmode);
                            adConfig.setTaptostartbackmode(taptostartbackmode);
                            adConfig.setCountryitemclickmode(countryitemclickmode);
                            adConfig.setExityesmode(exityesmode);

                            // The five id strings go into every AdConfig and, for entry 0, into
                            // AdUnitIds below.
                            adConfig.setStartappid(startappid);
                            adConfig.setAdmob_interid(admob_interid);
                            adConfig.setAdmob_bannerid(admob_bannerid);
                            adConfig.setAdmob_nativeid(admob_nativeid);
                            adConfig.setAdmob_openadid(admob_openadid);

                            adConfig.setFb_countrynativead(fb_countrynativead);
                            adConfig.setFb_countrydetailnativead(fb_countrydetailnativead);
                            adConfig.setFb_countrybannerad(fb_countrybannerad);
                            adConfig.setFb_countrydetailbannerad(fb_countrydetailbannerad);
                            adConfig.setFb_girldetailbannerad(fb_girldetailbannerad);
                            adConfig.setFb_countrybackinter(fb_countrybackinter);
                            adConfig.setFb_countrydetailbackinter(fb_countrydetailbackinter);
                            adConfig.setFb_girlnameclickinter(fb_girlnameclickinter);
                            adConfig.setFb_girldetailbackinter(fb_girldetailbackinter);
                            adConfig.setFb_getnumbertinter(fb_getnumbertinter);

                            adConfig.setFb_startonebannerad(fb_startonebannerad);
                            adConfig.setFb_starttwobannerad(fb_starttwobannerad);
                            adConfig.setFb_exitbannerad(fb_exitbannerad);
                            adConfig.setFb_ratebannerad(fb_ratebannerad);
                            adConfig.setFb_startonenativead(fb_startonenativead);
                            adConfig.setFb_starttwonativead(fb_starttwonativead);
                            adConfig.setFb_ratenativead(fb_ratenativead);
                            adConfig.setFb_exitnativead(fb_exitnativead);
                            adConfig.setFb_girldetailnativead(fb_girldetailnativead);
                            adConfig.setFb_splash_inter(fb_splash_inter);
                            adConfig.setFb_tatostartinter(fb_tatostartinter);
                            adConfig.setFb_taptostartbackinter(fb_taptostartbackinter);
                            adConfig.setFb_countryitemclickinter(fb_countryitemclickinter);
                            adConfig.setFb_taptostarttwointer(fb_taptostarttwointer);
                            adConfig.setFb_exityesinter(fb_exityesinter);

                            adConfig.setPrivacypolicy(privacypolicy);
                            // Only index 0 feeds the AdUnitIds statics; later entries reach
                            // xnsvideo_data alone. ADMOB_FETCH_IDS turns true only after all six
                            // values of entry 0 are assigned.
                            if (i == 0) {
                                // Fetch AdMob ids from server
                                AdUnitIds.ADMOB_INTER_AD = admob_interid;
                                AdUnitIds.ADMOB_BANNER_AD = admob_bannerid;
                                AdUnitIds.ADMOB_NATIVE_AD = admob_nativeid;
                                AdUnitIds.ADMOB_OPEN_AD = admob_openadid;
                                AdUnitIds.PRIVACY_POLICY = privacypolicy;
                                AdUnitIds.STARTAPPAD = startappid;
                                AdUnitIds.ADMOB_FETCH_IDS = true;
                            }

                            xnsvideo_data.add(adConfig);
                        }
                        // Reached only after every entry parsed, so onAdsLoaded means the list
                        // holds one AdConfig per data entry; with no listener the list is still
                        // filled.
                        if (startAdListener != null)
                            startAdListener.onAdsLoaded();
                    } else if (startAdListener != null) {
                        startAdListener.onAdsFailed();
                    }
                } catch (JSONException e) {
                    // Covers a response without a success or data key as well as a bad entry.
                    e.printStackTrace();
                    if (startAdListener != null)
                        startAdListener.onAdsFailed();
                }
            }

            // Both onFailure overrides report onAdsFailed to the listener.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Overload for a failure whose body is not JSON; the raw text is logged.
                Log.e("Response : ", res);
                if (startAdListener != null)
                    startAdListener.onAdsFailed();
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                // Overload for a failure whose body parsed as a JSON object.
                super.onFailure(statusCode, headers, t, errorResponse);
                if (startAdListener != null)
                    startAdListener.onAdsFailed();
            }

            @Override
            public void onRetry(int retryNo) {
                // A retry is no failure yet: the fetch ends in onSuccess or onFailure.
                super.onRetry(retryNo);
            }
        });
    }

    /**
     * Null until setStartAdListener runs; every callback checks it, so a fetch with no listener
     * only updates the static state.
     */
    private StartAdListener startAdListener;

    /**
     * Callback pair for the outcome of a fetch, invoked from the response handler in
     * fetchAdConfig.
     */
    public interface StartAdListener {
        void onAdsLoaded();
        void onAdsFailed();
    }

    /**
     * Installing MultiDex in attachBaseContext runs it before onCreate and before other app code,
     * so classes outside the primary dex file can load on platforms without native multidex
     * support.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Stores the listener before starting the fetch, so this request's callbacks find it. Each
     * call starts a new request and replaces the listener; if two requests are in flight, both
     * report to the latest listener.
     */
    public void setStartAdListener(StartAdListener l) {
        this.startAdListener = l;
        fetchAdConfig();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Called by the system when the device configuration changes while your component is running.
        // Overriding this method is totally optional!
    }

    /**
     * Starts no fetch: configuration loading begins only when a listener is set or fetchAdConfig
     * is called directly.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // This is called when the overall system is running low on memory,
        // and would like actively running processes to tighten their belts.
        // Overriding this method is totally optional!
    }
}
