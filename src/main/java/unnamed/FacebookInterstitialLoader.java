package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;
import com.facebook.ads.InterstitialAd;

import org.json.JSONObject;

/**
 * Loads a Facebook interstitial for the player; json and mode are kept only for the error fallback
 * in PlayerFacebookInterstitialListener.
 */
public class FacebookInterstitialLoader implements Runnable {
    final PlayerActivity activity;
    final String placementId;
    final JSONObject json;
    final int mode;

    public FacebookInterstitialLoader(PlayerActivity activity, String placementId, JSONObject json, int mode) {
        this.activity = activity;
        this.placementId = placementId;
        this.json = json;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerActivity.setFacebookInterstitial(activity, new InterstitialAd(PlayerActivity.getInstance(), placementId));
        // The listener is attached before loadAd so the loaded and error events reach it.
        PlayerActivity.getFacebookInterstitial(activity).setAdListener(new PlayerFacebookInterstitialListener(this));
        PlayerActivity.getFacebookInterstitial(activity).loadAd();
    }
}
