/*
 * Appnext close callback installed by AppnextAdLoader. After the ad closes, it removes the loaded
 * callback, which shows ads, and loads again, so the next ad is fetched without being displayed.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.dj.mp3.musicapp.MainActivity;

class AppnextAdClosedCallback implements OnAdClosed {
    final AppnextAdLoader parent;

    AppnextAdClosedCallback(AppnextAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        // parent.parent.parent walks AppnextAdLoader, FacebookAdFallbackListener and
        // FacebookAdLoader to reach the activity.
        MainActivity.getAppnextInterstitial(parent.parent.parent.activity).setOnAdLoadedCallback(null);
        MainActivity.getAppnextInterstitial(parent.parent.parent.activity).loadAd();
    }
}
