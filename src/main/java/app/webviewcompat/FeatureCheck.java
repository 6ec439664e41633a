package app.webviewcompat;

import androidx.annotation.NonNull;
import androidx.webkit.internal.WebViewFeatureInternal;

public abstract class FeatureCheck {
    /**
     * The feature name is passed straight to WebViewFeatureInternal without any change.
     */
    public static boolean isFeatureSupported(@NonNull String featureName) {
        return WebViewFeatureInternal.isSupported(featureName);
    }

}
