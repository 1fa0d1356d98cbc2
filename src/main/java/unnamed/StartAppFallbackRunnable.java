/*
 * Posted by FacebookAdFallbackListener when the alternative type is startapp. It initialises the
 * StartApp SDK with the configured id on the FacebookAdLoader's activity and shows an ad right
 * away only when adType is 1.
 */
package unnamed;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

class StartAppFallbackRunnable implements Runnable {
    final FacebookAdFallbackListener parent;

    final String appId;

    final int adType;


    StartAppFallbackRunnable(FacebookAdFallbackListener parent, String appId, int adType) {
        this.parent = parent;
        this.appId = appId;
        this.adType = adType;
    }

    @Override
    public void run() {
        StartAppSDK.init(parent.parent.activity, appId, false);

        if (adType == 1) {
            StartAppAd.showAd(parent.parent.activity);
        }
    }
}
