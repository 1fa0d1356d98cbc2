// Stand-in for the StartApp SDK (not served here): a banner view for the initialised app id.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("StartApp ad " + StartAppSDK.appId);
    }
}
