package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

class PlayerSetupAdListener extends azx {
    final PlayerSetupTask owner;

    PlayerSetupAdListener(PlayerSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        // Clears the player's ad flag and passes a null listener before repeating the request, so
        // the repeat runs without this handler.
        PlayerActivity.getStartAppAd(owner.activity).b();
        PlayerActivity.setAdReady(owner.activity, false);
        PlayerActivity.getStartAppAd(owner.activity).a((azx) null);
        PlayerActivity.getStartAppAd(owner.activity).a(new bac().a());
    }
}
