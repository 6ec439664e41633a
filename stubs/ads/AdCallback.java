package ads;

/**
 * Stand-in for the ad service's callback: told when an interstitial closes.
 */
public interface AdCallback {
    void onAdClosed();
}
