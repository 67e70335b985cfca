/*
 * Shows an exit-confirmation screen whose ads are chosen by the settings record
 * MN_SplashScreen.xnsvideo_data.get(0): a native ad (Facebook, AdMob, StartApp or hidden), a
 * banner (Facebook, AdMob or hidden) and a horizontal grid of promoted apps. The promoted-app grid
 * reads the shared list MN_Start_ActivityTWO.AdData.arrAdDataExit. If that list is empty,
 * LoadAdsTask fetches JSON from the ad service on a background thread and then shows the list on
 * the main thread. Tapping an app reports the click in a ClickTrackTask and opens its store page.
 * The yes button shows the shared adprogress dialog, runs the interstitial named by exityesmode
 * and starts MN_ThankyouActivity, either right away or once the ad closes or fails. The no button
 * returns to MN_Start_Activity, while onResume and onPause schedule and cancel a DelayedAdManager
 * ad.
 */
package com.meltelin.girlmobnum;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MN_AdViewExit extends androidx.appcompat.app.AppCompatActivity {

    ImageView btnYes,btnno;
    LinearLayout adContainer;
    AdView adViewbanner;
    TextView txt_startone;

    ScrollView scrollView;
    private com.google.android.gms.ads.AdView madView;
    private NativeAd nativeAd;
    UnifiedNativeAd nativeAd_admob;
    private InterstitialAd fb_interstitialAd;
    private FrameLayout adContainerView;
    public com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;
    private NativeAdLayout nativeAdLayout;
    private Dialog adprogress;


    /**
     * The promoted-app list. loadLocalAds assigns it the shared arrAdDataExit list before starting
     * LoadAdsTask, so fetchAdsFromServer appends to that same shared list object. showLocalAdList
     * then reassigns it from the shared list again before use.
     */
    ArrayList<MN_Start_ActivityTWO.AdData> arrAdData;
    /**
     * Holds the "success" value of the last server reply. fetchAdsFromServer reads the "data"
     * array only when this value is 1.
     */
    int success = 0;
    RecyclerView ad_exit_recycle_view;
    /**
     * Set to this in onCreate. isNetworkAvailable, openAppPage and both server posts read it, so
     * none of them may run before onCreate assigns it.
     */
    private Context mContext;
    /**
     * Both service scripts, getalladsnew.php and updatedownloadcount.php, are appended to this
     * value directly, so it has to end with a slash.
     */
    public static final String HOST_URL = "http://service.example/prank_adservice/";

    // loading admob native ad
    private void loadAdmobNativeAd() {

        // Builds an AdMob loader for the native unit in AdUnitIds.ADMOB_NATIVE_AD. The load is
        // asynchronous, and the loaded-ad callback below places the view.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(MN_AdViewExit.this, AdUnitIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Frees the previously held native ad before replacing it, so nativeAd_admob only
                // ever refers to the newest ad.
                if (nativeAd_admob != null) {
                    nativeAd_admob.destroy();
                }
                nativeAd_admob = nativeAd;
                LinearLayout frameLayout =
                        findViewById(R.id.native_main_container_setc);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdmobNativeView(nativeAd, adView);
                // Clears the container before adding, so a second load replaces the earlier ad
                // view instead of stacking below it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Handle the failure by logging.
                super.onAdFailedToLoad(errorCode);
                // A failure is only logged, and the container keeps whatever its layout already
                // held.
                Log.e("ghgh","no");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        };
        builder.withAdListener(adListener);

        com.google.android.gms.ads.AdLoader adLoader = builder.build();
        // Starts the request with a default AdRequest. Nothing is shown until
        // onUnifiedNativeAdLoaded runs.
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Does blocking network I/O, so it is called only from LoadAdsTask.doInBackground. It posts
     * this app's package name as the form field "packagename" and expects a JSON object with an
     * integer "success"; when that is 1, it reads an array "data" of objects with string fields
     * app_name, package_name and app_icon. Protocol, I/O and JSON errors are all swallowed,
     * leaving the list as built so far. For example, a reply with success 1 and two data objects
     * appends two AdData items, and showLocalAdList then shows them in a single row.
     */
    private void fetchAdsFromServer() {
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HOST_URL + "getalladsnew.php");
        try {

            // The capacity of 3 is only an initial size; a single parameter is sent.
            List<NameValuePair> postParameters = new ArrayList<>(3);
            postParameters.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
            post.setEntity(new UrlEncodedFormEntity(postParameters));
            HttpResponse response = client.execute(post);
            HttpEntity resEntity = response.getEntity();
            String _response = EntityUtils.toString(resEntity);
            Log.i("Response : ", "" + _response);
            JSONObject jObj = new JSONObject(_response);
            // A reply without "success" throws JSONException here, which is caught, so nothing is
            // added.
            success = jObj.getInt("success");
            if (success == 1) {
                JSONArray jsonarr = jObj.getJSONArray("data");
                for (int i = 0; i < jsonarr.length(); i++) {
                    JSONObject _dataobj = jsonarr.getJSONObject(i);
                    String app_name = _dataobj.getString("app_name");
                    String package_name = _dataobj.getString("package_name");
                    String app_icon = _dataobj.getString("app_icon");

                    MN_Start_ActivityTWO.AdData adData = new MN_Start_ActivityTWO.AdData();
                    adData.setAppName(app_name);
                    adData.setPackageName(package_name);
                    adData.setAppIcon(app_icon);
                    // Each item goes into the list that is published as arrAdDataExit after every
                    // pass. If a later item fails to parse, the items before it stay in the shared
                    // list.
                    arrAdData.add(adData);

                    // set the ad data globally
                   MN_Start_ActivityTWO.AdData.setArrAdDataExit(arrAdData);
                }
            }

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }


    /**
     * The adaptive banner API takes a width in dp, so the screen width in pixels is divided by the
     * density. For example, 1080 px at density 3.0 gives 360 dp, and 1080 px at 2.625 gives
     * 411.43, which the int cast truncates to 411.
     */
    private com.google.android.gms.ads.AdSize getBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Runs reportDownloadClick off the main thread, using the first parameter as the clicked
     * package name. The result is not used.
     */
    private class ClickTrackTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... packages) {
            String _packname = packages[0];
            reportDownloadClick(_packname);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Fetches the server list in the background, then shows it in onPostExecute on the main
     * thread, because showLocalAdList touches views.
     */
    private class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            fetchAdsFromServer();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs even when the fetch failed. With an empty list, showLocalAdList takes its empty
            // branch and calls onNoLocalAds.
            showLocalAdList();
        }
    }

    private void openAppPage(String appname, String pack) {
        // Track the click on server
        new ClickTrackTask().execute(pack);

        try {
            this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack)));
        }catch (ActivityNotFoundException ex){
            this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pack)));
        }
    }

    /**
     * Called from the Facebook onAdLoaded callback only when the loaded ad is the one held in
     * nativeAd. unregisterView drops any earlier view registration before the ad is bound to a
     * freshly inflated layout. That layout is inflated with attachToRoot false and then added to
     * nativeAdLayout by hand.
     */
    private void populateFbNativeAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout =  findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MN_AdViewExit.this);
        // Inflate the Ad view.
        adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adViewnative);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
        // The options view is inserted at index 0 of a container that has just been cleared, so
        // only one such view is present.
        AdOptionsView adOptionsView = new AdOptionsView(MN_AdViewExit.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adViewnative.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewnative.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adViewnative.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewnative.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewnative.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewnative.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewnative.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks. The media and icon views
        // are passed so the SDK can fill them.
        nativeAd.registerViewForInteraction(adViewnative, nativeAdMedia, nativeAdIcon, clickableViews);




    }
    /**
     * Holds the inflated Facebook native layout. populateFbNativeAd assigns it on each load.
     */
    private LinearLayout adViewnative;
    private void loadFbNativeAd() {
        // The placement id comes from the first settings record, so xnsvideo_data must hold at
        // least one entry here.
        nativeAd = new NativeAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_exitnativead);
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
                                // Ignores callbacks for any ad other than the one currently held,
                                // for example after nativeAd has been replaced by a newer request.
                                if (nativeAd == null || nativeAd != ad) {
                                    return;
                                }
                                // Native ad is loaded and ready to be displayed
                                // Inflate Native Ad into Container
                                populateFbNativeAd(nativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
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

    // populate admob native ad
    private void populateAdmobNativeView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each asset view is registered with the ad view first so the SDK knows which view shows
        // which asset. Every optional asset that is null then gets its view hidden. The icon uses
        // GONE, which frees its space, while the others use INVISIBLE, which keeps it. For
        // example, an ad without price and store leaves two blank gaps, but an ad without an icon
        // collapses the icon slot. The final setNativeAd call has to come after all views are
        // filled.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    // Load ads from local array list
    private void loadLocalAds() {
        // Works only when online and when check_localad is true in the settings record. If the
        // shared list was already filled by an earlier load, it is shown immediately without
        // another server call.
        if (isNetworkAvailable()) {
            if (MN_SplashScreen.xnsvideo_data.get(0).check_localad == true) {
                arrAdData = MN_Start_ActivityTWO.AdData.arrAdDataExit;
                if (arrAdData.size() > 0) {
                    // show the local ad list
                    showLocalAdList();
                } else {
                    // fetch ads from server
                    new LoadAdsTask().execute();

                }
            }
        } else {
            Toast.makeText(MN_AdViewExit.this, "Coonect Internet", Toast.LENGTH_SHORT).show();
        }
    }

    // Display app ad list from the server
    private void showLocalAdList() {

        // get the exit ads from the global array

        arrAdData = MN_Start_ActivityTWO.AdData.arrAdDataExit;


        // Reads the shared list again rather than the field, so it picks up what
        // fetchAdsFromServer published.
        boolean checkAdData = arrAdData.size() > 0 ? true : false;
        if (checkAdData == true) {

            ad_exit_recycle_view = findViewById(R.id.localad_exit_recycleview);
            // The library's frozen-layout mode turns off layout and scroll updates for the list.
            ad_exit_recycle_view.setHasFixedSize(true);
            ad_exit_recycle_view.setLayoutFrozen(true);

            // Tell the recycler view to use our custom adapter.
            AdItemAdapter adapter = new AdItemAdapter(MN_AdViewExit.this, arrAdData);

            ad_exit_recycle_view.setAdapter(adapter);

            // More than four apps are laid out as two horizontal rows and four or fewer as one
            // row. The two conditions cover every count, so exactly one manager is set. For
            // example, five apps give two rows, three columns wide, while four apps sit in a
            // single row.
            if (ad_exit_recycle_view.getAdapter().getItemCount() > 4) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
                ad_exit_recycle_view.setLayoutManager(gridLayoutManager);
            }
            if (ad_exit_recycle_view.getAdapter().getItemCount() <= 4) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
                ad_exit_recycle_view.setLayoutManager(gridLayoutManager);
            }


            // Click positions index arrAdData. This matches the adapter because both refer to the
            // same list at this point.
            ItemClickSupport.addTo(ad_exit_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                    String appName = arrAdData.get(position).getAppName();
                    String pack = arrAdData.get(position).getPackageName();

                    openAppPage(appName, pack);
                }
            });


        } else {
            onNoLocalAds();
        }
    }

    /**
     * Called when there are no promoted apps; the body is empty, so the grid simply stays empty.
     */
    private void onNoLocalAds() {
    }

    /**
     * Binds each AdData to an AdViewHolder. It keeps the list reference it is given, so the
     * adapter and the activity's arrAdData are the same object.
     */
    public class AdItemAdapter extends RecyclerView.Adapter<AdViewHolder> {
        int layoutResourceId;
        ArrayList<MN_Start_ActivityTWO.AdData> data = new ArrayList<>();
        Context context;

        public AdItemAdapter(Context context, ArrayList<MN_Start_ActivityTWO.AdData> data) {
            //  inits the listData with the data to visualize
            this.data = data;
            this.context = context;
        }


        @Override
        public int getItemCount() {
            //     return list size
            return this.data.size();
        }


        @Override
        public void onBindViewHolder(AdViewHolder holder, final int position) {
            //     connect the items with the holder
            MN_Start_ActivityTWO.AdData datafromlist = data.get(position);

            // Picasso loads the icon URL asynchronously into the holder's image. The app name is
            // set in the same pass, with a text size of 12 in the default sp unit.
            Picasso.with(MN_AdViewExit.this).load(datafromlist.getAppIcon()).into(holder.appicon);
            holder.appname.setText(datafromlist.getAppName());
            holder.appname.setTextSize(12);
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //     inflate your layout and pass it to view holder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false);
            // The item layout is inflated with attachToRoot false because RecyclerView attaches
            // the view itself.
            return new AdViewHolder(view);

        }


    }

    /**
     * A blocking POST run from ClickTrackTask. It sends this app's package, the clicked package
     * and the fixed adtype value. The reply is only logged, and protocol and I/O errors are
     * swallowed, so a failed report goes unnoticed.
     */
    private void reportDownloadClick(String clickedPackageName) {
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HOST_URL + "updatedownloadcount.php");
        try {

            List<NameValuePair> postParameters = new ArrayList<>();
            postParameters.add(new BasicNameValuePair("frompackagename", mContext.getPackageName()));
            postParameters.add(new BasicNameValuePair("clickedpackagename", clickedPackageName));
            postParameters.add(new BasicNameValuePair("adtype","2"));
            post.setEntity(new UrlEncodedFormEntity(postParameters));
            HttpResponse response = client.execute(post);
            HttpEntity resEntity = response.getEntity();
            String _response = EntityUtils.toString(resEntity);
            Log.i("Response : ", "" + _response);

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    // load and show admob interstitial ad
    public void loadAdmobInterstitial() {
        // Creates a new interstitial on every yes tap and starts loading it at once. When loading
        // succeeds, the progress dialog is dismissed and the ad is shown. When the ad closes, the
        // dialog is dismissed and MN_ThankyouActivity is started with CLEAR_TOP.
        ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
        ad_InterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            // A failed load calls onAdClosed directly, so failure and a normal close both end on
            // the thank-you screen.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // No ad: go on to the thank-you screen as if it had closed.
                onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                // The loading dialog is removed before the ad is shown so it does not stay behind
                // the full-screen ad.
                adprogress.dismiss();
                if (ad_InterstitialAd.isLoaded()) {
                    ad_InterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClosed() {
                // Dismissing here also covers the failure path, which reaches this method through
                // onAdFailedToLoad.
                adprogress.dismiss();
                Intent i = new Intent(MN_AdViewExit.this, MN_ThankyouActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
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

    // load and show admob banner ad
    public void loadAdmobBanner(){
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        // Adds a new AdMob banner view to ad_view_container. It sets the ad size from
        // getBannerAdSize and then requests an ad. The SDK initialization listener and the banner
        // listener are both empty, so load results are not acted on.
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        madView = new com.google.android.gms.ads.AdView(MN_AdViewExit.this);
        madView.setAdUnitId(AdUnitIds.ADMOB_BANNER_AD);
        adContainerView.addView(madView);
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // Registers a fixed test device id on the request.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        // Step 2 - Get the AdSize with the aspect ratio and the desired width.
        com.google.android.gms.ads.AdSize adSize = getBannerAdSize();

        // Step 3 - Set the ad size on the AdView.
        madView.setAdSize(adSize);

        // Step 4 - Start loading the ad in the background.
        madView.loadAd(adRequest);

        // Every callback is empty, so a failed banner leaves an empty container.
        madView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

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
     * Needs mContext to be set. It returns true only when there is an active network that is both
     * available and connected. Any exception while checking is logged and counted as offline.
     */
    public boolean isNetworkAvailable() {
        boolean flag;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            flag = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            flag = false;
        }
        return flag;
    }

    // load and show fb banner ad
    public void loadFbBanner(){
        // A Facebook banner with a fixed height of 50 dp, using the placement id from the settings
        // record. It is added to banner_container before the load starts.
        adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_exitbannerad, AdSize.BANNER_HEIGHT_50);

        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewbanner);

        AdListener adListener = new AdListener() {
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
        };

        // Request an ad
        adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(adListener).build());

        adViewbanner.loadAd();
    }

    // load and show fb interstitial ad
    public void loadFbInterstitial(){
        // Instantiate an InterstitialAd object.
        fb_interstitialAd = new InterstitialAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_exityesinter);
       // The Facebook interstitial is shown as soon as it loads, after the progress dialog is
       // dismissed. When it is dismissed, or fails through onError, the thank-you screen is
       // started with CLEAR_TOP and this activity finishes. Any exception while setting up the ad
       // takes the same exit, so the non-cancelable dialog is not left on screen.
       try {
           // Create listeners for the Interstitial Ad
           InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
               @Override
               public void onInterstitialDisplayed(Ad ad) {
                   // Interstitial displayed callback
               }

               @Override
               public void onInterstitialDismissed(Ad ad) {
                   // Interstitial dismissed callback
                   adprogress.dismiss();
                   Intent i = new Intent(MN_AdViewExit.this, MN_ThankyouActivity.class);
                   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   startActivity(i);
                   finish();

               }

               // Passes the failure to the dismiss handler so both outcomes share one exit path.
               @Override
               public void onError(Ad ad, AdError adError) {
                   // No ad: go on to the thank-you screen as if it had been dismissed.
                   onInterstitialDismissed(ad);
               }

               // fb_interstitialAd is the field assigned just before loading, and show runs only
               // after this load callback.
               @Override
               public void onAdLoaded(Ad ad) {
                   // Interstitial ad is loaded and ready to be displayed
                   adprogress.dismiss();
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


       }
       catch (Exception e)
       {
           // Same exit as a dismissed ad: dismiss the dialog, go to the thank-you screen and
           // finish.
           adprogress.dismiss();
           Intent i = new Intent(MN_AdViewExit.this, MN_ThankyouActivity.class);
           i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(i);
           finish();
       }

    }

    // show startapp native ad
    public void showStartAppNative(){
        // Only makes the startappnative layout visible; no ad request is made here.
        LinearLayout startapplay = findViewById(R.id.startappnative);
        startapplay.setVisibility(View.VISIBLE);
    }

    // show and load startapp interstitial ad
    public void showStartAppInterstitial() {
     // Dismisses the dialog and starts the thank-you screen first, then calls StartAppAd.showAd
     // with this activity. The screen change does not wait for the ad.
     adprogress.dismiss();
        Intent i = new Intent(MN_AdViewExit.this, MN_ThankyouActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        StartAppAd.showAd(this);

    }


    /**
     * Does not call super, so pressing back has no effect on this screen.
     */
    @Override
    public void onBackPressed() 
    {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_adview_exit);
        // Must be assigned before isNetworkAvailable and the other methods that read mContext run
        // below.
        mContext = this;
        // Sets DelayedAdManager's shared flag in onCreate, which always runs before onResume
        // schedules an ad.
        DelayedAdManager.adShowAllowed = true;



        scrollView= findViewById(R.id.scrollView);
        // Starts the scroll view at its top.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        btnYes = findViewById(R.id.btnyes);
        btnno=findViewById(R.id.btnno);



        // initializing progress dialog
        adprogress= new Dialog(MN_AdViewExit.this, R.style.Custom);
        // adprogress is built once here and shared by every yes-button path. It is not cancelable,
        // so each path has to dismiss it itself.
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fb_loadingdialog);

        // main progress loading
        final ProgressDialog dialog = ProgressDialog.show(MN_AdViewExit.this, "Loading", "Please wait....", true);
        // The "Loading" dialog is dismissed from a worker thread after about 1000 ms. It does not
        // wait for any ad to load.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    dialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();


        // The settings record selects each ad section by string: "fb", "admob", "start" or "off"
        // for native, and "fb", "admob" or "off" for the banner. Any other value leaves that
        // section as the layout defines it. loadLocalAds runs after this block whether online or
        // not, and it makes its own network check, so starting offline shows two toasts.
        if (isNetworkAvailable()) {
            // load native ads as per database setting
            if (MN_SplashScreen.xnsvideo_data.get(0).exitnativeadmode.equals("fb")) {
                loadFbNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).exitnativeadmode.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).exitnativeadmode.equals("start")) {
                showStartAppNative();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).exitnativeadmode.equals("off")) {
                //if native condition is off
                View nativelay = findViewById(R.id.exitnativelay);
                nativelay.setVisibility(View.GONE);
            }

            // load banner ads as per database setting
            if (MN_SplashScreen.xnsvideo_data.get(0).exitbannermode.equals("fb")) {
                loadFbBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).exitbannermode.equals("admob")) {
                loadAdmobBanner();
            } else if (MN_SplashScreen.xnsvideo_data.get(0).exitbannermode.equals("off")) {
                //if banner condition is off
                View bannerlay = findViewById(R.id.exitbannerlay);
                bannerlay.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(MN_AdViewExit.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }


        // load local ads
        loadLocalAds();


        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mode ends on MN_ThankyouActivity: directly for "off" and "start", and after
                // the ad closes or fails for "fb" and "admob". A mode value outside the four
                // leaves the dialog showing.
                if (isNetworkAvailable()){

                    // show loading dialog
                    adprogress.show();

                    // show fb interstitial if selected
                    if (MN_SplashScreen.xnsvideo_data.get(0).exityesmode.equals("fb")){
                        loadFbInterstitial();
                    }
                    // show admob interstitial if selected
                    else if (MN_SplashScreen.xnsvideo_data.get(0).exityesmode.equals("admob")){
                        loadAdmobInterstitial();

                    }
                    // show startapp interstitial if selected
                    else if (MN_SplashScreen.xnsvideo_data.get(0).exityesmode.equals("start")){
                        showStartAppInterstitial();
                    }
                    // if interstitial condition is off
                    else if (MN_SplashScreen.xnsvideo_data.get(0).exityesmode.equals("off")){

                        // With interstitials off, the dialog opened just above is dismissed at
                        // once and no ad is shown.
                        adprogress.dismiss();
                        Intent i = new Intent(MN_AdViewExit.this, MN_ThankyouActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }
                else {
                    Toast.makeText(MN_AdViewExit.this, "Connect Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP brings back an existing MN_Start_Activity in this task and closes the
                // activities above it, including this one.
                Intent i = new Intent(MN_AdViewExit.this,MN_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

    }

    @Override
    protected void onPause() {
        // Cancelling on pause and scheduling on resume means the delayed ad is pending only while
        // this screen is in the foreground.
        DelayedAdManager.cancelAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including the first start after onCreate.
        DelayedAdManager.scheduleAd(this);
        super.onResume();
    }


}
