/*
 * Runs on the UI thread when the Facebook interstitial fails and the config names appnext as the
 * alternative. It creates an Appnext interstitial for the given app id with a static creative type
 * and stores it on the activity. It then wires the load, close and error callbacks and starts
 * loading.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdLoader implements Runnable {
    final FacebookAdFallbackListener parent;
    final String appId;

    AppnextAdLoader(FacebookAdFallbackListener parent, String appId) {
        this.parent = parent;
        this.appId = appId;
    }

    @Override
    public void run() {
        // parent.parent is the FacebookAdLoader that holds the activity.
        MainActivity.setAppnextInterstitial(parent.parent.activity, new Interstitial(parent.parent.activity, appId));
        MainActivity.getAppnextInterstitial(parent.parent.activity).setCreativeType("static");
        // All callbacks are set before loadAd, so a completed load reaches AppnextLoadedCallback,
        // which shows the ad.
        MainActivity.getAppnextInterstitial(parent.parent.activity).setOnAdLoadedCallback(
                new AppnextLoadedCallback(this));
        MainActivity.getAppnextInterstitial(parent.parent.activity).setOnAdClosedCallback(
                new AppnextAdClosedCallback(this));
        MainActivity.getAppnextInterstitial(parent.parent.activity).setOnAdErrorCallback(
                new AppnextAdErrorCallback(this));
        MainActivity.getAppnextInterstitial(parent.parent.activity).loadAd();
    }
}
