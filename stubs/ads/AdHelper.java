package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which can't be had here: it shows no ad. The banner's place stays
 * empty and an interstitial reports itself closed at once.
 */
public class AdHelper {
    public static int adCounter = 0;
    public static String adLimit = "3";

    public static void loadBanner(RelativeLayout layout, Activity activity) {
    }

    public static void showAd(Activity activity, AdCallback callback) {
        callback.onAdClosed();
    }
}
