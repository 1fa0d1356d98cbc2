/*
 * Runs the supplied action when Appnext reports an error. It then removes itself as the error
 * callback and starts a new load, so later errors no longer trigger the action.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.dj.mp3.musicapp.MainActivity;

public final class AppnextFailureListener implements OnAdError {
    final Runnable action;

    final MainActivity activity;

    public AppnextFailureListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void adError(String s) {
        action.run();
        // Removal happens before the reload, so an error from that reload goes to no callback.
        MainActivity.getAppnextInterstitial(activity).setOnAdErrorCallback(null);
        MainActivity.getAppnextInterstitial(activity).loadAd();
    }
}
