/*
 * Creates a Facebook interstitial for the given placement, stores it on the activity and starts
 * loading it. FacebookAdFallbackListener decides what happens on load or error, and config is kept
 * so that listener can read the alternative network.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.facebook.ads.InterstitialAd;

import org.json.JSONObject;

public class FacebookAdLoader implements Runnable {
    final JSONObject config;
    final MainActivity activity;
    final String placementId;


    public FacebookAdLoader(MainActivity activity, String placementId, JSONObject config) {
        this.activity = activity;
        this.placementId = placementId;
        this.config = config;
    }

    @Override
    public void run() {
        // The ad is built with MainActivity.getInstance() as its context, while the result is
        // stored against the activity field.
        MainActivity.setFacebookInterstitial(activity, new InterstitialAd(MainActivity.getInstance(), placementId));
        MainActivity.getFacebookInterstitial(activity).setAdListener(
                new FacebookAdFallbackListener(this));
        MainActivity.getFacebookInterstitial(activity).loadAd();
    }
}
