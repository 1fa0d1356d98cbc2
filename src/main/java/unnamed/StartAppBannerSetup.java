/*
 * Initialises the StartApp SDK with the given app id and adds a new wrap-content StartApp banner
 * to MainActivity's banner_container; each run adds another banner.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class StartAppBannerSetup implements Runnable {
    final MainActivity activity;
    final String appId;

    public StartAppBannerSetup(MainActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void run() {
        // The SDK is set up with the app id before the Banner is constructed.
        StartAppSDK.init(activity, appId, false);
        // banner_container must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.banner_container);
        Banner banner = new Banner(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(banner, params);
    }
}
