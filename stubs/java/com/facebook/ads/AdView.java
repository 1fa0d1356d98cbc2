// Stand-in for the Facebook Audience Network SDK (not served here): a banner view that loads on
// the main thread; an empty placement id fails the load a second later.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fails = placementId == null || placementId.isEmpty();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!fails) setText("Facebook ad " + placementId);
                if (listener == null) return;
                if (fails) listener.onError(AdView.this, new AdError());
                else listener.onAdLoaded(AdView.this);
            }
        }, fails ? 1000 : 0);
    }

    public void destroy() {
        listener = null;
    }
}
