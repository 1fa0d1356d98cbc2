// Stand-in for the AdMob SDK's ad request builder (Google Mobile Ads, not served here).
package unnamed;

public class PlayerAdRequestBuilder {
    public PlayerAdRequestBuilder build() {
        return this;
    }
}
