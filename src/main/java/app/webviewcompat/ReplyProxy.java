package app.webviewcompat;

import androidx.webkit.JavaScriptReplyProxy;

/**
 * The reply proxy a message listener gets: androidx.webkit's, passed on.
 */
public class ReplyProxy extends JavaScriptReplyProxy {
    private final JavaScriptReplyProxy proxy;

    public ReplyProxy(JavaScriptReplyProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void postMessage(String message) {
        proxy.postMessage(message);
    }
}
