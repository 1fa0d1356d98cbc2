/*
 * Builds a Facebook banner 50 high, stores it on MainActivity, attaches FacebookBannerAdListener
 * and adds it to banner_container before loading. The network name, shared flag and StartApp id
 * are kept only so that listener can fall back on error.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FacebookBannerLoader implements Runnable {
    final MainActivity activity;
    final String adUnitId;
    final String network;
    /**
     * One-element array used as a mutable flag that the caller shares; index 0 becomes true once
     * the StartApp fallback banner is added.
     */
    final boolean[] fallbackAdded;
    final String startAppId;

    public FacebookBannerLoader(MainActivity activity, String adUnitId, String network, boolean[] fallbackAdded, String startAppId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.network = network;
        this.fallbackAdded = fallbackAdded;
        this.startAppId = startAppId;
    }

    @Override
    public void run() {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.banner_container);
        MainActivity.setFacebookBanner(activity, new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50));
        MainActivity.getFacebookBanner(activity).setAdListener(new FacebookBannerAdListener(this));
        // The view is added before loadAd, so it is in the layout whether the load succeeds or
        // fails.
        layout.addView(MainActivity.getFacebookBanner(activity));
        MainActivity.getFacebookBanner(activity).loadAd();
    }
}
