/*
 * Final UI step after a stream is found: hides loadingView and sets the fab image to ic_done,
 * reaching the activity through StreamReadyTask's owner chain.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dj.mp3.musicapp.R;

class PlayerUiResetTask implements Runnable {
    final StreamReadyTask owner;

    PlayerUiResetTask(StreamReadyTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The no-stream and protected paths end with these same two steps.
        this.owner.owner.owner.activity.findViewById(R.id.loadingView).setVisibility(View.GONE);
        ((FloatingActionButton) this.owner.owner.owner.activity.findViewById(R.id.fab)).setImageResource(R.mipmap.ic_done);
    }
}
