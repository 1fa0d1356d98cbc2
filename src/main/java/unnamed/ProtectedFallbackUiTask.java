package unnamed;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dj.mp3.musicapp.R;

class ProtectedFallbackUiTask implements Runnable {
    final ProtectedFallbackTask owner;

    ProtectedFallbackUiTask(ProtectedFallbackTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Identical to the other two resets, with the same view and image ids.
        this.owner.owner.owner.activity.findViewById(R.id.loadingView).setVisibility(View.GONE);
        ((FloatingActionButton) this.owner.owner.owner.activity.findViewById(R.id.fab)).setImageResource(R.mipmap.ic_done);
    }
}
