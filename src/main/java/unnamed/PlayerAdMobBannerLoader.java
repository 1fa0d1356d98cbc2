/*
 * Creates a PlayerAdView for the given ad unit, appends it to the player's banner_container and
 * starts a load with a freshly built request.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dj.mp3.musicapp.PlayerActivity;
import com.dj.mp3.musicapp.R;

/**
 * Adds an AdMob banner for adUnitId to the player's banner_container and loads it.
 */
public class PlayerAdMobBannerLoader implements Runnable {
    final PlayerActivity activity;
    final String adUnitId;

    public PlayerAdMobBannerLoader(PlayerActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.banner_container);
        PlayerAdView adView = new PlayerAdView(activity);
        adView.setAdUnitId(adUnitId);
        // The view is added before loading, so it stays in the container even when the load fails;
        // each run appends one more view.
        layout.addView(adView);
        adView.loadAd(new PlayerAdRequestBuilder().build());
    }
}
