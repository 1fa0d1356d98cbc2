package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.dj.mp3.musicapp.PlayerActivity;

/**
 * Appnext alternative for a failed Facebook interstitial in the player; same setup as
 * AppnextInterstitialLoader, but stored on PlayerActivity.
 */
class AppnextFallbackTask implements Runnable {
    final FacebookInterstitialListener2 owner;
    final String placementId;

    AppnextFallbackTask(FacebookInterstitialListener2 owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        Interstitial interstitial = new Interstitial(this.owner.owner.activity, this.placementId);
        PlayerActivity.setAppnextInterstitial(this.owner.owner.activity, interstitial);
        PlayerActivity.getAppnextInterstitial(this.owner.owner.activity).setCreativeType("static");
        PlayerActivity.getAppnextInterstitial(this.owner.owner.activity).setOnAdLoadedCallback(new AppnextFallbackLoadedListener(this));
        PlayerActivity.getAppnextInterstitial(this.owner.owner.activity).setOnAdClosedCallback(new AppnextFallbackClosedListener(this));
        PlayerActivity.getAppnextInterstitial(this.owner.owner.activity).setOnAdErrorCallback(new AppnextFallbackErrorListener(this));
        // All three callbacks are attached before loadAd so no load, close or error event is
        // missed.
        PlayerActivity.getAppnextInterstitial(this.owner.owner.activity).loadAd();
    }
}
