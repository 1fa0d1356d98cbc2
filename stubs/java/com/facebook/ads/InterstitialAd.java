// Stand-in for the Facebook Audience Network SDK (not served here): an interstitial whose load
// and show report to the listener on the main thread; an empty placement id fails the load a second later, and
// a shown ad is displayed (a short toast naming it) and then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd implements Ad {
    final Context context;
    final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fails = placementId == null || placementId.isEmpty();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = !fails;
                if (listener == null) return;
                if (fails) listener.onError(InterstitialAd.this, new AdError());
                else listener.onAdLoaded(InterstitialAd.this);
            }
        }, fails ? 1000 : 0);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        Toast.makeText(context, "Facebook ad " + placementId, Toast.LENGTH_SHORT).show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener shown = listener;
                if (shown == null) return;
                shown.onInterstitialDisplayed(InterstitialAd.this);
                shown.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }
}
