/*
 * On an Appnext load error, drops the show-on-load callback and loads again on the same
 * Interstitial. A retry that succeeds is not shown, and each further error triggers another retry.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdErrorListener implements OnAdError {
    final AppnextInterstitialLoader loader;

    AppnextAdErrorListener(AppnextInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void adError(String error) {
        MainActivity.getAppnextInterstitial(loader.activity).setOnAdLoadedCallback(null);
        MainActivity.getAppnextInterstitial(loader.activity).loadAd();
    }
}
