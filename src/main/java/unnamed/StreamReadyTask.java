/*
 * On the UI thread, loads the stored media URL into the player fragment, then resets the loading
 * UI through PlayerUiResetTask.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class StreamReadyTask implements Runnable {
    final StreamMapCallback owner;

    StreamReadyTask(StreamMapCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayerActivity.getPlayerFragment(owner.owner.activity).load(PlayerActivity.getMediaUrl(owner.owner.activity));
        this.owner.owner.activity.runOnUiThread(new PlayerUiResetTask(this));
    }
}
