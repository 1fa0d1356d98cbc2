/*
 * Ends the no-stream path on the UI thread by hiding loadingView and changing the fab image to
 * ic_done, reaching the activity through the task's owner chain.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dj.mp3.musicapp.R;

class PlayerNoStreamUiTask implements Runnable {
    final PlayerNoStreamTask owner;

    PlayerNoStreamUiTask(PlayerNoStreamTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.owner.activity.findViewById(R.id.loadingView).setVisibility(View.GONE);
        ((FloatingActionButton) this.owner.owner.owner.activity.findViewById(R.id.fab)).setImageResource(R.mipmap.ic_done);
    }
}
