package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;
import com.dj.mp3.musicapp.R;

/**
 * Replaces the fragment in R.id.fragment with a new MainActivityFragment. The commit adds no back
 * stack entry, so Back does not return to the previous screen.
 */
public class ShowMainFragmentRunnable implements Runnable {

    final MainActivity activity;

    public ShowMainFragmentRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new MainActivityFragment())
                .commit();
    }
}
