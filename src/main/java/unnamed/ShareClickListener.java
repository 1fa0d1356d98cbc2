/*
 * Share button handler: records a share event through StartRoutine, then opens a chooser with a
 * plain-text message holding the Play Store link for this app's own package name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.StartRoutine;

public class ShareClickListener implements View.OnClickListener {

    final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StartRoutine.get().track("/share", "share");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(
                Intent.EXTRA_TITLE,
                "MP3 Music Downloader");
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Get it on https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the picker appear even when the user has set a default share app.
        activity.startActivity(Intent.createChooser(
                shareIntent, "Share to"));
    }
}
