package unnamed;

import android.support.design.widget.FloatingActionButton;

import com.dj.mp3.musicapp.R;

class PlayerUiResetTask implements Runnable {
    final StreamReadyTask owner;

    PlayerUiResetTask(StreamReadyTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 8 is View.GONE; the no-stream and protected paths end with these same two steps.
        this.owner.owner.owner.activity.findViewById(2131492988).setVisibility(8);
        ((FloatingActionButton) this.owner.owner.owner.activity.findViewById(R.id.fab)).setImageResource(2130903040);
    }
}
