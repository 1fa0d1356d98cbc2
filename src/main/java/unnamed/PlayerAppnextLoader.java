package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.dj.mp3.musicapp.PlayerActivity;

/**
 * The player's AppnextInterstitialLoader: creates an Appnext interstitial, stores it on the
 * player and starts loading it; the listeners act on the stored instance.
 */
public class PlayerAppnextLoader implements Runnable {
    final PlayerActivity activity;
    final String placementId;

    public PlayerAppnextLoader(PlayerActivity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        PlayerActivity.setAppnextInterstitial(activity, new Interstitial(activity, placementId));
        PlayerActivity.getAppnextInterstitial(activity).setCreativeType("static");
        PlayerActivity.getAppnextInterstitial(activity).setOnAdLoadedCallback(new AppnextFallbackLoadedListener(activity));
        PlayerActivity.getAppnextInterstitial(activity).setOnAdClosedCallback(new AppnextFallbackClosedListener(activity));
        PlayerActivity.getAppnextInterstitial(activity).setOnAdErrorCallback(new AppnextFallbackErrorListener(activity));
        PlayerActivity.getAppnextInterstitial(activity).loadAd();
    }
}
