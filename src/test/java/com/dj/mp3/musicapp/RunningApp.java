package com.dj.mp3.musicapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The app as its host starts it, against the stub server; each test sets the config it needs. */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
    protected StubServer server;
    protected ActivityController<MainActivity> main;
    protected ActivityController<PlayerActivity> player;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.config = server.defaultConfig;
        server.requests.clear();
        server.hits.clear();
        MainActivityFragment.setServerBaseUrl(null);
    }

    @After
    public void stopActivities() {
        if (player != null) player.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        player = null;
        main = null;
    }

    /** Sets one member of the server's config to the given JSON value. */
    protected void config(String name, String value) throws JSONException {
        server.config = new JSONObject(server.config).put(name, new JSONTokener(value).nextValue()).toString();
    }

    /** Starts MainActivity and waits until the server's config is applied. */
    protected MainActivity startMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> main.get().getRequestQueue().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
        return main.get();
    }

    /** Searches as the keyboard's search key does and waits for the result rows. */
    protected ListView search(String query) throws Exception {
        EditText field = (EditText) main.get().findViewById(R.id.search_field);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ListView list = (ListView) main.get().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && main.get().findViewById(R.id.progressDialog).getVisibility() == View.GONE);
        return list;
    }

    /** Searches, taps the row and starts the player with the intent that the tap started. */
    protected PlayerActivity openPlayer(String query, int row) throws Exception {
        if (main == null) startMain();
        ListView list = search(query);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        waitFor(() -> PlayerActivity.getMediaUrl(player.get()) != null
                && PlayerActivity.getRequestQueue().dispatcher().runningCallsCount() == 0);
        waitFor(() -> true);
        return player.get();
    }

    /** Lets a second pass, in which the ad stand-ins report their failed loads. */
    protected static void afterFailedLoads() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits for the image that Picasso delivers: its batches reach the view 200 ms later on Android's clock. */
    protected static void waitForImage(ImageView view) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return view.getDrawable() != null;
        });
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
