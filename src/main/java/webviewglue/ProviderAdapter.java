/*
 * Wraps a WebView provider boundary object in androidx.webkit's WebViewProviderAdapter. For each
 * listener it registers, every incoming message's data and ports are packed into a ContentBundle,
 * which is passed to the bridge's listener along with the source origin, the main-frame flag and
 * the reply proxy.
 */
package webviewglue;

import androidx.webkit.internal.WebViewProviderAdapter;

import app.webviewcompat.ContentBundle;
import app.webviewcompat.WebViewCompatBridge;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;

/**
 * Registers the bridge's listener with androidx.webkit's provider adapter, turning each
 * WebMessageCompat into a ContentBundle.
 */
public class ProviderAdapter {
    private final WebViewProviderAdapter adapter;

    public ProviderAdapter(WebViewProviderBoundaryInterface provider) {
        this.adapter = new WebViewProviderAdapter(provider);
    }

    public void addMessageListener(String jsObjName, String[] allowedOriginRules,
            WebViewCompatBridge.MessageListener listener) {
        // jsObjName is the name under which pages see the injected object, and allowedOriginRules
        // limits the page origins it is exposed to.
        adapter.addWebMessageListener(jsObjName, allowedOriginRules, (view, message, sourceOrigin, isMainFrame, replyProxy) -> {
            try {
                // Building the ContentBundle or running onMessage can throw these checked
                // exceptions. Wrapping them in a RuntimeException makes the failure surface on the
                // thread that delivers the message.
                listener.onMessage(view, new ContentBundle(message.getData(), message.getPorts()), sourceOrigin,
                        isMainFrame, replyProxy);
            } catch (IllegalAccessException | InvocationTargetException | JSONException e) {
                // androidx.webkit's listener throws no checked exception.
                throw new RuntimeException(e);
            }
        });
    }
}
