package webviewglue;

import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.internal.WebViewProviderAdapter;

import app.webviewcompat.ContentBundle;
import app.webviewcompat.MessageHandler;
import app.webviewcompat.ReplyProxy;
import app.webviewcompat.WebViewCompatBridge;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;

/**
 * Registers the bridge's listener with androidx.webkit's provider adapter, turning each
 * WebMessageCompat into a ContentBundle and the reply proxy into a ReplyProxy.
 */
public class ProviderAdapter {
    private final WebViewProviderAdapter adapter;

    public ProviderAdapter(WebViewProviderBoundaryInterface provider) {
        this.adapter = new WebViewProviderAdapter(provider);
    }

    public void addMessageListener(String jsObjName, String[] allowedOriginRules,
            WebViewCompatBridge.MessageListener listener) {
        adapter.addWebMessageListener(jsObjName, allowedOriginRules, (view, message, sourceOrigin, isMainFrame, replyProxy) -> {
            WebMessagePortCompat[] ports = message.getPorts();
            MessageHandler[] handlers = null;
            if (ports != null) {
                handlers = new MessageHandler[ports.length];
                for (int i = 0; i < ports.length; i++) {
                    handlers[i] = new MessageHandler(ports[i]);
                }
            }
            try {
                listener.onMessage(view, new ContentBundle(message.getData(), handlers), sourceOrigin,
                        isMainFrame, new ReplyProxy(replyProxy));
            } catch (IllegalAccessException | InvocationTargetException | JSONException e) {
                // androidx.webkit's listener throws no checked exception.
                throw new RuntimeException(e);
            }
        });
    }
}
