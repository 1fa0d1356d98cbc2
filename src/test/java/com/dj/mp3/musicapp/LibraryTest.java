/*
 * Tests the library screen over two files created in the external mp3music directory and one link
 * saved in MainActivity's preferences under "a". The list shows files newest first, then saved
 * links. Tapping a row opens a dialog whose first item plays and whose second deletes. Playing
 * fires a chooser that wraps a view intent, and deleting rebuilds the list.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LibraryFragment;

public class LibraryTest extends RunningApp {
    private MainActivity activity;
    private Menu menu;
    private File newFile;

    @Before
    public void startWithALibrary() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "mp3music");
        dir.mkdirs();
        File oldFile = new File(dir, "Old Song.3gp");
        oldFile.createNewFile();
        // Only the order of the two timestamps matters: the larger one, on New.Song.mp3, makes it
        // the first row.
        oldFile.setLastModified(1_000_000_000_000L);
        newFile = new File(dir, "New.Song.mp3");
        newFile.createNewFile();
        newFile.setLastModified(1_600_000_000_000L);
        activity = startMain();
        // Stored after startup but before openLibrary, so the list built then includes it after
        // the files.
        activity.getPreferences(0).edit().putString("a", "[{\"name\":\"Saved Tune\",\"url\":\"k5\"}]").commit();
        menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private ListView openLibrary() throws Exception {
        menu.performIdentifierAction(R.id.action_favorites, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof LibraryFragment);
        return (ListView) activity.findViewById(R.id.listView);
    }

    private static String row(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView)).getText().toString();
    }

    private Intent choose(ListView list, int row, int choice) throws Exception {
        list.performItemClick(null, row, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, choice, 0);
        // A condition that is already true makes waitFor idle the main looper once, which lets the
        // chosen action finish.
        waitFor(() -> true);
        // Null when the choice started no activity, as for a delete.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theLibraryListsFilesNewestFirstThenSavedLinksAndHomeReturns() throws Exception {
        ListView list = openLibrary();

        assertEquals(3, list.getAdapter().getCount());
        // Only the last extension is dropped, so "New.Song.mp3" keeps its inner dot.
        assertEquals("New.Song", row(list, 0));
        assertEquals("Old Song", row(list, 1));
        assertEquals("Saved Tune", row(list, 2));
        // Opening the library swaps the visible toolbar action from favorites to home; going home
        // swaps it back.
        assertTrue(menu.findItem(R.id.action_home).isVisible());
        assertFalse(menu.findItem(R.id.action_favorites).isVisible());

        menu.performIdentifierAction(R.id.action_home, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MainActivityFragment);
        assertTrue(menu.findItem(R.id.action_favorites).isVisible());
        assertFalse(menu.findItem(R.id.action_home).isVisible());
    }

    @Test
    public void playOpensAChooserForTheFileOrTheLink() throws Exception {
        ListView list = openLibrary();

        Intent chooser = choose(list, 0, 0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(newFile), view.getData());
        // The file is offered as video/mp4 although its name ends in .mp3.
        assertEquals("video/mp4", view.getType());

        view = choose(list, 2, 0).getParcelableExtra(Intent.EXTRA_INTENT);
        // A saved link stores only its id, here k5, and the view intent builds the full URL from
        // it.
        assertEquals("http://y2u.be/k5", view.getDataString());
    }

    @Test
    public void deleteRemovesTheFileOrTheSavedLinkAndRebuildsTheList() throws Exception {
        ListView list = openLibrary();

        choose(list, 0, 1);
        assertFalse(newFile.exists());
        // Looked up again because deletion rebuilds the list.
        list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Old Song", row(list, 0));

        // With the file gone, Saved Tune is row 1; deleting it writes an empty JSON array back
        // under "a".
        choose(list, 1, 1);
        assertEquals("[]", activity.getPreferences(0).getString("a", null));
        list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
    }
}
