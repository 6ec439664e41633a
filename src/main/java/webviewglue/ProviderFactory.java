package webviewglue;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class ProviderFactory {
    private final WebViewProviderFactory factory;

    ProviderFactory(WebViewProviderFactory factory) {
        this.factory = factory;
    }

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return factory.createWebView(webView);
    }
}
