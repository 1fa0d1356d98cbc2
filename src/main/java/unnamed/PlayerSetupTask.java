/*
 * Creates the player's AdMob interstitial for the given ad unit id, stores it on PlayerActivity
 * and loads it with a request from PlayerAdRequestBuilder.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

public class PlayerSetupTask implements Runnable {
    final PlayerActivity activity;
    final String adUnitId;
    final int mode;

    public PlayerSetupTask(PlayerActivity activity, String adUnitId, int mode) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerActivity.setAdmobInterstitial(activity, new PlayerSession(activity));
        PlayerActivity.getAdmobInterstitial(activity).setAdUnitId(adUnitId);
        // Mode 1 shows the ad as soon as it loads; any other value only loads it, and this task
        // never shows that ad.
        if (mode == 1) {
            PlayerActivity.getAdmobInterstitial(activity).setAdListener(new PlayerSetupAdListener(this));
        }
        PlayerActivity.getAdmobInterstitial(activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
