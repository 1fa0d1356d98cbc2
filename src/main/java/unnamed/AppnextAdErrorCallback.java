/*
 * Appnext error callback from AppnextAdLoader. On error it removes the show-on-load callback and
 * calls loadAd again, so the retried ad is fetched but not shown on its own.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdErrorCallback implements OnAdError {
    final AppnextAdLoader parent;

    AppnextAdErrorCallback(AppnextAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void adError(String error) {
        MainActivity.getAppnextInterstitial(parent.parent.parent.activity).setOnAdLoadedCallback(null);
        MainActivity.getAppnextInterstitial(parent.parent.parent.activity).loadAd();
    }
}
