/*
 * Covers MainActivity's interstitial and banner ads for each configured network. Shown ads are
 * detected by toasts naming the network and id, and banners by the text of the views in
 * banner_container. showInterstitialThen runs its action at once unless a loaded ad is due; in
 * that case the action waits until the ad closes.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.startapp.android.publish.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainAdsTest extends RunningApp {
    /**
     * Actions in the order they ran, so a test can tell a deferred action from an immediate one.
     */
    private final List<String> ran = new ArrayList<>();

    /** Hands an action to showInterstitialThen; true when it waited for an ad to close. */
    private boolean showThen(String action) throws Exception {
        MainActivity.showInterstitialThen(() -> ran.add(action));
        // Read right after the call: an action that is not yet recorded was held back behind a
        // shown ad.
        boolean waited = !ran.contains(action);
        waitFor(() -> ran.contains(action));
        return waited;
    }

    private void afterTimer() throws Exception {
        // Sleeps on the wall clock instead of advancing the looper. Tests set "count" to 300
        // before calling it, and after it the next action waits for an ad again.
        Thread.sleep(500);
    }

    private ViewGroup banners() {
        return (ViewGroup) main.get().findViewById(R.id.banner_container);
    }

    @Test
    public void admobShowsBeforeTheActionThenRunsItAtOnceUntilTheTimerRearms() throws Exception {
        config("count", "300");
        startMain();
        waitFor(() -> MainActivity.getAdmobInterstitial(main.get()).isLoaded());

        MainActivity.showInterstitialThen(() -> ran.add("first"));
        MainActivity.showInterstitialThen(() -> ran.add("second"));
        // The first action is held behind the open ad, so the second, requested meanwhile, runs at
        // once and is recorded alone.
        assertEquals(List.of("second"), ran);
        waitFor(() -> ran.contains("first"));
        assertTrue(ShadowToast.showedToast("AdMob ad interstitial-1"));

        afterTimer();
        waitFor(() -> MainActivity.getAdmobInterstitial(main.get()).isLoaded());
        assertTrue(showThen("third"));
    }

    @Test
    public void admobRunsTheActionOnceWhenTheNextLoadFails() throws Exception {
        startMain();
        waitFor(() -> MainActivity.getAdmobInterstitial(main.get()).isLoaded());
        // Loads fail from here on, as they do offline.
        MainActivity.getAdmobInterstitial(main.get()).setAdUnitId("");

        // The action waits for the ad shown first; the failed reload after it does not run the
        // action a second time.
        assertTrue(showThen("search"));
        afterFailedLoads();
        assertEquals(List.of("search"), ran);
    }

    @Test
    public void admobModeOneShowsTheAdOnLoad() throws Exception {
        config("intersitial", "{\"type\": \"admob\", \"id\": \"a1\", \"i\": 1}");
        startMain();
        waitFor(() -> ShadowToast.showedToast("AdMob ad a1"));

        // The ad already showed on load, so nothing is held and the action runs at once.
        assertFalse(showThen("search"));
    }

    @Test
    public void startappShowsItsAdThenRunsTheAction() throws Exception {
        config("intersitial", "{\"type\": \"startapp\", \"id\": \"s1\"}");
        startMain();
        assertFalse(ShadowToast.showedToast("StartApp ad s1"));

        showThen("search");
        assertTrue(ShadowToast.showedToast("StartApp ad s1"));
    }

    @Test
    public void facebookShowsOnLoadAndOnceDueRunsTheActionAfterItsDismissal() throws Exception {
        config("count", "300");
        config("intersitial", "{\"type\": \"facebook\", \"id\": \"f1\", \"alternative\": {\"type\": \"startapp\", \"id\": \"s1\", \"i\": 1}}");
        startMain();
        waitFor(() -> ShadowToast.showedToast("Facebook ad f1"));
        // The alternative StartApp ad also shows at startup, beside the Facebook one.
        assertTrue(ShadowToast.showedToast("StartApp ad s1"));

        afterTimer();
        waitFor(() -> MainActivity.getFacebookInterstitial(main.get()).isAdLoaded());
        assertTrue(showThen("search"));
    }

    @Test
    public void aFailedFacebookLoadFallsBackToStartappOrAppnext() throws Exception {
        config("intersitial", "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"startapp\", \"id\": \"s2\", \"i\": 1}}");
        startMain();
        // Only the startup toast exists until the failure from the empty Facebook id is reported;
        // the StartApp fallback then adds the second.
        assertEquals(1, ShadowToast.shownToastCount());
        afterFailedLoads();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("StartApp ad s2", ShadowToast.getTextOfLatestToast());
        // Stops the first run so the next startMain reads the new config.
        stopActivities();

        ShadowToast.reset();
        config("intersitial", "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"appnext\", \"id\": \"n2\"}}");
        startMain();
        afterFailedLoads();
        assertTrue(ShadowToast.showedToast("Appnext ad n2"));
        // The Appnext fallback shows on load, so no action is held.
        assertFalse(showThen("search"));
    }

    @Test
    public void appnextShowsOnLoadAndOnceDueRunsTheActionAfterItCloses() throws Exception {
        config("count", "300");
        config("intersitial", "{\"type\": \"appnext\", \"id\": \"n1\"}");
        startMain();
        waitFor(() -> ShadowToast.showedToast("Appnext ad n1"));

        afterTimer();
        waitFor(() -> MainActivity.getAppnextInterstitial(main.get()).isAdLoaded());
        assertTrue(showThen("search"));
    }

    @Test
    public void bannersFacebookWithStartappAfterAnErrorAndStartapp() throws Exception {
        startMain();
        // With the default config the banner is Facebook's; non-empty text means its ad has
        // loaded.
        waitFor(() -> ((TextView) banners().getChildAt(0)).length() > 0);
        assertEquals("Facebook ad banner-1", ((AdView) banners().getChildAt(0)).getText().toString());
        stopActivities();

        config("ba", "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"startapp\", \"id\": \"b2\"}}");
        startMain();
        assertEquals(1, banners().getChildCount());
        afterFailedLoads();
        // The failed Facebook banner stays as child 0, and the StartApp alternative is appended as
        // child 1.
        assertEquals(2, banners().getChildCount());
        assertEquals("StartApp ad b2", ((Banner) banners().getChildAt(1)).getText().toString());
        stopActivities();

        config("ba", "{\"type\": \"startapp\", \"id\": \"b3\"}");
        startMain();
        assertEquals("StartApp ad b3", ((Banner) banners().getChildAt(0)).getText().toString());
    }
}
