/*
 * Shows a StartApp ad on the current MainActivity instance, then runs the wrapped action in the
 * same call.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.startapp.android.publish.StartAppAd;

public final class StartAppThenRunnable implements Runnable {
    final Runnable action;

    public StartAppThenRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        StartAppAd.showAd(MainActivity.getInstance());
        action.run();
    }
}
