/*
 * Creates a static-creative Appnext interstitial for MainActivity, stores it on the activity and
 * starts a load. The loaded, closed and error callbacks set here show the first ad, then keep a
 * preload going that is not shown automatically.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.dj.mp3.musicapp.MainActivity;

public class AppnextInterstitialLoader implements Runnable {
    final MainActivity activity;
    final String placementId;

    public AppnextInterstitialLoader(MainActivity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        MainActivity.setAppnextInterstitial(activity, new Interstitial(activity, placementId));
        MainActivity.getAppnextInterstitial(activity).setCreativeType("static");
        // This is set before loadAd, so the first successful load is shown at once; the closed and
        // error listeners later set it to null.
        MainActivity.getAppnextInterstitial(activity).setOnAdLoadedCallback(new AppnextAdLoadedListener(this));
        MainActivity.getAppnextInterstitial(activity).setOnAdClosedCallback(new AppnextAdClosedListener(this));
        MainActivity.getAppnextInterstitial(activity).setOnAdErrorCallback(new AppnextAdErrorListener(this));
        MainActivity.getAppnextInterstitial(activity).loadAd();
    }
}
