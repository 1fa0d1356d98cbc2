/*
 * Periodic task scheduled by AdConfigCallback; each tick sets MainActivity's ad-ready flag to true
 * for the activity held by that callback.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;

import java.util.TimerTask;

class AdConfigTimerTask extends TimerTask {
    final AdConfigCallback callback;

    AdConfigTimerTask(AdConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MainActivity.setAdReady(this.callback.activity, true);
    }
}
