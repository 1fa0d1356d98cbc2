/*
 * Shows the AdMob interstitial that the Facebook-error fallback loaded, then detaches itself and
 * preloads another ad.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class AdmobFallbackAdListener extends AbstractAdListener {
    final AdmobFallbackTask owner;

    AdmobFallbackAdListener(AdmobFallbackTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        // The owner chain leads from the fallback task to the Facebook listener, then to the
        // Facebook loader that holds the player activity.
        PlayerActivity.getAdmobInterstitial(this.owner.owner.owner.activity).show();
        PlayerActivity.setAdReady(this.owner.owner.owner.activity, false);
        // With the listener cleared first, the reload below is not shown as soon as it loads.
        PlayerActivity.getAdmobInterstitial(this.owner.owner.owner.activity).setAdListener(null);
        PlayerActivity.getAdmobInterstitial(this.owner.owner.owner.activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
