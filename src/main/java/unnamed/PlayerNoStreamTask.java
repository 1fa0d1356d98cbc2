/*
 * Forwards to PlayerNoStreamUiTask through runOnUiThread, which runs it at once when already on
 * the UI thread.
 */
package unnamed;

class PlayerNoStreamTask implements Runnable {
    final StreamMapCallback owner;

    PlayerNoStreamTask(StreamMapCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.runOnUiThread(new PlayerNoStreamUiTask(this));
    }
}
