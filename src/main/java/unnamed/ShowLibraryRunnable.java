package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;

/**
 * Replaces whatever occupies R.id.fragment with a new library list, without adding a back stack
 * entry.
 */
public class ShowLibraryRunnable implements Runnable {

    final MainActivity activity;

    public ShowLibraryRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new LibraryFragment())
                .commit();
    }
}
