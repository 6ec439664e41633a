package webviewglue;

import androidx.webkit.internal.WebViewGlueCommunicator;

public abstract class ProviderGlue {
    /**
     * The WebView provider's factory that androidx.webkit loads once.
     */
    public static ProviderFactory getFactory() {
        return new ProviderFactory(WebViewGlueCommunicator.getFactory());
    }
}
