/*
 * Handles a Facebook interstitial in the player. It shows the ad as soon as it loads and preloads
 * another after dismissal. On error it reads the alternative block from the config JSON and
 * switches to AdMob or Appnext on the UI thread. Its owner supplies the activity, the config and
 * the mode that the fallback tasks read.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerFacebookInterstitialListener implements InterstitialAdListener {
    final FacebookInterstitialLoader owner;

    PlayerFacebookInterstitialListener(FacebookInterstitialLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // With the listener removed, the preloaded ad is not shown automatically when it arrives.
        PlayerActivity.getFacebookInterstitial(this.owner.activity).setAdListener(null);
        PlayerActivity.getFacebookInterstitial(this.owner.activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Detached before the fallback, so later events from this ad object no longer reach this
        // listener.
        PlayerActivity.getFacebookInterstitial(this.owner.activity).setAdListener(null);
        // Switch to the configured alternative network
        try {
            // If there is no alternative object, or the alternative has a type other than admob or
            // appnext, the player has no interstitial; JSON errors are only printed.
            JSONObject alternative = this.owner.json.getJSONObject("alternative");
            String altType = alternative.getString("type");
            if ("admob".equals(altType)) {
                String altId = alternative.getString("id");
                // The fallback tasks get this listener so they can reach the activity and the mode
                // through its owner.
                this.owner.activity.runOnUiThread(new AdmobFallbackTask(this, altId));
            } else if ("appnext".equals(altType)) {
                String placementId = alternative.getString("id");
                this.owner.activity.runOnUiThread(new AppnextFallbackTask(this, placementId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        PlayerActivity.getFacebookInterstitial(this.owner.activity).show();
        PlayerActivity.setAdReady(this.owner.activity, false);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
