/*
 * Dialog click listener that finishes the activity given at construction; it ignores which button
 * index was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.dj.mp3.musicapp.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
