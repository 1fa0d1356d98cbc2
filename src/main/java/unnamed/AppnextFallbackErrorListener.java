/*
 * On a failed Appnext load, clears the player's interstitial loaded callback and loads again, so a
 * later success leaves the ad ready without showing it.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.dj.mp3.musicapp.PlayerActivity;

class AppnextFallbackErrorListener implements OnAdError {
    final PlayerActivity activity;

    AppnextFallbackErrorListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        PlayerActivity.getAppnextInterstitial(activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(activity).loadAd();
    }
}
