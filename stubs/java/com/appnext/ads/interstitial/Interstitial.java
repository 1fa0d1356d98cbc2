// Stand-in for the Appnext SDK (not served here): an interstitial whose load and show report to
// its callbacks on the main thread; an empty placement id fails the load a second later, and a
// shown ad (a short toast naming it) closes at once.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    final Context context;
    final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAdLoaded onAdLoaded;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setCreativeType(String creativeType) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        final boolean fails = placementId == null || placementId.isEmpty();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = !fails;
                if (fails && onAdError != null) onAdError.adError("No Ads");
                else if (!fails && onAdLoaded != null) onAdLoaded.adLoaded();
            }
        }, fails ? 1000 : 0);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        Toast.makeText(context, "Appnext ad " + placementId, Toast.LENGTH_SHORT).show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onAdClosed != null) onAdClosed.onAdClosed();
            }
        });
    }
}
