package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.dj.mp3.musicapp.PlayerActivity;

class AppnextFallbackClosedListener implements OnAdClosed {
    final PlayerActivity activity;

    AppnextFallbackClosedListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Dropping the loaded callback first keeps the reloaded ad ready but not shown.
        PlayerActivity.getAppnextInterstitial(activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(activity).loadAd();
    }
}
