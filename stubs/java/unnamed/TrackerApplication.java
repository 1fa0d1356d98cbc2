// Stand-in for the analytics tracker library's Application (not served here): the app names the
// tracker URL and its site id, and gets one tracker for them.
package unnamed;

import android.app.Application;

public abstract class TrackerApplication extends Application {
    private AnalyticsTracker tracker;

    public abstract String getTrackerUrl();

    public abstract Integer getSiteId();

    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AnalyticsTracker(getTrackerUrl(), getSiteId());
        }
        return tracker;
    }
}
