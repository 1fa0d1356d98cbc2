// Stand-in for the AdMob SDK's ad listener (Google Mobile Ads, not served here).
package unnamed;

public abstract class AbstractAdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
