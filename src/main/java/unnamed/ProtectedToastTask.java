package unnamed;

import android.widget.Toast;

class ProtectedToastTask implements Runnable {
    final StreamMapCallback owner;

    ProtectedToastTask(StreamMapCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Posted only when the stream map key is absent.
        Toast.makeText(this.owner.owner.activity, "Protected no dl", Toast.LENGTH_LONG).show();
    }
}
