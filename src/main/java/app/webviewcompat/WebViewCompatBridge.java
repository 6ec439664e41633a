package app.webviewcompat;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import webviewglue.ProviderAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;

/**
 * Static helpers that register WebView message listeners and read the loaded WebView package.
 */
public abstract class WebViewCompatBridge {
    private static final Uri wildcardUri = Uri.parse("*");
    private static final Uri emptyUri = Uri.parse("");

    /**
     * Receives messages from a {@link android.webkit.WebView}.
     */
    public interface MessageListener {
        /**
         * Called when a message is received.
         *
         * @param webView the {@link android.webkit.WebView} that received the message.
         * @param message the received message.
         * @param sourceOrigin origin of the message.
         * @param isMainFrame whether the message came from the main frame.
         * @param replyProxy proxy for replying to the sender.
         */
        void onMessage(@NonNull WebView webView, ContentBundle message,
            @NonNull Uri sourceOrigin, boolean isMainFrame, @NonNull JavaScriptReplyProxy replyProxy) throws IllegalAccessException, InvocationTargetException, JSONException;
    }

    /**
     * Throws before touching the provider when MESSAGE_LISTENER is unsupported. The origin rules
     * are copied into an array, so later changes to the set are not seen.
     */
    public static void addMessageListener(
            @NonNull WebView webView, @NonNull String jsObjName,
            @NonNull Set<String> allowedOriginRules,
            @NonNull MessageListener listener) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        ProviderAdapter adapter = getProviderAdapter(webView);
        // A zero-length array lets toArray allocate one of the exact size.
        String[] rulesArray = allowedOriginRules.toArray(new String[0]);
        adapter.addMessageListener(jsObjName, rulesArray, listener);
    }




    /**
     * Each call asks the factory for a new provider for the given WebView.
     */
    private static WebViewProviderBoundaryInterface createProvider(WebView webView) {
        return getProviderFactory().createWebView(webView);
    }




    /**
     * Returns information about the loaded WebView package.
     * <p/>
     * On API 26 or later the package is queried directly; on earlier versions it is looked up
     * reflectively and may be null.
     *
     * @return {@link PackageInfo} for the current WebView implementation, or null.
     */
    @Nullable
    public static PackageInfo getWebViewPackageInfo() {
        if (Build.VERSION.SDK_INT >= 26) {
            return WebView.getCurrentWebViewPackage();
        } else {
            try {
                // Any reflection failure turns into null, so callers must handle a null result.
                return loadPackageInfoReflectively();
            } catch (ClassNotFoundException |
                     IllegalAccessException |
                     InvocationTargetException |
                     NoSuchMethodException e) {
                return null;
            }
        }
    }

    private static WebViewProviderFactory getProviderFactory() {
        return WebViewGlueCommunicator.getFactory();
    }


    private static PackageInfo loadPackageInfoReflectively()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The method is static, so invoke gets null as its target. A result that is not a
        // PackageInfo throws ClassCastException, which getWebViewPackageInfo does not catch.
        Class<?> webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
        Method m = webViewFactoryClass.getMethod("getLoadedPackageInfo");
        Object packageInfo = m.invoke(null);
        return (PackageInfo) packageInfo;
    }




    /**
     * A new provider and adapter are made on each call, and the listener is registered on that
     * adapter.
     */
    private static ProviderAdapter getProviderAdapter(WebView webView) {
        WebViewProviderBoundaryInterface provider = createProvider(webView);
        return new ProviderAdapter(provider);
    }
}
