package unnamed;

import com.dj.mp3.musicapp.MainActivity;

/**
 * Runs the action after a close or a load failure, then detaches itself, so the action runs once,
 * and loads another ad.
 */
public final class AdMobNextAdListener extends AbstractAdListener {

    final Runnable action;

    final MainActivity activity;

    public AdMobNextAdListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        action.run();
        MainActivity.getAdmobInterstitial(activity).setAdListener(null);
        MainActivity.getAdmobInterstitial(activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        MainActivity.getAdmobInterstitial(activity).setAdListener(null);
        action.run();
        MainActivity.getAdmobInterstitial(activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }
}
