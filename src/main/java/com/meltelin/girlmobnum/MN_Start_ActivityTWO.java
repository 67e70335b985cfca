/*
 * Runs the second start screen, whose ads, play button and start button all follow the first entry
 * of MN_MyApplication.xnsvideo_data. onCreate builds the loading dialog and chooses the native ad,
 * banner and play button from that entry's mode strings. It then asks for storage and camera
 * permission, and setupClickListeners wires the buttons. Tapping start shows the interstitial
 * chosen by taptostarttwomode, and its callbacks move on to MN_ContryListNumberActivity. When
 * local ads are enabled, three AsyncTasks post the package name to the ad server and parse the
 * JSON replies into AdData lists, which are also published through AdData's static fields. Each
 * task then calls setupAdRecyclerView, which fills a horizontal grid whose taps report the click
 * and open the Play Store. DelayedAdManager is scheduled in onResume and cancelled in onPause.
 */
package com.meltelin.girlmobnum;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.meltelin.girlmobnum.activity.MN_ContryListNumberActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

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

public class MN_Start_ActivityTWO extends AppCompatActivity {
	/**
	 * These views, and start_playbtn below, are bound by findViews in onCreate.
	 * setupClickListeners dereferences all three, so findViews must run before it.
	 */
	ImageView btnTapToStart,btn_privacy;
	ImageView start_playbtn;
	/**
	 * Holds the "success" value of whichever loader parsed a reply last. The three background
	 * tasks each overwrite it, and setupAdRecyclerView reads it after each task completes.
	 */
	int success=0;
	/**
	 * Filled by loadStartAds, loadExitAds and loadInterstitialAds. The same list objects are
	 * handed to the matching AdData static setters, so both names refer to one list.
	 */
	ArrayList<AdData> arrAdDataStart = new ArrayList<AdData>();
	ArrayList<AdData> arrAdDataExit = new ArrayList<AdData>();
	ArrayList<AdData> arrAdDataInterstitial = new ArrayList<AdData>();
	/**
	 * Holds the response body of the last click or download count post; it is only logged.
	 */
	String result = "";
	/**
	 * Has the same value (1) as REQUEST_CODE_ASK_PERMISSIONS, so onRequestPermissionsResult
	 * recognises the request made by requestStoragePermissions.
	 */
	private static final int PERMISSION_REQUEST_CODE = 1;
	/**
	 * Both fields are assigned partway through onCreate, after the ad setup. Everything that reads
	 * them (hasPermissions, requestStoragePermissions, the HTTP loaders, the adapter) runs after
	 * that assignment.
	 */
	private Activity activity;
	private Context mContext;
	/**
	 * Non-cancelable loading overlay shown when start is tapped. The interstitial callbacks, the
	 * StartApp path and the "off" path dismiss it before moving on.
	 */
	private Dialog adprogress;
	/**
	 * Base address for the PHP endpoints; each request appends its script name.
	 */
	public static final String HOST_URL = "http://adservice.example/prank_adservice/";
	RecyclerView ad_recycle_view;
	/**
	 * Key of the boolean in a SharedPreferences file named after the package, used by
	 * isFirstInstall.
	 */
	private static String INSTALL_PREF = "install_pref_infius";
	private com.google.android.gms.ads.AdView madView;
	LinearLayout adContainer;
	AdView adViewbanner;
	private FrameLayout adContainerView;
	UnifiedNativeAd nativeAd_admob;
	private LinearLayout adViewnative;
	private NativeAd nativeAd;
	private NativeAdLayout nativeAdLayout;
	private InterstitialAd fb_interstitialAd;
	private com.google.android.gms.ads.InterstitialAd ad_InterstitialAd;

	/**
	 * Handles only request code 1. On API 23+ it queries Settings.canDrawOverlays and discards the
	 * answer. super is not called, which the MissingSuperCall suppression allows.
	 */
	@Override
	@SuppressLint("MissingSuperCall")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:

				if (Build.VERSION.SDK_INT >= 23) {
					Settings.canDrawOverlays(this);
				}
				break;
		}
	}

	/**
	 * Runs updateClickCount on a worker thread because the Apache client call blocks. It expects
	 * the clicked package name as its first argument, and an empty argument list would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private class UpdateClickCountTask extends AsyncTask<String, Void, Void> {
		@Override
		protected Void doInBackground(String... packageNames) {
			// Perform the network call for updating click count in background
			updateClickCount(packageNames[0]);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {    					
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
	/**
	 * Posts the form fields frompackagename, clickedpackagename and adtype=1 to
	 * updatedownloadcount.php. Protocol and I/O errors are caught without action, so a failed
	 * report leaves the UI untouched.
	 */
	private void updateClickCount(String packageName) {
		HttpClient httpclient;
		HttpPost httppost;
		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(HOST_URL+"updatedownloadcount.php");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("frompackagename", mContext.getPackageName()));
			params.add(new BasicNameValuePair("clickedpackagename", packageName));
			params.add(new BasicNameValuePair("adtype", "1"));
			httppost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity;
			entity = response.getEntity();
			result = EntityUtils.toString(entity);
			Log.i("Response : ",result+"");
		} catch (ClientProtocolException e) {} catch (IOException e) {}
	}
	/**
	 * Background wrapper for updateDownloadCount; its pre and post hooks only call super.
	 */
	private class UpdateDownloadCountTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... voids) {
			updateDownloadCount();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {    					
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * Posts only packagename to the same script that updateClickCount uses, without the click
	 * fields. Failures end the call quietly, as in updateClickCount.
	 */
	private void updateDownloadCount() {
		HttpClient httpclient;
		HttpPost httppost;
		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(HOST_URL+"updatedownloadcount.php");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity;
			entity = response.getEntity();
			result = EntityUtils.toString(entity);
			Log.i("Response : ",result+"");
		} catch (ClientProtocolException e) {} catch (IOException e) {}
	}

	/**
	 * Returns the stored flag as it was before the write. The first call in a fresh install reads
	 * the default false, stores true and returns false. Every later call returns true.
	 * setupClickListeners runs the download count only on a false result, so the count is sent
	 * once per install until app data is cleared. commit writes synchronously.
	 */
	private boolean isFirstInstall() {
		SharedPreferences sp = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
		boolean first_install = sp.getBoolean(INSTALL_PREF, false);
		if (!first_install) {
			sp.edit().putBoolean(INSTALL_PREF, true).commit();
		}
		return first_install;
	}
	/**
	 * Expects a reply of the form {"success":n,"data":[{app_name,package_name,app_icon},...]};
	 * entries are read only when success is 1. Entries are appended, so calling this twice on one
	 * activity would list each app twice. A JSONException stops the loop but keeps the entries
	 * already added. The list size argument is only an initial capacity.
	 */
	private void loadExitAds() {
		HttpClient httpclient;
		HttpPost httppost;
		JSONObject jsonObject = null;

		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(HOST_URL + "getalladsnew.php");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(3);
			params.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String responseText = EntityUtils.toString(entity);

			Log.i("Response : ", responseText + "");

			jsonObject = new JSONObject(responseText);
			JSONArray jsonArray = null;
			success = jsonObject.getInt("success");
			if (success == 1) {
				jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject = jsonArray.getJSONObject(i);
					String app_name = jsonobject.getString("app_name");
					String package_name = jsonobject.getString("package_name");
					String app_icon = jsonobject.getString("app_icon");
					AdData adData = new AdData();
					adData.setAppName(app_name);
					adData.setPackageName(package_name);
					adData.setAppIcon(app_icon);
					arrAdDataExit.add(adData);
					// Re-publishes the same list reference on each pass. After the loop
					// AdData.arrAdDataExit is this activity's list.
					AdData.setArrAdDataExit(arrAdDataExit);

				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
	}

	/**
	 * Uses the same endpoint and parsing as loadExitAds but fills the interstitial list.
	 */
	private void loadInterstitialAds() {
		HttpClient httpclient;
		HttpPost httppost;
		JSONObject jsonObject = null;

		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(HOST_URL + "getalladsnew.php");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(11);
			params.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String responseText = EntityUtils.toString(entity);

			Log.i("Response : ", responseText + "");

			jsonObject = new JSONObject(responseText);
			JSONArray jsonArray = null;
			success = jsonObject.getInt("success");
			if (success == 1) {
				jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject = jsonArray.getJSONObject(i);
					String app_name = jsonobject.getString("app_name");
					String package_name = jsonobject.getString("package_name");
					String app_icon = jsonobject.getString("app_icon");
					AdData adData = new AdData();
					adData.setAppName(app_name);
					adData.setPackageName(package_name);
					adData.setAppIcon(app_icon);
					arrAdDataInterstitial.add(adData);
					AdData.setArrAdDataInterstitial(arrAdDataInterstitial);

				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
	}

	/**
	 * Uses get12adsnew.php instead of getalladsnew.php. Its list is the only one
	 * setupAdRecyclerView displays.
	 */
	private void loadStartAds() {
		HttpClient httpclient;
		HttpPost httppost;
		JSONObject jsonObject = null;

		httpclient = new DefaultHttpClient();
		httppost = new HttpPost(HOST_URL + "get12adsnew.php");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>(3);
			params.add(new BasicNameValuePair("packagename", mContext.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			String responseText = EntityUtils.toString(entity);

			Log.i("Response : ", responseText + "");

			jsonObject = new JSONObject(responseText);
			JSONArray jsonArray = null;
			success = jsonObject.getInt("success");
			if (success == 1) {
				jsonArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject = jsonArray.getJSONObject(i);
					String app_name = jsonobject.getString("app_name");
					String package_name = jsonobject.getString("package_name");
					String app_icon = jsonobject.getString("app_icon");
					AdData adData = new AdData();
					adData.setAppName(app_name);
					adData.setPackageName(package_name);
					adData.setAppIcon(app_icon);
					arrAdDataStart.add(adData);
					AdData.setArrAdDataStart(arrAdDataStart);

				}
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
	}

	/**
	 * Binds a list of AdData rows. It keeps the passed list reference itself, which is
	 * arrAdDataStart in setupAdRecyclerView, so adapter positions match the click handler's
	 * indexes.
	 */
	public  class AdAdapter extends RecyclerView.Adapter<AdViewHolder>  {

		ArrayList<AdData> data = new ArrayList<AdData>();
		Context context;
		int layoutResourceId;

		public AdAdapter(Context context, ArrayList<AdData> data) {
			this.data = data;
			this.context = context;
		}

		@Override
		public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflates with attachToRoot false, because RecyclerView attaches the row itself.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
			return new AdViewHolder(v);
		}

		@Override
		public void onBindViewHolder(AdViewHolder holder, int position) {
			AdData adData = data.get(position);
			// Picasso fetches the icon URL asynchronously and fills holder.appicon when it
			// arrives.
			com.squareup.picasso.Picasso.with(mContext).load(adData.getAppIcon()).into(holder.appicon);
			holder.appname.setText(adData.getAppName());
			// setTextSize(float) uses sp units, so names render at 12sp.
			holder.appname.setTextSize(12);
		}

		@Override
		public int getItemCount() {
			return data.size();
		}
	}
	/**
	 * Converts the screen width to dp by dividing pixels by density, then asks AdMob for an
	 * anchored adaptive banner of that width. For example, 1080 px at density 2.625 gives 411.43,
	 * which the int cast truncates to 411 dp.
	 */
	private com.google.android.gms.ads.AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);

		// Get the ad size for the screen width in dp.
		return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * Starts the click report in the background, then opens the market: URI. If no app handles
	 * that scheme, the ActivityNotFoundException is caught and the web store page is opened
	 * instead.
	 */
	private void openPlayStore(String name, String packageName) {
		UpdateClickCountTask clickTask = new UpdateClickCountTask();
		clickTask.execute(packageName);
		try {
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
	/**
	 * Plain holder for one advertised app. Its three static lists keep the last parsed start,
	 * interstitial and exit data reachable beyond this activity instance.
	 */
	public static class AdData {
		String app_name = "";
		String package_name = "";
		String app_icon = "";
		public static ArrayList<AdData> arrAdDataStart = new ArrayList<AdData>();
		public static ArrayList<AdData> arrAdDataInterstitial = new ArrayList<AdData>();
		public static ArrayList<AdData> arrAdDataExit = new ArrayList<AdData>();
		public static void setArrAdDataExit(ArrayList<AdData> data) {
			arrAdDataExit = data;
		}
		public static void setArrAdDataInterstitial(ArrayList<AdData> data) {
			arrAdDataInterstitial = data;
		}
		public static void setArrAdDataStart(ArrayList<AdData> data) {
			arrAdDataStart = data;
		}
		public String getAppIcon() {
			return app_icon;
		}
		public String getAppName() {
			return app_name;
		}
		public String getPackageName() {
			return package_name;
		}
		public void setAppIcon(String icon) {
			app_icon = icon;
		}
		public void setAppName(String name) {
			app_name = name;
		}
		public void setPackageName(String name) {
			this.package_name = name;
		}
	}
	/**
	 * Returns false only when both permissions are denied. For example, storage granted and camera
	 * denied gives true, so no request is made.
	 */
	private boolean hasPermissions() {
		int writePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
		// Either permission being granted counts as having permissions.
		if (writePermission != PackageManager.PERMISSION_GRANTED && cameraPermission != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		return true;
	}

	private void requestStoragePermissions() {

		// Uses the activity field, so it must run after onCreate assigns it; the answer arrives in
		// onRequestPermissionsResult.
		ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CODE_ASK_PERMISSIONS);
	}

	private final static int REQUEST_CODE_ASK_PERMISSIONS = 1;

	/**
	 * grantResults follows the order of the requested array, so index 0 is storage and index 1 is
	 * camera.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		if(requestCode == PERMISSION_REQUEST_CODE && grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
			int cameraResult = grantResults[1];
		}
	}
	/**
	 * Creates an AdMob banner inside ad_view_container, sized by getAdSize for the current width.
	 * The size is set before loadAd because the view needs it to request a banner. The request
	 * registers a test device id. All listener callbacks are empty, so load failures leave the
	 * container as it is.
	 */
	public void loadAdmobBanner() {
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
		final AdRequest adRequest = builder.build();
		com.google.android.gms.ads.AdSize adSize = getAdSize();
		madView.setAdSize(adSize);
		madView.loadAd(adRequest);
		madView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClicked() {
			}
		});


	}
	/**
	 * Dismisses the overlay, starts the country list, then shows a StartApp ad over it. Unlike the
	 * "off" and Facebook paths, this activity is not finished here.
	 */
	public void showStartAppInterstitial() {
		adprogress.dismiss();
		Intent in = new Intent(MN_Start_ActivityTWO.this, MN_ContryListNumberActivity.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);
		StartAppAd.showAd(MN_Start_ActivityTWO.this);
	}
	public void findViews() {
		btnTapToStart = findViewById(R.id.lin_start1);
		start_playbtn = findViewById(R.id.start_playbtn);
		btn_privacy = findViewById(R.id.btn_privacy);
	}
	/**
	 * Only reveals the startappnative container; its content comes from the layout.
	 */
	public void showStartAppNative() {
		LinearLayout startappnative = findViewById(R.id.startappnative);
		startappnative.setVisibility(View.VISIBLE);
	}
	/**
	 * Builds a Chrome Custom Tabs intent by hand. The SESSION extra, even with a null binder,
	 * marks the intent as a custom tab request, and the other extras set the toolbar colour and
	 * allow instant apps. The package is pinned to com.android.chrome, and the page comes from the
	 * first config entry's gamezop_url.
	 */
	@SuppressLint("NewApi")
	public void openGamezopInCustomTab() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Bundle extras = new Bundle();
		extras.putBinder("android.support.customtabs.extra.SESSION", null);
		intent.putExtras(extras);
		intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MN_Start_ActivityTWO.this, R.color.colorPrimary ));
		intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
		CustomTabsBuilder builder = new CustomTabsBuilder(intent, null);
		builder.intent.setPackage("com.android.chrome");
		builder.intent.setData(Uri.parse(MN_MyApplication.xnsvideo_data.get(0).gamezop_url));
		ContextCompat.startActivity(MN_Start_ActivityTWO.this, builder.intent, builder.options);
	}
	/**
	 * Creates and loads a fresh AdMob interstitial on each tap. When it loads, the overlay is
	 * dismissed and the ad is shown. Closing it starts the country list without finishing this
	 * activity. A load failure calls onAdClosed directly, so the user moves on without seeing an
	 * ad.
	 */
	public void showAdmobInterstitial() {
		ad_InterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		ad_InterstitialAd.setAdUnitId(AdUnitIds.ADMOB_INTER_AD);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad_InterstitialAd.loadAd(adRequest);
		ad_InterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdClosed() {

				adprogress.dismiss();

				Intent in = new Intent(MN_Start_ActivityTWO.this, MN_ContryListNumberActivity.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
			}

			@Override
			public void onAdLoaded() {
				adprogress.dismiss();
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
			public void onAdClicked() {

			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				onAdClosed();
			}
		});
	}

	/**
	 * Same custom tab setup as openGamezopInCustomTab, but opens qureka_url.
	 */
	@SuppressLint("NewApi")
	public void openQurekaInCustomTab() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Bundle extras = new Bundle();
		extras.putBinder("android.support.customtabs.extra.SESSION", null);
		intent.putExtras(extras);
		intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MN_Start_ActivityTWO.this, R.color.colorPrimary ));
		intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
		CustomTabsBuilder builder = new CustomTabsBuilder(intent, null);
		builder.intent.setPackage("com.android.chrome");
		builder.intent.setData(Uri.parse(MN_MyApplication.xnsvideo_data.get(0).qureka_url));
		ContextCompat.startActivity(MN_Start_ActivityTWO.this, builder.intent, builder.options);

	}

	/**
	 * Runs after each of the three loader tasks, so it can rebuild the grid up to three times. It
	 * renders only arrAdDataStart, and only when the last parsed reply succeeded and the start
	 * list has rows. More than four rows use a two-row horizontal grid: six apps give two rows of
	 * three columns. Four or fewer use a single row. Since success is shared, a successful exit
	 * reply after a failed start reply still reaches the else branch through the empty-list check.
	 */
	private void setupAdRecyclerView() {
		if (success == 1 && arrAdDataStart.size() > 0) {
			ad_recycle_view = findViewById(R.id.localad_recycleviewstarttwo);
			ad_recycle_view.setHasFixedSize(true);
			ad_recycle_view.setLayoutFrozen(true);
			AdAdapter adAdapter = new AdAdapter(mContext, arrAdDataStart);
			ad_recycle_view.setAdapter(adAdapter);
			if (ad_recycle_view.getAdapter().getItemCount() > 4) {
				GridLayoutManager gridLayoutManager = new GridLayoutManager(MN_Start_ActivityTWO.this, 2, RecyclerView.HORIZONTAL, false);
				ad_recycle_view.setLayoutManager(gridLayoutManager);
			}
			if (ad_recycle_view.getAdapter().getItemCount() <= 4) {
				GridLayoutManager gridLayoutManager = new GridLayoutManager(MN_Start_ActivityTWO.this, 1, RecyclerView.HORIZONTAL, false);
				ad_recycle_view.setLayoutManager(gridLayoutManager);
			}

			// Each tap reports the click and opens the store page for the app at that position in
			// the same list the adapter binds.
			ItemClickSupport.addTo(ad_recycle_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recycleView, int position, View v) {
					openPlayStore(arrAdDataStart.get(position).getAppName(), arrAdDataStart.get(position).getPackageName());

				}
			});
		} else {
			// Handle case when ads are unavailable or there are no ad data
			onAdsUnavailable();
		}
	}

	/**
	 * Called when the start ads can't be shown; the ad area is left as the layout defines it.
	 */
	private void onAdsUnavailable() {
	}
	/**
	 * doInBackground does the blocking network call, and onPostExecute touches views on the main
	 * thread. The inner class holds the activity reference, which the StaticFieldLeak suppression
	 * allows.
	 */
	@SuppressLint("StaticFieldLeak")
	private class LoadStartAdsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... voids) {
			loadStartAds();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {    					
			super.onPostExecute(result);
			setupAdRecyclerView();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
	/**
	 * Loads the exit list, yet on completion it renders the start list through setupAdRecyclerView
	 * like the other two tasks.
	 */
	@SuppressLint("StaticFieldLeak")
	private class LoadExitAdsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... voids) {
			loadExitAds();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {    					
			super.onPostExecute(result);
			setupAdRecyclerView();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
	/**
	 * Loads the interstitial list; completion likewise re-renders the start grid.
	 */
	@SuppressLint("StaticFieldLeak")
	private class LoadInterstitialAdsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... voids) {
			loadInterstitialAds();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {    					
			super.onPostExecute(result);
			setupAdRecyclerView();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
	ScrollView scrollView;
	/**
	 * The order matters. The layout and views must exist before the mode checks touch them, and
	 * mContext and activity must be set before the permission check and setupClickListeners. The
	 * ad choices read the first entry of MN_MyApplication.xnsvideo_data, so that list must already
	 * hold an entry.
	 */
	@SuppressLint("MissingInflatedId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_starttwoactivity);
		// Set here, before onResume calls DelayedAdManager.scheduleAd.
		DelayedAdManager.adShowAllowed = true;
		adprogress = new Dialog(this, R.style.Custom);
		adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Non-cancelable, so the back key can't dismiss the overlay while an interstitial loads.
		adprogress.setCancelable(false);
		adprogress.setContentView(R.layout.fb_loadingdialog);
		scrollView = findViewById(R.id.scrollView);
		// Scrolls the content to the top.
		scrollView.fullScroll(ScrollView.FOCUS_UP);
		findViews();
		// Offline, only a toast appears; no ad container is hidden. The mode checks also run only
		// when AdUnitIds.isActive_adMob is true.
		if(isNetworkAvailable()) {
			if(AdUnitIds.isActive_adMob) {
				// "off" hides the play button and the three named modes show it. Any other value
				// leaves the layout's default visibility.
				if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("off")) {
					start_playbtn.setVisibility(View.GONE);
				} else if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("gamezop")) {
					start_playbtn.setVisibility(View.VISIBLE);
				} else if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("qureka")) {
					start_playbtn.setVisibility(View.VISIBLE);
				} else if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("three")) {
					start_playbtn.setVisibility(View.VISIBLE);
				}
				// Each native mode loads one network's ad, "start" reveals the StartApp container
				// and "off" hides the section. An unmatched value loads nothing.
				if (MN_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("fb")) {
					loadFbNativeAd();
				} else if (MN_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("admob")) {
					loadAdmobNativeAd();
				} else if (MN_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("start")) {
					showStartAppNative();
				} else if (MN_MyApplication.xnsvideo_data.get(0).starttwonativemode.equals("off")) {
					View starttwonativelay = findViewById(R.id.starttwonativelay);
					starttwonativelay.setVisibility(View.GONE);
				}
				// The banner mode works the same way; only "off" hides the banner area.
				if(MN_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("fb")){
					loadFbBanner();
				}
				else if(MN_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("admob")){
					loadAdmobBanner();
				}
				else if(MN_MyApplication.xnsvideo_data.get(0).starttwobannermode.equals("off")){
					View starttwobannerlay = findViewById(R.id.starttwobannerlay);
					starttwobannerlay.setVisibility(View.GONE);
				}
			}
		}else{
			Toast.makeText(MN_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_LONG).show();
		}
		mContext = this;
		activity = this;
		// The permission check runs on API 22 and above.
		if (Build.VERSION.SDK_INT > 21) {
			if (!hasPermissions()) {
				requestStoragePermissions();
			}
		}
		// The indeterminate dialog is dismissed by a plain thread after a 1000 ms sleep. If the
		// thread is interrupted, the dismiss call is skipped.
		final ProgressDialog dialog = ProgressDialog.show(MN_Start_ActivityTWO.this, "Loading", "Please wait....", true);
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
		setupClickListeners();
    }
	/**
	 * When a new ad arrives, the previous one is destroyed before the field takes the new one, so
	 * only one AdMob native ad is kept. The inflated ad_unified view replaces everything in
	 * native_main_container_setc. Failures are only logged.
	 */
	private void loadAdmobNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.ADMOB_NATIVE_AD);
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

				if (nativeAd_admob != null) {
					nativeAd_admob.destroy();
				}
				nativeAd_admob = unifiedNativeAd;

				LinearLayout frameLayout =
						findViewById(R.id.native_main_container_setc);


				UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

				populateAdmobNativeView(unifiedNativeAd, adView);
				frameLayout.removeAllViews();
				// Place the AdView into the container.
				frameLayout.addView(adView);
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();

		com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.e("ghgh", "no");
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
		};
		builder.withAdListener(adListener);
		AdLoader adLoader = builder.build();
		adLoader.loadAd(adRequest);
	}
	/**
	 * Registers every asset view with the ad view before filling them. A missing optional asset
	 * hides its view: INVISIBLE keeps its space, while the icon uses GONE and collapses. The
	 * headline is set without a null check. setNativeAd comes last, after all views are registered
	 * and filled.
	 */
	private void populateAdmobNativeView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
		adView.setMediaView(mediaView);
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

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
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeAd);
	}

	/**
	 * Builds the Facebook native ad with the placement id from MN_SplashScreen.xnsvideo_data, not
	 * from the MN_MyApplication list the modes come from. The field is assigned before loading so
	 * the listener can compare against it.
	 */
	private void loadFbNativeAd() {


		nativeAd = new NativeAd(this, MN_SplashScreen.xnsvideo_data.get(0).fb_starttwonativead);


		nativeAd.loadAd(
				nativeAd.buildLoadAdConfig()
						.withAdListener(
								new NativeAdListener() {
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
											return;
										}
										// Inflate Native Ad into Container
										populateFbNativeAd(nativeAd);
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
	 * unregisterView drops any earlier view binding of this ad. The layout is inflated with
	 * attachToRoot false and then added explicitly, and each call appends another view to
	 * native_ad_container. The choices container is cleared before the AdOptionsView goes in at
	 * index 0. The title shows the advertiser name, and a missing call to action turns that button
	 * INVISIBLE. Only the title and the button are registered as clickable, along with the media
	 * and icon views.
	 */
	private void  populateFbNativeAd(NativeAd nativeAd) {
		// Unregister last ad
		nativeAd.unregisterView();

		// Add the Ad view into the ad container.
		nativeAdLayout = findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(MN_Start_ActivityTWO.this);
		// Inflate the Ad view.
		adViewnative = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdLayout, false);
		nativeAdLayout.addView(adViewnative);

		// Add the AdOptionsView
		LinearLayout adChoicesContainer = adViewnative.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(MN_Start_ActivityTWO.this, nativeAd, nativeAdLayout);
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
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Add clickable elements.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(
				adViewnative,
				nativeAdMedia,
				nativeAdIcon,
				clickableViews);

	}

	@SuppressLint("NewApi")
	public void openThreeInCustomTab() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Bundle extras = new Bundle();
		extras.putBinder("android.support.customtabs.extra.SESSION", null);
		intent.putExtras(extras);
		intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MN_Start_ActivityTWO.this, R.color.colorPrimary ));
		intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
		CustomTabsBuilder builder = new CustomTabsBuilder(intent, null);
		builder.intent.setPackage("com.android.chrome");
		builder.intent.setData(Uri.parse(MN_MyApplication.xnsvideo_data.get(0).three_url));
		ContextCompat.startActivity(MN_Start_ActivityTWO.this, builder.intent, builder.options);
	}

	/**
	 * Wires the three buttons, then starts the local-ad loading when online and enabled.
	 */
	private void setupClickListeners() {
		btnTapToStart.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Offline taps only show a toast. Online taps show the overlay first, and the
				// chosen interstitial path dismisses it.
				if(isNetworkAvailable()) {
					adprogress.show();

					if (MN_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("fb")) {
						loadFbInterstitial();
					} else if (MN_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("admob")) {
						showAdmobInterstitial();
					} else if (MN_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("start")) {
						showStartAppInterstitial();
					} else if (MN_MyApplication.xnsvideo_data.get(0).taptostarttwomode.equals("off")) {
						adprogress.dismiss();
						Intent in = new Intent(MN_Start_ActivityTWO.this, MN_ContryListNumberActivity.class);
						in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(in);
						finish();
					}
				}else{
					Toast.makeText(MN_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Unmatched modes, including "off", do nothing; onCreate hides the button for "off".
		start_playbtn.setOnClickListener(view -> {
			if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("gamezop")) {
				openGamezopInCustomTab();
			} else if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("qureka")) {
				openQurekaInCustomTab();
			} else if (MN_MyApplication.xnsvideo_data.get(0).check_gamemode.equals("three")) {
				openThreeInCustomTab();
			}
		});

		btn_privacy.setOnClickListener(view -> {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.PRIVACY_POLICY)));
		});

        if (isNetworkAvailable()) {

			// The receiver is registered only on this branch, which is why onDestroy checks
			// firstReceiver for null. The download count is reported only when isFirstInstall
			// returns false.
			if (MN_MyApplication.xnsvideo_data.get(0).check_localad) {
				IntentFilter filter = new IntentFilter("ACTION_CLOSE");
				firstReceiver = new CloseReceiver();
				registerReceiver(firstReceiver, filter);
				if(!isFirstInstall()) {
					UpdateDownloadCountTask updateDownloadCountTask = new UpdateDownloadCountTask();
					updateDownloadCountTask.execute();
				}
				// AsyncTask.execute uses a single serial background executor by default, so the
				// start, exit and interstitial fetches run one after another in this order.
				LoadStartAdsTask startAdLoadTask = new LoadStartAdsTask();
				startAdLoadTask.execute();
				LoadExitAdsTask exitAdLoadTask = new LoadExitAdsTask();
				exitAdLoadTask.execute();
				LoadInterstitialAdsTask interstitialAdLoadTask = new LoadInterstitialAdsTask();
				interstitialAdLoadTask.execute();
			}
        }
        else
        {
            Toast.makeText(MN_Start_ActivityTWO.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }
	/**
	 * Finishes this activity on an "ACTION_CLOSE" broadcast. The registration filter already
	 * limits delivery to that action, so the equals check is a second guard.
	 */
	class CloseReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("FirstReceiver", "FirstReceiver");
			String action = intent.getAction();
			if (action.equals("ACTION_CLOSE")) {
				finish();
			}
		}
	}

	/**
	 * Starts MN_Start_Activity without calling super or finish, so this activity stays in the back
	 * stack.
	 */
	@Override
	public void onBackPressed() {
		Intent in = new Intent(MN_Start_ActivityTWO.this, MN_Start_Activity.class);
		startActivity(in);
	}
	private CloseReceiver firstReceiver;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is only registered when local ads are enabled and the network is available.
		if (firstReceiver != null) {
			unregisterReceiver(firstReceiver);
		}
	}
	/**
	 * Cancelling here and scheduling in onResume keep the delayed ad pending only while this
	 * screen is in the foreground.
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
	/**
	 * Creates a 50 dp Facebook banner with the placement id from MN_SplashScreen.xnsvideo_data and
	 * adds it to banner_container before loading. Its listener callbacks are empty.
	 */
	public void loadFbBanner() {
		adViewbanner = new AdView(this, MN_SplashScreen.xnsvideo_data.get(0).fb_starttwobannerad, AdSize.BANNER_HEIGHT_50);
		adContainer = findViewById(R.id.banner_container);
		adContainer.addView(adViewbanner);

		// Create a listener for the ad
		AdListener adListener = new AdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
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
		adViewbanner.loadAd(adViewbanner.buildLoadAdConfig().withAdListener(adListener).build());
		adViewbanner.loadAd();
	}
	/**
	 * Creates a new Facebook interstitial on each tap. When it loads, the overlay is dismissed and
	 * the ad is shown. Dismissal and load errors both start the country list and finish this
	 * screen. An exception while setting up the load takes that same route at once.
	 */
	public void loadFbInterstitial()
	{
		fb_interstitialAd = new InterstitialAd(MN_Start_ActivityTWO.this, MN_SplashScreen.xnsvideo_data.get(0).fb_taptostarttwointer);
		try
		{
			InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial displayed callback
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					adprogress.dismiss();
					Intent in = new Intent(MN_Start_ActivityTWO.this, MN_ContryListNumberActivity.class);
					in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in);
					finish();
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback: go on as if the ad had been dismissed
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


			fb_interstitialAd.loadAd(
					fb_interstitialAd.buildLoadAdConfig()
							.withAdListener(interstitialAdListener)
							.build());
			fb_interstitialAd.loadAd();
		}
		catch (Exception e)
		{
			adprogress.dismiss();
			Intent in = new Intent(MN_Start_ActivityTWO.this, MN_ContryListNumberActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();
		}

	}
	/**
	 * Returns true only when there is an active network that reports itself both available and
	 * connected. Any exception while querying is logged, and the method returns false.
	 */
	public boolean isNetworkAvailable()
	{
		try {
			ConnectivityManager cm= (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo=cm.getActiveNetworkInfo();
			return (netInfo != null && netInfo.isAvailable() &&  netInfo.isConnected());

		}
		catch(Exception e)
		{
			Log.e("Connectivity Exception", e.getMessage());
		}
		return false;
	}

}
