/*
 * Starts MainActivity against the stub server's config and checks what each config member turns
 * on: the base URL, refresh timer, interstitial and banner, the "new" redirect, and that a config
 * lacking the interstitial applies none of these.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;

public class StartTest extends RunningApp {
    @Test
    public void startShowsTheSearchScreenAndAppliesTheServerConfig() throws Exception {
        MainActivity activity = startMain();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MainActivityFragment);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.search_field));
        // Startup posts the package name and v=2 to count.php.
        assertTrue(server.requests.contains("POST /count.php p=com.dj.mp3.musicapp&v=2"));
        // startServer resets this to null, so equality shows the config's base URL was applied.
        assertEquals(server.base, MainActivityFragment.serverBaseUrl);
        assertNotNull(MainActivity.getRefreshTimer(activity));
        // "intersitial" admob sets up the AdMob interstitial; "ba" facebook shows its banner.
        waitFor(() -> MainActivity.getAdmobInterstitial(activity) != null && MainActivity.getAdmobInterstitial(activity).isLoaded());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // With the default config no other activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newOpensTheNewuAddress() throws Exception {
        config("new", "true");
        MainActivity activity = startMain();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A "new" member of true opens the server's /new.html in a view intent.
        assertEquals(server.base + "/new.html", intent.getDataString());
    }

    @Test
    public void aConfigWithoutTheInterstitialAppliesNothing() throws Exception {
        // Only "j" and a StartApp "ba" are given; with no interstitial member, the checks below
        // find the base URL, timer and banner all left unset.
        server.config = "{\"j\": \"" + server.base + "\", \"ba\": {\"type\": \"startapp\", \"id\": \"s\"}}";
        startMain();

        assertNull(MainActivityFragment.serverBaseUrl);
        assertNull(MainActivity.getRefreshTimer(main.get()));
        assertEquals(0, ((ViewGroup) main.get().findViewById(R.id.banner_container)).getChildCount());
        assertFalse(main.get().isFinishing());
    }
}
