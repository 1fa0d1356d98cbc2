/*
 * Listens to the Facebook banner built by FacebookBannerLoader and, when it fails, may add a
 * StartApp banner to the same banner_container; load and click events are ignored.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dj.mp3.musicapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

class FacebookBannerAdListener implements AdListener {
    final FacebookBannerLoader owner;

    FacebookBannerAdListener(FacebookBannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Fall back to a StartApp banner once if configured
        if ("startapp".equals(owner.network) && !owner.fallbackAdded[0]) {
            // The SDK is initialised with the StartApp id held by the loader before the Banner is
            // created.
            StartAppSDK.init(owner.activity, owner.startAppId, false);
            LinearLayout layout = (LinearLayout) owner.activity.findViewById(R.id.banner_container);
            layout.addView(new Banner(owner.activity), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Writing through the shared one-element array lets everyone holding it see that the
            // fallback was added, and later errors skip this block.
            owner.fallbackAdded[0] = true;
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
