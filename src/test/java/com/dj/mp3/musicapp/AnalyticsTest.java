/*
 * Checks that screen views and events reach the tracker, using the stub server's recorded hits and
 * polling until each step's hit appears.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AnalyticsTest extends RunningApp {
    private boolean hit(String params) {
        for (String hit : server.hits) {
            // A hit counts only when it is for site 40 and contains the expected query fragment.
            if (hit.startsWith("idsite=40&") && hit.contains(params)) return true;
        }
        return false;
    }

    @Test
    public void screensAndTheShareEventReachTheTrackerWithSite40() throws Exception {
        MainActivity activity = startMain();
        waitFor(() -> hit("action_name=MainActivity&url=http%3A%2F%2Fcom.dj.mp3.musicapp%2Fhome"));

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_favorites, 0);
        waitFor(() -> hit("e_c=Library&e_a=%2Flibrary"));

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.share).performClick();
        waitFor(() -> hit("e_c=%2Fshare&e_a=share"));
        // The raw request log shows the hits were sent as GET to the tracker endpoint.
        assertTrue(server.requests.contains("GET /w/piwik.php "));
    }
}
