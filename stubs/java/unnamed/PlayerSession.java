// Stand-in for the AdMob SDK's interstitial (Google Mobile Ads, not served here): load and show
// report to the listener on the main thread; an empty ad unit id fails the load a second later,
// and a shown ad (a short toast naming it) closes at once.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class PlayerSession {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AbstractAdListener listener;
    private boolean loaded;

    public PlayerSession(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PlayerAdRequestBuilder request) {
        final boolean fails = adUnitId == null || adUnitId.isEmpty();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = !fails;
                if (listener == null) return;
                if (fails) listener.onAdFailedToLoad(3);
                else listener.onAdLoaded();
            }
        }, fails ? 1000 : 0);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Toast.makeText(context, "AdMob ad " + adUnitId, Toast.LENGTH_SHORT).show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }
}
