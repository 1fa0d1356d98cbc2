/*
 * Listener for the Facebook interstitial created by FacebookAdLoader. A successful load shows the
 * ad at once and clears the ad-ready flag, and a dismiss detaches the listener and preloads. On
 * error it reads the config's "alternative" object and, based on its "type", posts a StartApp or
 * Appnext loader to the UI thread. Any other type, or a missing key, leads to nothing but a
 * printed stack trace.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookAdFallbackListener implements InterstitialAdListener {
    final FacebookAdLoader parent;

    FacebookAdFallbackListener(FacebookAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Removing the listener before loadAd keeps onAdLoaded from showing the preloaded ad
        // straight away.
        MainActivity.getFacebookInterstitial(parent.activity).setAdListener(null);
        MainActivity.getFacebookInterstitial(parent.activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Detached first, so later events from this interstitial no longer reach the fallback
        // logic.
        MainActivity.getFacebookInterstitial(parent.activity).setAdListener(null);

        try {
            JSONObject alternative = parent.config.getJSONObject("alternative");
            String type = alternative.getString("type");
            // "i" defaults to 0, in which case StartAppFallbackRunnable only initialises the SDK
            // and shows nothing.
            int adType = alternative.optInt("i", 0);
            if ("startapp".equals(type)) {
                String appId = alternative.getString("id");
                parent.activity.runOnUiThread(
                        new StartAppFallbackRunnable(this, appId, adType));
            } else if ("appnext".equals(type)) {
                String appId = alternative.getString("id");
                parent.activity.runOnUiThread(
                        new AppnextAdLoader(this, appId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MainActivity.getFacebookInterstitial(parent.activity).show();
        MainActivity.setAdReady(parent.activity, false);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
