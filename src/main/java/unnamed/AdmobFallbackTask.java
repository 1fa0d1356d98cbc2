/*
 * Runs when the Facebook interstitial fails and the alternative type is admob. It replaces the
 * player's AdMob interstitial with a new one for the alternative ad unit id and starts loading it.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class AdmobFallbackTask implements Runnable {
    final PlayerFacebookInterstitialListener owner;
    final String altId;

    AdmobFallbackTask(PlayerFacebookInterstitialListener owner, String altId) {
        this.owner = owner;
        this.altId = altId;
    }

    @Override
    public void run() {
        PlayerActivity.setAdmobInterstitial(this.owner.owner.activity, new PlayerSession(this.owner.owner.activity));
        PlayerActivity.getAdmobInterstitial(this.owner.owner.activity).setAdUnitId(this.altId);
        // Only mode 1 attaches a listener that shows the ad on load; for any other mode the ad is
        // only loaded and this task never shows it.
        if (this.owner.owner.mode == 1) {
            PlayerActivity.getAdmobInterstitial(this.owner.owner.activity).setAdListener(new AdmobFallbackAdListener(this));
        }
        PlayerActivity.getAdmobInterstitial(this.owner.owner.activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
