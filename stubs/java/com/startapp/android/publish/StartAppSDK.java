// Stand-in for the StartApp SDK (not served here): remembers the app id its ads are served for.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
