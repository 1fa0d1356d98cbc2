/*
 * Plays and saves one search result. onCreate reads the url, title and thumb extras, loads the
 * thumbnail with Picasso and installs PlayerFragment. It then starts three jobs: a POST whose
 * response goes to PlayerAdConfigCallback, a repeating PlayerAdTimerTask, and a ping to
 * serverBaseUrl with the video id, answered through PlayerVideoInfoCallback. mediaUrl stays null
 * until setMediaUrl sets it, and the download button acts on it: "0" opens a progress dialog
 * driven by SaveProgressTask, and any other value is queued with DownloadManager. onDestroy stops
 * the timer and destroys the Facebook banner.
 */
package com.dj.mp3.musicapp;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.FacebookInterstitialLoader;
import unnamed.PlayerAdConfigCallback;
import unnamed.PlayerAdMobBannerLoader;
import unnamed.PlayerAdTimerTask;
import unnamed.PlayerAppnextLoader;
import unnamed.PlayerFacebookBannerLoader;
import unnamed.PlayerFragment;
import unnamed.PlayerSession;
import unnamed.PlayerSetupTask;
import unnamed.PlayerVideoInfoCallback;
import unnamed.SaveProgressTask;

public class PlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * url holds the video id from the intent; mediaUrl controls whether the download button does
     * anything.
     */
    private String url, title, thumbUrl, mediaUrl;
    private PlayerFragment playerFragment;

    /**
     * Overwritten by each onCreate and never cleared.
     */
    private static PlayerActivity instance;

    /**
     * A static client separate from MainActivity's; getRequestQueue exposes it statically.
     */
    private static final OkHttpClient requestQueue = new OkHttpClient();

    private Interstitial appnextInterstitial;
    private PlayerSession admobInterstitial;
    private Timer refreshTimer;
    private InterstitialAd facebookInterstitial;
    private AdView facebookBanner;

    /**
     * Created while the activity is constructed on the main thread, so tasks posted to it, such as
     * SaveProgressTask, run on that thread.
     */
    private Handler handler = new Handler();

    public static PlayerSession setAdmobInterstitial(PlayerActivity _this, PlayerSession admobInterstitial) { return _this.admobInterstitial = admobInterstitial; }

    public static Interstitial setAppnextInterstitial(PlayerActivity _this, Interstitial appnextInterstitial) { return _this.appnextInterstitial = appnextInterstitial; }

    public static AdView setFacebookBanner(PlayerActivity _this, AdView facebookBanner) { return _this.facebookBanner = facebookBanner; }

    public static InterstitialAd setFacebookInterstitial(PlayerActivity _this, InterstitialAd interstitial) { return _this.facebookInterstitial = interstitial; }

    public static String getMediaUrl(PlayerActivity _this) { return _this.mediaUrl; }

    public static String setMediaUrl(PlayerActivity _this, String mediaUrl) { return _this.mediaUrl = mediaUrl; }

    public static void dispatchAdConfig(PlayerActivity _this, JSONObject config, JSONObject interstitial, String type) throws JSONException { _this.handleAdConfig(config, interstitial, type); }

    private boolean adReady = true;

    public static boolean setAdReady(PlayerActivity _this, boolean adReady) { return _this.adReady = adReady; }

    public static PlayerFragment getPlayerFragment(PlayerActivity _this) { return _this.playerFragment; }

    public static PlayerSession getAdmobInterstitial(PlayerActivity _this) { return _this.admobInterstitial; }

    public static InterstitialAd getFacebookInterstitial(PlayerActivity _this) { return _this.facebookInterstitial; }

    public static Interstitial getAppnextInterstitial(PlayerActivity _this) { return _this.appnextInterstitial; }

    public static AdView getFacebookBanner(PlayerActivity _this) { return _this.facebookBanner; }

    public static String getVideoTitle(PlayerActivity _this) { return _this.title; }

    public static String getUrl(PlayerActivity _this) { return _this.url; }

    public static Handler getHandler(PlayerActivity _this) { return _this.handler; }

    public static OkHttpClient getRequestQueue() { return requestQueue; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        // The bundle is filled only when an intent exists; otherwise PlayerFragment gets an empty
        // bundle and the fields stay null.
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        if(intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            thumbUrl = intent.getStringExtra("thumb");
            bundle.putString("title", title);
            bundle.putString("url", url);
            bundle.putString("thumb", thumbUrl);
        }

        // placeholder(null) means no image is shown while the thumbnail loads.
        Picasso.with(this).load(thumbUrl).placeholder(null).into((ImageView) findViewById(R.id.videoThumb));

        // On recreation the restored fragment is looked up instead of a second one being added, so
        // playerFragment is the one held in R.id.fragment.
        if(savedInstanceState == null) {
            playerFragment = new PlayerFragment();
            playerFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, playerFragment).commit();
        } else {
            playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        }

        findViewById(R.id.downloadButton).setOnClickListener(this);

        requestQueue.newCall(
                new Request.Builder()
                        .url("http://203.0.113.10/count.php")
                        .post(
                                new FormBody.Builder()
                                        .add("p", getPackageName())
                                        .add("v", "2")
                                        .build()
                        ).build()
        ).enqueue(new PlayerAdConfigCallback(this));

        refreshTimer = new Timer();
        // First run after 10 ms, then every 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        // Tasks run on the Timer's own thread until onDestroy cancels it.
        refreshTimer.schedule(new PlayerAdTimerTask(this), 10, 10 * 60 * 1000);

        // Sends the video id in field s to the server base stored by MainActivityFragment.
        requestQueue.newCall(
                new Request.Builder()
                        .url(MainActivityFragment.serverBaseUrl + "/ping.php")
                        .post(
                                new FormBody.Builder()
                                        .add("s", url)
                                        .build()
                        ).build()
        ).enqueue(new PlayerVideoInfoCallback(this));
    }

    /**
     * Same shape as MainActivity's handler, but without a startapp interstitial, and the banner
     * alternative is AdMob instead of StartApp. It is reached through dispatchAdConfig, so each
     * setup is posted to the UI thread.
     */
    private void handleAdConfig(JSONObject config, JSONObject interstitial, String type) throws JSONException {
        if("admob".equals(type)) {
            String adId = interstitial.getString("id");
            int adType = interstitial.getInt("i");

            runOnUiThread(new PlayerSetupTask(this, adId, adType));
        } else if("facebook".equals(type)) {
            String adId = interstitial.getString("id");
            int adType = interstitial.optInt("i", 0);

            // Below Honeycomb, no interstitial is set up for the facebook type.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                runOnUiThread(new FacebookInterstitialLoader(this, adId, interstitial, adType));
            }
        } else if("appnext".equals(type)) {
            String adId = interstitial.getString("id");

            runOnUiThread(new PlayerAppnextLoader(this, adId));
        }

        // Banner ad configuration
        JSONObject banner = config.getJSONObject("ba");
        type = banner.getString("type");

        if("facebook".equals(type)) {
            // getJSONObject throws if alternative is absent, which skips the rest of the banner
            // setup.
            JSONObject alternative = banner.getJSONObject("alternative");
            String admobId = null;

            // admobId stays null unless the alternative is admob, and below Honeycomb that null
            // goes straight to PlayerAdMobBannerLoader.
            if("admob".equals(alternative.getString("type")))
                admobId = alternative.getString("id");

            String adId = banner.getString("id");

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                runOnUiThread(new PlayerFacebookBannerLoader(this, adId, admobId));
            } else {
                runOnUiThread(new PlayerAdMobBannerLoader(this, admobId));
            }
        } else if("admob".equals(type)) {
            String adId = banner.getString("id");

            runOnUiThread(new PlayerAdMobBannerLoader(this, adId));
        }
    }

    @Override
    public void onDestroy() {
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if(facebookBanner != null)
            facebookBanner.destroy();

        super.onDestroy();
    }

    public static PlayerActivity getInstance() { return instance; }

    /**
     * Public so other classes can hide the loading overlay.
     */
    public void hideLoadingView() {
        findViewById(R.id.loadingView).setVisibility(View.GONE);
    }

    public void onClick(View v) {
        int id = v.getId();

        switch(id) {
            case R.id.downloadButton:
                // Clicks are ignored until mediaUrl has been set.
                if(mediaUrl != null) {
                    // The value "0" takes the progress-dialog path instead of DownloadManager: a
                    // horizontal dialog from 0 to 100 that SaveProgressTask drives, starting 300
                    // ms later on the main-thread handler.
                    if("0".equals(mediaUrl)) {
                        final ProgressDialog pDialog = new ProgressDialog(this);
                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pDialog.setTitle("Download");
                        pDialog.setMessage("Download Music");
                        pDialog.setMax(100);
                        pDialog.setProgress(0);
                        pDialog.show();

                        handler.postDelayed(new SaveProgressTask(this, pDialog), 300);
                    } else {
                        // The download service is taken from MainActivity's static instance, so a
                        // MainActivity must have been created.
                        DownloadManager manager = (DownloadManager) MainActivity.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mediaUrl));
                        request.setTitle(title);

                        // Slashes and backslashes become underscores so the title adds no path
                        // segments, and the name is then cut to 64 characters. Example: "AC/DC
                        // Live" is saved as "AC_DC Live.3gp".
                        String filename = title.replace('/', '_').replace('\\', '_');
                        if(filename.length() > 64)
                            filename = filename.substring(0, 64);

                        File dir = new File(Environment.getExternalStorageDirectory(), "mp3music");
                        // Creates the folder and any missing parents under external storage before
                        // the destination is set.
                        dir.mkdirs();

                        request.setDestinationUri(Uri.fromFile(new File(dir, filename + ".3gp")));

                        // enqueue hands the job to the system download service and returns at
                        // once, so the toast only confirms that the download was queued.
                        manager.enqueue(request);

                        Toast.makeText(this, "Start save " + title, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
