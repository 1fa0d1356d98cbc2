package unnamed;

import com.dj.mp3.musicapp.MainActivity;

/**
 * Runs the action after a close or a load failure, then loads another ad. Unlike
 * AdMobCloseListener it stays attached, so it fires again for later ads.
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
        MainActivity.getStartAppAd(activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        action.run();
        MainActivity.getStartAppAd(activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }
}
