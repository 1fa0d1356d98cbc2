/*
 * Application subclass that sets up the analytics tracker: onCreate stores the instance, runs the
 * base setup and calls init on the tracker, while the overrides supply its endpoint and site id.
 */
package com.dj.mp3.musicapp;

import unnamed.AnalyticsTracker;
import unnamed.TrackerApplication;
import unnamed.TrackerConstants;

public class StartRoutine extends TrackerApplication {

    private static StartRoutine appInstance;

    @Override
    public void onCreate() {
        appInstance = this;

        super.onCreate();

        StartRoutine.get().init(this, TrackerConstants.APK_CHECKSUM);
    }

    @Override
    public String getTrackerUrl() {
        return "http://203.0.113.10:81/w/piwik.php";
    }

    @Override
    public Integer getSiteId() {
        return 40;
    }

    public static AnalyticsTracker get() {
        return appInstance.getTracker();
    }
}
