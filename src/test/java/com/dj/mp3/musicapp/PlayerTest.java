/*
 * Follows a search result into PlayerActivity and checks its intent extras, its ping to the
 * server, the stream it plays and its download. Each query picks a server result: summer rain and
 * summer nights have playable streams, winter song has none, winter waltz has a protected entry,
 * and the stream info request for lost signal fails. Without a chosen stream the media URL stays
 * "0", nothing plays, and download saves the link instead of a file.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class PlayerTest extends RunningApp {
    private String playing(PlayerActivity activity) {
        // Null until the player hands a URI to its video view.
        return shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoURIString();
    }

    @Test
    public void aTappedResultOpensThePlayerWhichPlaysItsStream() throws Exception {
        PlayerActivity activity = openPlayer("summer rain", 0);

        Intent intent = activity.getIntent();
        assertEquals("k1", intent.getStringExtra("url"));
        assertEquals("Summer Rain", intent.getStringExtra("title"));
        assertEquals(server.base + "/thumb/k1.png", intent.getStringExtra("thumb"));
        // The ping carries the result's id, here k1.
        assertTrue(server.requests.contains("POST /ping.php s=k1"));
        waitFor(() -> playing(activity) != null);
        // The first stream entry with an audio type is chosen.
        assertEquals(server.base + "/stream/k1/140", playing(activity));
        // The media URL field holds the same stream that plays.
        assertEquals(server.base + "/stream/k1/140", PlayerActivity.getMediaUrl(activity));
        assertEquals(View.GONE, activity.findViewById(2131492988).getVisibility());
        FloatingActionButton fab = (FloatingActionButton) activity.findViewById(R.id.fab);
        assertEquals(2130903040, shadowOf(fab.getDrawable()).getCreatedFromResId());
        waitForImage((ImageView) activity.findViewById(R.id.videoThumb));
    }

    @Test
    public void adaptiveFormatsReplaceTheStreamMap() throws Exception {
        PlayerActivity activity = openPlayer("summer nights", 0);

        // The URL comes from the adaptive formats rather than the stream map.
        assertEquals(server.base + "/stream/k2/251", PlayerActivity.getMediaUrl(activity));
    }

    @Test
    public void noFreeStreamLeavesTheMediaUrlZero() throws Exception {
        PlayerActivity activity = openPlayer("winter song", 0);

        assertEquals("0", PlayerActivity.getMediaUrl(activity));
        assertEquals(View.GONE, activity.findViewById(2131492988).getVisibility());
        assertNull(playing(activity));
        // Unlike the protected case, a missing stream shows no toast.
        assertFalse(ShadowToast.showedToast("Protected no dl"));
    }

    @Test
    public void aProtectedEntryToastsAndLeavesTheMediaUrlZero() throws Exception {
        PlayerActivity activity = openPlayer("winter waltz", 0);
        // The toast arrives after the stream info reply, so the test waits for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Protected no dl", ShadowToast.getTextOfLatestToast());
        assertEquals("0", PlayerActivity.getMediaUrl(activity));
        assertEquals(View.GONE, activity.findViewById(2131492988).getVisibility());
    }

    @Test
    public void aFailedStreamInfoRequestLeavesTheMediaUrlZero() throws Exception {
        PlayerActivity activity = openPlayer("lost signal", 0);

        assertEquals("0", PlayerActivity.getMediaUrl(activity));
        assertEquals(View.GONE, activity.findViewById(2131492988).getVisibility());
    }

    @Test
    public void aRecreatedPlayerPingsPlaysAndDownloadsUnderItsTitle() throws Exception {
        openPlayer("summer rain", 0);
        server.requests.clear();
        // recreate() rebuilds the activity from the same intent; the cleared request log proves
        // that the new instance pings again.
        PlayerActivity activity = player.recreate().get();
        waitFor(() -> playing(activity) != null);

        assertTrue(server.requests.contains("POST /ping.php s=k1"));
        assertEquals(server.base + "/stream/k1/140", playing(activity));
        waitForImage((ImageView) activity.findViewById(R.id.videoThumb));
        activity.findViewById(R.id.downloadButton).performClick();
        // The title from the intent survives recreation into the download toast.
        assertEquals("Start save Summer Rain", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadEnqueuesTheStreamIntoMp3music() throws Exception {
        PlayerActivity activity = openPlayer("summer rain", 0);
        activity.findViewById(R.id.downloadButton).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is enqueued, for the chosen stream.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(server.base + "/stream/k1/140", request.getUri().toString());
        // Saved as the title plus .3gp under mp3music; the assertion message prints the actual
        // path on failure.
        assertTrue(request.getDestination().getPath(), request.getDestination().getPath().endsWith("/mp3music/Summer Rain.3gp"));
        assertEquals("Start save Summer Rain", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutAStreamSavesTheLinkAfterTheProgress() throws Exception {
        PlayerActivity activity = openPlayer("winter song", 0);
        activity.findViewById(R.id.downloadButton).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog is up right after the click, before any save.
        assertTrue(dialog.isShowing());
        // Advances the looper clock 40 seconds, enough for the progress dialog to close and the
        // link to be saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));

        assertEquals(false, dialog.isShowing());
        // The link goes to MainActivity's preferences under "a", the list the library reads.
        JSONArray saved = new JSONArray(MainActivity.getInstance().getPreferences(0).getString("a", "[]"));
        assertEquals(1, saved.length());
        assertEquals("Winter Song", saved.getJSONObject(0).getString("name"));
        assertEquals("k3", saved.getJSONObject(0).getString("url"));
        assertEquals("Finish to save Winter Song", ShadowToast.getTextOfLatestToast());
    }
}
