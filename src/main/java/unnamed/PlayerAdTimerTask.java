/*
 * Timer task that sets the player activity's ad-ready flag to true; the interstitial listeners set
 * it back to false after each show.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

import java.util.TimerTask;

public class PlayerAdTimerTask extends TimerTask {
    final PlayerActivity activity;

    public PlayerAdTimerTask(PlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayerActivity.setAdReady(this.activity, true);
    }
}
