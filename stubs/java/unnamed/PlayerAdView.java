// Stand-in for the AdMob SDK's banner view (Google Mobile Ads, not served here): shows the ad
// unit it loaded.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class PlayerAdView extends TextView {
    private String adUnitId;

    public PlayerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PlayerAdRequestBuilder request) {
        setText("AdMob ad " + adUnitId);
    }
}
