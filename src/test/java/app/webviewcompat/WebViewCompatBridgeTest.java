/*
 * Checks the WebView compatibility helpers against what Robolectric's WebView offers: feature
 * queries, a message listener that cannot be added without provider support, and the package info
 * lookup.
 */
package app.webviewcompat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewCompatBridgeTest {
    @Test
    public void featuresAnswerWhatTheWebViewSupports() {
        // The framework has visual state callbacks since API 23; message listeners need a
        // WebView provider, which Robolectric lacks.
        assertTrue(FeatureCheck.isFeatureSupported(WebViewFeature.VISUAL_STATE_CALLBACK));
        assertFalse(FeatureCheck.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER));
    }

    @Test
    public void addMessageListenerThrowsWithoutProviderSupport() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // With WEB_MESSAGE_LISTENER unsupported, adding a listener throws
        // UnsupportedOperationException rather than doing nothing; the origin rule and the
        // listener body are never reached.
        assertThrows(UnsupportedOperationException.class, () -> WebViewCompatBridge.addMessageListener(
                webView, "bridge", Collections.singleton("*"), (w, message, origin, isMainFrame, reply) -> { }));
    }

    @Test
    public void getWebViewPackageInfoReturnsTheCurrentPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(info);
        // assertSame shows the helper returns the very object the shadow holds, not a copy.
        assertSame(info, WebViewCompatBridge.getWebViewPackageInfo());
    }
}
