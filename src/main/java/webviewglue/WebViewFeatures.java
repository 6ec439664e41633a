package webviewglue;

import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * androidx.webkit's feature list under the names the bridge calls.
 */
public abstract class WebViewFeatures {
    public static final ConditionallySupportedFeature MESSAGE_LISTENER = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;

    public static boolean isFeatureSupported(String featureName) {
        return WebViewFeatureInternal.isSupported(featureName);
    }

    public static UnsupportedOperationException unsupportedException() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
