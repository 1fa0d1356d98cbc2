package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class AdmobFallbackTask implements Runnable {
    final FacebookInterstitialListener2 owner;
    final String altId;

    AdmobFallbackTask(FacebookInterstitialListener2 owner, String altId) {
        this.owner = owner;
        this.altId = altId;
    }

    /**
     * Same steps as PlayerSetupTask but with the alternative id; it replaces the stored ad object,
     * and only mode 1 attaches a listener.
     */
    @Override
    public void run() {
        PlayerActivity.setStartAppAd(this.owner.owner.activity, new PlayerSession(this.owner.owner.activity));
        PlayerActivity.getStartAppAd(this.owner.owner.activity).setAdUnitId(this.altId);
        if (this.owner.owner.mode == 1) {
            PlayerActivity.getStartAppAd(this.owner.owner.activity).setAdListener(new AdmobFallbackAdListener(this));
        }
        PlayerActivity.getStartAppAd(this.owner.owner.activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
