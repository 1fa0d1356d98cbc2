/*
 * Initialises the StartApp SDK for the given activity and app id; an adType of 1 also shows a
 * StartApp ad at once, and any other value only initialises.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class StartAppInitRunnable implements Runnable {
    final MainActivity activity;
    final String appId;
    final int adType;


    public StartAppInitRunnable(MainActivity activity, String appId, int adType) {
        this.activity = activity;
        this.appId = appId;
        this.adType = adType;
    }

    @Override
    public void run() {
        StartAppSDK.init(activity, appId, false);

        if (adType == 1) {
            StartAppAd.showAd(activity);
        }
    }
}
