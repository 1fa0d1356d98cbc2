// Stand-in for the StartApp SDK (not served here): showing an interstitial shows a short toast
// naming the app id that StartAppSDK was initialised with.
package com.startapp.android.publish;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {
    public static void showAd(Context context) {
        Toast.makeText(context, "StartApp ad " + StartAppSDK.appId, Toast.LENGTH_SHORT).show();
    }
}
