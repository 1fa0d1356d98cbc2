/*
 * Shows the Appnext interstitial as soon as the load started by AppnextAdLoader completes, then
 * sets MainActivity's ad-ready flag to false.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.dj.mp3.musicapp.MainActivity;

class AppnextLoadedCallback implements OnAdLoaded {
    final AppnextAdLoader parent;

    AppnextLoadedCallback(AppnextAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void adLoaded() {
        MainActivity.getAppnextInterstitial(parent.parent.parent.activity).showAd();
        MainActivity.setAdReady(parent.parent.parent.activity, false);
    }
}
