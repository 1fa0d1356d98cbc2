/*
 * Checks the share text the app offers in two places: the toolbar's share action provider and the
 * back-press dialog, whose positive button finishes the activity.
 */
package com.dj.mp3.musicapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShareAndBackTest extends RunningApp {
    /**
     * The exact text that both the provider's intent and the dialog's chooser must carry.
     */
    private static final String SHARE_TEXT = "Get it on https://play.google.com/store/apps/details?id=com.dj.mp3.musicapp";

    @Test
    public void theShareActionHoldsTheTextShareIntent() throws Exception {
        MainActivity activity = startMain();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertTrue(android.support.v4.view.MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.action_share)) instanceof ShareActionProvider);

        // ShareActionProvider keeps its intent in the chooser model of its history file.
        Class<?> model = Class.forName("android.support.v7.widget.ActivityChooserModel");
        // The model's static get takes a context and a history file name, which is why it is
        // invoked with a null receiver below.
        Method get = model.getMethod("get", Context.class, String.class);
        Method getIntent = model.getMethod("getIntent");
        // setAccessible lets reflection call these support-library members whatever their declared
        // visibility.
        get.setAccessible(true);
        getIntent.setAccessible(true);
        Intent intent = (Intent) getIntent.invoke(get.invoke(null, activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(SHARE_TEXT, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheDialogWhoseShareStartsTheChooserAndQuitFinishes() throws Exception {
        MainActivity activity = startMain();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The "+1" label is set only by PlusOneButton.initialize, so this shows the dialog
        // initialised its button.
        assertEquals("+1", ((TextView) dialog.findViewById(R.id.plus_one_button)).getText().toString());

        dialog.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing leaves the activity running; only the positive button quits.
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitFor idles the main looper between checks, so a finish reached through posted work is
        // seen too.
        waitFor(activity::isFinishing);
    }
}
