/*
 * Checks that the player's interstitials and banners follow the same "intersitial" and "ba" config
 * as the main screen, including Facebook's fallback to AdMob or Appnext after a failed load. An
 * empty Facebook id makes the load fail, and afterFailedLoads lets that failure and its fallback
 * report.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlayerAdView;

/** The player's ads, with the main screen's own ads done before the player opens. */
public class PlayerAdsTest extends RunningApp {
    private PlayerActivity openPlayerAfterMainAds() throws Exception {
        startMain();
        // Lets the main screen's loads and fallbacks settle and then clears their toasts, so later
        // assertions see only the player's ads.
        afterFailedLoads();
        ShadowToast.reset();
        return openPlayer("blue", 0);
    }

    private ViewGroup banners() {
        return (ViewGroup) player.get().findViewById(R.id.banner_container);
    }

    @Test
    public void eachInterstitialNetworkShowsInThePlayer() throws Exception {
        config("intersitial", "{\"type\": \"admob\", \"id\": \"p1\", \"i\": 1}");
        openPlayerAfterMainAds();
        assertTrue(ShadowToast.showedToast("AdMob ad p1"));
        stopActivities();

        // A Facebook ad that loads never brings in its AdMob alternative.
        config("intersitial", "{\"type\": \"facebook\", \"id\": \"p2\", \"alternative\": {\"type\": \"admob\", \"id\": \"p3\"}}");
        openPlayerAfterMainAds();
        assertTrue(ShadowToast.showedToast("Facebook ad p2"));
        stopActivities();

        config("intersitial", "{\"type\": \"appnext\", \"id\": \"p4\"}");
        openPlayerAfterMainAds();
        assertTrue(ShadowToast.showedToast("Appnext ad p4"));
    }

    @Test
    public void aFailedFacebookLoadFallsBackToAdmobOrAppnext() throws Exception {
        config("intersitial", "{\"type\": \"facebook\", \"id\": \"\", \"i\": 1, \"alternative\": {\"type\": \"admob\", \"id\": \"p5\"}}");
        openPlayerAfterMainAds();
        // No fallback has shown before the failure is reported; the alternative appears only
        // through the listener's onError path.
        assertFalse(ShadowToast.showedToast("AdMob ad p5"));
        afterFailedLoads();
        assertTrue(ShadowToast.showedToast("AdMob ad p5"));
        stopActivities();

        config("intersitial", "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"appnext\", \"id\": \"p6\"}}");
        openPlayerAfterMainAds();
        assertFalse(ShadowToast.showedToast("Appnext ad p6"));
        afterFailedLoads();
        assertTrue(ShadowToast.showedToast("Appnext ad p6"));
    }

    @Test
    public void bannersFacebookWithAdmobAfterAnErrorAndAdmob() throws Exception {
        config("ba", "{\"type\": \"facebook\", \"id\": \"p7\", \"alternative\": {\"type\": \"admob\", \"id\": \"p8\"}}");
        openPlayerAfterMainAds();
        assertEquals("Facebook ad p7", ((AdView) banners().getChildAt(0)).getText().toString());
        // A loaded Facebook banner gets no AdMob sibling.
        assertEquals(1, banners().getChildCount());
        stopActivities();

        config("ba", "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"admob\", \"id\": \"p8\"}}");
        openPlayerAfterMainAds();
        afterFailedLoads();
        assertEquals(2, banners().getChildCount());
        // The failed Facebook banner stays as child 0, and the AdMob banner, built as a
        // PlayerAdView, is appended as child 1.
        assertEquals("AdMob ad p8", ((PlayerAdView) banners().getChildAt(1)).getText().toString());
        stopActivities();

        config("ba", "{\"type\": \"admob\", \"id\": \"p9\"}");
        openPlayerAfterMainAds();
        // A plain AdMob config puts its banner first, with no Facebook view.
        assertEquals("AdMob ad p9", ((PlayerAdView) banners().getChildAt(0)).getText().toString());
    }
}
