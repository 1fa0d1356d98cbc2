package unnamed;

import com.dj.mp3.musicapp.MainActivity;

/**
 * Shows the ad as soon as it loads and clears the ready flag.
 */
class AdLoadedListener extends AbstractAdListener {
    final InterstitialSetupTask parent;

    AdLoadedListener(InterstitialSetupTask parent) {
        this.parent = parent;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getStartAppAd(parent.activity).show();
        MainActivity.setAdReady(parent.activity, false);

        // Detaching before the next load keeps that ad from being shown at once as well.
        MainActivity.getStartAppAd(parent.activity).setAdListener(null);

        MainActivity.getStartAppAd(parent.activity).loadAd(
                new PlayerAdRequestBuilder().build());
    }
}
