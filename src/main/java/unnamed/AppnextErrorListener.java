/*
 * Appnext error callback that runs the supplied action, then unregisters itself and requests a new
 * ad. The action therefore runs once per registration.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.dj.mp3.musicapp.MainActivity;

public final class AppnextErrorListener implements OnAdError {

    final Runnable action;

    final MainActivity activity;

    public AppnextErrorListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void adError(String s) {
        action.run();
        // Clearing the error callback before loadAd means a failure of this reload does not run
        // the action again.
        MainActivity.getAppnextInterstitial(activity).setOnAdErrorCallback(null);
        MainActivity.getAppnextInterstitial(activity).loadAd();
    }
}
