/*
 * Runs the supplied action whenever an Appnext ad closes, then starts loading the next ad on the
 * same interstitial; since it never unregisters, the action runs on every close.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.dj.mp3.musicapp.MainActivity;

public final class AppnextClosedListener implements OnAdClosed {

    final Runnable action;

    final MainActivity activity;

    public AppnextClosedListener(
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
