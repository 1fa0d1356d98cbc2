package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

public class PlayerSetupTask implements Runnable {
    final PlayerActivity activity;
    final String videoId;
    final int mode;

    public PlayerSetupTask(PlayerActivity activity, String videoId, int mode) {
        this.activity = activity;
        this.videoId = videoId;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A new instance replaces the stored one, so listeners from an earlier setup are not
        // carried over.
        PlayerActivity.setStartAppAd(activity, new PlayerSession(activity));
        PlayerActivity.getStartAppAd(activity).setAdUnitId(videoId);
        // Only mode 1 attaches PlayerSetupAdListener; other modes attach no listener here.
        if (mode == 1) {
            PlayerActivity.getStartAppAd(activity).setAdListener(new PlayerSetupAdListener(this));
        }
        PlayerActivity.getStartAppAd(activity).loadAd(new PlayerAdRequestBuilder().build());
    }
}
