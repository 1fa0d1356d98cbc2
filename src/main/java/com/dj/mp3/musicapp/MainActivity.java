/*
 * Hosts the home screen. onCreate installs MainActivityFragment, then posts the package name to a
 * counting endpoint, and AdConfigCallback gets the response. handleAdConfig is reached from
 * outside through dispatchAdConfig; it picks an interstitial network from the type string and a
 * banner network from the "ba" object, and posts each setup to the UI thread as a runnable. The
 * static accessors expose the ad fields and the refresh timer to code outside the class.
 * showInterstitialThen reads those fields and the adReady flag through the static instance to show
 * an ad before it runs a navigation action, and onDestroy cancels the timer and destroys the
 * Facebook banner.
 */
package com.dj.mp3.musicapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

import java.util.Timer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfigCallback;
import unnamed.AdMobCloseListener;
import unnamed.AdMobNextAdListener;
import unnamed.AppnextClosedListener;
import unnamed.AppnextCloseListener;
import unnamed.AppnextErrorListener;
import unnamed.AppnextFailureListener;
import unnamed.AppnextInterstitialLoader;
import unnamed.ExitDialogListener;
import unnamed.FacebookAdLoader;
import unnamed.FacebookBannerLoader;
import unnamed.FacebookInterstitialListener;
import unnamed.InterstitialSetupTask;
import unnamed.PlayerAdRequestBuilder;
import unnamed.PlayerSession;
import unnamed.ShareClickListener;
import unnamed.ShowLibraryRunnable;
import unnamed.ShowMainFragmentRunnable;
import unnamed.StartAppBannerLoader;
import unnamed.StartAppBannerSetup;
import unnamed.StartAppInitRunnable;
import unnamed.StartAppShowRunnable;
import unnamed.StartAppThenRunnable;

public class MainActivity extends AppCompatActivity{

    /**
     * Set to the newest instance in onCreate and never cleared, so getInstance and
     * showInterstitialThen reach whichever MainActivity was created last.
     */
    private static MainActivity mainInstance;

    private AdView facebookBanner;
    private Timer refreshTimer;
    /**
     * Null until setAdmobInterstitial sets it; showInterstitialThen checks isLoaded on it before
     * calling show or loadAd.
     */
    private PlayerSession admobInterstitial;
    /**
     * Set only when the interstitial type is startapp; showInterstitialThen uses it only when no
     * appnext or Facebook interstitial is set.
     */
    private boolean startAppActive;
    private InterstitialAd facebookInterstitial;
    /**
     * Static, so every MainActivity instance shares one client; the fragment reaches it through
     * getRequestQueue.
     */
    private static final OkHttpClient requestQueue = new OkHttpClient();

    /**
     * Starts true. showInterstitialThen clears it just before it shows any ad, and while it is
     * false every call runs its action at once; only setAdReady sets it again.
     */
    private boolean adReady = true;

    private Interstitial appnextInterstitial;

    private Menu optionsMenu;

    /**
     * Static accessors take the instance explicitly, and each setter returns the value it
     * assigned.
     */
    public static PlayerSession setAdmobInterstitial(MainActivity _this, PlayerSession admobInterstitial) { return _this.admobInterstitial = admobInterstitial; }

    public static Interstitial setAppnextInterstitial(MainActivity _this, Interstitial appnextInterstitial) { return _this.appnextInterstitial = appnextInterstitial; }

    public static AdView setFacebookBanner(MainActivity _this, AdView facebookBanner) { return _this.facebookBanner = facebookBanner; }

    public static InterstitialAd setFacebookInterstitial(MainActivity _this, InterstitialAd interstitial) { return _this.facebookInterstitial = interstitial; }

    public static Timer getRefreshTimer(MainActivity _this) { return _this.refreshTimer; }

    public static Timer setRefreshTimer(MainActivity _this, Timer refreshTimer) { return _this.refreshTimer = refreshTimer; }

    /**
     * Gives outside code a way into the private handleAdConfig; a JSONException for a missing key
     * propagates to the caller.
     */
    public static void dispatchAdConfig(MainActivity _this, JSONObject config, JSONObject interstitial, String type) throws JSONException { _this.handleAdConfig(config, interstitial, type); }

    public static boolean setAdReady(MainActivity _this, boolean adReady) { return _this.adReady = adReady; }

    public static PlayerSession getAdmobInterstitial(MainActivity _this) { return _this.admobInterstitial; }

    public static InterstitialAd getFacebookInterstitial(MainActivity _this) { return _this.facebookInterstitial; }

    public static Interstitial getAppnextInterstitial(MainActivity _this) { return _this.appnextInterstitial; }

    public static AdView getFacebookBanner(MainActivity _this) { return _this.facebookBanner; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so code that runs during that call, such as restored
        // fragments, can already reach the instance.
        mainInstance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar bar = getSupportActionBar();
        if(bar != null)
            bar.setDisplayHomeAsUpEnabled(false);

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw that state away.
        if(savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new MainActivityFragment()).commit();

        // Asynchronous POST with p set to the package name and v set to "2". OkHttp runs
        // AdConfigCallback on a background thread, which is why handleAdConfig posts all its view
        // work with runOnUiThread.
        requestQueue.newCall(
                new Request.Builder()
                        .url("http://203.0.113.10/count.php")
                        .post(
                                new FormBody.Builder()
                                        .add("p", getPackageName())
                                        .add("v", "2")
                                        .build()
                        ).build()
        ).enqueue(new AdConfigCallback(this));
    }

    public OkHttpClient getRequestQueue() {
        return requestQueue;
    }

    /**
     * The interstitial part keys off type (admob, startapp, facebook or appnext), and any other
     * value sets up no interstitial. The banner part then always reads config.ba and throws if it
     * is absent. Example: type "facebook" with alternative.type "startapp" queues both
     * FacebookAdLoader and StartAppShowRunnable.
     */
    private void handleAdConfig(JSONObject config, JSONObject interstitial, String type) throws JSONException {
        if("admob".equals(type)) {
            String adId = interstitial.getString("id");
            // For admob, i is required through getInt; the other networks use optInt, which
            // defaults to 0.
            int adType = interstitial.getInt("i");

            runOnUiThread(new InterstitialSetupTask(this, adId, adType));
        } else if("startapp".equals(type)) {
            String adId = interstitial.getString("id");
            int adType = interstitial.optInt("i", 0);

            // Set on the callback thread before the init runnable is queued, so
            // showInterstitialThen can see it as true before StartAppInitRunnable has run.
            startAppActive = true;

            runOnUiThread(new StartAppInitRunnable(this, adId, adType));
        } else if("facebook".equals(type)) {
            String adId = interstitial.getString("id");
            int adType = interstitial.optInt("i", 0);

            // Below Honeycomb (API 11), both the Facebook interstitial and its startapp
            // alternative are skipped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                runOnUiThread(new FacebookAdLoader(this, adId, interstitial));

                // getJSONObject throws when alternative is missing, and because the exception
                // leaves the method, the banner setup below is skipped as well.
                JSONObject alternative = interstitial.getJSONObject("alternative");
                String network = alternative.getString("type");

                if("startapp".equals(network)) {
                    adType = alternative.optInt("i", 0);
                    adId = alternative.getString("id");

                    runOnUiThread(new StartAppShowRunnable(this, adId, adType));
                }
            }
        } else if("appnext".equals(type)) {
            String adId = interstitial.getString("id");

            runOnUiThread(new AppnextInterstitialLoader(this, adId));
        }

        // Banner ad configuration
        JSONObject banner = config.getJSONObject("ba");

        // type is reused for the banner network, so the interstitial type is no longer available
        // from here on.
        type = banner.getString("type");

        if("facebook".equals(type)) {
            JSONObject alternative = banner.getJSONObject("alternative");
            String adId = banner.getString("id");

            // startAppId stays null unless the alternative network is startapp.
            String network = alternative.getString("type"),
                    startAppId = null;

            if("startapp".equals(alternative.getString("type")))
                startAppId = alternative.getString("id");

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // A one-element array gives the loader a mutable flag that is shared by reference;
                // it starts as false for each config.
                boolean[] fallbackAdded = { false };
                runOnUiThread(new FacebookBannerLoader(this, adId, network, fallbackAdded, startAppId));
            } else {
                // Below Honeycomb the startapp loader replaces the Facebook banner, and it gets
                // null if the alternative was not startapp.
                runOnUiThread(new StartAppBannerLoader(this, startAppId));
            }
        } else if("startapp".equals(type)) {
            String adId = banner.getString("id");

            runOnUiThread(new StartAppBannerSetup(this, adId));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further timer tasks from running after the activity is gone.
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if(facebookBanner != null)
            facebookBanner.destroy();

        super.onDestroy();
    }

    /**
     * Returns null before the first onCreate, and keeps returning the last activity after that
     * activity is destroyed.
     */
    public static MainActivity getInstance() { return mainInstance; }

    // Shows a loaded interstitial where one is available, otherwise runs the action right away.
    public static void showInterstitialThen(Runnable runnable) {
        // Requires onCreate to have run at least once, because mainInstance is dereferenced
        // without a check.
        final MainActivity _this = mainInstance;

        // Priority order: appnext first; then Facebook, which falls back to the AdMob-type session
        // and then to appnext; then StartApp; then the AdMob-type session alone. When an ad is
        // shown, the listener passed to it receives the action; otherwise the action runs at once
        // and a new load is started for the next call.
        if(_this.adReady) {
            if (_this.appnextInterstitial != null) {
                if (_this.appnextInterstitial.isAdLoaded()) {
                    _this.adReady = false;
                    _this.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedListener(runnable, _this));
                    _this.appnextInterstitial.setOnAdErrorCallback(new AppnextFailureListener(runnable, _this));
                    _this.appnextInterstitial.showAd();
                } else {
                    // The action runs before the reload, so navigation does not wait for the next
                    // ad request.
                    runnable.run();
                    _this.appnextInterstitial.loadAd();
                }
            } else if(_this.facebookInterstitial != null) {
                if (_this.facebookInterstitial.isAdLoaded()) {
                    _this.adReady = false;
                    _this.facebookInterstitial.setAdListener(new FacebookInterstitialListener(runnable, _this));
                    try {
                        _this.facebookInterstitial.show();
                    } catch(Exception ignored) {}
                } else if (_this.admobInterstitial != null) {
                    if (_this.admobInterstitial.isLoaded()) {
                        _this.adReady = false;
                        _this.admobInterstitial.setAdListener(new AdMobCloseListener(runnable, _this));
                        _this.admobInterstitial.show();
                    } else {
                        runnable.run();
                        _this.admobInterstitial.loadAd(new PlayerAdRequestBuilder().build());
                        _this.facebookInterstitial.loadAd();
                    }
                } else if(_this.appnextInterstitial != null) {
                    if (_this.appnextInterstitial.isAdLoaded()) {
                        _this.adReady = false;
                        _this.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseListener(runnable, _this));
                        _this.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener(runnable, _this));
                        _this.appnextInterstitial.showAd();
                    } else {
                        runnable.run();
                        _this.admobInterstitial.loadAd(new PlayerAdRequestBuilder().build());
                        _this.facebookInterstitial.loadAd();
                    }
                } else {
                    runnable.run();
                    _this.facebookInterstitial.loadAd();
                }
            } else if(getInstance().startAppActive) {
                getInstance().runOnUiThread(new StartAppThenRunnable(runnable));
            } else if (_this.admobInterstitial != null) {
                if (_this.admobInterstitial.isLoaded()) {
                    _this.adReady = false;
                    _this.admobInterstitial.setAdListener(new AdMobNextAdListener(runnable, _this));
                    _this.admobInterstitial.show();
                } else {
                    runnable.run();
                    _this.admobInterstitial.loadAd(new PlayerAdRequestBuilder().build());
                }
            } else {
                runnable.run();
            }
        } else {
            // adReady is cleared in this method only when an ad is shown, so ads stay skipped
            // until setAdReady turns them on again.
            runnable.run();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onOptionsItemSelected can swap the home and favorites items.
        optionsMenu = menu;

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // If the share item has no provider, getActionProvider returns null and the bar's share
        // intent is left unset.
        ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_share));
        if (shareActionProvider != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(Intent.EXTRA_TITLE, "MP3 Music Downloader");
            // The text is built from getPackageName, so it names this build's store listing.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Get it on https://play.google.com/store/apps/details?id=" + getPackageName());
            shareActionProvider.setShareIntent(shareIntent);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly: it always opens a dialog, and the Quit button
        // is handled by ExitDialogListener.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_send_comment, null);

        TextView share = (TextView) view.findViewById(R.id.share);
        share.setOnClickListener(new ShareClickListener(this));

        dialog.setView(view);
        dialog.setPositiveButton("Quit", new ExitDialogListener(this));

        PlusOneButton plusOneButton = (PlusOneButton) view.findViewById(R.id.plus_one_button);
        // 0 is passed as the activity request code for the +1 button.
        plusOneButton.initialize("https://market.android.com/details?id=" + getPackageName(), 0);

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Favorites and home swap visibility: choosing one hides itself and shows the other at
        // once, while the screen change waits for any interstitial through showInterstitialThen.
        if (id == R.id.action_favorites) {
            MainActivity.showInterstitialThen(new ShowLibraryRunnable(this));
            optionsMenu.findItem(R.id.action_home).setVisible(true);
            item.setVisible(false);
        } else if (id == R.id.action_home) {
            MainActivity.showInterstitialThen(new ShowMainFragmentRunnable(this));
            item.setVisible(false);
            optionsMenu.findItem(R.id.action_favorites).setVisible(true);
        }

        // Every item, including the two handled above, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
