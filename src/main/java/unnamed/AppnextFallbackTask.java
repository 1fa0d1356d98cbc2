/*
 * Runs on the UI thread after a Facebook interstitial error and gives the alternative placement id
 * to PlayerAppnextLoader, calling its run directly instead of posting it.
 */
package unnamed;

class AppnextFallbackTask implements Runnable {
    final PlayerFacebookInterstitialListener owner;
    final String placementId;

    AppnextFallbackTask(PlayerFacebookInterstitialListener owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        new PlayerAppnextLoader(this.owner.owner.activity, this.placementId).run();
    }
}
