/*
 * AdMob listener that InterstitialSetupTask installs when adType is 1. It shows the interstitial
 * as soon as it loads, clears the ad-ready flag, detaches itself and starts loading the next ad.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;

class AdLoadedListener extends AbstractAdListener {
    final InterstitialSetupTask parent;

    AdLoadedListener(InterstitialSetupTask parent) {
        this.parent = parent;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getAdmobInterstitial(parent.activity).show();
        MainActivity.setAdReady(parent.activity, false);

        // Detaching before loadAd stops the next loaded ad from being shown automatically.
        MainActivity.getAdmobInterstitial(parent.activity).setAdListener(null);

        MainActivity.getAdmobInterstitial(parent.activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }
}
