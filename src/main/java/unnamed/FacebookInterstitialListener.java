/*
 * Facebook interstitial listener that runs a supplied action once the ad is dismissed or fails,
 * then detaches itself and loads a fresh ad on the same object. onAdLoaded is empty, so the reload
 * is not shown automatically.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    final Runnable action;

    final MainActivity activity;

    public FacebookInterstitialListener(
            Runnable action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        action.run();
        MainActivity.getFacebookInterstitial(activity).setAdListener(null);
        MainActivity.getFacebookInterstitial(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Running the action on error as well lets the caller's flow continue when no ad could be
        // shown.
        action.run();
        MainActivity.getFacebookInterstitial(activity).setAdListener(null);
        MainActivity.getFacebookInterstitial(activity).loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
