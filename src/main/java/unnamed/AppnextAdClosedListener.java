/*
 * After an Appnext interstitial is closed, removes the show-on-load callback and preloads another
 * ad, so the next ad loads without appearing at once.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdClosedListener implements OnAdClosed {
    final AppnextInterstitialLoader loader;

    AppnextAdClosedListener(AppnextInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClosed() {
        MainActivity.getAppnextInterstitial(loader.activity).setOnAdLoadedCallback(null);
        MainActivity.getAppnextInterstitial(loader.activity).loadAd();
    }
}
