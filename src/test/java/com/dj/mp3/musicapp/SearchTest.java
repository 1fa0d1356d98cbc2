/*
 * Drives searches through the keyboard action and the play button against the stub server,
 * checking the request sent, the result rows, the panel layout and that an empty field sends
 * nothing.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;

public class SearchTest extends RunningApp {
    /**
     * Builds a fresh row view from the adapter rather than reading the one on screen, then reads
     * its title text.
     */
    private static String title(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void theKeyboardSearchShowsOneRowAMatchAndMovesThePanelUp() throws Exception {
        MainActivity activity = startMain();
        ListView list = search("summer");

        // The recorded entry holds method, path and form body, so this shows the query went out as
        // the s parameter.
        assertTrue(server.requests.contains("POST /message.php s=summer"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Summer Rain", title(list, 0));
        assertEquals("Summer Nights Live", title(list, 1));
        assertEquals(View.VISIBLE, list.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.findViewById(R.id.search_panel).getLayoutParams();
        // After a search the panel is pinned to the parent's top (RelativeLayout.TRUE, which is
        // -1) and its vertical-centre rule is cleared to 0.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, params.getRules()[RelativeLayout.CENTER_VERTICAL]);
        // Picasso fetches each row's thumbnail from the server.
        ImageView thumb = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.img_thumbnail);
        waitForImage(thumb);
    }

    @Test
    public void thePlayButtonSearchesTheFieldAndASecondSearchReplacesTheRows() throws Exception {
        MainActivity activity = startMain();
        search("summer");
        ((EditText) activity.findViewById(R.id.search_field)).setText("winter");
        activity.findViewById(R.id.play_button).performClick();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 0 && activity.findViewById(R.id.progressDialog).getVisibility() == View.GONE);

        // Still two rows, now with the winter titles, so the second search replaced the summer
        // rows rather than appending to them, which would give four.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Winter Song", title(list, 0));
        assertEquals("Winter Waltz", title(list, 1));
    }

    @Test
    public void anEmptyFieldSendsNoSearch() throws Exception {
        MainActivity activity = startMain();
        EditText field = (EditText) activity.findViewById(R.id.search_field);
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        activity.findViewById(R.id.play_button).performClick();
        // The sleep gives the server thread time to receive any request the two actions might have
        // started before the looper is idled and the request log checked.
        Thread.sleep(300);
        waitFor(() -> true);

        for (String request : server.requests) assertFalse(request, request.contains("message.php"));
        assertEquals(View.GONE, activity.findViewById(R.id.listview).getVisibility());
    }
}
