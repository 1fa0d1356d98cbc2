/*
 * Creates a PlayerSession as the activity's AdMob interstitial, sets its unit id and starts a
 * load. With adType 1 it attaches AdLoadedListener so the ad is shown once loaded; any other value
 * only preloads it.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;

public class InterstitialSetupTask implements Runnable {
    final MainActivity activity;
    final String adId;
    final int adType;


    public InterstitialSetupTask(MainActivity activity, String adId, int adType) {
        this.activity = activity;
        this.adId = adId;
        this.adType = adType;
    }

    @Override
    public void run() {
        MainActivity.setAdmobInterstitial(activity, new PlayerSession(activity));
        MainActivity.getAdmobInterstitial(activity).setAdUnitId(adId);

        if (adType == 1) {
            MainActivity.getAdmobInterstitial(activity).setAdListener(
                    new AdLoadedListener(this));
        }

        MainActivity.getAdmobInterstitial(activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
