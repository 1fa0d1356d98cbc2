package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.dj.mp3.musicapp.PlayerActivity;

class AppnextFallbackLoadedListener implements OnAdLoaded {
    final PlayerActivity activity;

    AppnextFallbackLoadedListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adLoaded() {
        // Shows the ad as soon as it loads, then clears the player's ad-ready flag.
        PlayerActivity.getAppnextInterstitial(activity).showAd();
        PlayerActivity.setAdReady(activity, false);
    }
}
