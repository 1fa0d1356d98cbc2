/*
 * Appnext close callback that runs the supplied action each time the ad closes, then loads another
 * Appnext ad. Unlike the error listeners, it stays registered.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.dj.mp3.musicapp.MainActivity;

public final class AppnextCloseListener implements OnAdClosed {
    final Runnable action;

    final MainActivity activity;

    public AppnextCloseListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        action.run();
        MainActivity.getAppnextInterstitial(activity).loadAd();
    }
}
