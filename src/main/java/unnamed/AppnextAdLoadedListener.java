/*
 * Shows the Appnext interstitial as soon as it finishes loading and sets MainActivity's ad-ready
 * flag to false for that activity.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdLoadedListener implements OnAdLoaded {
    final AppnextInterstitialLoader loader;

    AppnextAdLoadedListener(AppnextInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void adLoaded() {
        MainActivity.getAppnextInterstitial(loader.activity).showAd();
        MainActivity.setAdReady(loader.activity, false);
    }
}
