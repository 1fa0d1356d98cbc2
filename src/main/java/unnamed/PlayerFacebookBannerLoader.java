/*
 * Runs as the player's Facebook banner loader and also as that banner's listener. run() stores the
 * new banner on PlayerActivity, reads it back through the getter for each later call, then appends
 * it and loads it. On error the AdMob loader runs directly on the callback's thread, so its view
 * is appended after the failed Facebook banner rather than replacing it.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dj.mp3.musicapp.PlayerActivity;
import com.dj.mp3.musicapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a 50dp Facebook banner into the player's banner_container; on error it adds the AdMob
 * banner for admobId, when the config names one.
 */
public class PlayerFacebookBannerLoader implements Runnable, AdListener {
    final PlayerActivity activity;
    final String adUnitId;
    final String admobId;

    public PlayerFacebookBannerLoader(PlayerActivity activity, String adUnitId, String admobId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.admobId = admobId;
    }

    @Override
    public void run() {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.banner_container);
        PlayerActivity.setFacebookBanner(activity, new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50));
        PlayerActivity.getFacebookBanner(activity).setAdListener(this);
        layout.addView(PlayerActivity.getFacebookBanner(activity));
        PlayerActivity.getFacebookBanner(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // With a null admobId only the failed Facebook banner remains.
        if (admobId != null) {
            new PlayerAdMobBannerLoader(activity, admobId).run();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
