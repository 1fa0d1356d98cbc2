package unnamed;

class ProtectedFallbackTask implements Runnable {
    final StreamMapCallback owner;

    ProtectedFallbackTask(StreamMapCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This already runs on the UI thread, so the nested task executes immediately.
        this.owner.owner.activity.runOnUiThread(new ProtectedFallbackUiTask(this));
    }
}
