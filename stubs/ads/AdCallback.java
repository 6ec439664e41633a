package ads;

/**
 * Stand-in for the ad service's callback (the service is not rebuilt here).
 */
public interface AdCallback {
    void onAdClosed();
}
