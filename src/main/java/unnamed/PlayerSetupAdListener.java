/*
 * Shows the AdMob interstitial created by PlayerSetupTask when it loads and clears the ad-ready
 * flag. It then detaches itself and preloads the next ad, which is not shown automatically.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class PlayerSetupAdListener extends AbstractAdListener {
    final PlayerSetupTask owner;

    PlayerSetupAdListener(PlayerSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        PlayerActivity.getAdmobInterstitial(owner.activity).show();
        PlayerActivity.setAdReady(owner.activity, false);
        PlayerActivity.getAdmobInterstitial(owner.activity).setAdListener(null);
        PlayerActivity.getAdmobInterstitial(owner.activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
