package unnamed;

import android.support.design.widget.FloatingActionButton;

import com.dj.mp3.musicapp.R;

class ProtectedFallbackUiTask implements Runnable {
    final ProtectedFallbackTask owner;

    ProtectedFallbackUiTask(ProtectedFallbackTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Identical to the other two resets; 8 is View.GONE, and the view and image ids are shared
        // with them.
        this.owner.owner.owner.activity.findViewById(2131492988).setVisibility(8);
        ((FloatingActionButton) this.owner.owner.owner.activity.findViewById(R.id.fab)).setImageResource(2130903040);
    }
}
