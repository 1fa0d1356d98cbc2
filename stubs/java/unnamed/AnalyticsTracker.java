// Stand-in for the analytics tracker library (not served here): a working replacement that sends
// each screen view or event as one HTTP GET to the tracker URL with the site id, in the Piwik
// tracking API's parameters, from a background thread.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnalyticsTracker {
    private final String trackerUrl;
    private final Integer siteId;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private String appUrl = "";

    AnalyticsTracker(String trackerUrl, Integer siteId) {
        this.trackerUrl = trackerUrl;
        this.siteId = siteId;
    }

    public void init(Context context, String apkChecksum) {
        appUrl = "http://" + context.getPackageName();
    }

    public void trackScreen(String title, String path) {
        send("action_name=" + encode(title) + "&url=" + encode(appUrl + path));
    }

    public void track(String category, String action) {
        send("e_c=" + encode(category) + "&e_a=" + encode(action) + "&url=" + encode(appUrl));
    }

    private void send(String params) {
        final String hit = trackerUrl + "?idsite=" + siteId + "&rec=1&apiv=1&" + params;
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(hit).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
