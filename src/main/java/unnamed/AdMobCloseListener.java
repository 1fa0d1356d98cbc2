/*
 * AdMob listener that runs a caller-supplied action when the interstitial is closed or fails to
 * load. It then detaches itself and requests a new ad, so one can be ready next time.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;

public final class AdMobCloseListener extends AbstractAdListener {
    final Runnable action;

    final MainActivity activity;

    public AdMobCloseListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // On close the action runs before the listener is detached; on failure below the order is
        // reversed, but both paths end with a fresh load.
        action.run();
        MainActivity.getAdmobInterstitial(activity).setAdListener(null);
        MainActivity.getAdmobInterstitial(activity).loadAd(new PlayerAdRequestBuilder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Once detached, a failure of the reload below cannot run the action a second time.
        MainActivity.getAdmobInterstitial(activity).setAdListener(null);
        action.run();
        MainActivity.getAdmobInterstitial(activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }
}
