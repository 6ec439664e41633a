package app.webviewcompat;

import androidx.annotation.NonNull;

import webviewglue.WebViewFeatures;

public abstract class FeatureCheck {
    /**
     * The feature name is passed straight to WebViewFeatures without any change.
     */
    public static boolean isFeatureSupported(@NonNull String _fn) {
        return WebViewFeatures.isFeatureSupported(_fn);
    }

}
